/*
 * DocBean is a saved document record, stored by Room in table t_docinfo and passed between
 * components as a Parcelable. Its fields are written to a parcel and read back in the same fixed
 * order.
 */
package com.solneto.wordeditor.db.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.text.SimpleDateFormat
import java.util.Date

@Keep
@Entity(tableName = "t_docinfo")
class DocBean() : Parcelable {
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo
    var title: String = ""

    @ColumnInfo
    var path: String = ""

    @ColumnInfo
    var docxPath: String = ""

    @ColumnInfo
    var createTime: Long = System.currentTimeMillis()

    fun createTimeStr(): String {
        // Builds a new formatter on each call with the default locale, giving minute precision,
        // for example "2024-03-05 14:07".
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = Date(createTime)
        return format.format(date)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeString(docxPath)
        parcel.writeLong(createTime)
    }

    /**
     * Reads must keep the order of writeToParcel; the non-null assertions throw if a string field
     * arrives as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()!!
        path = parcel.readString()!!
        docxPath = parcel.readString()!!
        createTime = parcel.readLong()
    }

    companion object CREATOR : Parcelable.Creator<DocBean> {
        override fun createFromParcel(parcel: Parcel): DocBean = DocBean(parcel)
        override fun newArray(size: Int): Array<DocBean?> = arrayOfNulls(size)
    }

}
