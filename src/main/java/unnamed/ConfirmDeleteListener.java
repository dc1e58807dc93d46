/*
 * Walks the activity's fileList and deletes the file of each selected entry. It then clears
 * selectionMode, hides imgdelete and calls loadFiles so the list matches the folder.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Creation_CreativeFrame;

/**
 * The delete dialog's "yes": deletes every selected picture, leaves selection mode and lists the
 * folder again.
 */
public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public Activity_Creation_CreativeFrame activity;

    public ConfirmDeleteListener(Activity_Creation_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for (FileItem item : activity.fileList) {
            if (item.selected) {
                // The result of delete() is not checked, so a file that can't be removed stays on
                // disk and is listed again by loadFiles.
                item.file.delete();
            }
        }
        activity.selectionMode = false;
        activity.imgdelete.setVisibility(View.GONE);
        activity.loadFiles();
    }
}
