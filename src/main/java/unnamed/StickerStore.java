package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Keeps the editor's saved sticker entries in SharedPreferences. An entry holds no values, so
 * the store keeps their count.
 */
public class StickerStore {
    public static final String COUNT = "sticker_count";

    public SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stickers", Context.MODE_PRIVATE);
    }

    /**
     * The stored entries, or null when nothing is stored.
     */
    public ArrayList<StickerData> loadStickers(Context context) {
        int count = prefs(context).getInt(COUNT, 0);
        if (count == 0) {
            return null;
        }
        ArrayList<StickerData> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new StickerData());
        }
        return list;
    }

    public void saveSticker(Context context, StickerData stickerData) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt(COUNT, prefs.getInt(COUNT, 0) + 1).apply();
    }
}
