/*
 * Acts only on touch-up, where it mirrors the current sticker horizontally and redraws.
 */
package unnamed;

import android.view.MotionEvent;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.sticker.CVFrameStickerView;

/**
 * The flip handle: lifting the finger mirrors the current sticker left to right, about its centre.
 */
public class FlipIcon implements StickerTouchListener {
    @Override
    public void onTouchDown(CVFrameStickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchMove(CVFrameStickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchUp(CVFrameStickerView stickerView, MotionEvent motionEvent) {
        DrawableSticker sticker = stickerView.getCurrentSticker();
        // preScale works in sticker coordinates, so the pivot is the sticker's own centre: a
        // 100x60 sticker flips about (50, 30) and keeps its place on the layer.
        sticker.matrix.preScale(-1f, 1f, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        stickerView.invalidate();
    }
}
