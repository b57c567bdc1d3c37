/*
 * Converts PlayListData to and from JSON objects with Moshi. fromJson reads each known key into a
 * local variable and builds the data object once the JSON object closes. The options table, the
 * numbered branches in fromJson and the name calls in toJson share one key order, and the branch
 * numbers must stay aligned with the table's entries. Member adapters are looked up once in the
 * constructor and reused for every field of the same type.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlayListDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlayListData>() {
    /**
     * A key's position in this list is the number selectName returns. Entry 1, "authors",
     * therefore fills the educators property. Reordering entries without renumbering the branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "authors",
        "language",
        "name",
        "programmes",
        "rank",
        "thumbnail",
        "topic_group_name",
        "uid"
    )
    /**
     * Shared by the five string fields: description, name, thumbnail, topicGroupName and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableListOfEducatorAdapter: JsonAdapter<List<Educator>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Educator::class.java),
            emptySet(), "educators")
    /**
     * Uses the boxed Integer type so a JSON null yields null rather than failing. It is reused for
     * both language and rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "language")
    private val nullableListOfProgrammeAdapter:
        JsonAdapter<List<Programme>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Programme::class.java), emptySet(), "programmes")
    /**
     * Capacity 34 is the exact length of the result: 21 prefix characters, 12 for PlayListData and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PlayListData").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PlayListData {
        // Every field starts null, so a key missing from the input leaves that property null. A
        // key seen twice keeps the later value.
        var description: String? = null
        var educators: List<Educator>? = null
        var language: Int? = null
        var name: String? = null
        var programmes: List<Programme>? = null
        var rank: Int? = null
        var thumbnail: String? = null
        var topicGroupName: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> educators = nullableListOfEducatorAdapter.fromJson(reader)
                2 -> language = nullableIntAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> programmes = nullableListOfProgrammeAdapter.fromJson(reader)
                5 -> rank = nullableIntAdapter.fromJson(reader)
                6 -> thumbnail = nullableStringAdapter.fromJson(reader)
                7 -> topicGroupName = nullableStringAdapter.fromJson(reader)
                8 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // unknown keys are tolerated instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayListData(
            description = description,
            educators = educators,
            language = language,
            name = name,
            programmes = programmes,
            rank = rank,
            thumbnail = thumbnail,
            topicGroupName = topicGroupName,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayListData?) {
        // Null is rejected here rather than written as JSON null. Wrapping the adapter with
        // nullSafe handles that case before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, with educators under "authors" to match what fromJson
        // reads. Null properties are passed to the writer as nulls, and Moshi's writer drops such
        // pairs unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("authors")
        nullableListOfEducatorAdapter.toJson(writer, value_.educators)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("programmes")
        nullableListOfProgrammeAdapter.toJson(writer, value_.programmes)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("topic_group_name")
        nullableStringAdapter.toJson(writer, value_.topicGroupName)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
