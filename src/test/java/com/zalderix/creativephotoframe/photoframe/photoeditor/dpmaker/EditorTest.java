package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCropActivity;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Save_CreativeFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import frameapi.FrameApiServer;
import unnamed.FontLoader;
import unnamed.ScreenshotHolder;
import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditorTest.DecodingMedia.class)
public class EditorTest {
    /** Robolectric's MediaStore.Images.Media.getBitmap hands out a blank bitmap; this one decodes the photo. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    FrameApiServer server;
    Activity_Editor_CreativeFrame a;

    @Before
    public void openEditor() throws Exception {
        server = TestSupport.startServer();
        a = open("img/frame_red_circle.png");
    }

    Activity_Editor_CreativeFrame open(String frame) throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Editor_CreativeFrame.class)
                .putExtra("imageUri", TestSupport.photo(RuntimeEnvironment.getApplication()).toString())
                .putExtra("Frame", server.baseUrl() + frame);
        Activity_Editor_CreativeFrame editor = Robolectric.buildActivity(Activity_Editor_CreativeFrame.class, intent).setup().get();
        TestSupport.await(() -> editor.iv_Gallery.getDrawable() != null);
        return editor;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    void clickRow(RecyclerView list, int position) {
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void frameAndPhotoShowOnAnExplicitlySizedCard() {
        assertEquals(96, bitmap(a.imgBg).getWidth());
        assertEquals(Color.BLUE, bitmap(a.iv_Gallery).getPixel(20, 15));
        int width = a.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, a.cardScreen.getLayoutParams().width);
        assertEquals(width * 128 / 96, a.cardScreen.getLayoutParams().height);
    }

    @Test
    public void failedFrameLoadKeepsThePlaceholderAndShowsThePhoto() throws IOException {
        Activity_Editor_CreativeFrame editor = open("img/no_such_frame.png");
        assertTrue(bitmap(editor.imgBg).sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.placeholder)));
        assertEquals(Color.BLUE, bitmap(editor.iv_Gallery).getPixel(20, 15));
    }

    @Test
    public void photoDragsWithTheFinger() {
        a.iv_Gallery.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.iv_Gallery.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 30, 25, 0));
        assertEquals(20f, a.iv_Gallery.getTranslationX(), 0);
        assertEquals(15f, a.iv_Gallery.getTranslationY(), 0);
    }

    @Test
    public void changeImageGoesThroughTheCropScreen() throws Exception {
        click(a.ll_ChangeImage);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestSupport.photo(a, Color.RED)));
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        int pixel = bitmap(a.iv_Gallery).getPixel(20, 15);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.blue(pixel) < 50);
    }

    @Test
    public void frameListTapChangesTheFrameAndIcTransClearsIt() {
        click(a.llframe);
        clickRow(a.RvFramlist, 1);
        assertTrue(bitmap(a.imgBg).sameAs(BitmapFactory.decodeResource(a.getResources(), R.drawable.ic_f1)));
        clickRow(a.RvFramlist, 0);
        assertTrue(bitmap(a.imgBg).sameAs(BitmapFactory.decodeResource(a.getResources(), R.mipmap.ic_trans)));
    }

    @Test
    public void patternFillsTheSelectedTextAndRowZeroRemovesIt() {
        click(a.lltextureshader);
        clickRow(a.RvPatternlist, 1);
        assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
        click(a.lltexteditor);
        TextSticker text = (TextSticker) a.stickerView.getCurrentSticker();
        click(a.lltextureshader);
        clickRow(a.RvPatternlist, 1);
        assertTrue(text.textPaint.getShader() instanceof BitmapShader);
        clickRow(a.RvPatternlist, 0);
        assertNull(text.textPaint.getShader());
    }

    @Test
    public void flipMirrorsAndSecondTapRestores() {
        click(a.ll_Flip);
        for (View[] pair : new View[][]{{a.ll_FlipImage, a.iv_Gallery}, {a.ll_FlipFrame, a.imgBg}}) {
            click(pair[0]);
            assertEquals(180f, pair[1].getRotationY(), 0);
            click(pair[0]);
            assertEquals(0f, pair[1].getRotationY() % 360, 0);
        }
    }

    @Test
    public void blackAndWhiteShowsExactlyThatHalfGrey() {
        click(a.llblackwhite);
        View[] halves = {a.imgaddt, a.imgaddb, a.imgaddl, a.imgaddr};
        View[] buttons = {a.imgblacktop, a.imgblackbottom, a.imgblackleft, a.imgblackright};
        for (int i = 0; i < 4; i++) {
            click(buttons[i]);
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, halves[j].getVisibility());
            }
        }
        click(a.imgblacktop);
        assertTrue(a.imgaddt.getColorFilter() instanceof ColorMatrixColorFilter);
        Bitmap shot = Bitmap.createBitmap(a.imgaddt.getWidth(), a.imgaddt.getHeight(), Bitmap.Config.ARGB_8888);
        a.imgaddt.draw(new Canvas(shot));
        int top = shot.getPixel(shot.getWidth() / 2, shot.getHeight() * 2 / 5);
        assertTrue(Integer.toHexString(top), Color.alpha(top) == 255 && Color.red(top) == Color.blue(top) && Color.green(top) == Color.blue(top));
        assertEquals(0, shot.getPixel(shot.getWidth() / 2, shot.getHeight() * 3 / 5));
        click(a.imgnon);
        for (View half : halves) {
            assertEquals(View.GONE, half.getVisibility());
        }
    }

    @Test
    public void colourLayerCoversTheFrameInThePickedColour() {
        click(a.llstickerlayer);
        clickRow(a.Rvcolorlist, 2);
        assertEquals(View.VISIBLE, a.imgSticker.getVisibility());
        assertEquals(FontLoader.colors[2], ((ColorDrawable) a.imgSticker.getBackground()).getColor());
        shadowOf(getMainLooper()).idle();
        assertTrue(a.imgBg.getWidth() > 0);
        assertEquals(a.imgBg.getWidth(), a.imgSticker.getWidth());
        assertEquals(a.imgBg.getHeight(), a.imgSticker.getHeight());
        assertTrue(a.cardScreen.indexOfChild(a.imgSticker) > a.cardScreen.indexOfChild(a.imgBg));
    }

    @Test
    public void saveYesWritesTheFileAndOpensTheSaveScreenNoWritesNothing() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Creative Photo Frame");
        click(a.imgdone);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(dir.list() == null || dir.list().length == 0);
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a.imgdone);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = ScreenshotHolder.getInstance().bitmap;
        Bitmap file;
        try (InputStream in = new FileInputStream(saved[0])) {
            file = BitmapFactory.decodeStream(in);
        }
        assertEquals(a.cardScreen.getLayoutParams().height, file.getHeight());
        assertTrue(file.sameAs(picture));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Save_CreativeFrame.class.getName(), open.getComponent().getClassName());
        Activity_Save_CreativeFrame saveScreen = Robolectric.buildActivity(Activity_Save_CreativeFrame.class, open).setup().get();
        assertSame(picture, bitmap(saveScreen.findViewById(R.id.imgSaved)));
    }
}
