/*
 * Reads the leaderboard_meta_info object as an empty LeaderboardMetaInfo. The options table lists
 * no names, so selectName returns -1 for every key, and every name and value is skipped. Whatever
 * the object held, fromJson returns a new instance, and toJson always writes {}.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SyllabusLearning_Data_Children_Item_Author_LeaderboardMetaInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(")
            .append("SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo")
            .append(')') }

    override fun fromJson(reader: JsonReader):
            SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each call builds a new instance. The input must still be a JSON object, because
        // beginObject fails on any other token.
        return SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo()
    }

    override fun toJson(writer: JsonWriter,
                        value_: SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
