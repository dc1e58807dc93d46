/*
 * On each bar move it blends in ARGB space between hsvColorTransition[0] and [1] and passes the
 * result to applyColorToCurrentSticker.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.widget.SeekBar;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * The colour bar: applies the colour that lies between hsvColorTransition's two ends at the bar's position.
 */
public class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public Activity_Editor_CreativeFrame activity;

    public ColorSeekListener(Activity_Editor_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int[] ends = activity.hsvColorTransition;
        // The fraction is progress over max: with max 100 and progress 25, the colour lies a
        // quarter of the way from ends[0] to ends[1]. fromUser is ignored, so changes made in code
        // also apply.
        activity.applyColorToCurrentSticker((Integer) new ArgbEvaluator().evaluate((float) progress / seekBar.getMax(), ends[0], ends[1]));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
