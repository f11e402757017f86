/*
 * Room generates the queries that read, look up, add and remove rows of list_data, keyed by name.
 */
package vic.tools.random.pick.contain.mvvm.model.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * 清單資料表的存取。
 */
@Dao
public interface ListDataDao {

    /**
     * There is no ORDER BY, so the row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM list_data")
    List<ListData> getAll();

    /**
     * 回傳此名稱的清單，沒有時為 null。
     */
    @Query("SELECT * FROM list_data WHERE keyName = :keyName")
    ListData findByName(String keyName);

    /**
     * 名稱已存在時不寫入並回傳 -1，否則回傳新列的 rowId。
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(ListData listData);

    /**
     * 回傳刪除的列數。
     */
    @Query("DELETE FROM list_data WHERE keyName = :keyName")
    int delete(String keyName);
}
