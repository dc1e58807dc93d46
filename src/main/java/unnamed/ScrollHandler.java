/*
 * Default handler that reports itself disabled and, on scroll, only extends the shape path with a
 * line to (f, 0).
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public class ScrollHandler {
    public void onScroll(float f, float f2, float f3, ShapePath scrollListener) {
        scrollListener.lineTo(f, 0.0f);
    }

    public boolean isEnabled() {
        return false;
    }
}
