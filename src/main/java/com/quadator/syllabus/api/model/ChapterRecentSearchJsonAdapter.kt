/*
 * Converts ChapterRecentSearch to and from a JSON object with the keys type, uid, title and
 * topicUid. fromJson reads keys in any order into local variables and rejects a null or absent
 * type or uid. It leaves title and topicUid null when they are absent and builds the object only
 * after the whole object is read. toJson writes the four keys in a fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [ChapterRecentSearch] の Moshi JSON アダプター。
 */
class ChapterRecentSearchJsonAdapter(moshi: Moshi) : JsonAdapter<ChapterRecentSearch>() {
    /**
     * The indexes 0 to 3 follow this key order and are matched in the when of fromJson, so the two
     * must change together.
     */
    private val options = JsonReader.Options.of("type", "uid", "title", "topicUid")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * This is the same String adapter as stringAdapter; the difference in nullability is enforced
     * only by the checks in fromJson.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): ChapterRecentSearch {
        var type: String? = null
        var uid: String? = null
        var title: String? = null
        var topicUid: String? = null
        reader.beginObject()
        // If a key repeats, the last value wins, since each branch overwrites its variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        // An explicit JSON null for type fails here, whereas an absent type key
                        // fails later, at construction.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    topicUid = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped. For {"type":"a","uid":"b","x":1}, x is dropped
                    // and title and topicUid stay null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChapterRecentSearch(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            title = title,
            topicUid = topicUid
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChapterRecentSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("topicUid")
        nullableStringAdapter.toJson(writer, value_.topicUid)
        writer.endObject()
    }

    /**
     * The builder capacity 41 is the exact length of the result: 21 for the prefix, 19 for
     * ChapterRecentSearch and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChapterRecentSearch").append(')') }
}
