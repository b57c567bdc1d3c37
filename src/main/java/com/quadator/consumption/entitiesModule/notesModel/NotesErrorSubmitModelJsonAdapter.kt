/*
 * Converts NotesErrorSubmitModel to and from JSON, mapping the snake_case keys to the model's
 * properties. fromJson matches each key to an index in the options table, reads the value with the
 * delegate adapter for that type, and builds the model once the object closes. toJson writes the
 * same five keys in a fixed order. The delegate adapters are made once from the Moshi instance
 * passed in and are shared by both directions.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

class NotesErrorSubmitModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotesErrorSubmitModel>() {

    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "choice_id",
        "object_id",
        "others",
        "options",
        "page_no"
    )

    /**
     * One Int adapter serves both choice_id and page_no.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "choiceId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "objectId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "others")

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Option::class.java),
            emptySet(),
            "options"
        )

    /**
     * A key that never appears leaves its property null, and a repeated key keeps its last value,
     * since each branch overwrites the local.
     */
    override fun fromJson(reader: JsonReader): NotesErrorSubmitModel {
        var choiceId: Int? = null
        var objectId: Long? = null
        var others: String? = null
        var options: List<Option>? = null
        var pageNo: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are both skipped, so extra fields in
            // the input are ignored.
            when (reader.selectName(this.options)) {
                0 -> choiceId = nullableIntAdapter.fromJson(reader)
                1 -> objectId = nullableLongAdapter.fromJson(reader)
                2 -> others = nullableStringAdapter.fromJson(reader)
                3 -> options = nullableListOfOptionAdapter.fromJson(reader)
                4 -> pageNo = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NotesErrorSubmitModel(
            choiceId = choiceId,
            objectId = objectId,
            others = others,
            options = options,
            pageNo = pageNo
        )
    }

    override fun toJson(writer: JsonWriter, value: NotesErrorSubmitModel?) {
        // Null is refused here, so a nullable model has to go through nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("choice_id")
        nullableIntAdapter.toJson(writer, value.choiceId)

        writer.name("object_id")
        nullableLongAdapter.toJson(writer, value.objectId)

        writer.name("others")
        nullableStringAdapter.toJson(writer, value.others)

        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value.options)

        writer.name("page_no")
        nullableIntAdapter.toJson(writer, value.pageNo)

        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 43 fits the whole text: 21 characters for "GeneratedJsonAdapter(", 21 for
        // the model name and 1 for the closing parenthesis.
        val builder = StringBuilder(43)
        builder.append("GeneratedJsonAdapter(")
            .append("NotesErrorSubmitModel")
            .append(')')
        return builder.toString()
    }
}
