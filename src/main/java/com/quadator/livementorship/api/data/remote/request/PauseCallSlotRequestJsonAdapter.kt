/*
 * Converts PauseCallSlotRequest to and from JSON using Moshi's streaming reader and writer.
 * fromJson reads the object key by key, matches each name against the fixed options table and
 * keeps values in locals. It builds the instance only after endObject. toJson writes the three
 * keys in a fixed order, using the same two delegate adapters obtained from the Moshi instance at
 * construction.
 */
package com.quadator.livementorship.api.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PauseCallSlotRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PauseCallSlotRequest>() {
    /**
     * Order matters here: selectName returns the index in this list, so learner_uid is 0, goal_uid
     * 1 and preferences 2, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "learner_uid",
            "goal_uid",
            "preferences",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "learnerUid",
        )

    /**
     * Delegate for the preferences array, resolved as a parameterized list of String and used for
     * both reading and writing.
     */
    private val listOfNullableStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "preferences",
        )

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("PauseCallSlotRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PauseCallSlotRequest {
        // Locals start as null so that a preferences value still null after the loop means the key
        // never appeared; a repeated key overwrites the earlier value, so the last one wins.
        var learnerUid: String? = null
        var goalUid: String? = null
        var preferences: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> learnerUid = nullableStringAdapter.fromJson(reader)
                1 -> goalUid = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for preferences fails here at once, while a null
                // learner_uid or goal_uid is accepted.
                2 ->
                    preferences =
                        listOfNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preferences", "preferences", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value lets unknown keys, such as an extra
                    // "note": 1, pass without breaking parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only preferences is checked for absence, so {"preferences":[]} yields both uids as null
        // and an empty list.
        return PauseCallSlotRequest(
            preferences = preferences
                ?: throw Util.missingProperty("preferences", "preferences", reader),
            learnerUid = learnerUid,
            goalUid = goalUid
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PauseCallSlotRequest?,
    ) {
        // Callers writing a request that may be null must wrap this adapter with nullSafe(),
        // because it rejects null outright.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("learner_uid")
        // A null uid is handed to the writer as JSON null; whether the key is actually emitted
        // follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.learnerUid)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("preferences")
        listOfNullableStringAdapter.toJson(writer, value_.preferences)
        writer.endObject()
    }
}
