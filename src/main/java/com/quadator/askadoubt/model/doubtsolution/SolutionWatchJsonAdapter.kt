/*
 * Reads and writes SolutionWatch as a JSON object with the keys doubt_uid, solution_uid and
 * goal_uid, mapped to the camelCase properties. Other keys are skipped on read, and every read
 * builds the object straight from the primary constructor.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SolutionWatchJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionWatch>() {
    /**
     * The order fixes the indices 0 to 2 that selectName returns for the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doubt_uid", "solution_uid", "goal_uid")

    /**
     * One string adapter serves all three uid fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "doubtUid")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SolutionWatch" + ")"

    /**
     * An absent key leaves its uid null, the same as the property default; a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): SolutionWatch {
        reader.beginObject()
        var doubtUid: String? = null
        var solutionUid: String? = null
        var goalUid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    doubtUid = nullableStringAdapter.fromJson(reader)
                1 ->
                    solutionUid = nullableStringAdapter.fromJson(reader)
                2 ->
                    goalUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SolutionWatch(doubtUid=doubtUid,
                solutionUid=solutionUid,
                goalUid=goalUid)
    }

    /**
     * Null input throws rather than writing JSON null; the three names are written in declaration
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: SolutionWatch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doubt_uid")
        nullableStringAdapter.toJson(writer, value_.doubtUid)
        writer.name("solution_uid")
        nullableStringAdapter.toJson(writer, value_.solutionUid)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.endObject()
    }
}
