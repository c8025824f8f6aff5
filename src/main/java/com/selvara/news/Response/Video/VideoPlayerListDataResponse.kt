/*
 * Wraps four reply status strings and optional player data for passing through a Parcel. The
 * nested data follows a presence flag inside the same parcel, so writing and reading must keep the
 * same field order.
 */
package com.selvara.news.Response.Video

import android.os.Parcel
import android.os.Parcelable

data class VideoPlayerListDataResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    var data: VideoPlayerListAllDataDto?
) : Parcelable {
    // The data is stored as a presence flag followed by its fields.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else VideoPlayerListAllDataDto.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These strings are written in constructor order; the reader applies !! to each one.
        parcel.writeString(response)
        parcel.writeString(platform)
        parcel.writeString(result)
        parcel.writeString(message)
        // data is a var, so it is copied to a local to allow the null check to smart-cast.
        val current = data
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields go into this same parcel with no length prefix, so the nested
            // write and read orders must match exactly.
            current.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayerListDataResponse> {
        override fun createFromParcel(parcel: Parcel): VideoPlayerListDataResponse {
            return VideoPlayerListDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<VideoPlayerListDataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
