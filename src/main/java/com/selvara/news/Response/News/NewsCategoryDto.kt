/*
 * Holds one category record and lets it pass through an Android Parcel, where sort stays mutable.
 * Fields are read back by position, so writeToParcel and createFromParcel must use the same order.
 */
package com.selvara.news.Response.News

import android.os.Parcel
import android.os.Parcelable

data class NewsCategoryDto (
        var sort: Int,
        val code: String,
        val name: String,
        val dfp_code: String,
        val dfp_size: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sort)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(dfp_code)
        parcel.writeStringList(dfp_size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsCategoryDto> {
        /**
         * Reads in the order writeToParcel wrote. The !! calls throw if a string comes back null,
         * so only dfp_size may be absent.
         */
        override fun createFromParcel(parcel: Parcel): NewsCategoryDto {
            return NewsCategoryDto(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<NewsCategoryDto?> {
            return arrayOfNulls(size)
        }
    }


}
