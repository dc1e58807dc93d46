/*
 * FrameLoadTask calls onStart from onPreExecute and onComplete from onPostExecute, once each per
 * run.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Told by FrameLoadTask, on the main thread, when a frame list request starts and what it returned.
 */
public interface FrameLoadListener {
    void onStart();

    /**
     * result is the response body (null when the request failed); frames is empty on any failure.
     */
    void onComplete(String result, ArrayList<FrameItem> frames);
}
