package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * Adds nothing to VolleyError and only passes the owner on.
 */
public class LocationDelegate extends VolleyError {
    public LocationDelegate(NetworkResponse delegateOwner) {
        super(delegateOwner);
    }
}
