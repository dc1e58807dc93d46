/*
 * On a click it marks the row's fileList entry selected, switches the activity into selection
 * mode, shows imgdelete and rebinds every row.
 */
package unnamed;

import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Creation_CreativeFrame;

/**
 * A row's delete control: turns on selection mode with that row selected.
 */
public class DeleteToggleListener implements View.OnClickListener {
    public Activity_Creation_CreativeFrame.FileAdapter adapter;
    public int position;

    public DeleteToggleListener(Activity_Creation_CreativeFrame.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity_Creation_CreativeFrame activity = (Activity_Creation_CreativeFrame) adapter.inflater.getContext();
        activity.fileList.get(position).selected = true;
        activity.selectionMode = true;
        activity.imgdelete.setVisibility(View.VISIBLE);
        // Every row is rebound, not just this one, because selectionMode applies to all rows.
        adapter.notifyDataSetChanged();
    }
}
