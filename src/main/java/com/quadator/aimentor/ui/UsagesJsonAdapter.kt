/*
 * Reads and writes Usages objects as JSON through Moshi. Keys are matched by their position in a
 * name table, and values pass through shared String and Int adapters. A bitmask tracks which of
 * the six keys were seen, so missing ones can fall back to constructor defaults. Output always
 * lists the keys in the table's order.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsagesJsonAdapter(moshi: Moshi) : JsonAdapter<Usages>() {

    /**
     * Unlike in UsageDetail, display_text comes before freq_type here to match the Usages
     * parameter order, and index i maps to mask bit 1 shl i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "freq_text",
        "total",
        "used",
        "unit",
        "display_text",
        "freq_type"
    )

    /**
     * This adapter is shared by freqText, unit and displayText, and the boxed-Integer adapter
     * below serves total, used and freqType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "freqText")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    /**
     * This holds the reflective lookup result for later calls and is volatile, so a value stored
     * by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Usages>? = null

    /**
     * The capacity of 28 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Usages").append(')')
    }

    override fun fromJson(reader: JsonReader): Usages {
        var freqText: String? = null
        var total: Int? = null
        var used: Int? = null
        var unit: String? = null
        var displayText: String? = null
        var freqType: Int? = null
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
                    displayText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    freqType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Keys outside the table (-1) are skipped together with their values, so extra
                    // keys do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask == -64) {
            Usages(
                freqText = freqText,
                total = total,
                used = used,
                unit = unit,
                displayText = displayText,
                freqType = freqType
            )
        } else {
            // For example, if only display_text is present, bit 16 is cleared and mask is -17, so
            // the defaults constructor supplies null for the other five fields. An explicit JSON
            // null still clears its bit.
            var local = constructorRef
            if (local == null) {
                // The parameter types must follow the Usages constructor order, then the Int mask
                // and the marker; any mismatch fails here with NoSuchMethodException.
                local = Usages::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            }
            local.newInstance(
                freqText,
                total,
                used,
                unit,
                displayText,
                freqType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Usages?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values are passed to the adapters unchanged, and the writer's serializeNulls
        // setting decides whether they are written out.
        writer.name("freq_text")
        nullableStringAdapter.toJson(writer, value.freqText)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("used")
        nullableIntAdapter.toJson(writer, value.used)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("display_text")
        nullableStringAdapter.toJson(writer, value.displayText)
        writer.name("freq_type")
        nullableIntAdapter.toJson(writer, value.freqType)
        writer.endObject()
    }
}
