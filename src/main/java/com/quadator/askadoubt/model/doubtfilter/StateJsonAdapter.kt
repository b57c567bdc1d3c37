/*
 * Converts State objects to and from JSON objects with the keys "default", "uid" and "name"
 * through Moshi. fromJson reads each known key with a nullable per-type adapter and records in a
 * bit mask which keys appeared. It then builds State with its ordinary constructor when every key
 * was seen, or otherwise through the reflective defaults constructor, so absent properties take
 * the class's declared defaults. toJson writes all three keys in a fixed order.
 */
package com.quadator.askadoubt.model.doubtfilter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<State>() {
    /**
     * selectName returns an index into this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "uid", "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "default")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<State>? = null

    /**
     * The capacity 27 is the exact length of "GeneratedJsonAdapter(State)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("State").append(')')
    }

    override fun fromJson(reader: JsonReader): State {
        var `default`: Boolean? = null
        var uid: String? = null
        var name: String? = null
        reader.beginObject()
        // All bits start set, and each key found clears its own bit: bit 0 for default, bit 1 for
        // uid, bit 2 for name. A key given as JSON null still clears its bit, so an explicit null
        // replaces the default, and a repeated key keeps its last value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `default` = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means all three low bits were cleared. For {"uid":"a"} the mask ends as
        // 0xFFFFFFFD, so the else branch runs and the set bits 0 and 2 make the constructor use
        // defaults for default and name.
        if (mask == 0xFFFFFFF8.toInt()) {
            return State(
                `default` = `default`,
                uid = uid,
                name = name
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            State::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                `default`,
                uid,
                name,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: State?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value.default)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
