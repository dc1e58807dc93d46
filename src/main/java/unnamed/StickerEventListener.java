/*
 * Reacts to taps on the editor's stickers on behalf of the activity. Stickers other than
 * TextSticker are ignored by both methods.
 */
package unnamed;

import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Editor_CreativeFrame;

/**
 * Hears taps on the editor's stickers. A tap on a text sticker puts its text into edttext, so that
 * typing edits that sticker; a double tap opens the text card, as llAddText does.
 */
public class StickerEventListener {
    public Activity_Editor_CreativeFrame activity;

    public StickerEventListener(Activity_Editor_CreativeFrame activity) {
        this.activity = activity;
    }

    public void onStickerTapped(DrawableSticker sticker) {
        if (sticker instanceof TextSticker) {
            // Filling edttext here, before any typing, is what lets later typing go to this
            // sticker.
            activity.edttext.setText(((TextSticker) sticker).text);
        }
    }

    public void onStickerDoubleTapped(DrawableSticker sticker) {
        // llAddText is clicked only while Cardtext is not visible, so a double tap while the card
        // is open does nothing.
        if (sticker instanceof TextSticker && activity.Cardtext.getVisibility() != View.VISIBLE) {
            activity.llAddText.performClick();
        }
    }
}
