/*
 * Converts DowntimeInfo to and from JSON with Moshi, delegating each field to an adapter taken
 * from the Moshi instance passed in. fromJson matches keys against a fixed name table and records
 * in a bit mask which defaulted fields were seen. It then calls either the primary constructor or
 * the reflective default-argument constructor that fills in the missing fields. toJson writes all
 * five keys in a fixed order, handing each value, null or not, to its delegate. The reflective
 * constructor is looked up on first need and cached in a volatile field shared across calls.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DowntimeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DowntimeInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "apps",
        "message_details",
        "state",
        "message",
        "events",
    )

    /**
     * Types.newParameterizedType builds List of Apps so that Moshi resolves an element-aware
     * adapter rather than one for a raw list.
     */
    private val nullableListOfAppsAdapter: JsonAdapter<List<DowntimeInfo.Apps>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DowntimeInfo.Apps::class.java),
            emptySet(),
            "apps",
        )

    private val nullableListOfMessageDetailsAdapter: JsonAdapter<List<DowntimeInfo.MessageDetails>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DowntimeInfo.MessageDetails::class.java),
            emptySet(),
            "messageDetails",
        )

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so the delegate can return null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "state",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    private val nullableListOfEventsAdapter: JsonAdapter<List<DowntimeInfo.Events>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DowntimeInfo.Events::class.java),
            emptySet(),
            "events",
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DowntimeInfo" + ")"
    }

    override fun fromJson(reader: JsonReader): DowntimeInfo {
        reader.beginObject()

        var apps: List<DowntimeInfo.Apps>? = null
        var messageDetails: List<DowntimeInfo.MessageDetails>? = null
        var state: Int? = null
        var message: String? = null
        var events: List<DowntimeInfo.Events>? = null
        // All bits start set. Each defaulted constructor parameter owns the bit at its position
        // (apps 1, messageDetails 2, events 16), and that bit is cleared once its key is read, so
        // any bit left set marks a parameter that should take its default.
        var mask0: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apps = nullableListOfAppsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    messageDetails = nullableListOfMessageDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                // state and message have no default and so own no mask bit; if their keys are
                // absent they stay null and are passed as null.
                2 -> state = nullableIntAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                4 -> {
                    events = nullableListOfEventsAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All defaulted properties (apps, messageDetails, events) were present
        if (mask0 == -20) {
            return DowntimeInfo(
                apps = apps,
                messageDetails = messageDetails,
                state = state,
                message = message,
                events = events,
            )
        } else {
            // For example, JSON with only state and message leaves mask0 at -1, so this path runs
            // and apps, messageDetails and events take their defaults. Only JSON with all three
            // lists reaches -1 minus 1, 2 and 16, which is -20.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DowntimeInfo> = this.constructorRef ?:
                DowntimeInfo::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // Kotlin's default-argument constructor takes the five values, then the mask, then a
            // marker argument, passed here as null.
            return localConstructor.newInstance(
                apps,
                messageDetails,
                state,
                message,
                events,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DowntimeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written, even for null values, so the output shape does not depend on
        // which fields are set.
        writer.beginObject()
        writer.name("apps")
        nullableListOfAppsAdapter.toJson(writer, value_.apps)
        writer.name("message_details")
        nullableListOfMessageDetailsAdapter.toJson(writer, value_.messageDetails)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("events")
        nullableListOfEventsAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<DowntimeInfo>? = null
}
