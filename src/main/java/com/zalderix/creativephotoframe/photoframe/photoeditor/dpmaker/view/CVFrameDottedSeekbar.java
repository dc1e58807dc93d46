/*
 * Extends AppCompatSeekBar and, after the normal bar is drawn, stamps one drawable at the
 * horizontal position of each stored progress value.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * A seek bar that draws a mark at each of the given progress values.
 */
public class CVFrameDottedSeekbar extends AppCompatSeekBar {
    /**
     * Each value is expected to lie in 0..getMax(). An empty array draws no marks.
     */
    public int[] dots = new int[0];
    public Drawable dotsDrawable;

    public CVFrameDottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDots(int[] dots) {
        this.dots = dots;
        invalidate();
    }

    public void setDotsDrawable(int resId) {
        dotsDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped when no drawable is set, and when max is zero, which would otherwise divide by
        // zero below.
        if (dotsDrawable == null || getMax() == 0) {
            return;
        }
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        int w = dotsDrawable.getIntrinsicWidth(), h = dotsDrawable.getIntrinsicHeight();
        // The mark is centred vertically in the view using the drawable's intrinsic height.
        int top = (getHeight() - h) / 2;
        for (int dot : dots) {
            // Multiplying before dividing keeps integer precision. Example: width 600, padding 20
            // on each side, track 560, max 100, dot 50, mark width 16 gives x = 20 + 280 - 8 =
            // 292, so the mark's centre sits at the matching thumb position.
            int x = getPaddingLeft() + track * dot / getMax() - w / 2;
            // One drawable is reused for every mark by moving its bounds before each draw.
            dotsDrawable.setBounds(x, top, x + w, top + h);
            dotsDrawable.draw(canvas);
        }
    }
}
