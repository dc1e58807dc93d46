/*
 * Forwards a font load result to a TypefaceApplier unless the public cancelled flag is set. On
 * success it passes the retrieved typeface, whose parameter shadows the field; on failure it
 * passes the fallback typeface given to the constructor. Setting cancelled to true before a result
 * arrives drops that result.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallback extends TextAppearanceFontCallback {
    public boolean cancelled;
    public final Typeface typeface;
    public final TypefaceApplier callback;

    public FontLoadCallback(TypefaceApplier applier, Typeface typeface) {
        this.typeface = typeface;
        this.callback = applier;
    }

    @Override
    public void onFontRetrievalFailed(int i) {
        Typeface tf = typeface;
        if (!cancelled) {
            callback.apply(tf);
        }
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
        Typeface tf = typeface;
        if (!cancelled) {
            callback.apply(tf);
        }
    }

    public interface TypefaceApplier {
        void apply(Typeface typeface);
    }
}
