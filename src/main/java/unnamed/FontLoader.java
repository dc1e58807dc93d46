/*
 * A lazily made single instance lists assets/fonts, and the static colors array holds the fixed
 * palette. The instance keeps no state of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.io.IOException;

/**
 * Lists the font files under assets/fonts and holds the colour palette of the text tools.
 */
public class FontLoader {
    public static FontLoader instance;
    /**
     * Twelve colours, white and black first, every one with full alpha.
     */
    public static int[] colors = {
            Color.WHITE, Color.BLACK, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047,
            0xFF00ACC1, 0xFF1E88E5, 0xFF3949AB, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41
    };

    public static FontLoader getInstance() {
        if (instance == null) {
            instance = new FontLoader();
        }
        return instance;
    }

    /**
     * The file names under assets/fonts; none if the folder can't be read.
     */
    public String[] getlist(Context context) {
        try {
            // list returns bare file names relative to fonts, so callers must add the "fonts/"
            // prefix themselves, as FontAdapter does.
            return context.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
            return new String[0];
        }
    }
}
