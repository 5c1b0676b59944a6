/*
 * Parcelable creator that rebuilds WatchInfo objects from a Parcel through WatchInfo's Parcel
 * constructor, and allocates WatchInfo arrays of the requested size.
 */
package com.yc.wchai;

import android.os.Parcel;
import android.os.Parcelable;

import com.yc.webai.WatchInfo;

public final class WatchInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new WatchInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WatchInfo[size];
    }
}
