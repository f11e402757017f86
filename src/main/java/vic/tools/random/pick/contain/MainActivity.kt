/*
 * Hosts the screens in R.id.container and implements MainCallback for them. onCreate shows the
 * list screen once, and switchFragment replaces the container's fragment under a tag. createList
 * writes through the injected DAO and then asks the list fragment found by that tag to reload.
 * openList reads a stored list and shows its items in a dialog.
 */
package vic.tools.random.pick.contain

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.listdata.ListDataFragment

import callback.MainCallback

import org.json.JSONArray
import org.koin.android.ext.android.inject

import vic.tools.random.pick.contain.mvvm.model.room.ListData
import vic.tools.random.pick.contain.mvvm.model.room.ListDataDao
import vic.tools.random.pick.contain.ui.fragment.aboutList.sampleListData.SampleListDataFragment

/**
 * 主畫面：以 tag 切換 Fragment，並替清單列表處理新增、重新載入與開啟清單。
 */
class MainActivity : AppCompatActivity(), MainCallback {

    /**
     * Injected lazily from Koin, so the App module has started before the first use.
     */
    private val listDataDao: ListDataDao by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Nothing left on the back stack (the list screen popped itself or Back was pressed).
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
        // On recreation the fragment manager restores the earlier fragments, so adding the list
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            switchFragment(FRG_LIST_DATA_TAG, true)
        }
    }

    override fun switchFragment(tag: String, addToBackStack: Boolean) {
        val fragment = when (tag) {
            // Any tag other than the sample one falls through to a new list screen.
            FRG_SAMPLE_LIST_DATA_TAG -> SampleListDataFragment()
            else -> ListDataFragment.Companion.newInstance(false)
        }
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
        // The first list screen is also on the back stack, so Back pops it, the count drops to 0
        // and the listener above finishes the activity.
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    override fun createList(name: String) {
        // Under the DAO's IGNORE rule an existing name is not written again, and the list is
        // refreshed either way.
        listDataDao.insert(ListData(name, "[]", System.currentTimeMillis()))
        refreshList()
    }

    override fun refreshList() {
        // clearInput reloads the rows, then empties the search bar and hides the keyboard.
        (supportFragmentManager.findFragmentByTag(FRG_LIST_DATA_TAG) as? ListDataFragment)?.clearInput()
    }

    override fun openList(name: String) {
        // listContain is JSON array text, and getString turns each element into a string, so
        // ["a","b"] gives two dialog rows.
        val items = JSONArray(listDataDao.findByName(name).listContain)
        AlertDialog.Builder(this)
            .setTitle(name)
            .setItems(Array(items.length()) { items.getString(it) }, null)
            .show()
    }

    companion object {
        const val FRG_LIST_DATA_TAG = "FRG_LIST_DATA_TAG"
        const val FRG_SAMPLE_LIST_DATA_TAG = "FRG_SAMPLE_LIST_DATA_TAG"
    }
}
