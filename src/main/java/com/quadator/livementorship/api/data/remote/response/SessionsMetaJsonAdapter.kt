/*
 * Reads and writes SessionsMeta as a JSON object with three keys. fromJson collects values into
 * nullable locals and skips unknown keys. It rejects input where sessions_left is null or missing,
 * with a different error for each case. toJson writes all three keys in the same order as options.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionsMetaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SessionsMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessions_left",
            "live_doubts_daily_limit_reached", "live_doubts_daily_count")

    /**
     * Uses the primitive Int class to match the non-null sessionsLeft. fromJson still checks the
     * result for null because its local is declared Int?.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "sessionsLeft")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "liveDoubtsDailyLimitReached")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "liveDoubtsDailyCount")

    /**
     * The capacity of 34 is the length of GeneratedJsonAdapter(SessionsMeta): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SessionsMeta").append(')') }

    override fun fromJson(reader: JsonReader): SessionsMeta {
        reader.beginObject()
        var sessionsLeft: Int? = null
        var liveDoubtsDailyLimitReached: Boolean? = null
        var liveDoubtsDailyCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionsLeft = intAdapter.fromJson(reader)
                    // An explicit JSON null for sessions_left fails at once, and the message names
                    // both the property and the JSON key.
                    if (sessionsLeft == null) {
                        throw Util.unexpectedNull("sessionsLeft", "sessions_left", reader)
                    }
                }
                // A null or absent value stays null, and no default is substituted.
                1 -> liveDoubtsDailyLimitReached = nullableBooleanAdapter.fromJson(reader)
                2 -> liveDoubtsDailyCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, which is reported separately from the explicit
        // null handled above.
        if (sessionsLeft == null) {
            throw Util.missingProperty("sessionsLeft", "sessions_left", reader)
        }
        return SessionsMeta(
                sessionsLeft = sessionsLeft,
                liveDoubtsDailyLimitReached = liveDoubtsDailyLimitReached,
                liveDoubtsDailyCount = liveDoubtsDailyCount
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionsMeta?) {
        // A null SessionsMeta is refused; wrap this adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("sessions_left")
        // sessionsLeft is non-null, so this key always carries a number.
        intAdapter.toJson(writer, value.sessionsLeft)
        writer.name("live_doubts_daily_limit_reached")
        nullableBooleanAdapter.toJson(writer, value.liveDoubtsDailyLimitReached)
        writer.name("live_doubts_daily_count")
        nullableIntAdapter.toJson(writer, value.liveDoubtsDailyCount)
        writer.endObject()
    }
}
