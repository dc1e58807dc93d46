package unnamed;

/**
 * Marks the editor as the host of the bottom-sheet panels; it has no methods and nothing calls it.
 */
public interface PanelCallback {
}
