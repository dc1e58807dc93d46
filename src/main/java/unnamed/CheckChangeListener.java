/*
 * Writes a row checkbox's new state into the activity's fileList entry at position;
 * ConfirmDeleteListener reads those flags to choose which files it deletes.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Creation_CreativeFrame;

/**
 * A row's checkbox: keeps that row's selected flag in step with it.
 */
public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The activity is reached through the adapter's inflater context, which is cast to
     * Activity_Creation_CreativeFrame.
     */
    public Activity_Creation_CreativeFrame.FileAdapter adapter;
    public int position;

    public CheckChangeListener(Activity_Creation_CreativeFrame.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ((Activity_Creation_CreativeFrame) adapter.inflater.getContext()).fileList.get(position).selected = checked;
    }
}
