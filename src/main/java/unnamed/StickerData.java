/*
 * A plain holder that StickerStore fills on load and reads on save.
 */
package unnamed;

/**
 * One saved sticker entry of StickerStore: the text the editor held when it closed, or null for
 * the editor's default entries.
 */
public class StickerData {
    public String text;
}
