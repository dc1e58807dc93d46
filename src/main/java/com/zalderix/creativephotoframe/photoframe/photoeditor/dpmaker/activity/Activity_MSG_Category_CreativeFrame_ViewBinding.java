/*
 * Wires the views of Activity_MSG_Category_CreativeFrame for ButterKnife: it assigns RvCatlist and
 * sends clicks on the back image to onBackPressed, and unbind undoes both.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activity_MSG_Category_CreativeFrame_ViewBinding implements Unbinder {
    public Activity_MSG_Category_CreativeFrame target;
    public View backButton;

    public Activity_MSG_Category_CreativeFrame_ViewBinding(final Activity_MSG_Category_CreativeFrame activity, View view) {
        this.target = activity;
        activity.RvCatlist = Utils.findRequiredViewAsType(view, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
        // Fails at bind time if the layout lacks the back image; the string names the target in
        // that error.
        View backView = Utils.findRequiredView(view, R.id.Imgback, "method 'callonback'");
        this.backButton = backView;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not press back
        // twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        Activity_MSG_Category_CreativeFrame activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.RvCatlist = null;
            this.backButton.setOnClickListener(null);
            this.backButton = null;
            return;
        }
        // A second unbind finds no target left and throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
