/*
 * A parcel creator for Trace that matches zzc except that it passes false as the boolean argument
 * of the Trace parcel constructor.
 */
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzd implements Parcelable.Creator {
    public zzd() {
    }

    public final Object[] newArray(int i) {
        return new Trace[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        return new Trace(parcel, false, null);
    }
}
