/*
 * Reads the clipHalf attribute once at inflation. On every draw, it clips the canvas to the chosen
 * half before the ordinary image drawing runs.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

/**
 * An image view that shows its image clipped to its shape: the whole view, or only its top,
 * bottom, left or right half (attribute clipHalf). A plain ImageView underneath, so it inflates
 * without Fresco.
 */
public class CVFrameShapedDraweeView extends AppCompatImageView {
    /** 0 the whole view, 1 top, 2 bottom, 3 left, 4 right half. */
    public int clipHalf;

    public CVFrameShapedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CVFrameShapedDraweeView);
        // Defaults to 0 when the attribute is absent, which leaves the view unclipped.
        clipHalf = a.getInt(R.styleable.CVFrameShapedDraweeView_clipHalf, 0);
        // TypedArray must be recycled after reading.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (clipHalf != 0) {
            // Example: in a 300x200 view, 4 gives (150, 0, 300, 200) and 1 gives (0, 0, 300, 100).
            // Any other non-zero value, such as 5, clips to the whole view.
            canvas.clipRect(clipHalf == 4 ? w / 2 : 0, clipHalf == 2 ? h / 2 : 0,
                    clipHalf == 3 ? w / 2 : w, clipHalf == 1 ? h / 2 : h);
        }
        // The clip is set before super.onDraw so that the image's pixels outside it are cut.
        super.onDraw(canvas);
    }
}
