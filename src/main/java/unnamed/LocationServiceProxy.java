/*
 * Binder client stub for a remote location manager service. Each method writes its arguments into
 * a parcel from obtainData and sends it with a fixed transaction code. Most calls go through
 * transactVoid, while getLastLocation runs its own transact so that it can read a Location from
 * the reply.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationServiceProxy extends BaseRemoteProxy implements LocationService {
    public LocationServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void attachListener(StatusCallback statusCallback) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, statusCallback);
        transactVoid(75, parcel);
    }

    @Override
    public final Location getLastLocation(String str) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(21, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply. On a
            // RuntimeException the reply is recycled before rethrowing, and data is recycled in
            // every case.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Location location = ParcelUtils.createParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void registerCallback(LocationCallback locationCallback) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, locationCallback);
        transactVoid(59, parcel);
    }

    @Override
    public final void setEnabled(boolean z) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBoolean(parcel, z);
        transactVoid(12, parcel);
    }
}
