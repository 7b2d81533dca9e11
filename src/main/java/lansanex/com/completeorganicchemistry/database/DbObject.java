/*
 * Opens one readable SQLiteDatabase when constructed; subclasses query it through getDbConnection
 * until closeDbConnection closes it.
 */
package lansanex.com.completeorganicchemistry.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbObject {
    /**
     * Static, so each new instance replaces the helper shared by all instances.
     */
    private static Database dbHelper;
    private SQLiteDatabase db;

    public DbObject(Context context){
        dbHelper = new Database(context);
        db = dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase getDbConnection(){
        return db;
    }

    public void closeDbConnection(){
        if(db != null){
            db.close();
        }
    }
}
