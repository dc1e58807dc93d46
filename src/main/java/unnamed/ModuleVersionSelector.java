/*
 * Implements a DynamiteModule version policy that queries a local and a remote version, then picks
 * a selection. The remote query's boolean argument is true only when the local version is 0.
 * Selection is 0 when both are 0, -1 when local is at least remote, and 1 otherwise.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;

/**
 * Turns the two queried values into a choice held in result.selection.
 */
public final class ModuleVersionSelector implements VersionPolicy {
    @Override
    public final VersionPolicy.SelectionResult selectModule(Context context, String moduleName, VersionPolicy.IVersions selector)
            throws DynamiteModule.LoadingException {
        VersionPolicy.SelectionResult result = new VersionPolicy.SelectionResult();

        result.localVersion = selector.zza(context, moduleName);
        if (result.localVersion != 0) {
            result.remoteVersion = selector.zzb(context, moduleName, false);
        } else {
            result.remoteVersion = selector.zzb(context, moduleName, true);
        }

        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;

        } else if (result.localVersion >= result.remoteVersion) {
            // Ties land here: local 4 and remote 4 give -1, while local 0 and remote 2 give 1.
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
