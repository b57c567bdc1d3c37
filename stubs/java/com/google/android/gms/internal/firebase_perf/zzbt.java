// Stand-in for the obfuscated timer class of firebase-perf (not served by any registry): a point in
// time in microseconds, read from the wall clock and measured with the monotonic clock.
package com.google.android.gms.internal.firebase_perf;

import java.util.concurrent.TimeUnit;

public final class zzbt {
    private final long wallMicros;
    private final long nanoTime;

    public zzbt() {
        this.wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.nanoTime = System.nanoTime();
    }

    public zzbt(long wallMicros, long nanoTime) {
        this.wallMicros = wallMicros;
        this.nanoTime = nanoTime;
    }

    /** Wall clock time of this point, in microseconds. */
    public final long zzcg() {
        return wallMicros;
    }

    /** Microseconds from this point to {@code end}. */
    public final long zzk(zzbt end) {
        return TimeUnit.NANOSECONDS.toMicros(end.nanoTime - this.nanoTime);
    }

    /** Nanoseconds on the monotonic clock, for parcelling. */
    public final long zzch() {
        return nanoTime;
    }
}
