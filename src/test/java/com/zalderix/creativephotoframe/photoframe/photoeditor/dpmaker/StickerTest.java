package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import frameapi.FrameApiServer;
import unnamed.DrawableSticker;
import unnamed.FontLoader;
import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    FrameApiServer server;
    Activity_Editor_CreativeFrame a;

    @Before
    public void openEditor() throws Exception {
        server = TestSupport.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Editor_CreativeFrame.class)
                .putExtra("imageUri", TestSupport.photo(RuntimeEnvironment.getApplication()).toString())
                .putExtra("Frame", server.baseUrl() + "img/frame_red_circle.png");
        a = Robolectric.buildActivity(Activity_Editor_CreativeFrame.class, intent).setup().get();
        TestSupport.await(() -> a.stickerView.getWidth() > 100 && a.stickerView.getHeight() > 100);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    void clickRow(RecyclerView list, int position) {
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View image = row.findViewById(R.id.imgShape);
        click(image != null ? image : row);
    }

    /** Sends one touch to the sticker layer at the point. */
    boolean touch(int action, float[] p) {
        return touch(action, p, 0);
    }

    boolean touch(int action, float[] p, long time) {
        return a.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, time, action, p[0], p[1], 0));
    }

    void tap(DrawableSticker s, long time) {
        float[] c = s.mapPoints(s.getWidth() / 2f, s.getHeight() / 2f);
        touch(MotionEvent.ACTION_DOWN, c, time);
        touch(MotionEvent.ACTION_UP, c, time);
        shadowOf(getMainLooper()).idle();
    }

    TextSticker addText() {
        click(a.lltexteditor);
        return (TextSticker) a.stickerView.getCurrentSticker();
    }

    @Test
    public void textStickerIsAddedTypedRecolouredAndAligned() {
        TextSticker t = addText();
        assertEquals(1, a.stickerView.stickers.size());
        assertEquals("Hello!", t.text);
        a.edttext.setText("Happy day");
        assertEquals("Happy day", t.text);
        assertTrue(t.getWidth() > 0);

        click(a.llTextColor);
        clickRow(a.Rvcolorlist, 2);
        assertEquals(FontLoader.colors[2], t.textPaint.getColor());

        click(a.llTextalign);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, t.alignment);
        click(a.llTextalign);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, t.alignment);
        click(a.llTextalign);
        assertEquals(Layout.Alignment.ALIGN_CENTER, t.alignment);
    }

    @Test
    public void shapeStickerDragsAndHandlesDeleteFlipScale() {
        click(a.llTextshape);
        clickRow(a.Rvshapelist, 0);
        DrawableSticker s = a.stickerView.getCurrentSticker();
        assertFalse(s instanceof TextSticker);
        float w = s.getWidth(), h = s.getHeight();

        // drag by (30, 20)
        float[] c = s.mapPoints(w / 2, h / 2);
        assertTrue(touch(MotionEvent.ACTION_DOWN, c));
        touch(MotionEvent.ACTION_MOVE, new float[]{c[0] + 30, c[1] + 20});
        touch(MotionEvent.ACTION_UP, new float[]{c[0] + 30, c[1] + 20});
        float[] moved = s.mapPoints(w / 2, h / 2);
        assertEquals(c[0] + 30, moved[0], 0.01);
        assertEquals(c[1] + 20, moved[1], 0.01);

        // scale handle (bottom right): moving it twice as far from the centre doubles the size
        float[] br = s.mapPoints(w, h);
        touch(MotionEvent.ACTION_DOWN, br);
        touch(MotionEvent.ACTION_MOVE, new float[]{2 * br[0] - moved[0], 2 * br[1] - moved[1]});
        touch(MotionEvent.ACTION_UP, new float[]{2 * br[0] - moved[0], 2 * br[1] - moved[1]});
        float[] corners = s.mapPoints(0, 0, w, 0);
        assertEquals(2 * w, corners[2] - corners[0], 0.01);
        assertEquals(moved[0], s.mapPoints(w / 2, h / 2)[0], 0.01);

        // flip handle (top right): the left edge now lies on the right
        float[] tr = s.mapPoints(w, 0);
        touch(MotionEvent.ACTION_DOWN, tr);
        touch(MotionEvent.ACTION_UP, tr);
        corners = s.mapPoints(0, 0, w, 0);
        assertTrue(corners[0] > corners[2]);

        // delete handle, at the sticker's own top left corner
        touch(MotionEvent.ACTION_DOWN, corners);
        touch(MotionEvent.ACTION_UP, corners);
        assertTrue(a.stickerView.stickers.isEmpty());
        assertNull(a.stickerView.getCurrentSticker());
    }

    @Test
    public void emojiPickAddsStickerAndClosesSheetFontPickSetsTypeface() {
        click(a.llemoji);
        TestSupport.await(() -> a.emojiPanel.getView() != null);
        clickRow((RecyclerView) a.emojiPanel.getView(), 0);
        assertTrue(a.stickerView.getCurrentSticker().drawable instanceof BitmapDrawable);
        assertEquals(1, a.stickerView.stickers.size());
        TestSupport.await(() -> !a.emojiPanel.isAdded());

        TextSticker t = addText();
        click(a.llTextstyle);
        TestSupport.await(() -> a.textStylePanel.getView() != null);
        clickRow((RecyclerView) a.textStylePanel.getView(), 1);
        assertNotNull(t.textPaint.getTypeface());
        assertEquals(t.textPaint.getTypeface(), t.strokePaint.getTypeface());
    }

    @Test
    public void colourPickWithNothingSelectedShowsToastOnly() {
        TextSticker t = addText();
        assertFalse(touch(MotionEvent.ACTION_DOWN, new float[]{1, 1}));
        assertNull(a.stickerView.getCurrentSticker());
        click(a.llTextColor);
        assertNull(ShadowToast.getLatestToast());
        clickRow(a.Rvcolorlist, 3);
        assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.WHITE, t.textPaint.getColor());
    }

    @Test
    public void doubleTapOpensTextCardAndQuoteFillsText() {
        TextSticker t = addText();
        a.seekbartextpadding.setProgress(40); // keeps the corner handles away from the centre
        a.onBackPressed();
        TestSupport.await(() -> a.Cardtext.getVisibility() != View.VISIBLE);
        tap(t, 0);
        tap(t, 1000);
        assertTrue(a.Cardtext.getVisibility() != View.VISIBLE);
        tap(t, 1100);
        assertEquals(View.VISIBLE, a.Cardtext.getVisibility());

        click(a.tvText);
        assertEquals(View.VISIBLE, a.Rvtext_list.getVisibility());
        clickRow(a.Rvtext_list, 1);
        String quote = unnamed.AppContent.inspirationQuotes[1];
        assertEquals(quote, a.edttext.getText().toString());
        assertEquals(quote, a.tvText.getText().toString());
        assertEquals(quote, t.text);
        TestSupport.await(() -> a.Rvtext_list.getVisibility() != View.VISIBLE);
    }

    @Test
    public void seekBarsStyleTheSelectedTextSticker() {
        TextSticker t = addText();
        click(a.llTextColor);
        a.seekbartextsize.setProgress(30);
        assertEquals(30 * a.getResources().getDisplayMetrics().scaledDensity, t.textPaint.getTextSize(), 0.01);
        a.seekbartextspace.setProgress(50);
        assertEquals(0.5f, t.strokePaint.getLetterSpacing(), 0.001);
        int width = t.getWidth();
        a.seekbartextpadding.setProgress(10);
        assertEquals(width + 20, t.getWidth());
        a.borderSeekbar.setProgress(4);
        assertEquals(4f, t.strokePaint.getStrokeWidth(), 0.001);
        a.seekBarColorPicker.setProgress(100);
        assertEquals(Color.WHITE, t.textPaint.getColor());
        a.seekBarColorPicker.setProgress(0);
        assertEquals(Color.BLACK, t.textPaint.getColor());
        a.sbOpacitybar.setProgress(128);
        assertEquals(0x80000000, t.textPaint.getColor());

        click(a.llTextshadow);
        a.seekBarshadowcolor.setProgress(7);
        assertEquals(7f, shadowOf(t.textPaint).getShadowRadius(), 0.001);
        assertEquals(Color.BLACK, shadowOf(t.textPaint).getShadowColor());
    }
}
