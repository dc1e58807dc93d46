/*
 * Keeps sticker entries in the private SharedPreferences file "stickers". COUNT holds how many
 * entries there are, and the text of entry i is stored under TEXT followed by i. saveSticker
 * appends at index count and raises the count in the same edit. loadStickers reads indices 0 to
 * count - 1 back in that order. Entries are never removed or rewritten here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Keeps the editor's saved sticker entries in SharedPreferences: their count, and each entry's
 * text under its index.
 */
public class StickerStore {
    public static final String COUNT = "sticker_count";
    public static final String TEXT = "sticker_";

    public SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stickers", Context.MODE_PRIVATE);
    }

    /**
     * The stored entries, or null when nothing is stored.
     */
    public ArrayList<StickerData> loadStickers(Context context) {
        SharedPreferences prefs = prefs(context);
        int count = prefs.getInt(COUNT, 0);
        if (count == 0) {
            // The caller gets null rather than an empty list when the count is 0, and must check
            // for it.
            return null;
        }
        ArrayList<StickerData> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            StickerData stickerData = new StickerData();
            // A text saved as null leaves no key, so it is read back as the null default.
            stickerData.text = prefs.getString(TEXT + i, null);
            list.add(stickerData);
        }
        return list;
    }

    public void saveSticker(Context context, StickerData stickerData) {
        SharedPreferences prefs = prefs(context);
        int count = prefs.getInt(COUNT, 0);
        // Both keys go into one edit. apply updates the in-memory values at once and writes to
        // disk later, so a second save right after sees the new count: with count 2, the save
        // stores sticker_2 and sets the count to 3.
        prefs.edit().putString(TEXT + count, stickerData.text).putInt(COUNT, count + 1).apply();
    }
}
