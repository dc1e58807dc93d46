/*
 * Opens frames.db at version 1, whose one table has a text column for each COLUMNS entry.
 * insertFrame writes a FrameItem in that column order, while executeSql and query run raw SQL for
 * all other access.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

/**
 * The frame cache: the 'latest' table holds the latest screen's frames for offline use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * insertFrame pairs these names with the FrameItem fields by index, so the two lists must
     * change together.
     */
    public static final String[] COLUMNS = {"pid", "cid", "cname", "img", "img_thumb", "views", "total_rate", "avg_rate", "total_download", "tags"};

    public DatabaseHelper(Context context) {
        super(context, "frames.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // join puts " text, " between names and the trailing " text" closes the last one, giving
        // "create table latest (pid text, cid text, ..., tags text)".
        db.execSQL("create table latest (" + TextUtils.join(" text, ", COLUMNS) + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change throws away the cached rows and recreates the table empty.
        db.execSQL("drop table if exists latest");
        onCreate(db);
    }

    public void insertFrame(FrameItem frame, String table) {
        String[] values = {frame.pid, frame.cid, frame.cname, frame.img, frame.imgThumb, frame.views, frame.totalRate, frame.avgRate, frame.totalDownload, frame.tags};
        ContentValues row = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            row.put(COLUMNS[i], values[i]);
        }
        getWritableDatabase().insert(table, null, row);
    }

    public void executeSql(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    public Cursor query(String sql) {
        return getReadableDatabase().rawQuery(sql, null);
    }
}
