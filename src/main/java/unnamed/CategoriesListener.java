/*
 * Volley success callback for the Frame_Category request. It reads the bin from the activity's
 * categoryStore and then appends each server category that is neither binned nor cid 60 to
 * activity.categories. From that list it builds the pager and tabs, selects the requested
 * category, and hides the progress bar.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_AllCategory_CreativeFrame;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Takes the Frame_Category answer for the all-categories screen: one tab per category, with the
 * category named by the intent's "cat_id" selected.
 */
public class CategoriesListener implements Response.Listener<JSONObject> {
    public final Activity_AllCategory_CreativeFrame activity;

    public CategoriesListener(Activity_AllCategory_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Null when nothing is binned, which the loop's bins != null test handles.
        ArrayList<CategoryItem> bins = activity.categoryStore.load(activity);
        try {
            // A missing array or field throws and stops parsing at that entry. Categories read up
            // to then are kept, and the pager is still built from them.
            JSONArray array = response.getJSONArray("HD_WALLPAPER");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                CategoryItem item = new CategoryItem(o.getString("cid"), o.getString("category_name"), o.getString("category_image"), o.getString("category_image_thumb"), o.getString("category_total_wall"));
                // As on the home screen, binned categories and cid "60" are left out.
                boolean hidden = item.id.equals("60");
                for (int b = 0; bins != null && b < bins.size(); b++) {
                    // Example: with bins holding ids 12 and 40, item 40 becomes hidden and item 41
                    // stays.
                    hidden |= bins.get(b).id.equals(item.id);
                }
                if (!hidden) {
                    activity.categories.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Built only after the list is complete. setupWithViewPager needs the pager's adapter in
        // place, so it comes second.
        Activity_AllCategory_CreativeFrame.setupViewPager(activity, activity.pager);
        activity.tabLayout.setupWithViewPager(activity.pager);
        // A missing extra is null, equals(null) is false, and the pager then stays on the first
        // tab.
        String catId = activity.getIntent().getStringExtra("cat_id");
        for (int i = 0; i < activity.categories.size(); i++) {
            if (activity.categories.get(i).id.equals(catId)) {
                // There is no break, so if ids repeat, the last matching tab is chosen.
                activity.pager.setCurrentItem(i);
            }
        }
        activity.progressBar.setVisibility(View.GONE);
    }
}
