/*
 * Holds a named long counter that can be incremented or overwritten atomically, and can be written
 * to and restored from an Android Parcel.
 */
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public class zzb implements Parcelable {
    public final String mName;
    /**
     * AtomicLong lets zzl and zzm change the count from several threads without locking.
     */
    public AtomicLong zzfy;

    public zzb(String str) {
        this.mName = str;
        this.zzfy = new AtomicLong(0);
    }

    public final void zzl(long j) {
        // Adds j, which may be negative; for example, a count of 5 with j = -2 becomes 3.
        this.zzfy.addAndGet(j);
    }

    public final String getName() {
        return this.mName;
    }

    public final long getCount() {
        return this.zzfy.get();
    }

    public final void zzm(long j) {
        this.zzfy.set(j);
    }

    public zzb(Parcel parcel) {
        // Reads the name and then the count, the same order writeToParcel writes them, so changing
        // one order without the other misreads the parcel.
        mName = parcel.readString();
        this.zzfy = new AtomicLong(parcel.readLong());
    }

    // Used by the parcel creator; the creator argument is ignored.
    public zzb(Parcel parcel, zza creator) {
        this(parcel);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mName);
        parcel.writeLong(this.zzfy.get());
    }

    public static final Parcelable.Creator<zzb> CREATOR = new zza();
}
