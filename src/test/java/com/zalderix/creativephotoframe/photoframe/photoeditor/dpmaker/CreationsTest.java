/*
 * Tests the creations screen. It lists the pictures in the external storage folder that dir()
 * returns, newest first, opens them for viewing and deletes the selected ones; the privacy page is
 * also checked. The files helper writes real images with known sizes and ages before open() builds
 * the activity, so what a test plants decides the listing it sees. row() and answer() idle the
 * main looper before touching views or dialogs, because list binding and dialog display are posted
 * work.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.webkit.WebView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activit_Privacy_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Creation_CreativeFrame;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.FileItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its paths statically, and each test has its own storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible before get(null) can
        // read it.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static File dir() {
        return new File(Environment.getExternalStorageDirectory(), "Creative Photo Frame");
    }

    /** Puts the named small pictures, each of its own size, into the app's folder, each one a minute older than the one before. */
    static void files(String... names) throws Exception {
        dir().mkdirs();
        long t = System.currentTimeMillis();
        int size = 4;
        for (String name : names) {
            File f = new File(dir(), name);
            // Arguments are evaluated left to right, so the width is the old size and the height
            // the incremented one. The first name gets 4×5, the second 5×6 and the third 6×7, and
            // no two files share dimensions.
            Bitmap picture = Bitmap.createBitmap(size, ++size, Bitmap.Config.ARGB_8888);
            // The green channel wraps at 256: size 5 gives 240, and size 6 gives 288 % 256 = 32.
            picture.eraseColor(Color.rgb(0, 0x30 * size % 256, 0xC0));
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Any name not ending in .png, note.txt included, gets JPEG data, so a listing
                // that skips note.txt is filtering by name, not by content.
                picture.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            // t is decremented before it is used, so the first file is one minute old, the second
            // two, and so on.
            f.setLastModified(t -= 60000);
        }
    }

    static Activity_Creation_CreativeFrame open() {
        Activity_Creation_CreativeFrame a = Robolectric.buildActivity(Activity_Creation_CreativeFrame.class).setup().get();
        // Idling runs the work the activity posted during setup, such as filling the list, before
        // the test reads it.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    static View row(Activity_Creation_CreativeFrame a, int pos, int id) {
        shadowOf(getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw here.
        return a.Rvfilelist.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    static List<String> listed(Activity_Creation_CreativeFrame a) {
        List<String> names = new ArrayList<>();
        for (FileItem item : a.fileList) {
            names.add(item.file.getName());
        }
        return names;
    }

    static void answer(Activity_Creation_CreativeFrame a, int button) {
        // The toolbar delete button opens a confirmation dialog, and the idle lets it show before
        // it is fetched as the latest AlertDialog.
        a.imgdelete.performClick();
        shadowOf(getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsPicturesNewestFirstOrShowsNoData() throws Exception {
        Activity_Creation_CreativeFrame empty = open();
        assertEquals(View.VISIBLE, empty.ll_Nodata.getVisibility());
        // Ages as written: b.jpg one minute, note.txt two, c.jpeg three, a.png four. The next line
        // makes a.png the newest, so the expected order is a, b, c, without note.txt.
        files("b.jpg", "note.txt", "c.jpeg", "a.png");
        new File(dir(), "a.png").setLastModified(System.currentTimeMillis());
        Activity_Creation_CreativeFrame a = open();
        assertEquals(List.of("a.png", "b.jpg", "c.jpeg"), listed(a));
        assertEquals(View.GONE, a.ll_Nodata.getVisibility());
        // the first row shows a.png, drawn from its file
        File file = new File(dir(), "a.png");
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        Drawable shown = ((ImageView) row(a, 0, R.id.imgShape)).getDrawable();
        // a.png was the fourth name written, so it is 7×8; a matching intrinsic size shows the row
        // drew that file.
        assertEquals(picture.getWidth(), shown.getIntrinsicWidth());
        assertEquals(picture.getHeight(), shown.getIntrinsicHeight());
        // tapping a picture opens it for viewing through the FileProvider
        row(a, 0, R.id.imgShape).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The authority is the package name plus .provider, and the creations segment resolves
        // into dir(), as the byte comparison below confirms.
        assertEquals("content://" + a.getPackageName() + ".provider/creations/a.png", view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = a.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deletesExactlyTheCheckedPicture() throws Exception {
        files("a.png", "b.png", "c.png");
        Activity_Creation_CreativeFrame a = open();
        // A long press enters selection mode, which shows the toolbar delete button and the
        // checkboxes of other rows.
        row(a, 0, R.id.imgShape).performLongClick();
        assertEquals(View.VISIBLE, a.imgdelete.getVisibility());
        View box = row(a, 1, R.id.checkbox);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.performClick();
        // Cancelling the dialog deletes nothing, and all three files remain.
        answer(a, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, dir().list().length);
        answer(a, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("a.png", "c.png"), listed(a));
        assertFalse(new File(dir(), "b.png").exists());
        // A confirmed delete also ends selection mode and hides the delete button.
        assertEquals(View.GONE, a.imgdelete.getVisibility());
        assertFalse(a.selectionMode);
    }

    /** Rebinding seven rows hands holders to other positions; no stale checkbox listener may select a row. */
    @Test
    public void rowDeleteControlSelectsOnlyItsRow() throws Exception {
        files("a.png", "b.png", "c.png", "d.png", "e.png", "f.png", "g.png");
        Activity_Creation_CreativeFrame a = open();
        // A row's own delete control both starts selection mode and selects that row. Confirming
        // then removes a.png alone, whatever listeners the seven rebound holders carried.
        row(a, 0, R.id.imgdelete).performClick();
        assertTrue(a.selectionMode);
        answer(a, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("b.png", "c.png", "d.png", "e.png", "f.png", "g.png"), listed(a));
    }

    @Test
    public void privacyPageComesFromTheAssets() throws Exception {
        Activit_Privacy_CreativeFrame a = Robolectric.buildActivity(Activit_Privacy_CreativeFrame.class).setup().get();
        // The policy comes from the packaged asset URL, and the asset text itself names the app.
        assertEquals("file:///android_asset/privacypolicy.htm", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(new String(a.getAssets().open("privacypolicy.htm").readAllBytes()).contains("Creative Photo Frame"));
    }
}
