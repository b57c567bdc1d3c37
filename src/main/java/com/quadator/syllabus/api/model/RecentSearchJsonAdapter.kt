/*
 * Maps the base RecentSearch type to a JSON object of type, uid and title, and back. Decoding
 * always yields a plain RecentSearch, never a subclass, so any subtype-specific key is skipped.
 * Encoding writes only the three base fields of whatever instance it receives, so a
 * ChapterRecentSearch loses its topicUid.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [RecentSearch] の Moshi JSON アダプター。
 */
class RecentSearchJsonAdapter(moshi: Moshi) : JsonAdapter<RecentSearch>() {
    /**
     * The indexes 0, 1 and 2 in the when below correspond to type, uid and title, in this order.
     */
    private val options = JsonReader.Options.of("type", "uid", "title")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): RecentSearch {
        var type: String? = null
        var uid: String? = null
        var title: String? = null
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A JSON null here is rejected even though the key is present.
                    if (type == null) {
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

                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject so that the required-key checks see the whole object;
        // for {"uid":"u"}, this throws missingProperty for type.
        return RecentSearch(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecentSearch?) {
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
        writer.endObject()
    }

    /**
     * 34 characters: 21 for the prefix, 12 for RecentSearch and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RecentSearch").append(')') }
}
