/*
 * Reads and writes Properties as a JSON object with the single key live_at, passing the string to
 * a nullable String adapter from Moshi. A missing key is tracked in a one-bit mask so that the
 * data class default applies. The default-argument constructor is found by reflection once and
 * kept in constructorRef.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Properties>() {
    private val options: JsonReader.Options = JsonReader.Options.of("live_at")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "liveAt")

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Properties>? = null

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Properties").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Properties {
        var liveAt: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    liveAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means bit 0 was cleared, so live_at appeared, even as JSON null. Without
        // the key the mask stays -1 and liveAt gets its default of null.
        if (mask0 == -2) {
            return Properties(
                liveAt = liveAt,
            )
        }
        val localConstructor: Constructor<Properties> = this.constructorRef ?: Properties::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            liveAt,
            mask0,
            null
        )
    }

    /**
     * Throws for a null Properties. The string itself may be null, and whether a null key is
     * written depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Properties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("live_at")
        this.nullableStringAdapter.toJson(writer, value.liveAt)
        writer.endObject()
    }
}
