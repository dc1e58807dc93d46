/*
 * Plugs into TextStickerSeekListener, which supplies the selected text sticker; apply only stores
 * the progress as its padding.
 */
package unnamed;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * The padding bar: sets the space, in pixels, between the selected text sticker's text and its background's edge.
 */
public class PaddingSeekListener extends TextStickerSeekListener {

    public PaddingSeekListener(Activity_Editor_CreativeFrame activity) {
        super(activity);
    }

    @Override
    public void apply(TextSticker textSticker, int progress) {
        // The bar's value is used as pixels directly, with no density scaling.
        textSticker.padding = progress;
    }
}
