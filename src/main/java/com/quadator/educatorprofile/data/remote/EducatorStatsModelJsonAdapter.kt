/*
 * Reads and writes EducatorStatsModel as a JSON object with keys title, watchMins and
 * lastThirtyDays. All three keys share one nullable-string adapter. fromJson clears one mask bit
 * for each key it meets. If all three keys appeared it calls the constructor directly; otherwise
 * it calls a cached reflective constructor that applies the class's null defaults to the keys that
 * were absent.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorStatsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EducatorStatsModel>() {
    /**
     * The order here fixes the selectName indices 0 to 2, and these match mask bits 0 to 2 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "watchMins",
        "lastThirtyDays")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<EducatorStatsModel>? = null

    /**
     * The capacity of 40 is 21 characters of prefix, 18 of class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EducatorStatsModel").append(')')
    }

    override fun fromJson(reader: JsonReader): EducatorStatsModel {
        var title: String? = null
        var watchMins: String? = null
        var lastThirtyDays: String? = null
        // Starting at -1 sets every bit, and a bit that stays set marks a parameter that was
        // absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) { 
            when (reader.selectName(options)) {
                -1 -> { 
                    // An unrecognised key has both its name and its value skipped, so extra server
                    // fields are ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    watchMins = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastThirtyDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared. Example: if lastThirtyDays is missing the
        // mask is 0xfffffffc, so the reflective constructor runs and that field takes its default.
        if (mask0 == 0xfffffff8.toInt()) {
            return EducatorStatsModel(
                title = title,
                watchMins = watchMins,
                lastThirtyDays = lastThirtyDays
            )
        } else {
            // The parameter types must match the declared order title, watchMins, lastThirtyDays,
            // followed by the Int mask and the marker, or the lookup throws.
            val localConstructor: Constructor<EducatorStatsModel> =
                this.constructorRef ?: EducatorStatsModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    }
            return localConstructor.newInstance(title, watchMins, lastThirtyDays, mask0, null)
        }
    }

    /**
     * Every key is written, and a null property becomes a JSON null or is dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: EducatorStatsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("watchMins")
        nullableStringAdapter.toJson(writer, value_.watchMins)
        writer.name("lastThirtyDays")
        nullableStringAdapter.toJson(writer, value_.lastThirtyDays)
        writer.endObject()
    }
}
