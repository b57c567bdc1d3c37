/*
 * Converts between JSON objects and Contest values with Moshi. fromJson reads each known key into
 * a local variable and builds Contest at the end, while toJson writes all eleven keys in a fixed
 * order. Both directions route every field through four per-type adapters built once in the
 * constructor. Key lookup relies on the options list matching the when branches by index.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contest>() {
    /**
     * selectName returns a key's position in this list, or -1 if it is not listed, so this order
     * must match the branch numbers in fromJson; for example "is_live" sits at index 5 and lands
     * in branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover_photo",
        "current_epoch", "duration_for_join_cta", "goal_name", "goal_uid", "is_live", "name",
        "quiz_details", "starts_at", "title", "uid")

    /**
     * One adapter serves all seven string fields; the "cover_photo" label is passed with the
     * lookup but does not choose which field it reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cover_photo")

    /**
     * javaObjectType requests the boxed Integer rather than primitive int, so a value may be null;
     * current_epoch and duration_for_join_cta both use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "current_epoch")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_live")

    private val nullableQuizDetailsAdapter: JsonAdapter<QuizDetails?> =
        moshi.adapter(QuizDetails::class.java, emptySet(), "quiz_details")

    /**
     * A capacity of 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "Contest", 1 for
     * ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Contest").append(')')
    }

    override fun fromJson(reader: JsonReader): Contest {
        // Every field starts as null, so a key absent from the JSON leaves that constructor
        // argument null; no key is checked as required.
        var cover_photo: String? = null
        var current_epoch: Int? = null
        var duration_for_join_cta: Int? = null
        var goal_name: String? = null
        var goal_uid: String? = null
        var is_live: Boolean? = null
        var name: String? = null
        var quiz_details: QuizDetails? = null
        var starts_at: String? = null
        var title: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch only reassigns its
            // variable.
            when (reader.selectName(options)) {
                0 -> cover_photo = nullableStringAdapter.fromJson(reader)
                1 -> current_epoch = nullableIntAdapter.fromJson(reader)
                2 -> duration_for_join_cta = nullableIntAdapter.fromJson(reader)
                3 -> goal_name = nullableStringAdapter.fromJson(reader)
                4 -> goal_uid = nullableStringAdapter.fromJson(reader)
                5 -> is_live = nullableBooleanAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> quiz_details = nullableQuizDetailsAdapter.fromJson(reader)
                8 -> starts_at = nullableStringAdapter.fromJson(reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                10 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed with its whole value, including nested objects,
                    // so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contest(
                cover_photo = cover_photo,
                current_epoch = current_epoch,
                duration_for_join_cta = duration_for_join_cta,
                goal_name = goal_name,
                goal_uid = goal_uid,
                is_live = is_live,
                name = name,
                quiz_details = quiz_details,
                starts_at = starts_at,
                title = title,
                uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contest?) {
        // A null Contest is rejected rather than written as JSON null; the nullSafe() wrapper
        // named in the message handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its field is null; whether those nulls appear depends on
        // the writer's serializeNulls setting.
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.cover_photo)
        writer.name("current_epoch")
        nullableIntAdapter.toJson(writer, value_.current_epoch)
        writer.name("duration_for_join_cta")
        nullableIntAdapter.toJson(writer, value_.duration_for_join_cta)
        writer.name("goal_name")
        nullableStringAdapter.toJson(writer, value_.goal_name)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goal_uid)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.is_live)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quiz_details")
        nullableQuizDetailsAdapter.toJson(writer, value_.quiz_details)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.starts_at)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
