/*
 * Holds the frame list by reference and loads each cell's imgThumb through Glide with a
 * placeholder. On a tap it passes the full-size img URL, not the thumbnail, to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import java.util.ArrayList;

/**
 * The frame grid: each cell shows a frame's thumbnail; a tap hands its position and image URL to
 * the FrameClickListener.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
    public final Context context;
    /**
     * Shared with the caller by reference, so whoever changes it must notify this adapter.
     */
    public final ArrayList<FrameItem> frames;
    public final FrameClickListener listener;

    public class FrameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public FrameViewHolder(View item) {
            super(item);
            image = item.findViewById(R.id.iv_Frame);
            // Set once per holder, the listener reads the adapter position at tap time, so a
            // recycled holder reports the item it shows now.
            item.setOnClickListener(v -> listener.onFrameClick(getBindingAdapterPosition(), frames.get(getBindingAdapterPosition()).img));
        }
    }

    public FrameAdapter(Context context, ArrayList<FrameItem> frames, FrameClickListener listener) {
        this.context = context;
        this.frames = frames;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_cvframe, parent, false));
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {
        // Glide ties the request to the adapter's context, so loads stop with that context's
        // lifecycle. The placeholder shows until the thumbnail arrives.
        Glide.with(context).load(frames.get(position).imgThumb).placeholder(R.drawable.placeholder).into(holder.image);
    }
}
