/*
 * Holds one video entry with defaulted fields and makes it Parcelable. The Parcel constructor must
 * read values in the same order that writeToParcel writes them, and CREATOR rebuilds each instance
 * through that constructor.
 */
package com.selvara.news.Response.Video

import android.os.Parcel
import android.os.Parcelable
import com.selvara.news.enums.VideoListTypeEnum

data class VideoDataDto(
    val title: String = "",
    val publish_date: String = "",
    val view_count: Int = 0,
    val image: String = "",
    val video_code: String = "",
    var video_channel_id: Int = 0,
    var video_channel_title: String = "",
    var yt_url: String? = "",
    var video_type: VideoListTypeEnum? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! reads assume non-null
     * strings. A leading int of 0 means video_type is null; otherwise the enum name follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else VideoListTypeEnum.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(publish_date)
        parcel.writeInt(view_count)
        parcel.writeString(image)
        parcel.writeString(video_code)
        parcel.writeInt(video_channel_id)
        parcel.writeString(video_channel_title)
        parcel.writeString(yt_url)
        val videoType = video_type
        // Writes a 0/1 presence flag before the enum name, so a null type writes only 0 and no
        // string.
        if (videoType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(videoType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoDataDto> {
        override fun createFromParcel(parcel: Parcel): VideoDataDto {
            return VideoDataDto(parcel)
        }

        override fun newArray(size: Int): Array<VideoDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
