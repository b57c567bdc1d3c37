// Stand-in for the obfuscated session helper com.google.firebase.perf.internal.zzs of firebase-perf
// (not served by any registry): turns a trace's sessions into session messages.
package com.google.firebase.perf.internal;

import com.google.android.gms.internal.firebase_perf.zzcq;

import java.util.List;

public final class zzs {
    private zzs() {
    }

    /** The messages of the given sessions, or null when there are none. */
    public static zzcq[] zza(List<PerfSession> sessions) {
        if (sessions == null || sessions.isEmpty()) {
            return null;
        }
        zzcq[] messages = new zzcq[sessions.size()];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = new zzcq(sessions.get(i).getSessionId());
        }
        return messages;
    }
}
