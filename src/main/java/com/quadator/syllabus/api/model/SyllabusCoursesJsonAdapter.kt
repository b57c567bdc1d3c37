/*
 * Converts SyllabusCourses to and from a JSON object with the keys count, next, previous and
 * results, using Moshi adapters that are fetched once in the constructor. fromJson records in a
 * bit mask which keys it saw. If all four appeared it calls the plain constructor; otherwise it
 * calls a cached reflective constructor that fills in defaults for the missing ones. toJson writes
 * the four keys back in the same fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for model class SyllabusCourses
 */
class SyllabusCoursesJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusCourses>() {

    /**
     * selectName returns the index of a matched key in this list, or -1 for any other key, so this
     * order must match the when branches and mask bits in fromJson.
     */
    private val options = JsonReader.Options.of(
        "count",
        "next",
        "previous",
        "results"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")
    /**
     * This single adapter reads both next and previous.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "next")
    private val nullableListOfResultAdapter = moshi.adapter<List<SyllabusCourses.Result>?>(Types.newParameterizedType(List::class.java, SyllabusCourses.Result::class.java), emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<SyllabusCourses>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(SyllabusCourses)")
        }
    }

    override fun fromJson(reader: JsonReader): SyllabusCourses {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<SyllabusCourses.Result>? = null
        // Starts with all bits set, and each key that is read clears its own bit (1 for count, 8
        // for results); if a key repeats, its last value wins.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    results = nullableListOfResultAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with the low four bits cleared, so every key was present. If only count and
        // results arrive, mask is -1 & ~1 & ~8 = -10, and bits 2 and 4 stay set, so next and
        // previous get their declared defaults.
        return if (mask == -16) {
            SyllabusCourses(
                count = count,
                next = next,
                previous = previous,
                results = results
            )
        } else {
            val localConstructor = constructorRef ?:
                SyllabusCourses::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                count,
                next,
                previous,
                results,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusCourses?) {
        // A null value is rejected; callers that may pass null must wrap this adapter with
        // nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
