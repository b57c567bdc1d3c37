// Stand-in for the obfuscated TraceMetric message of firebase-perf (not served by any registry): a
// finished trace with its name, start and duration, counters, subtraces, attributes and sessions,
// built through zzcy.zza.
package com.google.android.gms.internal.firebase_perf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class zzcy {
    private String name;
    private long clientStartTimeUs;
    private long durationUs;
    private final Map<String, Long> counters = new LinkedHashMap<>();
    private final List<zzcy> subtraces = new ArrayList<>();
    private final Map<String, String> customAttributes = new LinkedHashMap<>();
    private final List<zzcq> perfSessions = new ArrayList<>();

    private zzcy() {
    }

    public static zza zzfi() {
        return new zza();
    }

    public final String getName() {
        return name;
    }

    public final long getClientStartTimeUs() {
        return clientStartTimeUs;
    }

    public final long getDurationUs() {
        return durationUs;
    }

    public final Map<String, Long> getCounters() {
        return Collections.unmodifiableMap(counters);
    }

    public final List<zzcy> getSubtraces() {
        return Collections.unmodifiableList(subtraces);
    }

    public final Map<String, String> getCustomAttributes() {
        return Collections.unmodifiableMap(customAttributes);
    }

    public final List<zzcq> getPerfSessions() {
        return Collections.unmodifiableList(perfSessions);
    }

    /** Builder of a zzcy. */
    public static final class zza {
        private final zzcy message = new zzcy();

        zza() {
        }

        public final zza zzad(String name) {
            message.name = name;
            return this;
        }

        public final zza zzai(long clientStartTimeUs) {
            message.clientStartTimeUs = clientStartTimeUs;
            return this;
        }

        public final zza zzaj(long durationUs) {
            message.durationUs = durationUs;
            return this;
        }

        public final zza zzd(String counter, long count) {
            message.counters.put(counter, count);
            return this;
        }

        public final zza zzf(zzcy subtrace) {
            message.subtraces.add(subtrace);
            return this;
        }

        public final zza zzf(Map<String, String> attributes) {
            message.customAttributes.putAll(attributes);
            return this;
        }

        public final zza zzf(Iterable<zzcq> sessions) {
            for (zzcq session : sessions) {
                message.perfSessions.add(session);
            }
            return this;
        }

        /** Builds the message. */
        public final Object zzgv() {
            // Returns the builder's own message, so builder calls made afterwards still change a
            // result that was already built. A protobuf-lite builder, which TraceMetric's is,
            // leaves built messages unchanged.
            return message;
        }
    }
}
