/*
 * Maps a programme JSON object, with the keys language, cover_photo, cover_photo_v1 and
 * topic_groups, to StorePurchaseOngoingResponse.Datum.Programme and back. Three adapters are
 * looked up once from the Moshi instance in the constructor and reused on every call. The list
 * adapter hands each topic_groups element to whatever adapter that Moshi instance holds for
 * TopicGroup. fromJson collects values into locals and builds the Programme after the closing
 * brace, and toJson emits all four keys in the same order as the options.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StorePurchaseOngoingResponse_Datum_ProgrammeJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePurchaseOngoingResponse.Datum.Programme>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("language", "cover_photo", "cover_photo_v1", "topic_groups")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so the lookup returns an adapter
     * that can carry null rather than the one for primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "language"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "coverPhoto"
        )

    private val nullableListOfTopicGroupAdapter:
            JsonAdapter<List<StorePurchaseOngoingResponse.Datum.TopicGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StorePurchaseOngoingResponse.Datum.TopicGroup::class.java
            ), emptySet(), "topicGroups"
        )

    override fun fromJson(reader: JsonReader): StorePurchaseOngoingResponse.Datum.Programme {
        var language: Int? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var topicGroups: List<StorePurchaseOngoingResponse.Datum.TopicGroup>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = nullableIntAdapter.fromJson(reader)
                1 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                // cover_photo and cover_photo_v1 share one adapter but land in separate fields, so
                // indices 1 and 2 must stay in the same order as in the options list.
                2 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                3 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StorePurchaseOngoingResponse.Datum.Programme(
            language = language, coverPhoto = coverPhoto,
            coverPhotoV1 = coverPhotoV1, topicGroups = topicGroups
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StorePurchaseOngoingResponse.Datum.Programme?
    ) {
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
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.endObject()
    }

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("StorePurchaseOngoingResponse.Datum.Programme")
            .append(')')
    }
}
