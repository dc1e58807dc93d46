/*
 * Draws a text string as a sticker. Two StaticLayouts share the same text, width and alignment:
 * one uses textPaint for the fill, the other strokePaint in STROKE style for the outline.
 * getWidth, getHeight and draw all read these cached layouts, so resizeText must be called after
 * any change to the text, the paints or the alignment. The inherited drawable field serves as the
 * background, and the inherited matrix places the sticker on the canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A sticker of text: its lines are laid out with the alignment in a box as wide as the widest
 * line, inside padding. It draws its background, then the outline when stroke is on, then the text.
 */
public class TextSticker extends DrawableSticker {
    public String text = "";
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean stroke;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /**
     * Space between the text and the edge of its background, in pixels.
     */
    public int padding;
    public StaticLayout textLayout;
    public StaticLayout strokeLayout;
    public float scaledDensity;

    public TextSticker(Context context) {
        // There is no drawable at first, so draw skips the background until one is set.
        super(null);
        // Kept to turn sp sizes into pixels in setTextSize.
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        strokePaint.setStyle(Paint.Style.STROKE);
        // Builds layouts for the empty text so that size and drawing work before any text is set.
        resizeText();
    }

    /**
     * Sets the size of the text in sp.
     */
    public void setTextSize(float size) {
        // Both paints get the same size so the outline matches the fill. The cached layouts keep
        // the old size until resizeText runs.
        textPaint.setTextSize(size * scaledDensity);
        strokePaint.setTextSize(size * scaledDensity);
    }

    /**
     * Lays the text out again with the current paints and alignment.
     */
    public void resizeText() {
        // The width is the widest line's desired width rounded up, so no line wraps: 120.3 px
        // gives 121. Empty text gives 0.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        // A spacing multiplier of 1 with 0 extra keeps the font's own line height; includePad
        // false adds no extra top or bottom padding.
        textLayout = new StaticLayout(text, textPaint, width, alignment, 1f, 0f, false);
        strokeLayout = new StaticLayout(text, strokePaint, width, alignment, 1f, 0f, false);
    }

    /**
     * Uses the drawable, filled with the color, as the background.
     */
    public void setTextBackground(Drawable background, int color) {
        // The SRC tint mode replaces the drawable's own colours with the tint colour.
        background.setTintMode(PorterDuff.Mode.SRC);
        background.setTint(color);
        setBackground(background);
    }

    public void setBackground(Drawable background) {
        this.drawable = background;
    }

    @Override
    public int getWidth() {
        // The background box: a layout 121 px wide with padding 10 gives 141.
        return textLayout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return textLayout.getHeight() + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Everything after this is drawn in the sticker's own coordinates, which matrix maps onto
        // the canvas; restore undoes it.
        canvas.concat(matrix);
        if (drawable != null) {
            // The background is resized on every draw, so it follows changes to the text or the
            // padding.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        canvas.translate(padding, padding);
        if (stroke) {
            // The outline is drawn first, so the fill is painted over its inner half.
            strokeLayout.draw(canvas);
        }
        textLayout.draw(canvas);
        canvas.restore();
    }
}
