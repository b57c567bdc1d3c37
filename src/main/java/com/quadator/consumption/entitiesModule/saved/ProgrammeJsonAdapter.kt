/*
 * Converts Programme to and from a JSON object with eight keys, reusing one String adapter, one
 * Int adapter and one List<TopicGroup> adapter across the fields of matching type. fromJson fills
 * local variables as keys arrive in any order and builds the Programme only after endObject, so a
 * failure inside any value adapter ends the read with no partial object. toJson writes the keys in
 * the same order as the options list.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<Programme>() {
    /**
     * selectName returns indices 0 to 7 in this order, so adding or reordering a key means
     * changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover_photo", "name", "uid", "topic_groups", "permalink",
            "relative_link", "languageCode", "language")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "coverPhoto")

    /**
     * Types.newParameterizedType builds the List<TopicGroup> type, so Moshi supplies a list
     * adapter that decodes each element with the adapter for this package's TopicGroup.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java), emptySet(), "topicGroups")

    /**
     * languageCode and language share this adapter, and the label only tags lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "languageCode")

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(Programme)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Programme").append(')') }

    override fun fromJson(reader: JsonReader): Programme? {
        var coverPhoto: String? = null
        var name: String? = null
        var uid: String? = null
        var topicGroups: List<TopicGroup>? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var languageCode: Int? = null
        var language: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> relativeLink = nullableStringAdapter.fromJson(reader)
                6 -> languageCode = nullableIntAdapter.fromJson(reader)
                7 -> language = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key gives -1, and both its name and its value must be skipped
                    // to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Programme(
                coverPhoto = coverPhoto,
                name = name,
                uid = uid,
                topicGroups = topicGroups,
                permalink = permalink,
                relativeLink = relativeLink,
                languageCode = languageCode,
                language = language
        )
    }

    override fun toJson(writer: JsonWriter, value: Programme?) {
        // A null top-level value throws here, so wrap the adapter in nullSafe() to write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("languageCode")
        nullableIntAdapter.toJson(writer, value.languageCode)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
