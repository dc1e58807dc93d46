package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Stand-in for Play services' measurement event handler interface, which is not served, as
 * EventHandlerProxy calls it.
 */
public interface EventHandler extends IInterface {
    int getVersion();

    void onEvent(String str, String str2, Bundle bundle, long j);
}
