/*
 * Binder interface whose one method takes a connection request with its result and returns a
 * boolean.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public interface RequestHandler extends IInterface {
    boolean handleRequest(ConnectionRequest connectionRequest, ConnectionResult connectionResult) throws RemoteException;
}
