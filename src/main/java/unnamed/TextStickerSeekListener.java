/*
 * Base class for the editor's text style seek bars. Each progress change, from the user or from
 * code, checks that the current sticker is a TextSticker. If so, it passes the sticker and the
 * progress to the subclass's apply, then calls resizeText so the cached layouts pick up the new
 * paint settings. Finally it invalidates the sticker view so it redraws.
 */
package unnamed;

import android.widget.SeekBar;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * A text style bar: while a text sticker is selected, each move applies the bar's value to it, then
 * the sticker is measured again and redrawn. With no text sticker selected, nothing changes.
 */
public abstract class TextStickerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public Activity_Editor_CreativeFrame activity;

    public TextStickerSeekListener(Activity_Editor_CreativeFrame activity) {
        this.activity = activity;
    }

    public abstract void apply(TextSticker textSticker, int progress);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            apply(textSticker, progress);
            // Without this the sticker would keep drawing, and measuring, its old layouts.
            textSticker.resizeText();
            activity.stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
