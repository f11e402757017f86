/*
 * Runs each DAO call on the caller's thread and puts the result straight into LiveData with
 * setValue, which must be called on the main thread. The list is plain LiveData and is redelivered
 * to every new observer. The three result streams use ResultLiveData, so a one-off outcome reaches
 * an observer once.
 */
package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;
import vic.tools.random.pick.contain.mvvm.model.room.ListDataDao;

/**
 * 清單列表畫面的 ViewModel。資料庫允許在主執行緒查詢，所以每個結果都在呼叫時立即送出。
 */
public class ListDataViewModel extends ViewModel {

    /**
     * addList 的結果碼：已儲存。
     */
    public static final int ADD_OK = 0;

    /**
     * addList 的結果碼：名稱已存在，未儲存。
     */
    public static final int ADD_NAME_EXISTS = 1;

    private final ListDataDao dao;

    private final MutableLiveData<List<ListData>> listData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> keyExists = new ResultLiveData<>();

    private final MutableLiveData<Integer> addResult = new ResultLiveData<>();

    private final MutableLiveData<Boolean> deleteResult = new ResultLiveData<>();

    public ListDataViewModel(final ListDataDao dao) {
        this.dao = dao;
    }

    public LiveData<List<ListData>> getListData() {
        return listData;
    }

    public LiveData<Boolean> getKeyExists() {
        return keyExists;
    }

    public LiveData<Integer> getAddResult() {
        return addResult;
    }

    public LiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

    /**
     * 載入所有清單；每次呼叫都會再送出一次。
     */
    public void loadListData() {
        listData.setValue(dao.getAll());
    }

    public void checkKeyName(final String keyName) {
        // findByName returns null for an unknown name, so this reports true only for a stored
        // name.
        keyExists.setValue(dao.findByName(keyName) != null);
    }

    public void addList(final String keyName, final String contain, final long updateTime) {
        final long rowId = dao.insert(new ListData(keyName, contain, updateTime));
        // Example: adding "Lunch" twice stores it once and reports ADD_OK, then ADD_NAME_EXISTS.
        addResult.setValue(rowId == -1 ? ADD_NAME_EXISTS : ADD_OK);
    }

    public void deleteList(final String keyName) {
        // keyName is the primary key, so the count is 0 or 1 and true means the row was removed.
        deleteResult.setValue(dao.delete(keyName) > 0);
    }

    /**
     * 每個結果只交給觀察者一次：Fragment 的 View 重建後再次觀察時，不會重送已處理的結果。
     */
    private static final class ResultLiveData<T> extends MutableLiveData<T> {

        /**
         * One flag serves all observers: whichever observer is called first takes the value, and
         * the rest see nothing.
         */
        private boolean pending;

        @Override
        public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
            // LiveData still redelivers the stored value to a new observer, and the wrapper drops
            // it unless a setValue is pending. Example: setValue(true) with no observer leaves
            // pending true, so the next observe delivers it once; observing again after that
            // delivers nothing.
            super.observe(owner, value -> {
                if (pending) {
                    pending = false;
                    observer.onChanged(value);
                }
            });
        }

        @Override
        public void setValue(final T value) {
            pending = true;
            super.setValue(value);
        }
    }
}
