package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    /**
     * The context is not used.
     */
    public SmoothLinearLayoutManager(Context context, int i, boolean z) {
        super(i, z);
    }

    @Override
    public void W0(RecyclerView recyclerView, RecyclerView.x state, int position) {
        RecyclerView.w linearSmoothScroller = new SmoothScrollerBase(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The value per pixel is inverse to density, so one inch always costs 100. At 400
                // dpi that is 0.25 per pixel.
                return 100.0f / ((float) displayMetrics.densityDpi);
            }
        };
        // The target position must be set before the scroller is started.
        linearSmoothScroller.a = position;
        X0(linearSmoothScroller);
    }
}
