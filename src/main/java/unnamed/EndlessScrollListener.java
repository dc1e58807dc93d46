/*
 * Subclasses supply onLoadMore. On each scroll it takes the furthest visible position across all
 * spans, and loading together with previousTotal makes sure only one request is made per growth of
 * the list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the grid's last visible item comes within visibleThreshold items of
 * the end; it asks once, and again only after the list has grown.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager layoutManager;
    public int visibleThreshold = 2;
    public int currentPage = 0;
    public int previousTotal = 0;
    /**
     * Starts true, so the first scroll only records the initial item count as previousTotal and
     * asks for no page.
     */
    public boolean loading = true;

    public EndlessScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, int totalItemCount);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        int last = 0;
        // A staggered grid reports one last-visible position per span, and the largest is kept;
        // passing null lets the manager allocate the array.
        for (int position : layoutManager.findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        // The list has grown: the page asked for has arrived.
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        // Example: threshold 2, 20 items, last visible 18: 18 + 2 >= 20 asks for page 1. If no
        // items arrive, loading stays true and nothing more is asked for.
        if (!loading && last + visibleThreshold >= total) {
            loading = true;
            onLoadMore(++currentPage, total);
        }
    }
}
