/*
 * Reads and writes LevelStat as a JSON object with level_id and percentile_threshold, reusing two
 * value adapters fetched from Moshi when this adapter is built. fromJson collects the fields in
 * any order, leaves missing ones null and skips unknown names, then builds the LevelStat.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelStatJsonAdapter(moshi: Moshi) : JsonAdapter<LevelStat>() {
    private val options = JsonReader.Options.of("level_id", "percentile_threshold")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "levelId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "percentileThreshold")

    override fun toString() = buildString(31) { append("GeneratedJsonAdapter(").append("LevelStat").append(')') }

    override fun fromJson(reader: JsonReader): LevelStat {
        var levelId: Int? = null
        var percentileThreshold: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is level_id and index 1 is percentile_threshold, matching the order given to
            // options; for {"level_id":3,"extra":1} the extra pair is skipped and
            // percentileThreshold stays null.
            when (reader.selectName(options)) {
                0 -> levelId = nullableIntAdapter.fromJson(reader)
                1 -> percentileThreshold = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LevelStat(
                levelId = levelId,
                percentileThreshold = percentileThreshold
        )
    }

    override fun toJson(writer: JsonWriter, stat: LevelStat?) {
        // A null LevelStat is rejected rather than written as JSON null; callers that need null
        // output must wrap this adapter with nullSafe().
        if (stat == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, stat.levelId)
        writer.name("percentile_threshold")
        nullableStringAdapter.toJson(writer, stat.percentileThreshold)
        writer.endObject()
    }

}
