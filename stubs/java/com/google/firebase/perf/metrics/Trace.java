// Stand-in for com.google.firebase.perf.metrics.Trace of firebase-perf (not served by any
// registry). A trace measures the time between start() and stop() and keeps its metrics (zzb
// counters) and attributes; zze turns it into a zzcy message. Nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_perf.zzbt;
import com.google.firebase.perf.internal.PerfSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Trace implements Parcelable {
    private static final int MAX_ATTRIBUTES = 5;

    private final String name;
    private final boolean isRemote;
    private final Map<String, zzb> counters = new LinkedHashMap<>();
    private final Map<String, String> attributes = new HashMap<>();
    private final List<Trace> subtraces = new ArrayList<>();
    private final List<PerfSession> sessions = new ArrayList<>();
    private zzbt startTime;
    private zzbt endTime;

    private Trace(String name) {
        this.name = name;
        this.isRemote = false;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    Trace(Parcel parcel, boolean isRemote, zzc unused) {
        this.isRemote = isRemote;
        this.name = parcel.readString();
        int counterCount = parcel.readInt();
        for (int i = 0; i < counterCount; i++) {
            zzb counter = new zzb(parcel);
            counters.put(counter.getName(), counter);
        }
        int attributeCount = parcel.readInt();
        for (int i = 0; i < attributeCount; i++) {
            attributes.put(parcel.readString(), parcel.readString());
        }
        if (parcel.readInt() == 1) {
            startTime = new zzbt(parcel.readLong(), parcel.readLong());
        }
        if (parcel.readInt() == 1) {
            endTime = new zzbt(parcel.readLong(), parcel.readLong());
        }
        int sessionCount = parcel.readInt();
        for (int i = 0; i < sessionCount; i++) {
            sessions.add(new PerfSession(parcel.readString()));
        }
    }

    public void start() {
        if (startTime != null) {
            return;
        }
        startTime = new zzbt();
        sessions.add(PerfSession.zzcl());
    }

    public void stop() {
        if (startTime == null || endTime != null) {
            return;
        }
        endTime = new zzbt();
    }

    public String getName() {
        return name;
    }

    /**
     * Only null is turned away here. firebase-perf also checks the attribute's name and value
     * (length, allowed characters, reserved prefixes) and drops one that fails, so this stub keeps
     * attributes that the library would refuse.
     */
    public void putAttribute(String attribute, String value) {
        if (attribute == null || value == null) {
            return;
        }
        if (attributes.containsKey(attribute) || attributes.size() < MAX_ATTRIBUTES) {
            attributes.put(attribute.trim(), value.trim());
        }
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    /**
     * The metric name is only trimmed here. firebase-perf also rejects invalid metric names, such
     * as ones that start with an underscore or are longer than 100 characters, so this stub
     * creates counters that the library would not.
     */
    public void putMetric(String metricName, long value) {
        if (metricName == null || endTime != null) {
            return;
        }
        counter(metricName).zzm(value);
    }

    public void incrementMetric(String metricName, long incrementBy) {
        if (metricName == null || endTime != null) {
            return;
        }
        counter(metricName).zzl(incrementBy);
    }

    private zzb counter(String metricName) {
        String key = metricName.trim();
        zzb counter = counters.get(key);
        if (counter == null) {
            counter = new zzb(key);
            counters.put(key, counter);
        }
        return counter;
    }

    /** The counters of this trace, by name. */
    final Map<String, zzb> zzbz() {
        return counters;
    }

    /** Start time. */
    final zzbt zzca() {
        return startTime;
    }

    /** End time. */
    final zzbt zzcb() {
        return endTime;
    }

    /** Subtraces of this trace. */
    final List<Trace> zzcc() {
        return subtraces;
    }

    final List<PerfSession> getSessions() {
        return Collections.unmodifiableList(sessions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(counters.size());
        for (zzb counter : counters.values()) {
            counter.writeToParcel(parcel, flags);
        }
        parcel.writeInt(attributes.size());
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        writeTime(parcel, startTime);
        writeTime(parcel, endTime);
        parcel.writeInt(sessions.size());
        for (PerfSession session : sessions) {
            parcel.writeString(session.getSessionId());
        }
    }

    private static void writeTime(Parcel parcel, zzbt time) {
        if (time == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(time.zzcg());
            parcel.writeLong(time.zzch());
        }
    }

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Trace> CREATOR = new zzd();

    @SuppressWarnings("unchecked")
    static final Parcelable.Creator<Trace> zzgd = new zzc();
}
