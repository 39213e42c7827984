/*
 * A video read from the server, with the JSON field needVip mapped to isNeedVip, that can be
 * carried in a Parcel.
 */
package com.solneto.xbqsdk.net.officeeditor.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class OfficeVideo(
    val id: Long = 0,
    val collectionId: Long = 0,
    val title: String = "",
    val thumbnail: String = "",
    val url: String = "",
    @SerializedName("needVip") var isNeedVip: Boolean = false,
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so a new field must be added to both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(collectionId)
        dest.writeString(title)
        dest.writeString(thumbnail)
        dest.writeString(url)
        // The flag is written as 1 or 0, and reading treats only 1 as true.
        dest.writeInt(if (isNeedVip) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OfficeVideo> {
        override fun createFromParcel(p: Parcel) =
            OfficeVideo(p.readLong(), p.readLong(), p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() == 1)

        override fun newArray(size: Int) = arrayOfNulls<OfficeVideo>(size)
    }
}
