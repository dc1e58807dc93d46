/*
 * Robolectric tests of the frames screen for one category, each run against a new local
 * FrameApiServer. start opens the screen with an image URI and a cat_id, then waits for the tabs.
 * shownGrid reaches the selected tab's fragment view through the pager adapter and waits for its
 * frames. frameIds joins the frame ids the grid's adapter holds. The tests check the tab titles
 * and selection, the shown tab's frames, the editor intent a tapped frame starts, and the search
 * screen's matches and empty message.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_AllCategory_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_SearchWall_CreativeFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import frameapi.FrameApiServer;
import unnamed.CategoryItem;
import unnamed.CategoryStore;
import unnamed.FrameAdapter;

/** The category tabs, their frames, the frame search and the tap into the editor. */
@RunWith(RobolectricTestRunner.class)
public class AllCategoryTest {
    FrameApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The screen as the home screen's card for category catId opens it, once its tabs are set. */
    static Activity_AllCategory_CreativeFrame start(String catId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_AllCategory_CreativeFrame.class)
                .putExtra("imageUri", "file:///photo.png").putExtra("cat_id", catId);
        Activity_AllCategory_CreativeFrame a = Robolectric.buildActivity(Activity_AllCategory_CreativeFrame.class, intent).setup().get();
        // Tabs are built only after the categories arrive asynchronously, hence the wait.
        TestSupport.await(() -> a.tabLayout.getTabCount() > 0);
        return a;
    }

    /** The grid of the selected tab, once its frames have arrived. */
    static RecyclerView shownGrid(Activity_AllCategory_CreativeFrame a) {
        // The fragment at the pager's current index must already have its view, which holds once
        // the selected tab is shown.
        View tab = ((Activity_AllCategory_CreativeFrame.CategoryPagerAdapter) a.pager.getAdapter()).fragments.get(a.pager.getCurrentItem()).getView();
        RecyclerView grid = tab.findViewById(R.id.rvExplore);
        // Frames load after the tab appears, so this waits for at least one row.
        TestSupport.await(() -> grid.getChildCount() > 0);
        return grid;
    }

    static String frameIds(RecyclerView grid) {
        StringBuilder ids = new StringBuilder();
        ((FrameAdapter) grid.getAdapter()).frames.forEach(f -> ids.append(f.pid).append(' '));
        return ids.toString();
    }

    @Test
    public void tabsAreTheCategoriesAndListTheirFrames() {
        ArrayList<CategoryItem> bin = new ArrayList<>();
        // Nature (id 3) is binned before the screen opens, so it must be missing from the tabs.
        bin.add(new CategoryItem("3", "Nature", "", "", "3"));
        new CategoryStore().save(RuntimeEnvironment.getApplication(), bin);
        Activity_AllCategory_CreativeFrame a = start("2");
        String titles = "";
        for (int i = 0; i < a.tabLayout.getTabCount(); i++) {
            titles += a.tabLayout.getTabAt(i).getText() + " ";
        }
        assertEquals("Love Birthday Friendship ", titles); // binned Nature and cid 60 left out
        // cat_id 2 is Birthday, the second remaining tab, so it is selected at position 1.
        assertEquals(1, a.tabLayout.getSelectedTabPosition());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals("7 6 5 ", frameIds(shownGrid(a)));
    }

    @Test
    public void tappedFrameOpensTheEditor() {
        Activity_AllCategory_CreativeFrame a = start("4");
        // Row 0 is the first frame of category 4's tab.
        shownGrid(a).getChildAt(0).performClick();
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Editor_CreativeFrame.class.getName(), editor.getComponent().getClassName());
        // The Frame extra is the server's base URL followed by the image path, so the editor
        // receives a full URL.
        assertEquals(server.baseUrl() + "img/frame_blue_circle.png", editor.getStringExtra("Frame"));
        assertEquals("file:///photo.png", editor.getStringExtra("imageUri"));
    }

    @Test
    public void searchListsMatchesOrShowsTheMessage() {
        Activity_AllCategory_CreativeFrame a = start("1");
        ((SearchView) a.toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery("HeArT", true);
        Intent search = shadowOf(a).getNextStartedActivity();
        Activity_SearchWall_CreativeFrame s = Robolectric.buildActivity(Activity_SearchWall_CreativeFrame.class, search).setup().get();
        // The title keeps the query exactly as typed, mixed case included.
        assertEquals("HeArT", s.getSupportActionBar().getTitle());
        RecyclerView grid = s.findViewById(R.id.rvExplore);
        TestSupport.await(() -> grid.getChildCount() > 0);
        // "HeArT" matches frames 2 and 1, so search ignores case; the order is the order the
        // adapter holds.
        assertEquals("2 1 ", frameIds(grid));
        grid.getChildAt(0).performClick();
        Intent editor = shadowOf(s).getNextStartedActivity();
        assertEquals(server.baseUrl() + "img/frame_pink_rect.png", editor.getStringExtra("Frame"));
        assertEquals("file:///photo.png", editor.getStringExtra("imageUri"));

        // Calling the listener directly submits without going through the view. "zzz" matches
        // nothing, so the error message appears once loading ends.
        a.searchListener.onQueryTextSubmit("zzz");
        s = Robolectric.buildActivity(Activity_SearchWall_CreativeFrame.class, shadowOf(a).getNextStartedActivity()).setup().get();
        View message = s.findViewById(R.id.txtErrorMessage);
        TestSupport.await(() -> message.getVisibility() == View.VISIBLE);
    }
}
