/*
 * Draws a tap-target indicator made of a filled circle around a center point and a separate
 * circular path, both sized from baseRadius. setCenter fixes the center and a bounding square.
 * setScale sets the circle's radius and alpha, and updatePath rebuilds the path and applies its
 * own alpha to the paint. draw always draws corners, so updatePath must have run before the first
 * draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

public class CircleIndicator extends ShapeTool {
    public int alpha;
    public float baseRadius;
    public float pathRadius;
    public Path corners;
    public float curRadius;
    public int maxAlpha;
    public Paint paint = new Paint();
    public PointF pos = new PointF();
    public RectF rect = new RectF();

    public CircleIndicator() {
        this.paint.setAntiAlias(true);
    }

    @Override
    public void setCenter(PromptOptions parent, float x, float y) {
        this.pos.x = x;
        this.pos.y = y;
        // The bounding square uses baseRadius, not the current scaled radius.
        this.rect.left = this.pos.x - this.baseRadius;
        this.rect.top = this.pos.y - this.baseRadius;
        this.rect.right = this.pos.x + this.baseRadius;
        this.rect.bottom = this.pos.y + this.baseRadius;
    }

    @Override
    public void setScale(float scale, float alpha) {
        this.curRadius = this.baseRadius * scale;
        // For example, baseAlpha 200 with alpha 0.5 gives 100.
        this.alpha = (int) (((float) baseAlpha) * alpha);
    }

    public void draw(Canvas canvas) {
        if (showCircle) {
            int oldAlpha = this.paint.getAlpha();
            int oldColor = this.paint.getColor();
            // A fully transparent color is replaced by opaque white.
            if (oldColor == Color.TRANSPARENT) {
                this.paint.setColor(Color.WHITE);
            }
            this.paint.setAlpha(this.alpha);
            canvas.drawCircle(this.pos.x, this.pos.y, this.curRadius, this.paint);
            // Restoring color and alpha lets the path drawn next use the paint settings from
            // updatePath.
            this.paint.setColor(oldColor);
            this.paint.setAlpha(oldAlpha);
        }
        canvas.drawPath(this.corners, this.paint);
    }

    public void updatePath(PromptOptions layout, float scale, float alpha) {
        this.paint.setAlpha((int) (((float) this.maxAlpha) * alpha));
        this.pathRadius = this.baseRadius * scale;
        this.corners = new Path();
        this.corners.addCircle(this.pos.x, this.pos.y, this.pathRadius, Path.Direction.CW);
    }
}
