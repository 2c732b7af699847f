/*
 * A link parsed by Moshi, whose webview_url key is mapped to webViewUrl, that can also travel
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must stay in lockstep.
 */
package at.zaldano.android.data.more.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ChildLink(
    open val title: String,
    val url: String,
    @Json(name = "webview_url")
    val webViewUrl: String
) : Parcelable {
    /**
     * Writes the three strings in the order createFromParcel reads them back, so reordering either
     * side swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(webViewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildLink> {
        override fun createFromParcel(parcel: Parcel): ChildLink {
            // Each read uses !!, so a null string in the parcel throws NullPointerException
            // instead of building a link.
            return ChildLink(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChildLink?> {
            return arrayOfNulls(size)
        }
    }
}
