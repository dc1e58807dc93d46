/*
 * Turns the shadow seek bar into a shadow change on the editor. Each progress change, whether from
 * the user or from code, stores the value in the activity's shadowValue. It then asks the activity
 * to colour the current sticker again with color2, so the shadow is redrawn with the new radius.
 * Touch start and stop do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * The shadow bar: sets the shadow radius (shadowValue) and applies the shadow again, in the picked colour.
 */
public class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public Activity_Editor_CreativeFrame activity;

    public ShadowSeekListener(Activity_Editor_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // shadowValue is set before the colour call below so that the call sees the new radius.
        activity.shadowValue = progress;
        activity.applyColorToCurrentSticker(activity.color2);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
