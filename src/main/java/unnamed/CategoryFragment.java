/*
 * A fragment tab and a shared static loader. Both the category tabs and the search screen call
 * loadFrames, which sets up a two-column staggered grid and runs a FrameLoadTask against the
 * Frame_Package base URL plus a query. On completion it fills the grid with a FrameAdapter. The
 * base URL comes from AppPrefs under the enum's name, falling back to defaultUrl. A tapped frame
 * goes to the editor as "Frame", together with the photo URI carried along as "imageUri".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

import java.util.ArrayList;

/**
 * One tab of the all-categories screen: the frames of the category named by the "cat_id" argument,
 * in a grid. A tap opens the editor.
 */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_cvframe, container, false);
        // requireArguments throws if the fragment was created without arguments. The cat_id is
        // appended unencoded.
        loadFrames(requireActivity(), view, "api.php?cat_id=" + requireArguments().getString("cat_id"));
        return view;
    }

    /**
     * Fills the grid in view (rvExplore, PB_List, txtErrorMessage) with the frames of the
     * Frame_Package query; the message shows when there are none. A tap opens the editor with the
     * frame and the activity's "imageUri".
     */
    public static void loadFrames(final Activity activity, View view, String query) {
        final RecyclerView grid = view.findViewById(R.id.rvExplore);
        final ProgressBar progressBar = view.findViewById(R.id.PB_List);
        final TextView emptyMessage = view.findViewById(R.id.txtErrorMessage);
        // Two columns laid out vertically, so items of different heights pack into a staggered
        // layout.
        grid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ApiEndpoint framePackage = ApiEndpoint.Frame_Package;
        new FrameLoadTask(new FrameLoadListener() {
            @Override
            public void onStart() {
                // Shown before the request starts and hidden again only in onComplete.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(String result, ArrayList<FrameItem> frames) {
                progressBar.setVisibility(View.GONE);
                // The message shows for an empty result. Whether failures also arrive here as an
                // empty list depends on FrameLoadTask.
                emptyMessage.setVisibility(frames.isEmpty() ? View.VISIBLE : View.GONE);
                // The activity's "imageUri" is read at tap time and forwarded, and the tapped
                // frame's image goes along as "Frame".
                grid.setAdapter(new FrameAdapter(activity, frames, (position, img) -> BannerAdLoader.openActivity(activity,
                        new Intent(activity, Activity_Editor_CreativeFrame.class).putExtra("imageUri", activity.getIntent().getStringExtra("imageUri")).putExtra("Frame", img))));
            }
        }).execute(AppPrefs.prefs.getString(framePackage.name(), framePackage.defaultUrl) + query);
    }
}
