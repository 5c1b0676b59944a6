/*
 * Parcelable response holder with a code, a nullable success flag, data, message and timestamp.
 * writeToParcel and CREATOR must handle fields in the same order, and a marker int lets a null
 * flag survive the round trip.
 */
package com.daltenix.ctc.base

import android.os.Parcel
import android.os.Parcelable

data class WrapResult(@JvmField val code: Int,
                      @JvmField val success: Boolean?,
                      @JvmField val data: String?,
                      @JvmField val message: String?,
                      @JvmField val timestamp: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // A null flag is written as a single 0; otherwise a 1 marker precedes the value
        parcel.writeInt(success ?.let {
           parcel.writeInt(1)
            if (success) {
                1
            } else {
                0
            }
        } ?: run {
            0
        })
        parcel.writeString(data)
        parcel.writeString(message)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WrapResult> {
        override fun createFromParcel(parcel: Parcel): WrapResult {
            return WrapResult(parcel.readInt(),
                parcel.readInt() .let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                }, parcel.readString(), parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<WrapResult?> {
            return arrayOfNulls(size)
        }
    }
}
