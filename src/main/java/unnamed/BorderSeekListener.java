package unnamed;

import android.widget.SeekBar;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * The border bar: sets shadowW and the selected text sticker's outline width to the bar's value.
 */
public class BorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    public Activity_Editor_CreativeFrame activity;

    public BorderSeekListener(Activity_Editor_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.shadowW = progress;
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            textSticker.strokePaint.setStrokeWidth(activity.shadowW);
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
