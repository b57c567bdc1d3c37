/*
 * Maps DowntimeInfo.MessageDetails to and from a JSON object with the keys text and state.
 * fromJson records in mask0 which of the two keys appeared. When both are present it calls the
 * constructor directly. Otherwise it uses a cached reflective default-argument constructor, so the
 * missing fields take the class's defaults. toJson always writes both keys.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DowntimeInfo_MessageDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DowntimeInfo.MessageDetails>() {
    /**
     * The constructor is looked up once and shared across threads. Several first calls running at
     * once may each look it up, and any one of the results may end up stored.
     */
    @Volatile
    private var constructorRef: Constructor<DowntimeInfo.MessageDetails>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("text", "state")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

    /**
     * The capacity is 21 + 27 + 1 = 49 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DowntimeInfo.MessageDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): DowntimeInfo.MessageDetails {
        reader.beginObject()
        var text: String? = null
        var state: Int? = null
        // Bit cleared for each defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // Bit 0 stands for text and bit 1 for state, matching the order of the
                    // constructor parameters.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the class's default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    // Keys that are not text or state are skipped along with their whole values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -4 means bits 0 and 1 are both cleared, so both keys were seen. For example,
        // if only text is present the mask is -1 & ~1 = -2, so the reflective constructor gets -2
        // and state falls back to its default.
        if (mask0 == -4) {
            return DowntimeInfo.MessageDetails(
                text = text,
                state = state
            )
        }
        // Missing values fall back to the Kotlin default-argument constructor
        val localConstructor = this.constructorRef
            ?: DowntimeInfo.MessageDetails::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and the set bits in mask0 choose which
        // defaults apply.
        return localConstructor.newInstance(text, state, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DowntimeInfo.MessageDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
