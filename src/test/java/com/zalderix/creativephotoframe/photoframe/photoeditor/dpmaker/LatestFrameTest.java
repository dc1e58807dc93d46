/*
 * Tests the latest-frames screen. It pages frames in from the local server and keeps them in the
 * 'latest' table of the app database. When offline it falls back to that table, and a tapped frame
 * opens the editor. start() launches the screen with an imageUri extra that a tapped frame must
 * pass on, and cached() counts the table's rows.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_LatestFrame_CreativeFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import frameapi.FrameApiServer;
import unnamed.DatabaseHelper;
import unnamed.FrameItem;

/** The latest frames screen: paging and its cache, offline, and the tap into the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h200dp") // one row of frames on screen: only a scroll asks for more
public class LatestFrameTest {
    FrameApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Activity_LatestFrame_CreativeFrame start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_LatestFrame_CreativeFrame.class).putExtra("imageUri", "file:///photo.png");
        return Robolectric.buildActivity(Activity_LatestFrame_CreativeFrame.class, intent).setup().get();
    }

    static int cached(Activity_LatestFrame_CreativeFrame a) {
        return a.database.query("select * from 'latest'").getCount();
    }

    @Test
    public void pagesAreShownCachedAndStopAtAnEmptyPage() {
        // A stale row is planted before the screen opens, so the test can show that a fresh first
        // page replaces the cached contents.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertFrame(new FrameItem("99", "1", "Love", "x", "x", "0", "0", "0", "0", "old"), "latest");
        Activity_LatestFrame_CreativeFrame a = start();
        TestSupport.await(() -> a.recyclerView.getChildCount() > 0);
        assertEquals(5, a.recyclerView.getAdapter().getItemCount());
        assertEquals(5, cached(a)); // the stale row is gone
        a.recyclerView.scrollBy(0, 5000);
        TestSupport.await(() -> a.frameList.size() == 10);
        // frameList is appended to, so index 5 is the first frame of the second page.
        assertEquals("7", a.frameList.get(5).pid);
        TestSupport.await(() -> {
            // Scrolling inside the condition keeps asking for pages until allLoaded is set.
            a.recyclerView.scrollBy(0, 5000);
            return a.allLoaded;
        });
        // Twelve frames are listed and cached in all, and the page counter reads 4 once loading
        // has stopped.
        assertEquals(12, a.recyclerView.getAdapter().getItemCount());
        assertEquals(12, cached(a));
        assertEquals(4, a.page);
        Object lastTask = a.loadTask;
        a.recyclerView.scrollBy(0, -5000);
        a.recyclerView.scrollBy(0, 5000);
        shadowOf(getMainLooper()).idle();
        // Once everything is loaded, scrolling back and forth starts no new load, so loadTask is
        // still the same object.
        assertSame(lastTask, a.loadTask);
    }

    @Test
    public void offlineShowsTheCacheOrTheMessage() {
        Activity_LatestFrame_CreativeFrame online = start();
        TestSupport.await(() -> online.frameList.size() == 5);
        // The first screen filled the cache with five frames, and with the network reported down a
        // new screen must show those.
        TestSupport.setOnline(online, false);
        Activity_LatestFrame_CreativeFrame offline = start();
        // Offline, no load task is created at all.
        assertNull(offline.loadTask);
        assertEquals(5, offline.recyclerView.getAdapter().getItemCount());
        assertEquals(online.frameList.get(4).img, offline.frameList.get(4).img);
        assertEquals(View.GONE, offline.errorMessage.getVisibility());
        offline.database.executeSql("delete from 'latest'");
        // With the cache emptied and still offline, a new screen has nothing to show and displays
        // the error message.
        assertEquals(View.VISIBLE, start().errorMessage.getVisibility());
    }

    @Test
    public void unreachableServerShowsTheMessage() {
        // Stopping the server before the screen starts makes every request fail.
        server.stop();
        Activity_LatestFrame_CreativeFrame a = start();
        TestSupport.await(() -> a.errorMessage.getVisibility() == View.VISIBLE);
        // After the failure the progress bar is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, a.progressBar.getVisibility());
    }

    @Test
    public void tappedFrameOpensTheEditor() {
        Activity_LatestFrame_CreativeFrame a = start();
        TestSupport.await(() -> a.recyclerView.getChildCount() > 1);
        a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Editor_CreativeFrame.class.getName(), editor.getComponent().getClassName());
        // Row 1's frame is the blue circle on the server, and its URL becomes the editor's Frame
        // extra.
        assertEquals(server.baseUrl() + "img/frame_blue_circle.png", editor.getStringExtra("Frame"));
        assertEquals("file:///photo.png", editor.getStringExtra("imageUri"));
    }
}
