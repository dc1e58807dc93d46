/*
 * Binds the list of binned categories that Activity_Bin_CreativeFrame passes in, loading each
 * image with Glide. The list object is shared with that activity, so a removal here is visible
 * there. A restore removes the row and rewrites the whole bin through the activity's static store.
 * It also sets RESULT_OK so the caller knows to refresh, and shows the activity's empty view once
 * no rows remain.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Bin_CreativeFrame;

import java.util.ArrayList;

/**
 * Grid of the binned categories, each with its image, name and a restore button that takes it out
 * of the bin.
 */
public class BinAdapter extends RecyclerView.Adapter<BinAdapter.BinViewHolder> {
    public final Activity_Bin_CreativeFrame activity;
    /**
     * The very list the activity owns; restore removes from it directly.
     */
    public final ArrayList<CategoryItem> items;

    public class BinViewHolder extends RecyclerView.ViewHolder {
        public ImageView frameImage;
        public ImageView restoreButton;
        public TextView nameText;

        public BinViewHolder(View item) {
            super(item);
            frameImage = item.findViewById(R.id.ivItemFrame);
            // The layout's remove button is reused as a restore button. It gets a revert icon and
            // is made visible for every row.
            restoreButton = item.findViewById(R.id.iv_RemoveCat);
            nameText = item.findViewById(R.id.tv_CategoryName);
            restoreButton.setImageResource(android.R.drawable.ic_menu_revert);
            restoreButton.setVisibility(View.VISIBLE);
            restoreButton.setOnClickListener(view -> {
                // A second tap while the row animates away has no position any more.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    restore(getAdapterPosition());
                }
            });
        }
    }

    public BinAdapter(Activity_Bin_CreativeFrame activity, ArrayList<CategoryItem> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Takes the category out of the bin, so the home screen (told by RESULT_OK) shows it again.
     */
    public void restore(int position) {
        // Removed before saving, so the stored bin no longer contains the restored category.
        this.items.remove(position);
        // Writes the remaining list. An empty list is saved as an empty JSON array, which
        // CategoryStore.load reports as null.
        Activity_Bin_CreativeFrame.store.save(this.activity, this.items);
        // Any restore makes the result OK, even if later rows are left in the bin.
        this.activity.setResult(Activity_Bin_CreativeFrame.RESULT_OK);
        // Notified after the removal so the adapter's positions match the list.
        notifyItemRemoved(position);
        // After the last restore, the grid is hidden and the activity's empty view is shown in its
        // place.
        if (this.items.isEmpty()) {
            this.activity.recyclerView.setVisibility(View.GONE);
            this.activity.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(BinViewHolder holder, int position) {
        holder.nameText.setText(this.items.get(position).name);
        // Glide ties the request to the activity's lifecycle and loads the full category image,
        // not the thumbnail.
        Glide.with(this.activity).load(this.items.get(position).image).into(holder.frameImage);
    }

    @Override
    public BinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        return new BinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list_cvframe, parent, false));
    }
}
