/*
 * Maps RatingCounts to and from a JSON object whose keys are the digit strings "1" to "5". A
 * single nullable Int adapter serves all five properties. fromJson routes each key by its position
 * in the options table, and toJson writes the keys back in ascending order. Table positions and
 * when-branch numbers must match.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatingCountsJsonAdapter(moshi: Moshi) : JsonAdapter<RatingCounts>() {

    private val options: JsonReader.Options = JsonReader.Options.of("1", "2",
        "3", "4", "5")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "x1")

    override fun toString(): String = "GeneratedJsonAdapter(${"RatingCounts"})"

    override fun fromJson(reader: JsonReader): RatingCounts {
        reader.beginObject()
        var x1: Int? = null
        var x2: Int? = null
        var x3: Int? = null
        var x4: Int? = null
        var x5: Int? = null
        while (reader.hasNext()) {
            // For {"5": 12, "1": 3, "7": 2}, "5" selects index 4 so x5 = 12, and "1" selects 0 so
            // x1 = 3. "7" returns -1 and is skipped, which leaves x2, x3 and x4 null.
            when (reader.selectName(options)) {
                0 -> x1 = nullableIntAdapter.fromJson(reader)
                1 -> x2 = nullableIntAdapter.fromJson(reader)
                2 -> x3 = nullableIntAdapter.fromJson(reader)
                3 -> x4 = nullableIntAdapter.fromJson(reader)
                4 -> x5 = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RatingCounts(
            x1 = x1,
            x2 = x2,
            x3 = x3,
            x4 = x4,
            x5 = x5,
        )
    }

    /**
     * Throws on a null argument, so a nullable RatingCounts needs nullSafe() before being written.
     */
    override fun toJson(writer: JsonWriter, value_: RatingCounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        nullableIntAdapter.toJson(writer, value_.x1)
        writer.name("2")
        nullableIntAdapter.toJson(writer, value_.x2)
        writer.name("3")
        nullableIntAdapter.toJson(writer, value_.x3)
        writer.name("4")
        nullableIntAdapter.toJson(writer, value_.x4)
        writer.name("5")
        nullableIntAdapter.toJson(writer, value_.x5)
        writer.endObject()
    }
}
