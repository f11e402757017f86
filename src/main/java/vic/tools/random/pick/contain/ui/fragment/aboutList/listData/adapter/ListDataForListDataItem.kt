/*
 * Holds a key name, a count stored as a String, text and a Long update time as a Java-serializable
 * record.
 */
package vic.tools.random.pick.contain.ui.fragment.aboutList.listData.adapter

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ListDataForListDataItem(
    var keyName: String,
    var containCount: String,
    var containString: String,
    var updateTime: Long
) : Serializable
