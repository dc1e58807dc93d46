package unnamed;

/**
 * One saved sticker entry of StickerStore; the editor keeps no values in it.
 */
public class StickerData {
}
