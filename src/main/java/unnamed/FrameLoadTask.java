/*
 * A run downloads only the first URL, reads the whole body as UTF-8 and parses it in the
 * background. The listener hears of the start and the result on the main thread, and frames is
 * read only after doInBackground has returned.
 */
package unnamed;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Fetches one frame list URL off the main thread and parses its "HD_WALLPAPER" array into
 * FrameItems for a FrameLoadListener.
 */
public class FrameLoadTask extends AsyncTask<String, Void, String> {
    public final FrameLoadListener listener;
    /**
     * Filled at most once, since an AsyncTask instance can be executed only once, so it never
     * holds two responses.
     */
    public final ArrayList<FrameItem> frames = new ArrayList<>();

    public FrameLoadTask(FrameLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected String doInBackground(String... urls) {
        String body = null;
        // try-with-resources closes the stream on success and on failure alike.
        try (InputStream in = new URL(urls[0]).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the loop stops on any count that isn't
            // positive.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            body = out.toString("UTF-8");
            // Expects an object holding an HD_WALLPAPER array; a missing key, or an item missing
            // any of the ten fields, throws JSONException before addAll runs.
            JSONArray array = new JSONObject(body).getJSONArray("HD_WALLPAPER");
            ArrayList<FrameItem> parsed = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                parsed.add(new FrameItem(o.getString("pid"), o.getString("cid"), o.getString("cname"), o.getString("img"), o.getString("img_thumb"), o.getString("views"), o.getString("total_rate"), o.getString("avg_rate"), o.getString("total_download"), o.getString("tags")));
            }
            // Only a wholly parsed list is handed on; a failure leaves it empty.
            frames.addAll(parsed);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // body is still returned when only the parsing failed, so onComplete can receive a body
        // together with an empty list.
        return body;
    }

    @Override
    protected void onPostExecute(String result) {
        listener.onComplete(result, frames);
    }
}
