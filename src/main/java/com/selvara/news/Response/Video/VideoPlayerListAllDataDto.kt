/*
 * Carries a video URL and an optional list of VideoDataDto through an Android Parcel.
 * writeToParcel emits the fields in exactly the order the secondary constructor reads them back,
 * and the CREATOR companion rebuilds instances from that stream.
 */
package com.selvara.news.Response.Video

import android.os.Parcel
import android.os.Parcelable

data class VideoPlayerListAllDataDto(
    val yt_url: String = "",
    val video_list: List<VideoDataDto>?
) : Parcelable {
    // The list is stored as a presence flag, then its size, then each item.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { VideoDataDto.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(yt_url)
        val list = video_list
        if (list == null) {
            // A flag of 0 is read back as null, not as an empty list, so null and empty stay
            // distinct after a round trip.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the items because the reader builds a List of exactly that
            // many entries; two items write 1, 2, item, item.
            parcel.writeInt(list.size)
            for (item in list) {
                // Items are appended inline with no per-item flag, so no element may be null.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayerListAllDataDto> {
        override fun createFromParcel(parcel: Parcel): VideoPlayerListAllDataDto {
            return VideoPlayerListAllDataDto(parcel)
        }

        override fun newArray(size: Int): Array<VideoPlayerListAllDataDto?> {
            return arrayOfNulls(size)
        }
    }

}
