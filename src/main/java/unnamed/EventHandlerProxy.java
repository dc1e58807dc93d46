/*
 * Binder client stub that sends calls to a remote event handler under the named interface token.
 * getVersion sends code 2 and reads one int from the reply. onEvent writes two strings, a bundle
 * and a long in that order and sends them as code 1, and the remote side must read them in the
 * same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BaseRemoteProxy implements EventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int getVersion() {
        Parcel parcel = transactWithReply(2, obtainData());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        transactVoid(1, parcel);
    }
}
