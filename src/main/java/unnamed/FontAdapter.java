/*
 * Shows each font file name in a TextView set in that font, loaded from assets/fonts/<name>. Taps
 * are reported by index, so the listener resolves the name in the same array.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

/**
 * The font list of TextStylePanel: each font file's name, shown in that font; a tap hands its
 * position to the activity, which implements FontSelectListener.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface FontSelectListener {
        void onFontSelected(int position);
    }

    public Context context;
    public String[] fonts;
    public FontSelectListener listener;

    public FontAdapter(Context context, String[] fonts) {
        this.context = context;
        this.fonts = fonts;
        // The context must implement FontSelectListener, or construction fails with
        // ClassCastException.
        this.listener = (FontSelectListener) context;
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_cvframe, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The root of the inflated row layout has to be a TextView for this cast to succeed.
        TextView textView = (TextView) holder.itemView;
        textView.setText(fonts[position]);
        // A new Typeface is built from the asset on every bind, including rebinds while scrolling.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
        // The lambda sends the position captured at bind time.
        textView.setOnClickListener(v -> listener.onFontSelected(position));
    }
}
