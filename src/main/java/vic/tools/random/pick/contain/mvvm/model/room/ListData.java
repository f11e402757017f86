/*
 * Maps one row of the list_data table. Room fills the final fields through the constructor because
 * its parameter names match them.
 */
package vic.tools.random.pick.contain.mvvm.model.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一個已儲存的清單：名稱、項目（JSON 陣列文字）與更新時間（epoch 毫秒）。
 */
@Entity(tableName = "list_data")
public class ListData {

    /**
     * The name is the primary key, so two lists can't share a name. An insert with an existing
     * name falls to the DAO's conflict rule.
     */
    @PrimaryKey
    @NonNull
    private final String keyName;

    @NonNull
    private final String listContain;

    private final long updateTime;

    public ListData(@NonNull final String keyName, @NonNull final String listContain,
                    final long updateTime) {
        this.keyName = keyName;
        this.listContain = listContain;
        this.updateTime = updateTime;
    }

    @NonNull
    public String getKeyName() {
        return keyName;
    }

    @NonNull
    public String getListContain() {
        return listContain;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
