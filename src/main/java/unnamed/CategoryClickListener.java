/*
 * Click handler for one row of the quote category list. It recovers the activity from the adapter
 * inflater's context and passes the row position as the "quotes" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_MSG_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_MSG_Category_CreativeFrame;

/**
 * A quote category row: opens that category's quote list for result 33.
 */
public class CategoryClickListener implements View.OnClickListener {
    public Activity_MSG_Category_CreativeFrame.CategoryAdapter adapter;
    public int position;

    public CategoryClickListener(Activity_MSG_Category_CreativeFrame.CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the inflater was created from that activity.
        Activity_MSG_Category_CreativeFrame activity = (Activity_MSG_Category_CreativeFrame) adapter.inflater.getContext();
        // position is fixed when the listener is built, so the row must be rebound if the list
        // changes.
        activity.startActivityForResult(new Intent(activity, Activity_MSG_CreativeFrame.class).putExtra("quotes", position), 33);
    }
}
