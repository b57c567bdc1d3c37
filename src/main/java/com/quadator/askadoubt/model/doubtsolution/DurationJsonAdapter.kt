/*
 * Reads and writes Duration as a JSON object with the keys unit, value and string, the shape
 * DoubtSolutionJsonAdapter reads for eta. fromJson records seen keys in a bitmask. It picks the
 * plain constructor when all three appear and otherwise the cached reflective default-argument
 * constructor. toJson always writes all three keys.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DurationJsonAdapter(moshi: Moshi) : JsonAdapter<Duration>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("unit", "value", "string")

    /**
     * Reused for both unit and string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "unit")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Duration>? = null

    override fun fromJson(reader: JsonReader): Duration {
        var unit: String? = null
        var value: Int? = null
        var string: String? = null
        // Bits 0x1, 0x2 and 0x4 stand for unit, value and string, and a key present with a JSON
        // null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    string = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Every Duration default is null, so both branches give the same result for a missing key;
        // the split only matters if a default changes. Example: {"value":5} ends with mask0 =
        // 0xfffffffd (-3), so the reflective path fills unit and string with null.
        if (mask0 == 0xfffffff8.toInt()) {
            return Duration(
                    unit = unit,
                    value = value,
                    string = string
            )
        } else {
            var localConstructorRef = constructorRef
            // The parameter list must match Duration's three properties in order, followed by the
            // int mask and the marker; getDeclaredConstructor throws NoSuchMethodException
            // otherwise.
            val constructorRef: Constructor< com.quadator.askadoubt.model.doubtsolution.Duration> =
                    (localConstructorRef ?: Duration::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it })
            return constructorRef.newInstance(unit,
                    value,
                    string,
                    mask0,
                    null
            )
        }
    }

    /**
     * Rejects null rather than writing JSON null; wrap the adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value: Duration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("string")
        nullableStringAdapter.toJson(writer, value.string)
        writer.endObject()
    }

    /**
     * 30 is 21 characters for GeneratedJsonAdapter(, 8 for Duration and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Duration").append(')')
    }
}
