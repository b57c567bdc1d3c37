/*
 * Reads and writes StreakDailyTaskResponse JSON with Moshi. fromJson decodes date, duration and
 * threshold through shared adapters, the threshold through the nested Threshold adapter, and
 * clears one mask bit for each key found. With all three keys present it calls the constructor
 * directly. Otherwise the mask goes to a cached defaults constructor, so missing fields get their
 * declared null defaults. toJson emits the three keys in the same order.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [StreakDailyTaskResponse]'s [JsonAdapter] implementation.
 */
class StreakDailyTaskResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StreakDailyTaskResponse>() {

    /**
     * Index order here must match the when branches: 0 is date, 1 is duration, 2 is threshold.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "duration", "threshold")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "date")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "duration")

    /**
     * Delegates the nested object, so keys inside threshold are decoded, and unknown ones skipped,
     * by that adapter's rules.
     */
    private val nullableThresholdAdapter: JsonAdapter<StreakDailyTaskResponse.Threshold?> = moshi.adapter<StreakDailyTaskResponse.Threshold?>(StreakDailyTaskResponse.Threshold::class.java, emptySet(), "threshold")

    /**
     * Cached so reflection runs at most once per adapter in the usual case; volatile makes the
     * cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<StreakDailyTaskResponse>? = null

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StreakDailyTaskResponse").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StreakDailyTaskResponse {
        var date: String? = null
        var duration: Int? = null
        var threshold: StreakDailyTaskResponse.Threshold? = null
        // The low three bits stand for date, duration and threshold in that order; a bit still set
        // after the loop marks a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    threshold = nullableThresholdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared, so all three keys were read, possibly as
        // JSON null.
        if (mask0 == 0xfffffff8.toInt()) {
            return StreakDailyTaskResponse(
                date = date,
                duration = duration,
                threshold = threshold
            )
        } else {
            // Example: input {"date":"x"} leaves mask0 at 0xfffffffe, so duration and threshold
            // take their defaults; as those defaults are null, the result equals one built with
            // explicit nulls.
            val localConstructor: Constructor<StreakDailyTaskResponse> =
                this.constructorRef ?:
        StreakDailyTaskResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, StreakDailyTaskResponse.Threshold::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(date, duration, threshold, mask0, null)
        }
    }

    /**
     * Throws on a null value instead of writing JSON null, then writes the three fields, with the
     * nested threshold going through its own adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StreakDailyTaskResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("threshold")
        nullableThresholdAdapter.toJson(writer, value_.threshold)
        writer.endObject()
    }
}
