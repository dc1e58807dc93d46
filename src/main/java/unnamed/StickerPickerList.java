/*
 * Shows a fixed list of emoji strings in a RecyclerView, one TextView row each. A tap calls
 * drawEmoji, which renders that emoji as text into a new 96 by 96 bitmap. The resulting
 * BitmapDrawable goes to the StickerPickListener, which must be the Context given to the
 * constructor. The list is static and the same for every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

/**
 * The emoji grid of EmojiPanel. A tap draws that emoji as text into a bitmap and hands it, as a
 * Drawable, to the activity, which implements StickerPickListener.
 */
public class StickerPickerList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface StickerPickListener {
        void onStickerPicked(Drawable drawable);
    }

    public static String[] emojis = {"😀", "😂", "😍", "😎", "😢", "😡", "👍", "👏", "🙏", "❤", "⭐", "🔥", "🎉", "🎂", "🌸", "🌈"};
    public Context context;
    public StickerPickListener listener;

    public StickerPickerList(Context context) {
        this.context = context;
        // A context that does not implement StickerPickListener makes this cast throw when the
        // adapter is built.
        this.listener = (StickerPickListener) context;
    }

    @Override
    public int getItemCount() {
        return emojis.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view of item_emoji_cvframe must be a TextView, because onBindViewHolder casts
        // itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emoji_cvframe, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(emojis[position]);
        // A new bitmap is drawn on every tap, so each pick hands over its own Drawable.
        holder.itemView.setOnClickListener(v -> listener.onStickerPicked(drawEmoji(emojis[position])));
    }

    /**
     * The emoji drawn centred on a transparent square 96 pixels wide.
     */
    public Drawable drawEmoji(String emoji) {
        // ARGB_8888 starts fully transparent, so only the glyph shows.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(72);
        paint.setTextAlign(Paint.Align.CENTER);
        // Align.CENTER centres the glyph on x 48. The baseline moves down by half of minus (ascent
        // + descent), which puts the text's vertical middle at 48. For example, an ascent of -67
        // and a descent of 18 give a baseline of 48 + 24.5 = 72.5.
        new Canvas(bitmap).drawText(emoji, 48, 48 - (paint.ascent() + paint.descent()) / 2, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
