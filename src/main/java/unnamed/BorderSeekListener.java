/*
 * A TextStickerSeekListener whose value is stored in the editor's shadowW before the base class
 * runs. apply then uses that stored value as the selected text sticker's outline width.
 */
package unnamed;

import android.widget.SeekBar;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * The border bar: sets shadowW and the selected text sticker's outline width to the bar's value.
 */
public class BorderSeekListener extends TextStickerSeekListener {

    public BorderSeekListener(Activity_Editor_CreativeFrame activity) {
        super(activity);
    }

    /**
     * shadowW takes the value even when no text sticker is selected.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Must be set before super, because apply reads shadowW rather than its own progress
        // argument.
        activity.shadowW = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void apply(TextSticker textSticker, int progress) {
        // Example: progress 8 gives an outline stroke 8 pixels wide.
        textSticker.strokePaint.setStrokeWidth(activity.shadowW);
    }
}
