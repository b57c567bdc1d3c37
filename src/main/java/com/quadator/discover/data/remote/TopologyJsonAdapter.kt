/*
 * Converts between Topology and a JSON object with the keys level, name and uid, using nullable
 * Int and String adapters from Moshi. fromJson marks each key it reads in a bitmask. When all
 * three keys are present it calls the constructor directly. Otherwise it uses a cached reflective
 * constructor that applies Topology's null defaults. toJson writes the three keys in a fixed
 * order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopologyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Topology>() {
    @Volatile
    private var constructorRef: Constructor<Topology>? = null

    /**
     * Indices 0 to 2 from selectName correspond to the when branches in fromJson in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "level")

    /**
     * Reused for both the name key and the uid key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Topology").append(')')
    }

    override fun fromJson(reader: JsonReader): Topology {
        var level: Int? = null
        var name: String? = null
        var uid: String? = null
        // Bits 0, 1 and 2 track level, name and uid. A key that is present clears its bit, even
        // when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared, so every key was supplied.
        return if (mask0 == 0xfffffff8.toInt()) {
            Topology(
                level = level,
                name = name,
                uid = uid
            )
        } else {
            // For example, JSON {"level":2} leaves mask0 at 0xfffffffe, so bits 1 and 2 tell this
            // constructor to use the defaults for name and uid, which are null.
            val localConstructor: Constructor<Topology> = this.constructorRef ?:
                    Topology::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                level,
                name,
                uid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Topology?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written. Null values are dropped by Moshi's JsonWriter unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
