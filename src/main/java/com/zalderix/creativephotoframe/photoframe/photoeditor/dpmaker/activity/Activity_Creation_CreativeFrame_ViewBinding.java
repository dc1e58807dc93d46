/*
 * Wires the creation screen's views and click handlers into the activity when ButterKnife binds
 * it, and undoes that in unbind. The constructor fills the RecyclerView, delete-icon and
 * empty-state fields. It makes the delete icon open a yes/no confirmation dialog and sends the
 * back icon to onBackPressed, so the back icon also leaves selection mode first. unbind clears
 * those fields and listeners and may run only once.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import unnamed.CancelDeleteListener;
import unnamed.ConfirmDeleteListener;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activity_Creation_CreativeFrame_ViewBinding implements Unbinder {
    public Activity_Creation_CreativeFrame target;
    public View viewImgdelete;
    public View viewImgback;

    public Activity_Creation_CreativeFrame_ViewBinding(Activity_Creation_CreativeFrame target, View source) {
        this.target = target;
        target.Rvfilelist = Utils.findRequiredViewAsType(source, R.id.Rvfilelist, "field 'Rvfilelist'", RecyclerView.class);
        // findRequiredView throws with this description if the layout lacks the id. The view is
        // kept both as the typed field and in viewImgdelete, so unbind can remove its listener.
        View deleteView = Utils.findRequiredView(source, R.id.imgdelete, "field 'imgdelete' and method 'calltodeleteall'");
        target.imgdelete = Utils.castView(deleteView, R.id.imgdelete, "field 'imgdelete'", ImageView.class);
        this.viewImgdelete = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The dialog uses the activity as its context. What yes and No do is left to
                // ConfirmDeleteListener and CancelDeleteListener, each given the activity.
                new AlertDialog.Builder(target).setTitle("Alert!!").setMessage("Are you sure to delete selected image ?").setPositiveButton("yes", new ConfirmDeleteListener(target)).setNegativeButton("No", new CancelDeleteListener(target)).show();
            }
        });
        target.ll_Nodata = Utils.findRequiredViewAsType(source, R.id.ll_Nodata, "field 'll_Nodata'", LinearLayout.class);
        // The back icon has no field on the activity; only this reference is kept, for unbind.
        View backView = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
        this.viewImgback = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        Activity_Creation_CreativeFrame activity = this.target;
        // A null target means unbind already ran, which sends control to the throw below.
        if (activity != null) {
            this.target = null;
            activity.Rvfilelist = null;
            activity.imgdelete = null;
            activity.ll_Nodata = null;
            this.viewImgdelete.setOnClickListener(null);
            this.viewImgdelete = null;
            this.viewImgback.setOnClickListener(null);
            this.viewImgback = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
