/*
 * Reads and writes Properties as a JSON object with the single key live_at. Like the other masked
 * adapters, fromJson tracks in mask0 whether live_at arrived. It then picks either the plain
 * constructor or the cached reflective defaults constructor. toJson writes the key and ignores the
 * mask.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
    private val options: JsonReader.Options = JsonReader.Options.of("live_at")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "liveAt")

    @Volatile
    private var constructorRef: Constructor<Properties>? = null

    /**
     * Capacity 32 fits exactly: GeneratedJsonAdapter( is 21 characters, Properties is 10, and the
     * closing bracket is 1.
     */
    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("Properties").append(')').toString()

    override fun fromJson(reader: JsonReader): Properties {
        var liveAt: String? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    liveAt = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed as a chosen
                    // value rather than as the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return Properties(
                liveAt = liveAt,
            )
        }
        var localConstructor: Constructor<Properties>? = constructorRef
        if (localConstructor == null) {
            localConstructor = Properties::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            liveAt,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Properties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key and value are written even when liveAt is null. Whether the pair then appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.endObject()
    }
}
