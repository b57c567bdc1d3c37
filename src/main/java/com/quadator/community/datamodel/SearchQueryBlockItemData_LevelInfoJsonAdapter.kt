/*
 * Reads and writes SearchQueryBlockItemData.LevelInfo as a JSON object with level_id and
 * max_level_id, both nullable integers handled by one shared Int delegate. Unknown keys are
 * skipped, and toJson always emits both keys in the same order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchQueryBlockItemData_LevelInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchQueryBlockItemData.LevelInfo>() {
    /**
     * Index 0 feeds levelId and index 1 feeds maxLevelId; keep this order matched to the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level_id", "max_level_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "levelId")

    /**
     * 56 = 21 prefix characters + 34 for the dotted type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SearchQueryBlockItemData.LevelInfo")
        .append(')')
    }

    override fun fromJson(reader: JsonReader): SearchQueryBlockItemData.LevelInfo {

        var levelId: Int? = null
        var maxLevelId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> levelId = nullableIntAdapter.fromJson(reader)
                1 -> maxLevelId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"level_id":3} gives levelId 3 and maxLevelId null, because absent
        // keys keep their initial null.
        return SearchQueryBlockItemData.LevelInfo(
                levelId = levelId,
                maxLevelId = maxLevelId
        )
    }

    override fun toJson(writer: JsonWriter, `value`: SearchQueryBlockItemData.LevelInfo?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, `value`.levelId)
        writer.name("max_level_id")
        nullableIntAdapter.toJson(writer, `value`.maxLevelId)
        writer.endObject()
    }
}
