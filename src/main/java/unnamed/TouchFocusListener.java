/*
 * Lets the user move and pinch-scale whatever view it is set on. One finger shifts the view's
 * translation by how far the finger moved on screen since the last event. Two fingers scale the
 * view evenly by the ratio of the current finger distance to the distance when the second finger
 * landed. The fields carry this gesture state from event to event, and every event is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched view with one finger and scales it with two.
 */
public class TouchFocusListener implements View.OnTouchListener {
    public float lastX;
    public float lastY;
    public float startDistance;
    public float startScale;
    /** Set when a finger lifts, so that the next move picks up the remaining finger without a jump. */
    public boolean resync;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resync = false;
                // Raw screen coordinates are used because the view's own coordinates shift as it
                // is translated.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The base for the pinch: the finger distance and scale at the moment another
                // finger lands. A third finger resets both.
                startDistance = distance(view, event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // A start distance of 0 (two fingers on the same spot) would divide by zero,
                    // so that pinch never scales.
                    if (startDistance > 0) {
                        // For example, a start scale of 1 with a start distance of 200, now 300
                        // apart, gives a scale of 1.5.
                        float scale = startScale * distance(view, event) / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    if (!resync) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    // After a lift, this first move only takes up the remaining finger's position;
                    // the movement starts on the next event.
                    resync = false;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                resync = true;
                break;
        }
        return true;
    }

    /** The distance between the first two fingers, in screen pixels. */
    private float distance(View view, MotionEvent event) {
        // getX is in the view's local, unscaled coordinates, so multiplying by scaleX gives screen
        // pixels: 100 local at a scale of 2 is 200.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) * view.getScaleX();
    }
}
