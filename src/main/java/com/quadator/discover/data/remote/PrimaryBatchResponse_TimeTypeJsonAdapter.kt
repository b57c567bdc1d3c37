/*
 * Converts PrimaryBatchResponse.TimeType to and from a JSON object with the keys "text" (a
 * nullable String) and "type" (a nullable Int). fromJson reads the keys in any order. It keeps the
 * last value for each key and clears one mask bit per key seen. When a key was missing, the mask
 * is passed to the reflected default-argument constructor so that property takes its declared
 * default. toJson always emits "text" and then "type".
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryBatchResponse_TimeTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryBatchResponse.TimeType>() {
    @Volatile
    private var constructorRef: Constructor<PrimaryBatchResponse.TimeType>? = null
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "type"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )
    /**
     * Index 0 is "text" and index 1 is "type". This is the reverse of the adapter field order
     * above, and the branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    public override fun fromJson(reader: JsonReader): PrimaryBatchResponse.TimeType {
        reader.beginObject()
        var text: String? = null
        var type: Int? = null
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys were read, the mask is -1 with bits 0 and 1 cleared, which equals
        // 0xfffffffc. If only "text" came, the mask stays 0xfffffffe, and the reflective path runs
        // with bit 1 set so that type gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return PrimaryBatchResponse.TimeType(text, type)
        }
        // Bits still set in the mask mark properties missing from the JSON; the default-argument constructor fills them
        val localConstructor = this.constructorRef
            ?: PrimaryBatchResponse.TimeType::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the constructor's parameter order: the two properties, then the
        // mask, then null in the marker slot that the default-argument constructor signature
        // requires.
        return localConstructor.newInstance(text, type, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: PrimaryBatchResponse.TimeType?) {
        // A null value is refused rather than written as JSON null. Callers that need null output
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PrimaryBatchResponse.TimeType" + ")"
    }
}
