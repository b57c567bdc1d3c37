/*
 * Converts GeneralFeedback to and from JSON objects with the keys unit, value and intent. fromJson
 * reads the keys in any order and records in a bitmask which ones appeared. If all three appeared,
 * it calls the plain constructor. Otherwise it calls the Kotlin default-arguments constructor,
 * found once by reflection and then cached, so that absent keys take their declared defaults.
 * toJson writes all three keys in a fixed order.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeneralFeedbackJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GeneralFeedback>() {

    /**
     * Holds the reflective constructor after its first lookup. It is volatile so that a reference
     * stored by one thread is seen by others; concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GeneralFeedback>? = null

    /**
     * The key order here must match the when branches in fromJson: index 0 is unit, 1 is value and
     * 2 is intent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value", "intent")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")
    /**
     * javaObjectType requests the boxed Integer, so a JSON null can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    /**
     * The capacity 37 is the exact length of the result: a 21-character prefix, 15 characters of
     * class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GeneralFeedback").append(')')
    }

    override fun fromJson(reader: JsonReader): GeneralFeedback {
        var unit: String? = null
        var value: Int? = null
        var intent: String? = null
        // Starts with every bit set, and each key read clears its bit, so a bit still set means
        // that key was absent. An explicit JSON null also clears the bit, and a repeated key
        // overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    intent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when bits 0x1, 0x2 and 0x4 are all cleared. Example: JSON holding only
        // value leaves mask0 = 0xfffffffd, which fails this test and takes the reflective path.
        return if (mask0 == 0xfffffff8.toInt()) {
            GeneralFeedback(
                    unit = unit,
                    value = value,
                    intent = intent
            )
        } else {
            val localConstructor: Constructor<GeneralFeedback> = this.constructorRef ?:
                GeneralFeedback::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 make the constructor use defaults for those properties, and
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                    unit,
                    value,
                    intent,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GeneralFeedback?) {
        // A null value throws instead of writing JSON null; callers that need null output wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.name("intent")
        nullableStringAdapter.toJson(writer, value_.intent)
        writer.endObject()
    }
}
