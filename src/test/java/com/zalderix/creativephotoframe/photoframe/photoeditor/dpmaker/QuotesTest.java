/*
 * Tests the two quote screens. The category list starts a quote list for request code 33, and the
 * quote list either returns a tapped quote as the string extra quotes or copies it to the
 * clipboard. row() scrolls before it looks up a holder, and openCategory() checks the label and
 * the started intent before returning them; EditorTest reuses both to reach a quote. Results are
 * fed back by hand with receiveResult, so each screen's handling of OK and CANCELED can be checked
 * on its own.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_MSG_Category_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_MSG_CreativeFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppContent;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    static View row(RecyclerView rv, int pos) {
        // An off-screen position has no view holder, so scrolling and idling the looper lay the
        // row out first.
        rv.scrollToPosition(pos);
        shadowOf(getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the named category; returns the quote list screen it asked for (request 33). */
    static IntentForResult openCategory(Activity_MSG_Category_CreativeFrame cat, int pos, String name) {
        View r = row(cat.RvCatlist, pos);
        assertEquals(name, ((TextView) r.findViewById(R.id.tvlbl)).getText().toString());
        // The tap goes to the row's llview container, not to the label just checked.
        r.findViewById(R.id.llview).performClick();
        IntentForResult started = shadowOf(cat).getNextStartedActivityForResult();
        assertEquals(33, started.requestCode);
        assertEquals(Activity_MSG_CreativeFrame.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    static Activity_MSG_CreativeFrame list(Intent intent) {
        return Robolectric.buildActivity(Activity_MSG_CreativeFrame.class, intent).setup().get();
    }

    @Test
    public void eachCategoryOpensItsOwnList() {
        Activity_MSG_Category_CreativeFrame cat = Robolectric.buildActivity(Activity_MSG_Category_CreativeFrame.class).setup().get();
        String[][] want = {AppContent.hindiQuotes, AppContent.thankYouQuotes};
        // Category positions 1 and 7 are Hindi thoughts and Thank you Quotes, as the label check
        // in openCategory asserts.
        int[] pos = {1, 7};
        String[] names = {"Hindi thoughts", "Thank you Quotes"};
        for (int i = 0; i < 2; i++) {
            Activity_MSG_CreativeFrame msg = list(openCategory(cat, pos[i], names[i]).intent);
            // assertSame shows the list adapter holds the AppContent array itself, not a copy.
            assertSame(want[i], ((Activity_MSG_CreativeFrame.QuoteAdapter) msg.RvCatlist.getAdapter()).items);
            assertEquals(want[i][0], ((TextView) row(msg.RvCatlist, 0).findViewById(R.id.tvlbl)).getText().toString());
        }
    }

    @Test
    public void pickedQuoteGoesBackThroughBothScreens() {
        Activity_MSG_Category_CreativeFrame cat = Robolectric.buildActivity(Activity_MSG_Category_CreativeFrame.class).setup().get();
        IntentForResult started = openCategory(cat, 4, "Love thoughts");
        Activity_MSG_CreativeFrame msg = list(started.intent);
        // Tapping a quote's label picks it and closes the list.
        row(msg.RvCatlist, 2).findViewById(R.id.tvlbl).performClick();
        assertTrue(msg.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(msg).getResultCode());
        Intent picked = shadowOf(msg).getResultIntent();
        assertEquals(AppContent.loveQuotes[2], picked.getStringExtra("quotes"));
        // a list closed without a pick leaves the category screen open
        shadowOf(cat).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(cat.isFinishing());
        // RESULT_OK finishes the category screen and passes the same quote on.
        shadowOf(cat).receiveResult(started.intent, Activity.RESULT_OK, picked);
        assertTrue(cat.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cat).getResultCode());
        assertEquals(AppContent.loveQuotes[2], shadowOf(cat).getResultIntent().getStringExtra("quotes"));
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() {
        // Opening the list directly with the integer extra quotes = 5 selects the friendship
        // quotes. The same key carries an index on the way in and the quote text in a result.
        Activity_MSG_CreativeFrame msg = list(new Intent().putExtra("quotes", 5));
        // rl_copy on row 1 copies that quote and shows a toast, and the screen stays open.
        row(msg.RvCatlist, 1).findViewById(R.id.rl_copy).performClick();
        ClipboardManager cm = (ClipboardManager) msg.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AppContent.friendshipQuotes[1], cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Quote copied", ShadowToast.getTextOfLatestToast());
        assertFalse(msg.isFinishing());
    }
}
