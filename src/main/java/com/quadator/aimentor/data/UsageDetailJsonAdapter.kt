/*
 * Converts UsageDetail objects to and from JSON objects with snake_case keys, using Moshi adapters
 * for the String and Int fields. fromJson accepts keys in any order and skips unknown ones. It
 * records in a bit mask which of the six fields appeared. When all six are present it calls the
 * normal constructor; otherwise it looks up Kotlin's default-argument constructor once, caches it
 * and passes the mask. toJson writes the six keys in a fixed order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsageDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsageDetail>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must stay in the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("freq_text", "total", "used",
        "unit", "display_text", "freq_type")

    /**
     * One nullable String adapter serves freq_text, unit and display_text, so a JSON null for any
     * of them reads as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "freqText")

    /**
     * The boxed Int type lets total, used and freq_type read a JSON null as null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

    /**
     * Caches the reflective constructor after its first lookup; volatile makes the stored
     * reference visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UsageDetail>? = null

    override fun toString(): kotlin.String = buildString(33) {
            append("GeneratedJsonAdapter(").append("UsageDetail").append(')') }

    override fun fromJson(reader: JsonReader): UsageDetail {
        reader.beginObject()
        var freqText: String? = null
        var total: Int? = null
        var used: Int? = null
        var unit: String? = null
        var displayText: String? = null
        var freqType: Int? = null
        // Starts with every bit set; each key that is read clears its own bit (bit 0 freq_text
        // through bit 5 freq_type), so any bit still set marks a field whose constructor default
        // should be used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped so the reader lands on the next key.
                    reader.skipValue()
                }
                0 -> {
                    freqText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    used = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    displayText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    freqType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 has the low six bits clear and all others set, which means every key was seen. If
        // only "total" is absent, bit 1 stays set, mask0 is -62, and the reflective path is taken.
        if (mask0 == -64) {
            return UsageDetail(
                freqText = freqText,
                total = total,
                used = used,
                unit = unit,
                displayText = displayText,
                freqType = freqType
            )
        }
        var constructorRef = constructorRef
        if (constructorRef == null) {
            // The parameters are the six field types, the Int mask and Moshi's marker class,
            // matching the shape of Kotlin's default-argument constructor; any change to
            // UsageDetail's fields must be mirrored here.
            constructorRef = UsageDetail::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // The constructor uses the default for each parameter whose mask bit is set, and the
        // trailing null fills the marker slot.
        return constructorRef.newInstance(
            freqText,
            total,
            used,
            unit,
            displayText,
            freqType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsageDetail?) {
        if (value_ == null) {
            // Nulls are rejected here; callers that need them must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written on every call, whatever their values.
        writer.beginObject()
        writer.name("freq_text")
        nullableStringAdapter.toJson(writer, value_.freqText)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("used")
        nullableIntAdapter.toJson(writer, value_.used)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("display_text")
        nullableStringAdapter.toJson(writer, value_.displayText)
        writer.name("freq_type")
        nullableIntAdapter.toJson(writer, value_.freqType)
        writer.endObject()
    }
}
