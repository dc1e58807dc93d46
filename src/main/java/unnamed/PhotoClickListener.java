/*
 * Builds an ACTION_VIEW intent for the row's file as a content URI from the FileProvider whose
 * authority is the package name plus ".provider", grants the viewer read access and starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Creation_CreativeFrame;

/**
 * A saved picture's tap: opens it in a viewer through the app's FileProvider.
 */
public class PhotoClickListener implements View.OnClickListener {
    public Activity_Creation_CreativeFrame.FileAdapter adapter;
    public int position;

    public PhotoClickListener(Activity_Creation_CreativeFrame.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity_Creation_CreativeFrame activity = (Activity_Creation_CreativeFrame) adapter.inflater.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a provider declared in the manifest, and the file must lie in a
        // path that provider shares, or getUriForFile throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", activity.fileList.get(position).file), "image/*");
        // Without this flag the receiving app can't open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
