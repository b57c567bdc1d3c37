// Stand-in for com.google.firebase.perf.internal.PerfSession of firebase-perf (not served by any
// registry): a performance session, identified by a random id, that traces record.
package com.google.firebase.perf.internal;

import java.util.UUID;

public final class PerfSession {
    private final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public static PerfSession zzcl() {
        return new PerfSession(UUID.randomUUID().toString().replace("-", ""));
    }

    public final String getSessionId() {
        return sessionId;
    }
}
