package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for Play services' measurement service interface, which is not served: it takes the
 * activity events that AnalyticsClient's screen tasks report.
 */
public interface MeasurementService {
    void onActivityCreated(IObjectWrapper activity, Bundle savedState, long timestamp);
}
