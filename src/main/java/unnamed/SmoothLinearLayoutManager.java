/*
 * Linear layout manager whose smooth scrolls run at a speed set only by screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    /**
     * The context is passed on to LinearLayoutManager.
     */
    public SmoothLinearLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The time per pixel in ms is 100 divided by densityDpi. At 400 dpi that is 0.25
                // ms per pixel, so 1000 pixels take about 250 ms.
                return 100.0f / ((float) displayMetrics.densityDpi);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
