/*
 * Turns a string list into a Gson JSON array string and back, keeping null as null.
 */
package at.zaldano.android.data.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListOfStringsConverters {

    public fun fromString(value: String?): List<String>? {
        if (value == null) {
            return null
        }

        // The TypeToken keeps the List<String> generic type for Gson.
        val listType = object : TypeToken<List<String>>() {

        }.type

        return Gson().fromJson(value, listType)
    }

    public fun fromList(list: List<String>?): String? {
        val gson = Gson()

        return if (list == null) null else gson.toJson(list)
    }
}
