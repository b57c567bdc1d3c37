/*
 * Reads and writes EventServeConfig as a JSON object keyed INTERVAL_IN_SEC and LIMIT, passing each
 * value through a nullable adapter from Moshi. While reading, a bitmask records which keys
 * appeared. If both did, the primary constructor is called. Otherwise a reflected Kotlin
 * default-arguments constructor lets absent keys take the class's defaults; that constructor is
 * looked up once and then cached.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventServeConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventServeConfig>() {
    /**
     * selectName returns the index of the matched key in this list, so the 0 and 1 branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("INTERVAL_IN_SEC", "LIMIT")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "interval")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "limit")

    @Volatile
    private var constructorRef: Constructor<EventServeConfig>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("EventServeConfig").append(')')
        }

    override fun fromJson(reader: JsonReader): EventServeConfig {
        var interval: Long? = null
        var limit: Int? = null
        // Every bit starts set, and reading a key clears its bit even when the value is JSON null,
        // so an explicit null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    interval = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values rather than causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives -4 (0xfffffffc). With only LIMIT present, mask0 is 0xfffffffd,
        // bit 0 stays set, and interval gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return EventServeConfig(
                interval = interval,
                limit = limit,
            )
        } else {
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // EventServeConfig(Long, Int, Int, DefaultConstructorMarker)
                constructorRef =
                    EventServeConfig::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return constructorRef.newInstance(interval, limit, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EventServeConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("INTERVAL_IN_SEC")
        nullableLongAdapter.toJson(writer, value.interval)
        writer.name("LIMIT")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.endObject()
    }
}
