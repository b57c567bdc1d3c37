/*
 * Reads and writes SolutionAttachment as a JSON object with six keys, using one adapter per value
 * type, and the string and int adapters each serve two fields. fromJson fills one local per key
 * and passes all six to the constructor, so a missing key yields null and no default-tracking mask
 * is needed. toJson writes every key in a fixed order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SolutionAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionAttachment>() {
    /**
     * A key's position in this list is its branch number in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "content_type", "created_at", "rank",
        "startTimestamp", "uid")
    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java,
        emptySet(), "content")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contentType")
    /**
     * The boxed Long type lets this adapter carry null, and the int adapter below uses a boxed
     * type for the same reason.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "createdAt")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rank")

    /**
     * A capacity of 40 fits the result exactly: 21 characters of prefix, 18 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SolutionAttachment").append(')')
    }

    override fun fromJson(reader: JsonReader): SolutionAttachment {
        var content: Content? = null

        var contentType: String? = null

        var createdAt: Long? = null

        var rank: Int? = null

        var startTimestamp: Int? = null

        var uid: String? = null

        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one, because each branch simply
        // reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableContentAdapter.fromJson(reader)

                }
                1 -> {
                    contentType = nullableStringAdapter.fromJson(reader)

                }
                2 -> {
                    createdAt = nullableLongAdapter.fromJson(reader)

                }
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)

                }
                4 -> {
                    startTimestamp = nullableIntAdapter.fromJson(reader)

                }
                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()
        return SolutionAttachment(
            content = content,
            contentType = contentType,
            createdAt = createdAt,
            rank = rank,
            startTimestamp = startTimestamp,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: SolutionAttachment?) {
        // A null value is refused here, and nullSafe() is the wrapper that accepts null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableContentAdapter.toJson(writer, value_.content)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("startTimestamp")
        nullableIntAdapter.toJson(writer, value_.startTimestamp)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
