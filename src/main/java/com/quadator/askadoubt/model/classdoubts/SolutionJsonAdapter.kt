/*
 * Converts between a JSON object and a Solution, mapping snake_case keys to its twelve properties.
 * fromJson walks the object once, uses the options table to turn each key into an index, and hands
 * the value to a typed nullable adapter taken from the Moshi instance at construction. toJson
 * writes the same keys in the same order with the same adapters. Keys absent from the input leave
 * the property null, and unknown keys are skipped.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.askadoubt.model.doubtsolution.UserFeedback

class SolutionJsonAdapter(moshi: Moshi) : JsonAdapter<Solution>() {
    /**
     * Positions in this list are the indices fromJson matches on, so reordering or inserting a key
     * here shifts every branch of the when and must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachments", "created_at", "educator_id", "uid", "is_watched", "languages", "method", "should_ask_for_feedback", "state", "title", "updated_at", "user_feedback")

    private val nullableListOfSolutionAttachmentAdapter: JsonAdapter<List<SolutionAttachment>?> = moshi.adapter<List<SolutionAttachment>?>(Types.newParameterizedType(List::class.java, SolutionAttachment::class.java), emptySet(), "attachments")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "createdAt")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "educatorId")

    /**
     * One string adapter serves uid, method, state and title; likewise the Long adapter serves
     * both timestamps and the Boolean adapter both flags.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isWatched")

    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> = moshi.adapter<List<Language>?>(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(), "languages")

    private val nullableUserFeedbackAdapter: JsonAdapter<UserFeedback?> = moshi.adapter<UserFeedback?>(UserFeedback::class.java, emptySet(), "userFeedback")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Solution").append(')')
    }

    override fun fromJson(reader: JsonReader): Solution {
        // Every field starts null, so a key missing from the input yields a null property rather
        // than an error; if a key appears twice, the later value overwrites the earlier.
        var attachments: List<SolutionAttachment>? = null
        var createdAt: Long? = null
        var educatorId: Int? = null
        var uid: String? = null
        var isWatched: Boolean? = null
        var languages: List<Language>? = null
        var method: String? = null
        var shouldAskForFeedback: Boolean? = null
        var state: String? = null
        var title: String? = null
        var updatedAt: Long? = null
        var userFeedback: UserFeedback? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> attachments = nullableListOfSolutionAttachmentAdapter.fromJson(reader)
                1 -> createdAt = nullableLongAdapter.fromJson(reader)
                2 -> educatorId = nullableIntAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                4 -> isWatched = nullableBooleanAdapter.fromJson(reader)
                5 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
                6 -> method = nullableStringAdapter.fromJson(reader)
                7 -> shouldAskForFeedback = nullableBooleanAdapter.fromJson(reader)
                8 -> state = nullableStringAdapter.fromJson(reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                10 -> updatedAt = nullableLongAdapter.fromJson(reader)
                11 -> userFeedback = nullableUserFeedbackAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed, otherwise the next hasNext or
                    // selectName call would land inside the unknown entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the Solution constructor's parameter order.
        return Solution(attachments, createdAt, educatorId, uid, isWatched, languages, method, shouldAskForFeedback, state, title, updatedAt, userFeedback)
    }

    override fun toJson(writer: JsonWriter, value_: Solution?) {
        // A null Solution cannot be written as an object; callers that need JSON null use the
        // nullSafe() wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes out under its snake_case key in options order; a null property is
        // passed to its adapter as JSON null, and whether that key is kept depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("attachments")
        nullableListOfSolutionAttachmentAdapter.toJson(writer, value_.attachments)

        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)

        writer.name("educator_id")
        nullableIntAdapter.toJson(writer, value_.educatorId)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("is_watched")
        nullableBooleanAdapter.toJson(writer, value_.isWatched)

        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value_.languages)

        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)

        writer.name("should_ask_for_feedback")
        nullableBooleanAdapter.toJson(writer, value_.shouldAskForFeedback)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("updated_at")
        nullableLongAdapter.toJson(writer, value_.updatedAt)

        writer.name("user_feedback")
        nullableUserFeedbackAdapter.toJson(writer, value_.userFeedback)

        writer.endObject()
    }
}
