/*
 * Glide reports the frame's load through these callbacks, and both success and failure end in
 * showPhoto. That method decodes the user's photo from activity.uri once, sets the same bitmap on
 * iv_Gallery and the four border views, and gives iv_Gallery a TouchFocusListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * Glide target for the editor's frame: shows the frame on imgBg, sizes cardScreen to the frame's
 * aspect across the screen width, and then puts the user's photo on iv_Gallery and the border views.
 */
public class ImageLoadCallback extends CustomTarget<Bitmap> {
    public Activity_Editor_CreativeFrame activity;

    public ImageLoadCallback(Activity_Editor_CreativeFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        activity.imgBg.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Bitmap frame, Transition<? super Bitmap> transition) {
        activity.imgBg.setImageBitmap(frame);
        // The save code sizes its capture by these layout params, so they hold explicit pixels.
        ViewGroup.LayoutParams params = activity.cardScreen.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        // Keeps the frame's aspect: a 1080-pixel screen and an 800x1000 frame give 1080 * 1000 /
        // 800 = 1350. Multiplying before dividing limits the truncation of integer division.
        params.height = params.width * frame.getHeight() / frame.getWidth();
        activity.cardScreen.setLayoutParams(params);
        showPhoto();
    }

    /** The placeholder stays on imgBg; the photo still shows. */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        showPhoto();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Glide calls this when the request is cleared, and imgBg lets go of the bitmap Glide had
        // handed it.
        activity.imgBg.setImageDrawable(placeholder);
    }

    public void showPhoto() {
        // Runs on the main thread, where Glide delivers these callbacks, and decodes the photo
        // once for all five views.
        Bitmap photo = activity.loadBitmapFromUri(activity.uri);
        activity.iv_Gallery.setImageBitmap(photo);
        // A new touch listener is attached each time showPhoto runs.
        activity.iv_Gallery.setOnTouchListener(new TouchFocusListener());
        activity.imgaddt.setImageBitmap(photo);
        activity.imgaddb.setImageBitmap(photo);
        activity.imgaddl.setImageBitmap(photo);
        activity.imgaddr.setImageBitmap(photo);
    }
}
