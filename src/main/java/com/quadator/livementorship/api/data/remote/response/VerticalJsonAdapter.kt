/*
 * Converts a Vertical to and from a JSON object with Moshi. The constructor builds one delegate
 * adapter per field type from the given Moshi instance, and both directions reuse them. fromJson
 * matches each key against a fixed name table by index and holds the decoded values in locals. It
 * then builds the Vertical and fails if uid, name or title is absent. toJson writes all sixteen
 * keys in the same order as the name table.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class VerticalJsonAdapter(moshi: Moshi) : JsonAdapter<Vertical>() {
    /**
     * The position of each name is the index that selectName returns, and fromJson's branches are
     * numbered to match. For example, "lmp_type" is 7 and "block_info" is 15, so inserting or
     * reordering a name means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "name",
        "title",
        "parent",
        "rank",
        "icon",
        "color",
        "lmp_type",
        "children",
        "durations",
        "session_datetimes",
        "vertical_extra_info",
        "max_attachment_size_kb",
        "max_attachments_allowed",
        "allowed_attachment_types",
        "block_info"
    )

    /**
     * This adapter does not accept null and is shared by uid, name and title. The last argument
     * only names a property for Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableVerticalAdapter: JsonAdapter<Vertical?> =
        moshi.adapter(Vertical::class.java, emptySet(), "parent")

    /**
     * Int::class.javaObjectType requests the boxed Integer type so that null can be read. rank,
     * lmp_type and max_attachments_allowed all share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    private val nullableListOfVerticalAdapter: JsonAdapter<List<Vertical>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Vertical::class.java), emptySet(), "children")

    private val nullableListOfDurationAdapter: JsonAdapter<List<Duration>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Duration::class.java), emptySet(), "durations")

    /**
     * The element type is boxed Long, so the decoded list may hold null entries, which is why it
     * is typed List<Long?>.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "sessionDates")

    private val nullableVerticalExtraInfoAdapter: JsonAdapter<VerticalExtraInfo?> =
        moshi.adapter(VerticalExtraInfo::class.java, emptySet(), "verticalExtraInfo")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "maxAttachmentSizeKB")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedAttachmentsType")

    private val nullableBlockInfoAdapter: JsonAdapter<BlockInfo?> =
        moshi.adapter(BlockInfo::class.java, emptySet(), "blockInfo")

    /**
     * Returns a fixed label for debugging output; 30 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Vertical").append(')')
    }

    /**
     * Each key can appear in any order. If a key repeats, the later value overwrites the earlier
     * one. Optional keys that never appear stay null.
     */
    override fun fromJson(reader: JsonReader): Vertical {
        var uid: String? = null
        var name: String? = null
        var title: String? = null
        var parent: Vertical? = null
        var rank: Int? = null
        var icon: String? = null
        var color: String? = null
        var lmpType: Int? = null
        var children: List<Vertical>? = null
        var durations: List<Duration>? = null
        var sessionDates: List<Long?>? = null
        var verticalExtraInfo: VerticalExtraInfo? = null
        var maxAttachmentSizeKB: Long? = null
        var maxAttachmentsAllowed: Int? = null
        var allowedAttachmentsType: List<String>? = null
        var blockInfo: BlockInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null here fails at once with unexpectedNull. A key that is
                    // absent is reported only after the loop, with missingProperty.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                3 -> {
                    // The parent is decoded through the adapter Moshi returns for Vertical, so
                    // nesting depth follows the JSON.
                    parent = nullableVerticalAdapter.fromJson(reader)
                }

                4 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                }

                5 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    color = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    lmpType = nullableIntAdapter.fromJson(reader)
                }

                8 -> {
                    // A null or absent "children" stays null rather than becoming an empty list.
                    children = nullableListOfVerticalAdapter.fromJson(reader)
                }

                9 -> {
                    durations = nullableListOfDurationAdapter.fromJson(reader)
                }

                10 -> {
                    sessionDates = nullableListOfLongAdapter.fromJson(reader)
                }

                11 -> {
                    verticalExtraInfo = nullableVerticalExtraInfoAdapter.fromJson(reader)
                }

                12 -> {
                    // The boxed Long type allows null and keeps sizes beyond the Int range.
                    maxAttachmentSizeKB = nullableLongAdapter.fromJson(reader)
                }

                13 -> {
                    maxAttachmentsAllowed = nullableIntAdapter.fromJson(reader)
                }

                14 -> {
                    allowedAttachmentsType = nullableListOfStringAdapter.fromJson(reader)
                }

                15 -> {
                    blockInfo = nullableBlockInfoAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for whatever the caller
        // reads next.
        reader.endObject()
        // Required fields are checked only once the object is fully consumed. For example,
        // {"uid":"a","name":"b"} reads cleanly and then throws missingProperty for title.
        return Vertical(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            parent = parent,
            rank = rank,
            icon = icon,
            color = color,
            lmpType = lmpType,
            children = children,
            durations = durations,
            sessionDates = sessionDates as List<Long>?,
            verticalExtraInfo = verticalExtraInfo,
            maxAttachmentSizeKB = maxAttachmentSizeKB,
            maxAttachmentsAllowed = maxAttachmentsAllowed,
            allowedAttachmentsType = allowedAttachmentsType,
            blockInfo = blockInfo
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Vertical?) {
        // This adapter does not write null itself; a caller that needs null output wraps it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key name is written even when its value is null. Whether a null value appears in
        // the output is left to the delegate adapter and the writer.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("parent")
        nullableVerticalAdapter.toJson(writer, value.parent)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("lmp_type")
        nullableIntAdapter.toJson(writer, value.lmpType)
        writer.name("children")
        nullableListOfVerticalAdapter.toJson(writer, value.children)
        writer.name("durations")
        nullableListOfDurationAdapter.toJson(writer, value.durations)
        writer.name("session_datetimes")
        // sessionDates goes through the same List<Long?> adapter used for reading, so any null
        // elements are handed to it unchanged.
        nullableListOfLongAdapter.toJson(writer, value.sessionDates)
        writer.name("vertical_extra_info")
        nullableVerticalExtraInfoAdapter.toJson(writer, value.verticalExtraInfo)
        writer.name("max_attachment_size_kb")
        nullableLongAdapter.toJson(writer, value.maxAttachmentSizeKB)
        writer.name("max_attachments_allowed")
        nullableIntAdapter.toJson(writer, value.maxAttachmentsAllowed)
        writer.name("allowed_attachment_types")
        nullableListOfStringAdapter.toJson(writer, value.allowedAttachmentsType)
        writer.name("block_info")
        nullableBlockInfoAdapter.toJson(writer, value.blockInfo)
        // Closes the object opened above; every name written between the two calls belongs to this
        // Vertical.
        writer.endObject()
    }
}
