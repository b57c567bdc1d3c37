/*
 * Reads and writes a single poll answer object for PollOption with Moshi's streaming API. fromJson
 * gathers the five known keys in whatever order they arrive and skips the rest. It builds the
 * PollOption only after the object ends, so the required uid can be checked once every key has
 * been seen. toJson writes the keys back in a fixed order through the same per-type adapters.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PollOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "text", "rank", "vote_percent", "is_correct")
    /**
     * Used only for uid, the one required field. Its result is still checked in fromJson, because
     * a JSON null comes through as null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * Shared by rank and vote_percent. The boxed type lets a JSON null become null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCorrect")

    override fun fromJson(reader: JsonReader): PollOption {
        return reader.run {
            beginObject()
            var uid: String? = null
            var text: String? = null
            var rank: Int? = null
            var votePercent: Int? = null
            var isCorrect: Boolean? = null

            while (hasNext()) {
                when (selectName(options)) {
                    // A uid key that holds a JSON null fails here with unexpectedNull. This is a
                    // different error from the missingProperty raised later when the key never
                    // appears.
                    0 -> uid = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("uid", "uid", this)
                    1 -> text = nullableStringAdapter.fromJson(this)
                    2 -> rank = nullableIntAdapter.fromJson(this)
                    // Reuses the rank adapter, so a non-integer such as 12.5 makes the reader
                    // throw rather than round.
                    3 -> votePercent = nullableIntAdapter.fromJson(this)
                    4 -> isCorrect = nullableBooleanAdapter.fromJson(this)
                    -1 -> {
                        // Unlisted keys are dropped without error, so extra fields do not break
                        // parsing.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            // If no uid key was seen, missingProperty is thrown with the reader's path. Absent
            // optional fields stay null, so {"uid":"a"} gives a PollOption with only uid set.
            return@run PollOption(
                uid = uid ?: throw Util.missingProperty("uid", "uid", this),
                text = text,
                rank = rank,
                votePercent = votePercent,
                isCorrect = isCorrect
            )
        }
    }

    override fun toJson(writer: JsonWriter, option: PollOption?) {
        // Null input is refused; wrapping with nullSafe() makes the adapter write a JSON null
        // instead.
        if (option == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            // Keys follow the order of the options list. Null optional fields are dropped unless
            // the writer has serializeNulls on.
            name("uid")
            stringAdapter.toJson(this, option.uid)
            name("text")
            nullableStringAdapter.toJson(this, option.text)
            name("rank")
            nullableIntAdapter.toJson(this, option.rank)
            name("vote_percent")
            nullableIntAdapter.toJson(this, option.votePercent)
            name("is_correct")
            nullableBooleanAdapter.toJson(this, option.isCorrect)
            endObject()
        }
    }

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(").append("PollOption").append(')') }
    }
}
