/*
 * Packs text, a nullable from, to, an int type and tid into a Parcel, and CREATOR rebuilds the
 * object by reading the fields back in that same order.
 */
package com.daltenix.ctc.base

import android.os.Parcel
import android.os.Parcelable

data class TranslateBody(@JvmField var text: String,
                         @JvmField var from: String?,
                         @JvmField var to: String,
                         @JvmField var type: Int = 2,
                         val tid: String = ""
) : Parcelable, BaseCat {
    /**
     * Reports type as the BaseCat category; it is 2 unless the constructor is given another value.
     */
    override fun getCatType(): Int {
        return type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeInt(type)
        parcel.writeString(tid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TranslateBody> {
        override fun createFromParcel(parcel: Parcel): TranslateBody {
            // Reads the fields in write order; text, to and tid are asserted non-null, while from
            // may come back null.
            return TranslateBody(parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TranslateBody?> {
            return arrayOfNulls(size)
        }
    }
}
