/*
 * Reads and writes PracticeDppSessionData as a JSON object with six keys. One shared string
 * adapter handles the five text fields, and a boxed Int adapter handles status. Every field is
 * optional, so an empty object yields an instance with all properties null, and unknown keys are
 * skipped. The postType fixed by the data class is neither read nor written here.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticeDppSessionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeDppSessionData>() {
    /**
     * The order must match the when branches in fromJson: index 0, "uid", fills quizId, and index
     * 5, "status", fills status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
            "heading", "subHeading", "num_questions", "url", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "quizId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "status")

    /**
     * 44 is the exact length of the result: 21 characters of prefix, 22 for
     * PracticeDppSessionData, and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("PracticeDppSessionData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PracticeDppSessionData {
        var quizId: String? = null
        var heading: String? = null
        var subHeading: String? = null
        var numOfQuestions: String? = null
        var url: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and has its name and then its value skipped; a repeated
            // key overwrites the previous value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> quizId = nullableStringAdapter.fromJson(reader)
                1 -> heading = nullableStringAdapter.fromJson(reader)
                2 -> subHeading = nullableStringAdapter.fromJson(reader)
                3 -> numOfQuestions = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> status = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PracticeDppSessionData(
            quizId = quizId,
            heading = heading,
            subHeading = subHeading,
            numOfQuestions = numOfQuestions,
            url = url,
            status = status
        )
    }

    /**
     * A null instance is rejected like in the Post adapter. All six keys are written in options
     * order, and num_questions is emitted as a string because numOfQuestions is a String.
     */
    override fun toJson(writer: JsonWriter, value_: PracticeDppSessionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.quizId)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("subHeading")
        nullableStringAdapter.toJson(writer, value_.subHeading)
        writer.name("num_questions")
        nullableStringAdapter.toJson(writer, value_.numOfQuestions)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
