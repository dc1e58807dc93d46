/*
 * RecyclerView adapter that shows category cards, each with a name, a Glide-loaded image and a
 * remove button. Binding reads displayItems by position. It also reads the host activity's
 * editMode flag, which decides whether the remove button shows and whether the card pulses. Each
 * view holder wires click and long-click listeners that receive both the holder and the adapter.
 * Any exception during binding is printed and swallowed.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_CategoryList_CreativeFrame;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<CategoryItem> allItems;
    public CategoryActionListener actionListener;
    public CategoryClickListener clickListener;
    /**
     * Starts as the same list object as allItems, and getItemCount and binding read only this
     * list.
     */
    public ArrayList<CategoryItem> displayItems;
    public Context context;
    /**
     * Loaded once in the constructor and reused for every card that is bound in edit mode.
     */
    public final Animation pulseAnimation;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView frameImage;
        public ImageView removeButton;
        public TextView nameText;
        public CardView cardView;

        public CategoryViewHolder(View item) {
            super(item);
            frameImage = (ImageView) item.findViewById(R.id.ivItemFrame);
            removeButton = (ImageView) item.findViewById(R.id.iv_RemoveCat);
            nameText = (TextView) item.findViewById(R.id.tv_CategoryName);
            cardView = (CardView) item.findViewById(R.id.cv_Category);
            // Set once when the holder is created, so a recycled holder keeps the same listener
            // objects.
            item.setOnClickListener(new CategoryItemClickListener(this, CategoryAdapter.this));
            item.setOnLongClickListener(new CategoryItemLongClickListener(this, CategoryAdapter.this));
        }
    }

    public interface CategoryActionListener {
    }

    public interface CategoryClickListener {
    }

    public CategoryAdapter(Context context, ArrayList<CategoryItem> items, CategoryActionListener actionListener, CategoryClickListener clickListener) {
        this.allItems = items;
        this.displayItems = this.allItems;
        this.context = context;
        this.actionListener = actionListener;
        this.clickListener = clickListener;
        this.pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulse);
    }

    @Override
    public int getItemCount() {
        return this.displayItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure here, such as a failed cast or a position outside displayItems, is printed,
        // and the holder stays as far as it got.
        try {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.nameText.setText(this.displayItems.get(position).name);
            RequestBuilder<Drawable> request = Glide.with(this.context).load(this.displayItems.get(position).image);
            // Both callbacks return false, so Glide still puts the loaded image or its failure
            // result into frameImage itself.
            request.listener(new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    Drawable drawable = (Drawable) resource;
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
                    return false;
                }
            });
            request.into(categoryViewHolder.frameImage);
            // The flag is read by casting the context, so this branch runs only when the adapter
            // was built with an Activity_CategoryList_CreativeFrame.
            if (((Activity_CategoryList_CreativeFrame) this.context).editMode) {
                categoryViewHolder.removeButton.setVisibility(View.VISIBLE);
                categoryViewHolder.cardView.startAnimation(this.pulseAnimation);
            } else {
                // Clearing the animation matters because holders are recycled: a card last bound
                // in edit mode would otherwise keep pulsing after edit mode ends.
                categoryViewHolder.removeButton.setVisibility(View.GONE);
                categoryViewHolder.cardView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches the holder's view itself.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list_cvframe, parent, false));
    }
}
