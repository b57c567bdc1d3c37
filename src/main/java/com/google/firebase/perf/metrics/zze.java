/*
 * Converts a Trace into a zzcy message through its builder, carrying the name, two values from the
 * trace's zzca object, counters, attributes and sessions. Each subtrace is converted recursively
 * into a nested zzcy.
 */
package com.google.firebase.perf.metrics;

import com.google.android.gms.internal.firebase_perf.zzcq;
import com.google.android.gms.internal.firebase_perf.zzcy;
import com.google.firebase.perf.internal.zzs;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class zze {
    public final Trace zzgm;

    public zze(Trace trace) {
        this.zzgm = trace;
    }

    public final zzcy zzcd() {
        zzcy.zza builder = zzcy.zzfi();
        builder.zzad(this.zzgm.getName());
        builder.zzai(this.zzgm.zzca().zzcg());
        // The second value is computed by the zzca object from the trace's zzcb result.
        builder.zzaj(this.zzgm.zzca().zzk(this.zzgm.zzcb()));
        for (zzb counter : this.zzgm.zzbz().values()) {
            // Each counter adds one name-to-count entry, using the count read at this moment.
            builder.zzd(counter.getName(), counter.getCount());
        }
        List subtraces = this.zzgm.zzcc();
        if (!subtraces.isEmpty()) {
            Iterator it = subtraces.iterator();
            while (it.hasNext()) {
                // A fresh zze for each subtrace makes nesting of any depth produce nested
                // messages.
                builder.zzf(new zze((Trace) it.next()).zzcd());
            }
        }
        builder.zzf(this.zzgm.getAttributes());
        zzcq[] sessions = zzs.zza(this.zzgm.getSessions());
        // zzs.zza may return null, in which case no session list is added.
        if (sessions != null) {
            builder.zzf(Arrays.asList(sessions));
        }
        return (zzcy) builder.zzgv();
    }
}
