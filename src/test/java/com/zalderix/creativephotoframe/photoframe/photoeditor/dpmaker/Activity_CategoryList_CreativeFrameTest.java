/*
 * Robolectric tests of the category home screen. Each test runs against a local FrameApiServer
 * that is started before it and stopped after it. open builds the screen with an image URI and
 * waits for it to finish loading. names and awaitNames read the category names from the grid's
 * laid-out rows. prompts and promptTexts search the window's view tree for tap-target prompts. The
 * tests cover what the grid shows, search filtering, opening frames, binning and restoring a
 * category, the first-run tutorial, and the drawer links.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activit_Privacy_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_AllCategory_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Bin_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_CategoryList_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Creation_CreativeFrame;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import frameapi.FrameApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import unnamed.AppContent;
import unnamed.AppPrefs;
import unnamed.CategoryItem;
import unnamed.CategoryStore;

@RunWith(RobolectricTestRunner.class)
public class Activity_CategoryList_CreativeFrameTest {
    FrameApiServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so the categories asserted below always come from the same
        // starting data.
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static Activity_CategoryList_CreativeFrame open() {
        // setup runs the activity through create, start and resume. The imageUri extra is later
        // checked to reach the frames screen unchanged.
        Activity_CategoryList_CreativeFrame home = Robolectric.buildActivity(Activity_CategoryList_CreativeFrame.class,
                new Intent().putExtra("imageUri", "file:///photo.png")).setup().get();
        // Categories load asynchronously, so this polls until the adapter and search view exist.
        TestSupport.await(() -> home.adapter != null && home.searchView != null);
        return home;
    }

    /** The names the grid shows, in order. */
    static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // Only attached child views are read, so the list holds the rows that are laid out, not
        // every adapter item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_CategoryName)).getText().toString());
        }
        return names;
    }

    static void awaitNames(RecyclerView grid, String... expected) {
        // The match must be exact and in order; the wait ends only when the grid shows exactly
        // these names.
        TestSupport.await(() -> names(grid).equals(Arrays.asList(expected)));
    }

    /** The tap-target prompts shown over the screen. */
    static List<MaterialTapTargetPrompt.PromptView> prompts(View view, List<MaterialTapTargetPrompt.PromptView> found) {
        // A depth-first walk of the view tree that collects every PromptView into found.
        if (view instanceof MaterialTapTargetPrompt.PromptView) {
            found.add((MaterialTapTargetPrompt.PromptView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            prompts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    static List<String> promptTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (MaterialTapTargetPrompt.PromptView prompt : prompts(activity.getWindow().getDecorView(), new ArrayList<>())) {
            texts.add(prompt.getPromptOptions().getPrimaryText().toString());
        }
        return texts;
    }

    @Test
    public void gridShowsServerCategoriesWithoutSpecialAndBinned() {
        // Birthday (id 2) is saved to CategoryStore as binned before the screen opens, so it must
        // be missing between Love and Nature.
        new CategoryStore().save(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(new CategoryItem("2", "Birthday", "", "", "3"))));
        awaitNames(open().recyclerView, "Love", "Nature", "Friendship");
    }

    @Test
    public void searchNarrowsGrid() {
        Activity_CategoryList_CreativeFrame home = open();
        // The search view is expanded before the query is set, as a user would do.
        home.searchView.setIconified(false);
        // The mixed-case "NaT" still matches Nature, so matching ignores case.
        home.searchView.setQuery("NaT", false);
        awaitNames(home.recyclerView, "Nature");
        // An empty query brings back all four categories in their original order.
        home.searchView.setQuery("", false);
        awaitNames(home.recyclerView, "Love", "Birthday", "Nature", "Friendship");
    }

    @Test
    public void tapOpensFramesLongPressThenTapBinsAndBinRestores() {
        Activity_CategoryList_CreativeFrame home = open();
        awaitNames(home.recyclerView, "Love", "Birthday", "Nature", "Friendship");
        // Row 1 is Birthday, id 2. Tapping it must start the frames screen with that cat_id and
        // the photo URI the home screen was given.
        home.recyclerView.getChildAt(1).performClick();
        Intent frames = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_AllCategory_CreativeFrame.class.getName(), frames.getComponent().getClassName());
        assertEquals("2", frames.getStringExtra("cat_id"));
        assertEquals("file:///photo.png", frames.getStringExtra("imageUri"));

        // A long press turns on remove mode, shown by the remove icon on every card (checked on
        // row 3). A tap on row 0 then bins Love instead of opening it.
        home.recyclerView.getChildAt(0).performLongClick();
        TestSupport.await(() -> home.recyclerView.getChildAt(3).findViewById(R.id.iv_RemoveCat).getVisibility() == View.VISIBLE);
        home.recyclerView.getChildAt(0).performClick();
        awaitNames(home.recyclerView, "Birthday", "Nature", "Friendship");

        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_bin, 0);
        // The bin screen is started for a result, with request code 1001.
        ShadowActivity.IntentForResult toBin = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1001, toBin.requestCode);
        // The bin activity is built from that same intent and reads the same store, so it lists
        // the binned Love.
        Activity_Bin_CreativeFrame bin = Robolectric.buildActivity(Activity_Bin_CreativeFrame.class, toBin.intent).setup().get();
        awaitNames(bin.recyclerView, "Love");
        // Restoring the only binned category leaves the bin empty and sets RESULT_OK.
        bin.recyclerView.getChildAt(0).findViewById(R.id.iv_RemoveCat).performClick();
        assertEquals(View.VISIBLE, bin.emptyView.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(bin).getResultCode());
        // Robolectric does not pass results between activities, so the result is handed back here.
        // The home screen then reloads with Love first again.
        shadowOf(home).receiveResult(toBin.intent, shadowOf(bin).getResultCode(), null);
        awaitNames(home.recyclerView, "Love", "Birthday", "Nature", "Friendship");
    }

    @Test
    public void tutorialShowsOnFirstRunOnlyAndGoesOnToBinStep() {
        Activity_CategoryList_CreativeFrame first = open();
        assertEquals(Arrays.asList("Remove Category"), promptTexts(first));
        // The first open stores FIRST_RUN as 1, which is why the second open at the end shows no
        // prompt.
        assertEquals(1, AppPrefs.prefs.getInt("FIRST_RUN", 0));
        // A tap on the first step's focal circle (over the first card) moves on to the bin step.
        View prompt = prompts(first.getWindow().getDecorView(), new ArrayList<>()).get(0);
        assertTrue("the prompt is laid out over the screen", prompt.getWidth() > 0 && prompt.getHeight() > 0);
        // Turns removeTarget's centre from window coordinates into the prompt's local coordinates.
        // For example, a target at 40 with the prompt at 0 and a target width of 200 gives x =
        // 140.
        int[] target = new int[2];
        int[] origin = new int[2];
        first.removeTarget.getLocationInWindow(target);
        prompt.getLocationInWindow(origin);
        prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, target[0] - origin[0] + first.removeTarget.getWidth() / 2f,
                target[1] - origin[1] + first.removeTarget.getHeight() / 2f, 0));
        assertTrue(promptTexts(first).contains("Restore Category"));
        // A second open of the screen, after FIRST_RUN has been stored, must show no prompt at
        // all.
        assertEquals(new ArrayList<>(), promptTexts(open()));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseDrawer() {
        Activity_CategoryList_CreativeFrame home = open();
        NavigationView nav = home.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_creation, R.id.nav_bin, R.id.nav_privacy, R.id.nav_share, R.id.nav_more};
        List<Intent> started = new ArrayList<>();
        for (int item : items) {
            // The drawer is opened without animation before each item, so that its closing can
            // then be watched.
            home.drawerLayout.openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction(item, 0);
            // Each item must start exactly one activity, taken from the queue in order.
            started.add(shadowOf(home).getNextStartedActivity());
            TestSupport.await(() -> {
                // Moves the main looper on 100 ms per poll so the drawer's close animation can
                // finish.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                home.drawerLayout.computeScroll(); // what each drawn frame does; Robolectric draws none
                return !home.drawerLayout.isDrawerOpen(GravityCompat.START);
            });
        }
        assertEquals(Activity_Creation_CreativeFrame.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(Activity_Bin_CreativeFrame.class.getName(), started.get(1).getComponent().getClassName());
        assertEquals(Activit_Privacy_CreativeFrame.class.getName(), started.get(2).getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, started.get(3).getAction());
        // The share text is shareMessage directly followed by appLink.
        assertEquals(AppContent.shareMessage + AppContent.appLink, started.get(3).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_VIEW, started.get(4).getAction());
        assertEquals(AppContent.developerUrl, started.get(4).getDataString());
    }
}
