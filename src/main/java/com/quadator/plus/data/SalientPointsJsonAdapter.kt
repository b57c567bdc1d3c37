/*
 * Reads and writes SalientPoints as a JSON object whose text key holds a list of strings and whose
 * duration_seconds key holds an integer. Each key found clears a bit in a mask. With both keys
 * found the plain constructor runs; otherwise the default-arguments constructor is looked up once
 * by reflection, stored in constructorRef and reused on later calls.
 */
package com.quadator.plus.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SalientPointsJsonAdapter(moshi: Moshi) : JsonAdapter<SalientPoints>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "duration_seconds")

    /**
     * Uses a parameterised List<String> type so that the elements come back typed as strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "text")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null yields null for
     * durationSeconds and does not raise an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "durationSeconds")

    @Volatile
    private var constructorRef: Constructor<SalientPoints>? = null

    /**
     * 35 is the length of GeneratedJsonAdapter(SalientPoints): 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SalientPoints").append(')')
    }

    override fun fromJson(reader: JsonReader): SalientPoints {
        var mask0 = -1
        var text: List<String>? = null
        var durationSeconds: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    durationSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. For {"duration_seconds":30}, mask0 ends at -3 because
        // only 0x2 was cleared, so the reflective path runs and text gets its default.
        return if (mask0 == -4) {
            SalientPoints(
                text = text,
                durationSeconds = durationSeconds
            )
        } else {
            // The durationSeconds parameter is looked up as Integer because an Int? parameter is
            // boxed on the JVM, while the mask slot is a primitive int.
            val localConstructor: Constructor<SalientPoints> = this.constructorRef ?:
                    SalientPoints::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(text, durationSeconds, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SalientPoints?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableListOfStringAdapter.toJson(writer, value_.text)
        writer.name("duration_seconds")
        nullableIntAdapter.toJson(writer, value_.durationSeconds)
        writer.endObject()
    }
}
