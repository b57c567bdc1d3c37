/*
 * Reads and writes a TimeStripInfo as a JSON object with the keys prefix, tint and end_time, each
 * a nullable string handled by one shared string adapter. While reading, fromJson clears one bit
 * of a mask for each key it finds. If all three keys were seen, it calls the plain constructor.
 * Otherwise it calls a cached reflective constructor that takes the mask, so that Kotlin fills in
 * declared defaults for the parameters whose bit is still set.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeStripInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TimeStripInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "tint", "end_time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "prefix")

    @Volatile
    private var constructorRef: Constructor<TimeStripInfo>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TimeStripInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeStripInfo {
        reader.beginObject()
        // All bits start set, and a cleared bit marks a parameter that was present in the JSON,
        // even as an explicit null, so an explicit null is passed on instead of the default.
        var mask = -1
        var prefix: String? = null
        var tint: String? = null
        var endTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prefix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    tint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 2 are used, so 0xfffffff8 means all three keys appeared. Example: JSON
        // with only prefix and tint leaves mask 0xfffffffc, with bit 2 still set, so end_time
        // takes its default.
        return if (mask == 0xfffffff8.toInt()) {
            TimeStripInfo(prefix, tint, endTime)
        } else {
            // Cached after the first lookup; two threads racing here only repeat the lookup.
            val localConstructor = this.constructorRef ?:
                    TimeStripInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance(prefix, tint, endTime, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TimeStripInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.name("tint")
        nullableStringAdapter.toJson(writer, value.tint)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }
}
