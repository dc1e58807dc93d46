/*
 * Only onTouchMove acts. Each move rebuilds the transform from downMatrix, so scale and angle are
 * measured against the touch-down state and don't build up from one move to the next.
 */
package unnamed;

import android.view.MotionEvent;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.sticker.CVFrameStickerView;

/**
 * The scale handle: as the finger moves, the current sticker scales by the finger's distance from
 * the sticker's centre and turns with its angle, both taken against where the finger went down.
 */
public class ScaleIcon implements StickerTouchListener {
    @Override
    public void onTouchDown(CVFrameStickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchMove(CVFrameStickerView stickerView, MotionEvent motionEvent) {
        DrawableSticker sticker = stickerView.getCurrentSticker();
        sticker.matrix.set(stickerView.downMatrix);
        // The centre is mapped through downMatrix, so the pivot is where the sticker's centre was
        // at touch-down.
        float[] c = sticker.mapPoints(sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        float dx0 = stickerView.downX - c[0], dy0 = stickerView.downY - c[1];
        float dx = motionEvent.getX() - c[0], dy = motionEvent.getY() - c[1];
        // Example: the finger went down 50 px from the centre and is now 100 px away, giving scale
        // 2; moving from right of the centre to straight below it gives an atan2 difference of 90
        // degrees.
        float scale = (float) (Math.hypot(dx, dy) / Math.hypot(dx0, dy0));
        sticker.matrix.postScale(scale, scale, c[0], c[1]);
        sticker.matrix.postRotate((float) Math.toDegrees(Math.atan2(dy, dx) - Math.atan2(dy0, dx0)), c[0], c[1]);
        stickerView.invalidate();
    }

    @Override
    public void onTouchUp(CVFrameStickerView stickerView, MotionEvent motionEvent) {
    }
}
