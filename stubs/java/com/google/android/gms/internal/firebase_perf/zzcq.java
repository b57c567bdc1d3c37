// Stand-in for the obfuscated PerfSession message of firebase-perf (not served by any registry):
// the id of a performance session a trace ran in.
package com.google.android.gms.internal.firebase_perf;

public final class zzcq {
    private final String sessionId;

    public zzcq(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return sessionId;
    }
}
