/*
 * Holds one key and its text as a record that Gson fills from JSON and that Java can serialize.
 */
package vic.tools.random.pick.contain.ui.fragment.aboutList.listData

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Keep stops code shrinking from renaming the fields, so the JSON name "contain" still fills
 * containStr.
 */
@Keep
data class ListDataItem(

    @field:SerializedName("key")
    var key: String,

    @field:SerializedName("contain")
    var containStr: String
) : Serializable
