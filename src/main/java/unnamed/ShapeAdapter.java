/*
 * Fills a RecyclerView with one ImageView per drawable id in shapeIds, in array order. A tapped
 * image sends its adapter position to the ShapeSelectListener, and that listener is the same
 * Context passed to the constructor. Rows keep no state of their own, so every bind looks up the
 * image view again and replaces its click handler.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

/**
 * The sticker grid (Rvshapelist): one image per drawable id; a tap hands its position to the
 * activity, which implements ShapeSelectListener.
 */
public class ShapeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ShapeSelectListener {
        void onShapeSelected(int position);
    }

    public LayoutInflater inflater;
    public int[] shapeIds;
    public ShapeSelectListener listener;

    public ShapeAdapter(Context context, int[] shapeIds) {
        this.inflater = LayoutInflater.from(context);
        this.shapeIds = shapeIds;
        // The context must implement ShapeSelectListener, or this cast throws ClassCastException
        // when the adapter is built.
        this.listener = (ShapeSelectListener) context;
    }

    @Override
    public int getItemCount() {
        return shapeIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row keeps
        // no cached views.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_shape_list_cvframe, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.imgShape);
        imageView.setImageResource(shapeIds[position]);
        // The lambda keeps the position from bind time; a row that moves without being bound again
        // reports its old position.
        imageView.setOnClickListener(v -> listener.onShapeSelected(position));
    }
}
