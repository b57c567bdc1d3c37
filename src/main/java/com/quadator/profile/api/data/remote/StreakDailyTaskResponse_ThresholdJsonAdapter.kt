/*
 * Reads and writes the nested Threshold object holding the questions and watchmins counts.
 * fromJson decodes both keys through one shared nullable Int adapter and clears a mask bit for
 * each key seen. When both keys were present it builds the object directly; otherwise a cached
 * defaults constructor fills the absent ones with their null defaults. toJson writes both keys
 * back in the same order.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [StreakDailyTaskResponse.Threshold]'s [JsonAdapter] implementation.
 */
class StreakDailyTaskResponse_ThresholdJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreakDailyTaskResponse.Threshold>() {

    /**
     * Index 0 is questions and index 1 is watchmins, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questions", "watchmins")

    /**
     * One boxed Int adapter serves both fields, so a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "questions")

    @Volatile
    private var constructorRef: Constructor<StreakDailyTaskResponse.Threshold>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("StreakDailyTaskResponse.Threshold").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StreakDailyTaskResponse.Threshold {
        var questions: Int? = null
        var watchmins: Int? = null
        // Bit 0 tracks questions and bit 1 tracks watchmins; both start set, meaning not yet seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    questions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    watchmins = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed along with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared; for example, {"questions":3} leaves
        // 0xfffffffd and takes the other path.
        if (mask0 == 0xfffffffc.toInt()) {
            return StreakDailyTaskResponse.Threshold(
                questions = questions,
                watchmins = watchmins
            )
        } else {
            // With mask 0xfffffffd, bit 1 stays set, so watchmins gets its declared default of
            // null while questions keeps the decoded value.
            val localConstructor: Constructor<StreakDailyTaskResponse.Threshold> =
                this.constructorRef ?:
        StreakDailyTaskResponse.Threshold::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(questions, watchmins, mask0, null)
        }
    }

    /**
     * Writes questions then watchmins, the same names fromJson reads, after rejecting a null
     * value.
     */
    override fun toJson(writer: JsonWriter, value_: StreakDailyTaskResponse.Threshold?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        nullableIntAdapter.toJson(writer, value_.questions)
        writer.name("watchmins")
        nullableIntAdapter.toJson(writer, value_.watchmins)
        writer.endObject()
    }
}
