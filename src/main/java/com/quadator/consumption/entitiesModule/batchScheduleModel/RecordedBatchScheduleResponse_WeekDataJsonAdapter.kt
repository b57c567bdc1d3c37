/*
 * Converts one week's entry, a JSON object with label, number, progress counts, a list of Result
 * items and a subject-keyed map, into RecordedBatchScheduleResponse.WeekData and back. Reading
 * makes a single pass over the keys, sends each value to the delegate adapter for its type, leaves
 * missing fields null and discards unknown keys. Writing emits all seven keys in the fixed order
 * of the name table.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class RecordedBatchScheduleResponse_WeekDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecordedBatchScheduleResponse.WeekData>() {
    /**
     * Indices run from 0 for week_label to 6 for subject_data, and fromJson's branches are
     * numbered to match, so adding or reordering a name means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "week_label",
        "week_number", "items", "progress_percent", "no_of_classes", "no_of_tests", "subject_data"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "weekLabel"
    )
    /**
     * Four fields share this one adapter: weekNumber, progressPercent, noOfClasses and noOfTests.
     * Any of them given a non-integer or out-of-range number, such as 99.5, causes the read to
     * throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "weekNumber"
    )
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
        "items"
    )
    /**
     * JSON object keys become the map's String keys, and each value is parsed as a
     * ClassAndTestDetail; an empty object yields an empty map, not null.
     */
    private val nullableMapOfStringClassAndTestDetailAdapter:
        JsonAdapter<Map<String, ClassAndTestDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                ClassAndTestDetail::class.java
            ), emptySet(), "subjectData"
        )

    override fun toString(): String {
        return StringBuilder(60).apply {
            append("GeneratedJsonAdapter(")
            append("RecordedBatchScheduleResponse.WeekData")
            append(')')
        }
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RecordedBatchScheduleResponse.WeekData {
        var weekLabel: String? = null
        var weekNumber: Int? = null
        var items: List<Result>? = null
        var progressPercent: Int? = null
        var noOfClasses: Int? = null
        var noOfTests: Int? = null
        var subjectData: Map<String, ClassAndTestDetail>? = null
        reader.beginObject()
        // Fields can arrive in any order, because each value is stored by the index selectName
        // returns and the object is built only after endObject.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    weekLabel = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    weekNumber = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    items = nullableListOfResultAdapter.fromJson(reader)
                }
                3 -> {
                    progressPercent = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    noOfClasses = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    noOfTests = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    subjectData = nullableMapOfStringClassAndTestDetailAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every constructor argument is passed by name from its local, so the result holds exactly
        // what was read, with null for any key that was missing.
        return RecordedBatchScheduleResponse.WeekData(
            weekLabel = weekLabel,
            weekNumber = weekNumber,
            items = items,
            progressPercent = progressPercent,
            noOfClasses = noOfClasses,
            noOfTests = noOfTests,
            subjectData = subjectData
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RecordedBatchScheduleResponse.WeekData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order here follows the name table, not the order in which keys were read, so a
        // read then write cycle can reorder keys and drops any unknown keys.
        writer.beginObject()
        writer.name("week_label")
        nullableStringAdapter.toJson(writer, value_.weekLabel)
        writer.name("week_number")
        nullableIntAdapter.toJson(writer, value_.weekNumber)
        writer.name("items")
        nullableListOfResultAdapter.toJson(writer, value_.items)
        writer.name("progress_percent")
        nullableIntAdapter.toJson(writer, value_.progressPercent)
        writer.name("no_of_classes")
        nullableIntAdapter.toJson(writer, value_.noOfClasses)
        writer.name("no_of_tests")
        nullableIntAdapter.toJson(writer, value_.noOfTests)
        writer.name("subject_data")
        nullableMapOfStringClassAndTestDetailAdapter.toJson(writer, value_.subjectData)
        writer.endObject()
    }
}
