/*
 * Applies the text size bar's value to the selected text sticker. The base class handles
 * selection, relayout and redraw.
 */
package unnamed;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * The text size bar: sets the selected text sticker's text size to the bar's value.
 */
public class SizeSeekListener extends TextStickerSeekListener {

    public SizeSeekListener(Activity_Editor_CreativeFrame activity) {
        super(activity);
    }

    @Override
    public void apply(TextSticker textSticker, int progress) {
        // The progress counts as sp; for example, 20 at a scaledDensity of 2 gives 40 px on both
        // paints.
        textSticker.setTextSize(progress);
    }
}
