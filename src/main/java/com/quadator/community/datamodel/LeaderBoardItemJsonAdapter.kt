/*
 * Converts LeaderBoardItem to and from a JSON object with five keys. On reading, each key is
 * matched against a fixed option list; on writing, the keys go out in that same order. All five
 * values go through nullable String or Int adapters taken from the supplied Moshi, so a value may
 * be absent, null or present.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LeaderBoardItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderBoardItem>() {

    /**
     * The option order sets the indexes tested in fromJson: 0 is name, through 4 for
     * correctAnswerCount.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "avatar", "score", "userUid", "correctAnswerCount")
    /**
     * One String adapter is shared by all four text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "name"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "correctAnswerCount"
    )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LeaderBoardItem").append(')')
    }

    override fun fromJson(reader: JsonReader): LeaderBoardItem {
        var name: String? = null
        var avatar: String? = null
        var score: String? = null
        var userUid: String? = null
        var correctAnswerCount: Int? = null
        reader.beginObject()
        // A key seen twice keeps its last value, and a key never seen leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> avatar = nullableStringAdapter.fromJson(reader)
                2 -> score = nullableStringAdapter.fromJson(reader)
                3 -> userUid = nullableStringAdapter.fromJson(reader)
                4 -> correctAnswerCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LeaderBoardItem(
            name,
            avatar,
            score,
            userUid,
            correctAnswerCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaderBoardItem?) {
        // Null input is refused rather than written; callers that want null output must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value_.score)
        writer.name("userUid")
        nullableStringAdapter.toJson(writer, value_.userUid)
        writer.name("correctAnswerCount")
        nullableIntAdapter.toJson(writer, value_.correctAnswerCount)
        writer.endObject()
    }
}
