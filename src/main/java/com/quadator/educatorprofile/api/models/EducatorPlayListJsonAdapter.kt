/*
 * Converts EducatorPlayList to and from a JSON object with nine snake_case keys. fromJson starts
 * every field as null and fills the fields whose keys match through three shared delegate
 * adapters. It skips unknown keys and calls the constructor once the object ends. toJson writes
 * all nine names in a fixed order through the same delegates.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EducatorPlayListJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorPlayList>() {
    
    /**
     * Each key's position in this list is the index selectName returns, so it must match the when
     * branches 0 to 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authors", "language",
            "lessons_count", "name", "rank", "thumbnail", "thumbnail_wo_bg", "topic_group_name",
            "uid")

    /**
     * Built from the parameterized type List<Author>, so each element is decoded by the adapter
     * Moshi resolves for Author.
     */
    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
        moshi.adapter<List<Author>?>(Types.newParameterizedType(List::class.java,
            Author::class.java), emptySet(), "authors")

    /**
     * Uses the boxed Integer type so that a JSON null can be read and written. This one adapter is
     * shared by language, lessons_count and rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "language")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * Capacity 38 equals the length of GeneratedJsonAdapter(EducatorPlayList): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("EducatorPlayList").append(')') }

    override fun fromJson(reader: JsonReader): EducatorPlayList {
        var authors: List<Author>? = null
        var language: Int? = null
        var lessonsCount: Int? = null
        var name: String? = null
        var rank: Int? = null
        var thumbnail: String? = null
        var thumbnailWoBg: String? = null
        var topicGroupName: String? = null
        var uid: String? = null
        reader.beginObject()
        // A key repeated in the object overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
                1 -> language = nullableIntAdapter.fromJson(reader)
                2 -> lessonsCount = nullableIntAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> rank = nullableIntAdapter.fromJson(reader)
                5 -> thumbnail = nullableStringAdapter.fromJson(reader)
                6 -> thumbnailWoBg = nullableStringAdapter.fromJson(reader)
                7 -> topicGroupName = nullableStringAdapter.fromJson(reader)
                8 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No constructor parameter has a default, so no mask is needed: a missing key and an
        // explicit JSON null both end up as null.
        return EducatorPlayList(
            authors,
            language,
            lessonsCount,
            name,
            rank,
            thumbnail,
            thumbnailWoBg,
            topicGroupName,
            uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: EducatorPlayList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still get their name written; whether the name and null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value_.authors)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("lessons_count")
        nullableIntAdapter.toJson(writer, value_.lessonsCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("thumbnail_wo_bg")
        nullableStringAdapter.toJson(writer, value_.thumbnailWoBg)
        writer.name("topic_group_name")
        nullableStringAdapter.toJson(writer, value_.topicGroupName)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
