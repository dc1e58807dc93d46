/*
 * Glide data fetcher that opens a path inside an AssetManager and reports the result through the
 * callback, while subclasses decide how the data is opened and closed. loadData stores the opened
 * data so that cleanup can close it later. Errors while closing are ignored, and cancel does
 * nothing.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public abstract void closeData(T t) throws IOException;

    public abstract T openData(AssetManager assetManager, String str) throws IOException;

    public AssetPathFetcher(AssetManager assetManager, String str) {
        this.assetManager = assetManager;
        this.assetPath = str;
    }

    @Override
    public DataSource getDataSource() {
        // Assets come from the app's own package, so the source is reported as local.
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super T> dataFetcherCallback) {
        Object obj = null;
        try {
            // If openData throws, the field keeps its earlier value, the callback gets
            // onLoadFailed, and onDataReady is not called.
            this.data = openData(this.assetManager, this.assetPath);
            obj = this.data;
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", Log.DEBUG);
            dataFetcherCallback.onLoadFailed(e);
            return;
        }
        dataFetcherCallback.onDataReady((T) obj);
    }

    @Override
    public void cleanup() {
        T t = this.data;
        if (t != null) {
            try {
                closeData(t);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public void cancel() {
    }
}
