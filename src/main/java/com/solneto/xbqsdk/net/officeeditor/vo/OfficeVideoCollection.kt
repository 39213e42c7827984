/*
 * A video collection's id and title, written to a Parcel as a long then a string and read back in
 * that order.
 */
package com.solneto.xbqsdk.net.officeeditor.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class OfficeVideoCollection(val id: Long = 0, val title: String = "") : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OfficeVideoCollection> {
        override fun createFromParcel(p: Parcel) = OfficeVideoCollection(p.readLong(), p.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<OfficeVideoCollection>(size)
    }
}
