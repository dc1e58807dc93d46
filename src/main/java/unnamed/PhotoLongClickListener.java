/*
 * Switches the activity into selection mode, shows imgdelete and rebinds all rows, but doesn't
 * select the row that was pressed.
 */
package unnamed;

import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Creation_CreativeFrame;

/**
 * A long press on a saved picture: turns on selection mode, so the rows show their checkboxes.
 */
public class PhotoLongClickListener implements View.OnLongClickListener {
    public Activity_Creation_CreativeFrame.FileAdapter adapter;

    public PhotoLongClickListener(Activity_Creation_CreativeFrame.FileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        Activity_Creation_CreativeFrame activity = (Activity_Creation_CreativeFrame) adapter.inflater.getContext();
        activity.selectionMode = true;
        activity.imgdelete.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
