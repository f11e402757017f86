package callback;

/**
 * 由 Activity 實作，供 Fragment 呼叫的主畫面 callback。
 */
public interface MainCallback {

    /**
     * 以此名稱儲存一個新的空清單，然後重新載入清單列表。
     */
    void createList(String name);

    /**
     * 重新載入清單列表。
     */
    void refreshList();

    /**
     * 顯示此清單的項目。
     */
    void openList(String name);

    /**
     * 以 tag 切換 Fragment，addToBackStack 為 true 時以同一 tag 加入返回堆疊。
     */
    void switchFragment(String tag, boolean addToBackStack);
}
