/*
 * A callback contract for touches on a sticker handle. Down, move and up each receive the sticker
 * view and the MotionEvent as they happen.
 */
package unnamed;

import android.view.MotionEvent;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.sticker.CVFrameStickerView;

/**
 * Receives the touches that land on a sticker handle.
 */
public interface StickerTouchListener {
    void onTouchDown(CVFrameStickerView stickerView, MotionEvent motionEvent);

    void onTouchMove(CVFrameStickerView stickerView, MotionEvent motionEvent);

    void onTouchUp(CVFrameStickerView stickerView, MotionEvent motionEvent);
}
