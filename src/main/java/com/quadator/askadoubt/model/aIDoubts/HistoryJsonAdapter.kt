/*
 * Reads and writes History with Moshi. fromJson collects each known key into a nullable local and
 * skips unknown keys. Only after endObject does it check that rank, user_input and user_input_type
 * were all present; ai_response may be missing or null. toJson writes the four keys in declaration
 * order.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.JsonReader

class HistoryJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<History>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "rank",
        "user_input",
        "ai_response",
        "user_input_type"
    )
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rank")
    /**
     * Shared by both non-null string properties, user_input and user_input_type.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "userInput")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "aiResponse")
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
            .append("History")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): History {
        reader.beginObject()
        // Locals start as null, so a value that is still null after the loop means its key never
        // appeared.
        var rank: Int? = null
        var userInput: String? = null
        var aiResponse: String? = null
        var userInputType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here at once with unexpectedNull.
                // An absent key instead gets the missingProperty error after the loop.
                0 -> rank =
                    intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "rank", "rank", reader
                    )
                1 -> userInput =
                    stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "userInput", "user_input", reader
                    )
                2 -> aiResponse = nullableStringAdapter.fromJson(reader)
                3 -> userInputType =
                    stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "userInputType", "user_input_type", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"rank":2,"user_input":"hi"} parses until here and then fails with
        // missingProperty for user_input_type. Adding "user_input_type":"text" yields History(2,
        // "hi", null, "text").
        return History(
            rank = rank ?: throw com.squareup.moshi.internal.Util.missingProperty("rank", "rank", reader),
            userInput = userInput ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "userInput", "user_input", reader
            ),
            aiResponse = aiResponse,
            userInputType = userInputType ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "userInputType", "user_input_type", reader
            )
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: History?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // aiResponse goes through the nullable adapter, so a null response is passed on rather
        // than rejected; the other three fields use non-null adapters.
        writer.beginObject()
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("user_input")
        stringAdapter.toJson(writer, value_.userInput)
        writer.name("ai_response")
        nullableStringAdapter.toJson(writer, value_.aiResponse)
        writer.name("user_input_type")
        stringAdapter.toJson(writer, value_.userInputType)
        writer.endObject()
    }
}
