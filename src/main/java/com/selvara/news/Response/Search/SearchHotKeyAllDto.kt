/*
 * Holds the hot-key search payload: a code, an optional list of size strings and an optional list
 * of entries. The companion creator reads these back in the same order writeToParcel writes them.
 */
package com.selvara.news.Response.Search

import android.os.Parcel
import android.os.Parcelable

data class SearchHotKeyAllDto(
    val dfp_code: String,
    val dfp_size: List<String>?,
    val list: List<SearchHotKeyListDto>?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchHotKeyAllDto> {
        override fun createFromParcel(parcel: Parcel): SearchHotKeyAllDto {
            // Reads must mirror writeToParcel exactly: the code string, the string list, then the
            // presence flag, the size and the items.
            return SearchHotKeyAllDto(parcel.readString()!!,
                parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else ArrayList<SearchHotKeyListDto>().apply {
                val size = parcel.readInt()
                // Each entry reads its own name and count from this same parcel, so entries come
                // back in the order they were written.
                for (i in 0 until size) add(SearchHotKeyListDto.CREATOR.createFromParcel(parcel))
            })
        }

        override fun newArray(size: Int): Array<SearchHotKeyAllDto?> {
            return arrayOfNulls(size)            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dfp_code)
        parcel.writeStringList(dfp_size)

        // 0 marks a null list, 1 is followed by the size and the items
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (i in list) {
                i.writeToParcel(parcel, flags)
            }
        }
    }
}
