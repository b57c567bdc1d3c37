/*
 * Rebuilds zzb counters from a parcel for Android's Parcelable machinery, and allocates zzb arrays
 * of the requested length.
 */
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;

public final class zza implements Parcelable.Creator {
    public zza() {
    }

    public final Object[] newArray(int i) {
        return new zzb[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        return new zzb(parcel, null);
    }
}
