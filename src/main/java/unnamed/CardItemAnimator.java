package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the category grids.
 */
public class CardItemAnimator extends DefaultItemAnimator {
}
