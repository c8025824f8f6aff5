/*
 * Wraps a hot-key search reply made of four status strings and an optional SearchHotKeyAllDto
 * payload. The strings go first in declaration order, then a presence flag, then the payload's
 * fields inline.
 */
package com.selvara.news.Response.Search

import android.os.Parcel
import android.os.Parcelable

data class SearchHotKeyResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: SearchHotKeyAllDto?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchHotKeyResponse> {
        override fun createFromParcel(parcel: Parcel): SearchHotKeyResponse {
            // Each !! throws a NullPointerException if that string was written as null.
            return SearchHotKeyResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SearchHotKeyAllDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchHotKeyResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(response)
        parcel.writeString(platform)
        parcel.writeString(result)
        parcel.writeString(message)

        // 0 marks null data, 1 is followed by the data itself
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The payload writes straight into this parcel, so SearchHotKeyAllDto.CREATOR must
            // read it at exactly this position.
            data.writeToParcel(parcel, flags)
        }
    }
}
