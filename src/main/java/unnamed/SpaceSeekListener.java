/*
 * Applies the letter spacing bar to the selected text sticker. The base class then lays the text
 * out again and redraws it.
 */
package unnamed;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * The letter spacing bar: sets the selected text sticker's letter spacing, a hundredth of an em per step.
 */
public class SpaceSeekListener extends TextStickerSeekListener {

    public SpaceSeekListener(Activity_Editor_CreativeFrame activity) {
        super(activity);
    }

    @Override
    public void apply(TextSticker textSticker, int progress) {
        // Both paints get the same spacing so the outline stays on the letters; a progress of 25
        // gives 0.25 em.
        textSticker.textPaint.setLetterSpacing(progress / 100f);
        textSticker.strokePaint.setLetterSpacing(progress / 100f);
    }
}
