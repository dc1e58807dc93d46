/*
 * Runs the photo-frame editor through each of its tools. The editor is opened with a photo URI and
 * a frame URL on the local frame server. The tests cover frame and photo display, dragging,
 * changing the photo through the crop screen, the frame list, the pattern fill, flipping,
 * black-and-white halves, the colour layer, saving, full-screen text, text persistence and quote
 * picking. @Before starts the server and opens the editor with a frame that loads, and @After
 * stops the server. open() waits until the photo shows, and click() idles the main looper so
 * posted UI work is done before assertions read views.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCropActivity;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_MSG_Category_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_MSG_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Save_CreativeFrame;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import frameapi.FrameApiServer;
import unnamed.AppContent;
import unnamed.FontLoader;
import unnamed.ScreenshotHolder;
import unnamed.StickerData;
import unnamed.StickerStore;
import unnamed.TextSticker;

/**
 * Runs in Robolectric's default sandbox, as every test of the editor must: the editor loads its
 * native library once per JVM, so a second sandbox (another @GraphicsMode or @Config(shadows))
 * could not load it. Robolectric's MediaStore hands out a bitmap named after the photo's URI.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    FrameApiServer server;
    Activity_Editor_CreativeFrame a;
    /**
     * Kept so a test can drive the lifecycle, as typedTextIsStoredWhenTheEditorCloses does with
     * destroy().
     */
    ActivityController<Activity_Editor_CreativeFrame> controller;
    /**
     * The photo URI as a string, matched against the description of the bitmap the editor shows.
     */
    String photo;

    @Before
    public void openEditor() throws Exception {
        server = TestSupport.startServer();
        a = open("img/frame_red_circle.png");
    }

    Activity_Editor_CreativeFrame open(String frame) throws IOException {
        photo = TestSupport.photo(RuntimeEnvironment.getApplication()).toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Editor_CreativeFrame.class)
                .putExtra("imageUri", photo)
                .putExtra("Frame", server.baseUrl() + frame);
        // setup() runs onCreate through onResume with this intent, so the frame and photo loads
        // begin here.
        controller = Robolectric.buildActivity(Activity_Editor_CreativeFrame.class, intent).setup();
        Activity_Editor_CreativeFrame editor = controller.get();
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

    static String photoOf(ImageView view) {
        // As the class comment says, a MediaStore bitmap's description contains the photo URI, so
        // callers test which photo is shown with contains().
        return shadowOf(bitmap(view)).getDescription();
    }

    static int resourceOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    void clickRow(RecyclerView list, int position) {
        // The holder exists only after layout and binding, so this waits for it instead of failing
        // on null.
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void frameAndPhotoShowOnAnExplicitlySizedCard() {
        assertEquals(96, bitmap(a.imgBg).getWidth());
        assertTrue(photoOf(a.iv_Gallery).contains(photo));
        int width = a.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, a.cardScreen.getLayoutParams().width);
        // The card is as wide as the screen, and its height uses a 128:96 ratio with integer
        // division: a 320 px screen gives 320 × 128 / 96 = 426.
        assertEquals(width * 128 / 96, a.cardScreen.getLayoutParams().height);
    }

    @Test
    public void failedFrameLoadKeepsThePlaceholderAndShowsThePhoto() throws IOException {
        // This frame path does not exist on the server, and open() still returns because it waits
        // only for the photo.
        Activity_Editor_CreativeFrame editor = open("img/no_such_frame.png");
        assertEquals(R.drawable.placeholder, resourceOf(editor.imgBg));
        assertTrue(photoOf(editor.iv_Gallery).contains(photo));
    }

    @Test
    public void photoDragsWithTheFinger() {
        a.iv_Gallery.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.iv_Gallery.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 30, 25, 0));
        // Down at (10, 10) and a move to (30, 25) shift the photo by the finger's delta: 30 − 10 =
        // 20 and 25 − 10 = 15.
        assertEquals(20f, a.iv_Gallery.getTranslationX(), 0);
        assertEquals(15f, a.iv_Gallery.getTranslationY(), 0);
    }

    @Test
    public void changeImageGoesThroughTheCropScreen() throws Exception {
        click(a.ll_ChangeImage);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image goes next to the crop screen, not straight into the editor.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestSupport.photo(a, Color.RED)));
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The crop screen has set RESULT_OK by the end of setup, so its result intent can be
        // handed straight back to the editor.
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        // The cropped output is destination.jpg in the cache directory, and the shown bitmap's
        // description holds that file's path.
        assertTrue(photoOf(a.iv_Gallery).contains(new File(a.getCacheDir(), "destination.jpg").toURI().getPath()));
    }

    @Test
    public void frameListTapChangesTheFrameAndIcTransClearsIt() {
        click(a.llframe);
        clickRow(a.RvFramlist, 1);
        // Frame list row 1 sets the ic_f1 drawable, and row 0 sets ic_trans.
        assertEquals(R.drawable.ic_f1, resourceOf(a.imgBg));
        clickRow(a.RvFramlist, 0);
        assertEquals(R.mipmap.ic_trans, resourceOf(a.imgBg));
    }

    @Test
    public void patternFillsTheSelectedTextAndRowZeroRemovesIt() {
        click(a.lltextureshader);
        clickRow(a.RvPatternlist, 1);
        // With no text sticker selected, a pattern tap only shows this toast.
        assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
        click(a.lltexteditor);
        // Opening the text editor makes a TextSticker the current sticker, which the pattern list
        // then acts on.
        TextSticker text = (TextSticker) a.stickerView.getCurrentSticker();
        click(a.lltextureshader);
        clickRow(a.RvPatternlist, 1);
        assertTrue(text.textPaint.getShader() instanceof BitmapShader);
        clickRow(a.RvPatternlist, 0);
        // Row 0 removes the shader instead of applying a pattern.
        assertNull(text.textPaint.getShader());
    }

    @Test
    public void flipMirrorsAndSecondTapRestores() {
        click(a.ll_Flip);
        for (View[] pair : new View[][]{{a.ll_FlipImage, a.iv_Gallery}, {a.ll_FlipFrame, a.imgBg}}) {
            click(pair[0]);
            assertEquals(180f, pair[1].getRotationY(), 0);
            click(pair[0]);
            // The second tap may leave 360 instead of 0, so only the angle modulo 360 is checked.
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
                // Each button shows its own half and hides the other three, and the four rounds
                // cover every pairing.
                assertEquals(i == j ? View.VISIBLE : View.GONE, halves[j].getVisibility());
            }
        }
        click(a.imgblacktop);
        // The half overlay draws the same Bitmap instance as the photo, not a copy.
        assertSame(bitmap(a.iv_Gallery), bitmap(a.imgaddt));
        ColorMatrix filter = new ColorMatrix();
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        ((ColorMatrixColorFilter) a.imgaddt.getColorFilter()).getColorMatrix(filter);
        // The overlay's filter equals a saturation-0 colour matrix, which is what makes that half
        // grey.
        assertArrayEquals(grey.getArray(), filter.getArray(), 0);
        List<Rect> clips = new ArrayList<>();
        // A Canvas with no backing bitmap whose integer clipRect records its arguments, so the
        // clip used while drawing can be read back.
        a.imgaddt.draw(new Canvas() {
            @Override
            public boolean clipRect(int left, int top, int right, int bottom) {
                clips.add(new Rect(left, top, right, bottom));
                return true;
            }
        });
        // The top half clips to the upper half of the view with integer division: a view 401 px
        // tall clips to height 200.
        assertEquals(new Rect(0, 0, a.imgaddt.getWidth(), a.imgaddt.getHeight() / 2), clips.get(0));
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
        // Row 2 paints the layer with FontLoader.colors[2].
        assertEquals(FontLoader.colors[2], ((ColorDrawable) a.imgSticker.getBackground()).getColor());
        shadowOf(getMainLooper()).idle();
        assertTrue(a.imgBg.getWidth() > 0);
        assertEquals(a.imgBg.getWidth(), a.imgSticker.getWidth());
        assertEquals(a.imgBg.getHeight(), a.imgSticker.getHeight());
        // Later children of a ViewGroup draw over earlier ones, so this places the colour layer
        // above the frame.
        assertTrue(a.cardScreen.indexOfChild(a.imgSticker) > a.cardScreen.indexOfChild(a.imgBg));
    }

    @Test
    public void saveYesWritesTheFileAndOpensTheSaveScreenNoWritesNothing() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Creative Photo Frame");
        click(a.imgdone);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // list() returns null when the folder does not exist, which also counts as nothing
        // written.
        assertTrue(dir.list() == null || dir.list().length == 0);
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a.imgdone);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // The save keeps its screenshot in the ScreenshotHolder singleton, and the save screen
        // later shows this same instance.
        Bitmap picture = ScreenshotHolder.getInstance().bitmap;
        // The screenshot has the card's laid-out height, and the written file decodes to that
        // height too.
        assertEquals(a.cardScreen.getLayoutParams().height, picture.getHeight());
        assertEquals(picture.getHeight(), BitmapFactory.decodeFile(saved[0].getPath()).getHeight());
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Save_CreativeFrame.class.getName(), open.getComponent().getClassName());
        Activity_Save_CreativeFrame saveScreen = Robolectric.buildActivity(Activity_Save_CreativeFrame.class, open).setup().get();
        assertSame(picture, bitmap(saveScreen.findViewById(R.id.imgSaved)));
    }

    @Test
    public void fullScreenTextFillsTheCardAndSecondTapWrapsIt() {
        click(a.textfullscreen);
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, a.tvText.getLayoutParams().width);
        click(a.textfullscreen);
        assertEquals(RelativeLayout.LayoutParams.WRAP_CONTENT, a.tvText.getLayoutParams().width);
    }

    @Test
    public void typedTextIsStoredWhenTheEditorCloses() {
        a.edttext.setText("Sunny day");
        // destroy() takes the editor through onDestroy, after which the typed text must be in the
        // store.
        controller.destroy();
        ArrayList<StickerData> saved = new StickerStore().loadStickers(a);
        assertEquals("Sunny day", saved.get(saved.size() - 1).text);
    }

    @Test
    public void pickedQuoteLandsOnTheText() {
        click(a.llCahngeText);
        IntentForResult toCategories = shadowOf(a).getNextStartedActivityForResult();
        // 33 is also the request code the category screen uses for its quote list, as QuotesTest
        // checks.
        assertEquals(33, toCategories.requestCode);
        Activity_MSG_Category_CreativeFrame cat = Robolectric.buildActivity(Activity_MSG_Category_CreativeFrame.class, toCategories.intent).setup().get();
        IntentForResult toList = QuotesTest.openCategory(cat, 1, "Hindi thoughts");
        Activity_MSG_CreativeFrame msg = QuotesTest.list(toList.intent);
        QuotesTest.row(msg.RvCatlist, 0).findViewById(R.id.tvlbl).performClick();
        // Results travel back by hand in reverse order of opening: the list's result to the
        // category screen, then the category's result to the editor.
        shadowOf(cat).receiveResult(toList.intent, shadowOf(msg).getResultCode(), shadowOf(msg).getResultIntent());
        shadowOf(a).receiveResult(toCategories.intent, shadowOf(cat).getResultCode(), shadowOf(cat).getResultIntent());
        // Both the shown text and the edit box take the picked quote, row 0 of the Hindi category.
        assertEquals(AppContent.hindiQuotes[0], a.tvText.getText().toString());
        assertEquals(AppContent.hindiQuotes[0], a.edttext.getText().toString());
    }
}
