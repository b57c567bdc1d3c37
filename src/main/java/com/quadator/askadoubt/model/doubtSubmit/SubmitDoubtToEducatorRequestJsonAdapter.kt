/*
 * Converts SubmitDoubtToEducatorRequest to and from JSON with Moshi. fromJson reads doubt_uid,
 * goal_uid and attachments into nullable locals, skipping any other key, then calls the
 * constructor directly. A missing key leaves its property null. toJson writes the three keys in a
 * fixed order.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubmitDoubtToEducatorRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitDoubtToEducatorRequest>() {
    /**
     * Branch numbers in fromJson are indexes into this list, so the list and the when branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doubt_uid",
            "goal_uid",
            "attachments")

    /**
     * Serves both doubt_uid and goal_uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "doubtUid")

    /**
     * Reads and writes a JSON array of Attachment objects through Moshi's adapter for the
     * parameterized List type.
     */
    private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Attachment::class.java), emptySet(), "attachments")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SubmitDoubtToEducatorRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SubmitDoubtToEducatorRequest {
        return reader.run {
            beginObject()
            var doubtUid: String? = null
            var goalUid: String? = null
            var attachments: List<Attachment>? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // If a key repeats, its last value wins; a JSON null stores null.
                    0 -> doubtUid = nullableStringAdapter.fromJson(reader)
                    1 -> goalUid = nullableStringAdapter.fromJson(reader)
                    2 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                    -1 -> {
                        // Unrecognised keys are skipped together with their values.
                        skipName()
                        skipValue()
                    }

                    else -> continue
                }
            }
            endObject()
            // An empty object gives a request whose three fields are all null.
            return@run SubmitDoubtToEducatorRequest(doubtUid, goalUid, attachments)
        }
    }

    /**
     * A null request throws; wrap the adapter in nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, request: SubmitDoubtToEducatorRequest?){
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even for null values; the writer's serializeNulls setting decides
        // whether they are kept.
        writer.name("doubt_uid")
        nullableStringAdapter.toJson(writer, request.doubtUid)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, request.goalUid)
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, request.attachments)
        writer.endObject()
    }
}
