package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import frameapi.FrameApiServer;
import unnamed.ApiEndpoint;
import unnamed.AppPrefs;

/** Shared by the tests: the stand-in frame server, the main-looper wait, a photo and the network switch. */
public final class TestSupport {

    /** Starts the frame server on a free port and points the app's settings at it. */
    public static FrameApiServer startServer() throws IOException {
        FrameApiServer server = FrameApiServer.start(0);
        AppPrefs.prefs.edit().putString(ApiEndpoint.Frame_Category.name(), server.baseUrl() + "api.php?cat_list")
                .putString(ApiEndpoint.Frame_Package.name(), server.baseUrl()).commit();
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** A small PNG photo file, as the gallery would hand it in. */
    public static Uri photo(Context context, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), "photo" + Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    public static Uri photo(Context context) throws IOException {
        return photo(context, Color.BLUE);
    }

    /** Takes the device off the network (or back on). */
    public static void setOnline(Context context, boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? cm.getActiveNetworkInfo() : null);
    }
}
