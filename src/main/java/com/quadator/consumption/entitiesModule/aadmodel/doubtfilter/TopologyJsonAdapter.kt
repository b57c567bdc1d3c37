/*
 * Converts Topology values to and from JSON objects with the keys default, level, name and uid.
 * fromJson matches each key against a fixed options list, reads its value through a per-type
 * delegate adapter taken from Moshi, and records in a bitmask which properties were present.
 * Topology's defaults constructor receives that mask, so properties whose keys are absent keep
 * their declared defaults. The constructor is found by reflection on the first decode and cached.
 * toJson writes the same four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfilter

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
     * The index of each name here, 0 to 3, must match the when branch in fromJson and the bit that
     * branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "level", "name",
        "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    /**
     * One String adapter serves both name and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Topology>? = null

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Topology").append(')') }

    override fun fromJson(reader: JsonReader): Topology {
        var `default`: Boolean? = null
        var level: Int? = null
        var name: String? = null
        var uid: String? = null
        // Each read property clears its bit; set bits make the synthetic constructor use the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key whose value is JSON null still clears its bit, and a repeated key
                    // overwrites the value read earlier.
                    `default` = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup lists the four property types, then the int mask and the marker type; the
        // trailing null passed to newInstance fills that marker slot.
        val localConstructor: Constructor<Topology> = this.constructorRef ?:
                Topology::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: if only level and uid arrive, bits 1 and 3 are cleared, mask0 is 0xfffffff5,
        // and default and name take their declared defaults.
        return localConstructor.newInstance(`default`, level, name, uid, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Topology?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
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
