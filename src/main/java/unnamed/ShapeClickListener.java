/*
 * Handles a tap on one row of the editor's ImageAdapter, and reaches the activity through the
 * context of the adapter's inflater. The adapter's type decides the action. Type 2 shows the row's
 * drawable on imgBg. Type 3 turns the row's drawable into a tiled BitmapShader (row 0 gives none)
 * and sets it on the selected text sticker's text paint, then lays the text out again and redraws.
 * Any other type does nothing.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * A tap on a row of the editor's image lists. In the frame list (type 2) the frame goes on imgBg;
 * in the pattern list (type 3) the pattern fills the selected text sticker's text, and row 0
 * removes it.
 */
public class ShapeClickListener implements View.OnClickListener {
    public Activity_Editor_CreativeFrame.ImageAdapter adapter;
    public int position;

    public ShapeClickListener(Activity_Editor_CreativeFrame.ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The inflater's context must be the editor activity, or this cast fails.
        Activity_Editor_CreativeFrame activity = (Activity_Editor_CreativeFrame) adapter.mInflater.getContext();
        if (adapter.type == 2) {
            // Row 0 is ic_trans, which shows no frame.
            activity.imgBg.setImageResource(adapter.imageIds[position]);
        } else if (adapter.type == 3) {
            DrawableSticker sticker = activity.stickerView.getCurrentSticker();
            // With no sticker selected the activity shows its prompt and nothing changes; a
            // selected sticker that is not a TextSticker is passed over without a message.
            if (sticker == null) {
                activity.showSelectObjectToast();
            } else if (sticker instanceof TextSticker) {
                // REPEAT on both axes tiles the pattern across the glyphs. The shader is also kept
                // in activity.shader, and null there means the plain text colour.
                activity.shader = position == 0 ? null : new BitmapShader(BitmapFactory.decodeResource(activity.getResources(),
                        adapter.imageIds[position]), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                ((TextSticker) sticker).textPaint.setShader(activity.shader);
                ((TextSticker) sticker).resizeText();
                // resizeText rebuilds the cached layouts first, so this redraw uses the new paint.
                activity.stickerView.invalidate();
            }
        }
    }
}
