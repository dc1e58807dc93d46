/*
 * Handles a tap on one quote row of the editor's TextAdapter, and reaches the activity through the
 * context of the adapter's inflater. The quote at the row's position goes into both edttext and
 * tvText. The list panel is then slid closed.
 */
package unnamed;

import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * A tap on a quote of the quote list (Rvtext_list) puts that quote into edttext and tvText and
 * closes the list.
 */
public class TextClickListener implements View.OnClickListener {
    public Activity_Editor_CreativeFrame.TextAdapter adapter;
    public int position;

    public TextClickListener(Activity_Editor_CreativeFrame.TextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The inflater's context must be the editor activity, or this cast fails.
        Activity_Editor_CreativeFrame activity = (Activity_Editor_CreativeFrame) adapter.mInflater.getContext();
        activity.edttext.setText(adapter.mText[position]);
        activity.tvText.setText(adapter.mText[position]);
        activity.slideDownPannel(activity.Rvtext_list);
    }
}
