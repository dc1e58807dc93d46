/*
 * Hands an activity-created event to the measurement service as a queued screen task, passing on
 * at most one entry of the activity's saved state. The constructor ties the task to the session's
 * analytics client, and run later wraps the activity and sends it with the filtered bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityCreatedTask extends AnalyticsClient.ScreenTask {
    public final Bundle bundle;
    public final AnalyticsClient.ScreenSession session;
    public final Activity activity;

    public ActivityCreatedTask(AnalyticsClient.ScreenSession session, Bundle bundle, Activity activity) {
        // ScreenTask is an inner class, so the session's analytics client is given as its
        // enclosing instance.
        session.analytics.super(true);
        this.session = session;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only the screen-service entry of the saved state is passed on.
        Bundle savedState;
        if (this.bundle != null) {
            savedState = new Bundle();
            if (this.bundle.containsKey("com.google.app_measurement.screen_service")) {
                Object screenService = this.bundle.get("com.google.app_measurement.screen_service");
                // A value under the key that is not a Bundle is dropped, which leaves an empty but
                // non-null bundle.
                if (screenService instanceof Bundle) {
                    savedState.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                }
            }
        } else {
            savedState = null;
        }
        MeasurementService service = this.session.analytics.service;
        service.onActivityCreated(ObjectWrapper.wrap(this.activity), savedState, timestamp);
    }
}
