/*
 * Converts between JSON objects and UsageDetail using Moshi. fromJson matches each key against a
 * fixed name table and reads its value through one of two shared nullable adapters. It records in
 * a bitmask which fields appeared. toJson writes all six keys back in a fixed order. The
 * reflective constructor used for partly filled objects is looked up once and then reused by later
 * calls.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsageDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UsageDetail>() {

    /**
     * A key's position in this table is the index selectName returns and also picks the mask bit
     * (1 shl index), so the order must follow UsageDetail's constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "freq_text",
        "total",
        "used",
        "unit",
        "freq_type",
        "display_text"
    )

    /**
     * One String adapter serves freqText, unit and displayText, while the Int adapter below uses
     * boxed Integer so a JSON null reads as null for total, used and freqType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "freqText")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    /**
     * This is filled on first need; concurrent first calls may each do the lookup, which only
     * repeats an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<UsageDetail>? = null

    /**
     * The capacity of 33 equals the exact length of the returned text, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UsageDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): UsageDetail {
        var freqText: String? = null
        var total: Int? = null
        var used: Int? = null
        var unit: String? = null
        var freqType: Int? = null
        var displayText: String? = null
        // One bit per field, cleared when the field is read; -64 means all six were present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    freqText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    used = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    freqType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    displayText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Both the unknown key and its value must be consumed, or the reader would be
                    // misaligned for the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask == -64) {
            UsageDetail(
                freqText = freqText,
                total = total,
                used = used,
                unit = unit,
                freqType = freqType,
                displayText = displayText
            )
        } else {
            // For example, input with only total and used clears bits 2 and 4, giving mask -7, so
            // Kotlin's defaults constructor applies the declared null defaults to the four fields
            // whose bits are still set.
            var local = constructorRef
            if (local == null) {
                local = UsageDetail::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            }
            local.newInstance(
                freqText,
                total,
                used,
                unit,
                freqType,
                displayText,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UsageDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, and the writer's serializeNulls
        // setting decides whether null entries appear in the output.
        writer.name("freq_text")
        nullableStringAdapter.toJson(writer, value.freqText)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("used")
        nullableIntAdapter.toJson(writer, value.used)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("freq_type")
        nullableIntAdapter.toJson(writer, value.freqType)
        writer.name("display_text")
        nullableStringAdapter.toJson(writer, value.displayText)
        writer.endObject()
    }
}
