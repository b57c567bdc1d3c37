/*
 * Converts NotesFeedbackSubmitModel to and from a JSON object with the keys others, options,
 * choice_id and object_id, handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson collects the values into locals and builds the model only after the
 * object closes, while toJson writes all four keys in a fixed order. Every field is nullable, so
 * an absent key simply leaves null.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

class NotesFeedbackSubmitModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotesFeedbackSubmitModel>() {

    /**
     * The order of these names is the index selectName returns, so it must match the branches of
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("others", "options", "choice_id", "object_id")

    /**
     * Shared by both others and object_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "others")

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), setOf(), "options")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "choiceId")

    /**
     * 46 is the exact length: 21 for the prefix, 24 for the model name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotesFeedbackSubmitModel").append(')')
    }

    override fun fromJson(reader: JsonReader): NotesFeedbackSubmitModel {
        reader.beginObject()
        var others: String? = null
        var options: List<Option>? = null
        var choiceId: Int? = null
        var objectId: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; a key not listed in options gives -1,
            // and its name and value are skipped.
            when (reader.selectName(this.options)) {
                0 -> others = this.nullableStringAdapter.fromJson(reader)
                1 -> options = this.nullableListOfOptionAdapter.fromJson(reader)
                2 -> choiceId = this.nullableIntAdapter.fromJson(reader)
                3 -> objectId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotesFeedbackSubmitModel(others = others, options = options, choiceId = choiceId, objectId = objectId)
    }

    /**
     * Null field values are still passed to the writer, whose serializeNulls setting decides
     * whether the key appears.
     */
    override fun toJson(writer: JsonWriter, model: NotesFeedbackSubmitModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("others")
        this.nullableStringAdapter.toJson(writer, model.others)
        writer.name("options")
        this.nullableListOfOptionAdapter.toJson(writer, model.options)
        writer.name("choice_id")
        this.nullableIntAdapter.toJson(writer, model.choiceId)
        writer.name("object_id")
        this.nullableStringAdapter.toJson(writer, model.objectId)
        writer.endObject()
    }
}
