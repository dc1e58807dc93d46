/*
 * Click handler for a home-screen category card. It reads the tapped item from the adapter's
 * displayed list, then either bins it or opens the all-categories screen, depending on the
 * activity's editMode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_AllCategory_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_CategoryList_CreativeFrame;

/**
 * Tap on a category card: in edit mode it moves the category to the bin, otherwise it opens the
 * category's frames with the photo's "imageUri" forwarded and the category as "cat_id".
 */
public class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter adapter;

    public CategoryItemClickListener(CategoryAdapter.CategoryViewHolder holder, CategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the adapter's context is the home-screen activity.
        Activity_CategoryList_CreativeFrame activity = (Activity_CategoryList_CreativeFrame) this.adapter.context;
        CategoryItem item = this.adapter.displayItems.get(this.holder.getAdapterPosition());
        if (activity.editMode) {
            // moveToBin takes an index into the full list; a filtered grid drops the item itself.
            activity.moveToBin(activity.categories.indexOf(item));
            // CategoryItem does not override equals, so this removes that exact object from the
            // shown list.
            this.adapter.displayItems.remove(item);
        } else {
            // The screen opens through BannerAdLoader.openActivity, so the interstitial call runs
            // first.
            BannerAdLoader.openActivity(activity, new Intent(activity, Activity_AllCategory_CreativeFrame.class)
                    .putExtra("imageUri", activity.getIntent().getStringExtra("imageUri")).putExtra("cat_id", item.id));
        }
    }
}
