/*
 * A parcel creator that rebuilds Trace objects, passing true as the Trace constructor's boolean
 * flag; zzd differs only in that flag.
 */
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc implements Parcelable.Creator {
    public zzc() {
    }

    public final Object[] newArray(int i) {
        return new Trace[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        return new Trace(parcel, true, null);
    }
}
