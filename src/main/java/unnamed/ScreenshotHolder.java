/*
 * getInstance is synchronized, so all threads share one holder; bitmap and bitmapCache are plain
 * fields that any caller can set or read.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Holds the editor's last captured picture for the save screen, one instance per process.
 */
public class ScreenshotHolder {
    private static ScreenshotHolder instance;
    public Bitmap bitmap;
    public Bitmap bitmapCache;

    public static synchronized ScreenshotHolder getInstance() {
        if (instance == null) {
            instance = new ScreenshotHolder();
        }
        return instance;
    }
}
