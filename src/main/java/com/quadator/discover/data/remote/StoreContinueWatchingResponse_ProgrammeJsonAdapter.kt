/*
 * Maps JSON objects to StoreContinueWatchingResponse.Programme and back: an integer "language",
 * two cover photo strings and a "topic_groups" array. Each field goes through an adapter fetched
 * from Moshi once, at construction. The list adapter hands each array element to whatever adapter
 * Moshi holds for TopicGroup. Every field is nullable, so a missing key or a JSON null simply
 * leaves that field null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class StoreContinueWatchingResponse_ProgrammeJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreContinueWatchingResponse.Programme>() {
    /**
     * Positions 0 to 3 here match the when branches in fromJson one for one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "cover_photo",
            "cover_photo_v1", "topic_groups")

    /**
     * javaObjectType requests the boxed Integer adapter, which is null-safe, so a JSON null for
     * "language" reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "language")

    /**
     * This one adapter is shared by cover_photo and cover_photo_v1.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "coverPhoto")

    /**
     * A parameterized type is built because the element type of List<TopicGroup> is erased at
     * runtime and cannot be written as a class literal.
     */
    private val nullableListOfTopicGroupAdapter:
            JsonAdapter<List<StoreContinueWatchingResponse.TopicGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    StoreContinueWatchingResponse.TopicGroup::class.java), emptySet(), "topicGroups")

    override fun fromJson(reader: JsonReader): StoreContinueWatchingResponse.Programme {
        reader.beginObject()
        var language: Int? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var topicGroups: List<StoreContinueWatchingResponse.TopicGroup>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = nullableIntAdapter.fromJson(reader)
                1 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                2 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                // An empty array yields an empty list, while a missing key or a null value yields
                // null.
                3 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreContinueWatchingResponse.Programme(
                language = language,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                topicGroups = topicGroups,
        )
    }

    /**
     * Rejects null input; wrap with nullSafe() wherever a Programme may be absent.
     */
    override fun toJson(writer: JsonWriter, value_: StoreContinueWatchingResponse.Programme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("topic_groups")
        // The list adapter writes a JSON array and calls the TopicGroup adapter once for each
        // element.
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.endObject()
    }

    /**
     * 61 is 21 for "GeneratedJsonAdapter(" plus 39 for the type name plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("StoreContinueWatchingResponse.Programme")
                .append(')')
    }
}
