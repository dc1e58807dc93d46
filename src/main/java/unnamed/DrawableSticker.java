/*
 * Draws the drawable at its intrinsic size through matrix. The same matrix maps sticker points
 * onto the layer, and its inverse serves hit tests, so moving, scaling or flipping a sticker only
 * means editing matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker of the sticker layer: a drawable at its own size, placed on the layer by a Matrix.
 */
public class DrawableSticker {
    public Drawable drawable;
    /**
     * final: callers change the transform in place with set, preScale or postRotate rather than
     * swapping in a new Matrix.
     */
    public final Matrix matrix = new Matrix();

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public void draw(Canvas canvas) {
        // save and restore keep this sticker's matrix off whatever the canvas draws next.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Maps points given in the sticker's own coordinates (x, y pairs) onto the layer, in place.
     */
    public float[] mapPoints(float... points) {
        matrix.mapPoints(points);
        return points;
    }

    /**
     * Whether the layer point lies on the sticker.
     */
    public boolean contains(float x, float y) {
        // The touch is mapped back into sticker space: under a 2x scale, layer point (40, 20)
        // becomes (20, 10) and is tested against 0..width and 0..height.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
