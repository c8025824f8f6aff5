/*
 * Holds one hot-key entry, a name with a count that defaults to 0, and parcels it as the name
 * string followed by the count.
 */
package com.selvara.news.Response.Search

import android.os.Parcel
import android.os.Parcelable

data class SearchHotKeyListDto(
    val name: String,
    val count: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchHotKeyListDto> {
        override fun createFromParcel(parcel: Parcel): SearchHotKeyListDto {
            // The !! throws if the parcel held a null string in the name slot.
            return SearchHotKeyListDto(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchHotKeyListDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(count)
    }
}
