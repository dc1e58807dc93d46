/*
 * Long-press handler for a category card. It sets the home screen's editMode flag and rebinds
 * every card so they all redraw in edit mode.
 */
package unnamed;

import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_CategoryList_CreativeFrame;

/**
 * Long press on a category card: turns on the home screen's edit mode, so every card shows its
 * remove button and pulses.
 */
public class CategoryItemLongClickListener implements View.OnLongClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter adapter;

    public CategoryItemLongClickListener(CategoryAdapter.CategoryViewHolder holder, CategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        ((Activity_CategoryList_CreativeFrame) this.adapter.context).editMode = true;
        // All cards are rebound, not just the pressed one, so every card picks up edit mode.
        this.adapter.notifyDataSetChanged();
        // Returning true consumes the press, so no click follows the long press.
        return true;
    }
}
