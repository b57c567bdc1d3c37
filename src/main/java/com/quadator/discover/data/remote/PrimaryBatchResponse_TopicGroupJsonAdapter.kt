/*
 * Maps PrimaryBatchResponse.TopicGroup to and from a JSON object with three nullable string keys:
 * "color", "name" and "uid". fromJson walks the object, stores each recognised value, and clears
 * that key's bit in mask0. If all three keys were present, it calls the constructor directly; if
 * any key was absent, it uses the cached reflective default-argument constructor. toJson writes
 * the three keys in the same order that fromJson recognises them.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryBatchResponse_TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryBatchResponse.TopicGroup>() {
    @Volatile
    private var constructorRef: Constructor<PrimaryBatchResponse.TopicGroup>? = null
    /**
     * One String adapter serves all three properties because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "color"
    )
    private val options: JsonReader.Options = JsonReader.Options.of("color", "name", "uid")

    public override fun fromJson(reader: JsonReader): PrimaryBatchResponse.TopicGroup {
        reader.beginObject()
        var color: String? = null
        var name: String? = null
        var uid: String? = null
        // Bits 0, 1 and 2 stand for color, name and uid. A set bit after the loop means that key
        // never appeared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // After all three keys, the mask is -1 with its low three bits cleared, which
                    // is 0xfffffff8. With only "uid", the mask would be 0xfffffffc.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff8.toInt()) {
            return PrimaryBatchResponse.TopicGroup(color, name, uid)
        }
        // Bits still set in the mask mark properties missing from the JSON; the default-argument constructor fills them
        val localConstructor = this.constructorRef
            ?: PrimaryBatchResponse.TopicGroup::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the default-argument constructor which of color, name and uid to replace
        // with their declared defaults.
        return localConstructor.newInstance(color, name, uid, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: PrimaryBatchResponse.TopicGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Moshi's JsonWriter drops a name and null value pair unless serializeNulls is enabled, so
        // null properties may not appear in the output.
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PrimaryBatchResponse.TopicGroup" + ")"
    }
}
