/*
 * Converts ExclusiveMessage to and from a JSON object through Moshi, using sub-adapters obtained
 * once at construction from the supplied Moshi instance. Reading walks the object's keys in any
 * order and matches each one against a fixed name table by index. It stores each value in a local
 * and builds the message only after the closing brace. Writing emits every key in a fixed order,
 * including keys whose value is null. Only uid is required; every other property may be absent or
 * null.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.community.api.data.post.Attachment

class ExclusiveMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ExclusiveMessage>() {
    /**
     * Positions in this table are the branch numbers in fromJson, so a new key must be appended
     * here and handled under the matching index. For example, "created_at" sits at index 3 and
     * feeds createdAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "author",
            "reactions", "created_at", "text", "attachments", "uid", "type",
            "is_reported_by_educator", "metadata")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
            emptySet(), "author")

    private val nullableListOfReactionAdapter: JsonAdapter<List<Reaction>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Reaction::class.java),
            emptySet(), "reactions")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createdAt")

    /**
     * This adapter is used for both the text and type keys, even though it is requested under the
     * name text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments")

    /**
     * Declared non-nullable for uid; fromJson still treats a null result from it as an error
     * through the elvis operator.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReportedByEducator")

    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java,
            emptySet(), "metadata")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ExclusiveMessage").append(')') }

    override fun fromJson(reader: JsonReader): ExclusiveMessage {
        reader.beginObject()
        var status: Int? = null
        var author: Author? = null
        var reactions: List<Reaction>? = null
        var createdAt: Long? = null
        var text: String? = null
        var attachments: List<Attachment>? = null
        var uid: String? = null
        var type: String? = null
        var isReportedByEducator: Boolean? = null
        var metadata: MetaData? = null
        // If a key appears twice, the later value overwrites the earlier one; keys that never
        // appear leave their local at null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> author = nullableAuthorAdapter.fromJson(reader)
                2 -> reactions = nullableListOfReactionAdapter.fromJson(reader)
                3 -> createdAt = nullableLongAdapter.fromJson(reader)
                4 -> text = nullableStringAdapter.fromJson(reader)
                5 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                // An explicit null uid fails here at once, with uid named in the error, whereas a
                // missing uid is only detected after the object is closed.
                6 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", 
                        "uid", reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                8 -> isReportedByEducator = nullableBooleanAdapter.fromJson(reader)
                9 -> metadata = nullableMetaDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including nested objects or arrays, so unrecognised
                    // keys do not break decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a missing uid throws with the reader already past this
        // object.
        return ExclusiveMessage(
                status = status,
                author = author,
                reactions = reactions,
                createdAt = createdAt,
                text = text,
                attachments = attachments,
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                type = type,
                isReportedByEducator = isReportedByEducator,
                metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExclusiveMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters; whether their keys then appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("reactions")
        nullableListOfReactionAdapter.toJson(writer, value_.reactions)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("is_reported_by_educator")
        nullableBooleanAdapter.toJson(writer, value_.isReportedByEducator)
        writer.name("metadata")
        nullableMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
