package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for Play services' location manager service interface and the two callbacks it is
 * handed, which are not served, as LocationServiceProxy calls them.
 */
public interface LocationService extends IInterface {
    void attachListener(StatusCallback statusCallback);

    Location getLastLocation(String str) throws RemoteException;

    void registerCallback(LocationCallback locationCallback);

    void setEnabled(boolean z);

    interface StatusCallback extends IInterface {
    }

    interface LocationCallback extends IInterface {
    }
}
