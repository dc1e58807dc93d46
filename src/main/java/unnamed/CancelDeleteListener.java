/*
 * Dialog click handler for the creations screen's delete prompt. It keeps a reference to that
 * activity, but its only action is to dismiss the dialog, so nothing is deleted.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Creation_CreativeFrame;

/**
 * The delete dialog's "No": only closes the dialog.
 */
public class CancelDeleteListener implements DialogInterface.OnClickListener {
    public Activity_Creation_CreativeFrame activity;

    public CancelDeleteListener(Activity_Creation_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The same result for whichever button index arrives as which.
        dialog.dismiss();
    }
}
