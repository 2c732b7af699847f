/*
 * A ChildLink that carries only a title, with url and webViewUrl fixed to empty strings. Its own
 * Parcelable CREATOR replaces the parent's.
 */
package at.zaldano.android.data.more.model

import android.os.Parcel
import android.os.Parcelable

class PushChildLink(
    override val title: String,
) : ChildLink(
    title = title,
    url = "",
    webViewUrl = ""
) {
    /**
     * Writes just the title, which matches the single read in createFromParcel; the empty url
     * fields come back from the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushChildLink> {
        override fun createFromParcel(parcel: Parcel): PushChildLink {
            return PushChildLink(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PushChildLink?> {
            return arrayOfNulls(size)
        }
    }
}
