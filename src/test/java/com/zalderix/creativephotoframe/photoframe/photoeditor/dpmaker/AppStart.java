/*
 * Drives the app the way a first run would. It resolves the manifest's launcher through the
 * package manager and builds it in Robolectric, then answers the first activity the launcher
 * starts for a result with a photo URI. It builds whichever activity that answer starts and waits
 * for that screen's RecyclerView to have items and settle. The window's decor view is then drawn
 * into a bitmap and written as a PNG. The frame server is started first so network loads have
 * somewhere to go, and the finally block stops it whatever fails.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import frameapi.FrameApiServer;

/**
 * The README's start command (not part of the test run): starts the manifest's launcher in
 * Robolectric with the frame server's stand-in behind it, hands in a photo as the gallery would,
 * follows to the screen it reaches and saves that screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        FrameApiServer server = TestSupport.startServer();
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // asSubclass throws ClassCastException if the launcher class is not an Activity, so a
            // wrong manifest entry fails here rather than later.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // setup() ran onCreate through onResume, and the launcher must have asked for a result
            // by then; otherwise this is null and the line throws.
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestSupport.photo(activity)));
            Intent next = shadowOf(activity).getNextStartedActivity();
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity reached = Robolectric.buildActivity(screen, next).setup().get();
            RecyclerView grid = reached.findViewById(R.id.recycler_view);
            TestSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
            // Twenty rounds of 50 ms give roughly one second for remaining work, such as images
            // bound into the grid, before the screen is captured.
            for (int i = 0; i < 20; i++) {
                TestSupport.await(() -> true);
                Thread.sleep(50);
            }
            View root = reached.getWindow().getDecorView();
            // Bitmap.createBitmap throws IllegalArgumentException if the decor view reports a zero
            // width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, because FileOutputStream throws
            // FileNotFoundException rather than create it.
            try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("start: reached " + screen.getSimpleName() + ", saved target/start-screen.png");
        } finally {
            server.stop();
        }
    }
}
