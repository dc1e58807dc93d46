/*
 * Forwards every progress change to applyTextAlpha, whether it came from the user or from code;
 * the tracking callbacks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * The opacity bar: gives the picked colour the bar's value as its alpha.
 */
public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public Activity_Editor_CreativeFrame activity;

    public OpacitySeekListener(Activity_Editor_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // applyTextAlpha receives the raw progress, not scaled by the bar's max.
        activity.applyTextAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
