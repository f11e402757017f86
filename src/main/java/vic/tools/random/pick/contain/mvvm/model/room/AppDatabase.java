/*
 * Declares the Room database that holds only the ListData table at schema version 1, and exposes
 * its DAO for Koin to provide.
 */
package vic.tools.random.pick.contain.mvvm.model.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * 清單資料庫。
 */
@Database(entities = {ListData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ListDataDao listDataDao();
}
