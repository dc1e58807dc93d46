/*
 * Drawable sticker tagged with an integer type that is itself a touch listener. It passes each
 * touch down, move and up event, with the sticker view and the motion event, to the listener field
 * when that field is set. With no listener, the events are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.sticker.CVFrameStickerView;

public class TouchableSticker extends DrawableSticker implements StickerTouchListener {
    public StickerTouchListener listener;
    public float touchDownX;
    public float touchDownY;
    public float touchRadius = 30.0f;
    /**
     * The initial 0 is always overwritten by the constructor's type argument.
     */
    public int stickerType = 0;

    public TouchableSticker(Drawable drawable, int type) {
        super(drawable);
        this.stickerType = type;
    }

    @Override
    public void onTouchDown(CVFrameStickerView stickerView, MotionEvent motionEvent) {
        if (this.listener != null) {
            this.listener.onTouchDown(stickerView, motionEvent);
        }
    }

    @Override
    public void onTouchMove(CVFrameStickerView stickerView, MotionEvent motionEvent) {
        if (this.listener != null) {
            this.listener.onTouchMove(stickerView, motionEvent);
        }
    }

    @Override
    public void onTouchUp(CVFrameStickerView stickerView, MotionEvent motionEvent) {
        if (this.listener != null) {
            this.listener.onTouchUp(stickerView, motionEvent);
        }
    }
}
