/*
 * Volley error callback paired with CategoriesListener on the all-categories screen. On any
 * failure it removes the progress bar, and no tabs are built.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_AllCategory_CreativeFrame;

/**
 * A failed Frame_Category request on the all-categories screen: the progress bar goes away.
 */
public class CategoriesErrorListener implements Response.ErrorListener {
    public final Activity_AllCategory_CreativeFrame activity;

    public CategoriesErrorListener(Activity_AllCategory_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No retry and no message; the screen stays empty apart from its chrome.
        activity.progressBar.setVisibility(View.GONE);
    }
}
