/*
 * On a tap it asks the editor to slide up Rvtext_list; the panel it opens is always the same.
 */
package unnamed;

import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * A tap on tvText opens the quote list (Rvtext_list).
 */
public class QuoteListOpenListener implements View.OnClickListener {
    public Activity_Editor_CreativeFrame activity;

    public QuoteListOpenListener(Activity_Editor_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.slideUpPannel(activity.Rvtext_list);
    }
}
