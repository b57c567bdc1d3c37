/*
 * Converts Topology objects to and from JSON objects with the keys "default", "level", "name" and
 * "uid" through Moshi. fromJson reads each known key with a nullable per-type adapter and tracks
 * in a bit mask which keys appeared. If all four were present, it calls the ordinary constructor.
 * Otherwise it calls the cached reflective defaults constructor so absent properties fall back to
 * null. toJson writes all four keys in a fixed order.
 */
package com.quadator.askadoubt.model.doubtfilter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopologyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Topology>() {
    /**
     * selectName returns an index into this list, so its order must match the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "level", "name", "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "default")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Topology>? = null

    /**
     * The capacity 30 is the exact length of "GeneratedJsonAdapter(Topology)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Topology").append(')')
    }

    override fun fromJson(reader: JsonReader): Topology {
        var `default`: Boolean? = null
        var level: Int? = null
        var name: String? = null
        var uid: String? = null
        reader.beginObject()
        // Starts with every bit set. Bits 0 to 3 are cleared for default, level, name and uid as
        // each key is read. A key given as JSON null still clears its bit, so the stored null
        // counts as supplied.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `default` = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown keys have both the name and the value skipped so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means all four low bits were cleared. For {"default":true,"level":2} the mask
        // ends as 0xFFFFFFFC, so bits 2 and 3 stay set and name and uid receive their null
        // defaults.
        if (mask == 0xFFFFFFF0.toInt()) {
            return Topology(
                `default` = `default`,
                level = level,
                name = name,
                uid = uid
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Topology::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                `default`,
                level,
                name,
                uid,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Topology?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        // A null property goes to the nullable adapter, which writes a JSON null; whether the key
        // itself is kept then depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.default)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
