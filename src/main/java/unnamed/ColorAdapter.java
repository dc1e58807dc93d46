/*
 * Paints each int in colors onto a swatch view and reports taps by index only, so the listener has
 * to look up the colour in the same array.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

/**
 * The colour palette row (Rvcolorlist): one swatch per colour; a tap hands its position to the
 * activity, which implements ColorSelectListener.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ColorSelectListener {
        void onColorSelected(int position);
    }

    public LayoutInflater inflater;
    public int[] colors;
    public ColorSelectListener listener;

    /**
     * The context must implement ColorSelectListener, or this cast throws ClassCastException when
     * the adapter is built.
     */
    public ColorAdapter(Context context, int[] colors) {
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
        this.listener = (ColorSelectListener) context;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass exists because RecyclerView.ViewHolder is abstract; no child
        // views are looked up, since the row is the swatch itself.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_color_cvframe, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(colors[position]);
        // The lambda captures the position at bind time, so tapping the third swatch sends 2.
        holder.itemView.setOnClickListener(v -> listener.onColorSelected(position));
    }
}
