/*
 * Reads and writes LevelStatsResponse as an object with a single levels key, whose value goes
 * through a list adapter from Moshi. Other keys are skipped, a missing levels key leaves the list
 * null, and writing always emits the levels name.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LevelStatsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LevelStatsResponse>() {
    private val options = JsonReader.Options.of("levels")

    /**
     * The parameterized List<LevelStat> type makes Moshi build a list adapter that decodes each
     * element through the adapter it resolves for LevelStat.
     */
    private val nullableListOfLevelStatAdapter = moshi.adapter<List<LevelStat>?>(Types.newParameterizedType(List::class.java, LevelStat::class.java), emptySet(), "levels")

    override fun toString() = buildString(40) { append("GeneratedJsonAdapter(").append("LevelStatsResponse").append(')') }

    override fun fromJson(reader: JsonReader): LevelStatsResponse {
        var levels: List<LevelStat>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> levels = nullableListOfLevelStatAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LevelStatsResponse(
                levels = levels
        )
    }

    override fun toJson(writer: JsonWriter, response: LevelStatsResponse?) {
        // A null response throws instead of being written as JSON null.
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("levels")
        nullableListOfLevelStatAdapter.toJson(writer, response.levels)
        writer.endObject()
    }

}
