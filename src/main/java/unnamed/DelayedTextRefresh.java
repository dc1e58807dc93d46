/*
 * When run, it clears tvText's drawing cache, so a later capture rebuilds it from the text shown
 * now rather than from an old bitmap.
 */
package unnamed;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * Drops tvText's drawing cache, so that the next capture draws its current text.
 */
public class DelayedTextRefresh implements Runnable {
    public Activity_Editor_CreativeFrame activity;

    public DelayedTextRefresh(Activity_Editor_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tvText.destroyDrawingCache();
    }
}
