/*
 * Reads and writes the list of binned categories as one JSON string in a private preferences file.
 * save always replaces the whole list, and load reports an empty or absent list as null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Keeps the binned categories in SharedPreferences as a JSON array.
 */
public class CategoryStore {
    /**
     * A separate preferences file from AppPrefs.prefs, so the bin is kept apart from other
     * settings.
     */
    public static final String PREFS_NAME = "category_bin";
    public static final String KEY_BINS = "bins";

    /**
     * Returns the binned categories, or null when nothing is binned.
     */
    public ArrayList<CategoryItem> load(Context context) {
        // Null when save has never been called.
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_BINS, null);
        if (json == null) {
            return null;
        }
        ArrayList<CategoryItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            // A malformed entry throws and stops the loop. Entries read before it are still
            // returned.
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                items.add(new CategoryItem(o.getString("cid"), o.getString("category_name"), o.getString("category_image"), o.getString("category_image_thumb"), o.getString("category_total_wall")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty array and a bin that was never saved both come back as null, so callers check
        // for null only.
        return items.isEmpty() ? null : items;
    }

    /**
     * Replaces the stored bin with items.
     */
    public void save(Context context, ArrayList<CategoryItem> items) {
        JSONArray array = new JSONArray();
        try {
            for (CategoryItem item : items) {
                // Uses the same keys as load and as the server's category JSON, so a saved item
                // reads back unchanged.
                array.put(new JSONObject().put("cid", item.id).put("category_name", item.name).put("category_image", item.image)
                        .put("category_image_thumb", item.imageThumb).put("category_total_wall", item.totalWall));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // apply writes in the background; the previous bin is overwritten entirely.
        editor.putString(KEY_BINS, array.toString()).apply();
    }
}
