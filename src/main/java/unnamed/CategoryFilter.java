/*
 * A Filter that builds its result from the adapter's allItems on a worker thread. It then swaps
 * that result into displayItems on the UI thread and refreshes the grid.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Narrows the category grid to the categories whose name contains the query, ignoring case.
 */
public class CategoryFilter extends Filter {
    public final CategoryAdapter adapter;

    public CategoryFilter(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        // Lowercased with the default locale. An empty query matches every item, because every
        // name contains "".
        String text = query.toString().toLowerCase();
        ArrayList<CategoryItem> items = new ArrayList<>();
        // Always starts from allItems rather than the current display, so widening a query brings
        // items back.
        for (CategoryItem item : this.adapter.allItems) {
            if (item.name.toLowerCase().contains(text)) {
                items.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = items;
        results.count = items.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence query, FilterResults results) {
        // The adapter's shown list is replaced by the new list object rather than changed in
        // place.
        this.adapter.displayItems = (ArrayList<CategoryItem>) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
