/*
 * Acts only on touch-up. It removes the view's current sticker from stickers, clears
 * currentSticker so nothing stays selected, and redraws.
 */
package unnamed;

import android.view.MotionEvent;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.sticker.CVFrameStickerView;

/**
 * The delete handle: lifting the finger removes the current sticker.
 */
public class DeleteIcon implements StickerTouchListener {
    @Override
    public void onTouchDown(CVFrameStickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchMove(CVFrameStickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchUp(CVFrameStickerView stickerView, MotionEvent motionEvent) {
        stickerView.stickers.remove(stickerView.getCurrentSticker());
        // Cleared after the removal so that the view keeps no reference to the sticker it no
        // longer has.
        stickerView.currentSticker = null;
        stickerView.invalidate();
    }
}
