package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Turns the two queried values into a choice held in result.c.
 */
public final class ModuleVersionSelector implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.a a(Context context, String moduleName, DynamiteModule.b.b_2 selector) {
        DynamiteModule.b.a result = new DynamiteModule.b.a();

        result.a = selector.a(context, moduleName);
        if (result.a != 0) {
            result.b = selector.b(context, moduleName, false);
        } else {
            result.b = selector.b(context, moduleName, true);
        }

        // Example: values 3 and 3 give -1, values 2 and 5 give 1, and 0 and 0 give 0.
        if (result.a == 0 && result.b == 0) {
            result.c = 0;

        } else if (result.a >= result.b) {
            result.c = -1;
        } else {
            result.c = 1;
        }
        return result;
    }
}
