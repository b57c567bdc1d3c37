/*
 * Reads and writes LessonRecentSearch as a JSON object of type, uid and title. fromJson collects
 * values while scanning keys and throws for a null or missing type or uid. It leaves title null
 * when absent and builds the object after endObject. toJson emits the three keys in that same
 * order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [LessonRecentSearch] の Moshi JSON アダプター。
 */
class LessonRecentSearchJsonAdapter(moshi: Moshi) : JsonAdapter<LessonRecentSearch>() {
    /**
     * A key's position in this list is the number selectName returns, and the when in fromJson
     * relies on it.
     */
    private val options = JsonReader.Options.of("type", "uid", "title")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): LessonRecentSearch {
        var type: String? = null
        var uid: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // type and uid must be non-null strings; a JSON null triggers unexpectedNull,
                    // which names the field and the reader's path.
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
                    // Keys not in options, including a topicUid from a chapter entry, are
                    // discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys surface here through missingProperty, because presence can only be
        // judged after the whole object is read.
        return LessonRecentSearch(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: LessonRecentSearch?) {
        // Passing null throws at once instead of emitting a JSON null.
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
     * 40 is 21 for the prefix, 18 for LessonRecentSearch and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LessonRecentSearch").append(')') }
}
