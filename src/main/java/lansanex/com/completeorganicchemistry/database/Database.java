/*
 * Opens the bundled SQLite database "complete" through SQLiteAssetHelper, which copies it from the
 * app's assets, at schema version 3.
 */
package lansanex.com.completeorganicchemistry.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class Database extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "complete";
    private static final int DATABASE_VERSION = 3;

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
