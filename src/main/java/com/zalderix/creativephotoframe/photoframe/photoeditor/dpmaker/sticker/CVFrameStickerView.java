/*
 * Holds a list of DrawableSticker objects and a list of TouchableSticker handles and draws both on
 * top of whatever lies below. One gesture runs from ACTION_DOWN to ACTION_UP. On down, the view
 * picks either a handle or a sticker and snapshots that sticker's matrix. On move, it either
 * forwards the event to the handle or rebuilds the sticker's translation from the snapshot. On up,
 * it either ends the handle's gesture or reports a tap or double tap to eventListener. Handle
 * positions are recomputed from the current sticker's matrix each time they are drawn or
 * hit-tested.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableSticker;
import unnamed.StickerEventListener;
import unnamed.TouchableSticker;

/**
 * The editor's sticker layer. It draws its stickers in the order added and the handle icons at the
 * current sticker's corners. A touch on a handle goes to that handle; otherwise it selects the top
 * sticker under the finger, which a drag then moves. A touch on no sticker clears the selection
 * and passes on to the views below.
 */
public class CVFrameStickerView extends View {
    /**
     * When true, handles are neither drawn nor hit-tested, so every touch is judged against the
     * stickers alone.
     */
    public boolean hideIcons;
    /**
     * Keeps a dragged sticker's centre inside the view.
     */
    public boolean constrained;
    /**
     * May be null, in which case taps and double taps are not reported.
     */
    public StickerEventListener eventListener;
    public final List<DrawableSticker> stickers = new ArrayList<>();
    /**
     * Each handle's stickerType chooses which corner of the current sticker it sits on.
     */
    public List<TouchableSticker> icons = new ArrayList<>();
    /**
     * Null when nothing is selected. In that state no handles show, and a touch outside every
     * sticker is not consumed.
     */
    public DrawableSticker currentSticker;
    /**
     * Set on ACTION_DOWN when the touch hits a handle, and cleared on ACTION_UP after the handle
     * is told.
     */
    public TouchableSticker currentIcon;
    /**
     * The current sticker's matrix and the finger's position when the finger went down.
     */
    public final Matrix downMatrix = new Matrix();
    public float downX;
    public float downY;
    /**
     * The sticker and event time of the last single tap, used to recognise a second tap as a
     * double tap.
     */
    public DrawableSticker lastTapped;
    public long lastTapTime;

    public CVFrameStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcons(List<TouchableSticker> icons) {
        this.icons = icons;
        invalidate();
    }

    public DrawableSticker getCurrentSticker() {
        return currentSticker;
    }

    /**
     * Adds the sticker centred in the view and selects it.
     */
    public void addSticker(DrawableSticker sticker) {
        // setTranslate replaces any earlier transform. Example: a 400x300 sticker in a 1080x1920
        // view is moved to (340, 810). If called before layout, the width and height are 0 and the
        // offsets come out negative.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && !hideIcons) {
            // Recomputed on every frame because the sticker may have moved or been transformed
            // since the last draw.
            placeIcons();
            for (TouchableSticker icon : icons) {
                icon.draw(canvas);
            }
        }
    }

    /**
     * Centres each handle on its corner of the current sticker; stickerType counts the corners
     * 0 top left, 1 top right, 2 bottom left, 3 bottom right.
     */
    public void placeIcons() {
        float w = currentSticker.getWidth(), h = currentSticker.getHeight();
        // Returns the four corners in view coordinates as x,y pairs, so corner k is at indices 2k
        // and 2k+1. stickerType must therefore be 0 to 3. Example: the sticker above with a 60x60
        // handle of type 3 has its corner at (740, 1110), and the handle is moved to (710, 1080).
        float[] corners = currentSticker.mapPoints(0, 0, w, 0, 0, h, w, h);
        for (TouchableSticker icon : icons) {
            icon.matrix.setTranslate(corners[icon.stickerType * 2] - icon.getWidth() / 2f,
                    corners[icon.stickerType * 2 + 1] - icon.getHeight() / 2f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // Handles are tested before stickers, so a handle that overlaps another sticker
                // takes the touch.
                currentIcon = findIcon(x, y);
                if (currentIcon == null) {
                    currentSticker = null;
                    // The loop keeps the last hit. Later stickers are drawn over earlier ones, so
                    // the top-most sticker under the finger wins.
                    for (DrawableSticker sticker : stickers) {
                        if (sticker.contains(x, y)) {
                            currentSticker = sticker;
                        }
                    }
                }
                invalidate();
                // Returning false on empty space means this view receives no more events of the
                // gesture, and it goes to the views below.
                if (currentSticker == null) {
                    return false;
                }
                // Snapshot taken so that every MOVE starts from the position at touch-down instead
                // of adding small deltas that would drift.
                downMatrix.set(currentSticker.matrix);
                if (currentIcon != null) {
                    currentIcon.onTouchDown(this, event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.onTouchMove(this, event);
                } else if (currentSticker != null) {
                    // Example: finger down at (100, 100) and now at (130, 90). The matrix is reset
                    // to the snapshot and then shifted by (30, -10).
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        // Maps the sticker's centre into view coordinates and shifts it back by
                        // the amount it lies outside. Example: a centre at (-30, 500) in a
                        // 1080-wide view gets a shift of (30, 0).
                        float[] c = currentSticker.mapPoints(currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
                        currentSticker.matrix.postTranslate(Math.min(Math.max(c[0], 0), getWidth()) - c[0],
                                Math.min(Math.max(c[1], 0), getHeight()) - c[1]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.onTouchUp(this, event);
                    currentIcon = null;
                } else if (currentSticker != null && eventListener != null
                        && Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // A second tap on the same sticker within the double-tap time is a double tap.
                    if (lastTapped == currentSticker && event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                        // Cleared so that a third quick tap starts a new single tap instead of
                        // forming another double tap.
                        lastTapped = null;
                        eventListener.onStickerDoubleTapped(currentSticker);
                    } else {
                        lastTapped = currentSticker;
                        lastTapTime = event.getEventTime();
                        eventListener.onStickerTapped(currentSticker);
                    }
                }
                return true;
            // Other actions, such as a cancel or extra pointers, are consumed without effect. The
            // next ACTION_DOWN resets the selection and the handle.
            default:
                return true;
        }
    }

    /**
     * The shown handle within its touch radius of the point, if any.
     */
    public TouchableSticker findIcon(float x, float y) {
        // Handles exist only for a selected sticker while they are shown, so this returns null
        // otherwise.
        if (currentSticker == null || hideIcons) {
            return null;
        }
        // Positions are refreshed here because a touch can arrive before the next onDraw has
        // placed the handles.
        placeIcons();
        for (TouchableSticker icon : icons) {
            float[] c = icon.mapPoints(icon.getWidth() / 2f, icon.getHeight() / 2f);
            // Compares the distance from the handle's mapped centre against touchRadius. The first
            // handle in list order that matches wins.
            if (Math.hypot(x - c[0], y - c[1]) <= icon.touchRadius) {
                return icon;
            }
        }
        return null;
    }
}
