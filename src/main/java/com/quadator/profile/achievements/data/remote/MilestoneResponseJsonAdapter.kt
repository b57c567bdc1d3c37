/*
 * Converts MilestoneResponse to and from JSON with Moshi's streaming reader and writer. Keys are
 * matched through an indexed options table, and each list is handed to a list adapter fetched from
 * the Moshi instance once, at construction. Reading ignores unknown keys and leaves any missing
 * list null, while writing visits the three fields in a fixed order.
 */
package com.quadator.profile.achievements.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MilestoneResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MilestoneResponse>() {
    /**
     * The position of each name here is the index that fromJson matches on: 0 is knowledge_hats, 1
     * is milestones and 2 is streaks, so reordering this list changes which field gets each value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("knowledge_hats",
        "milestones", "streaks")

    private val nullableListOfKnowledgeHatAdapter: JsonAdapter<List<KnowledgeHat>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KnowledgeHat::class.java),
            emptySet(), "knowledgeHats")

    /**
     * One adapter serves both milestones and streaks, because both are List<Streak>.
     */
    private val nullableListOfStreakAdapter: JsonAdapter<List<Streak>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Streak::class.java), emptySet(),
            "milestones")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MilestoneResponse").append(')') }

    override fun fromJson(reader: JsonReader): MilestoneResponse {
        var knowledgeHats: List<KnowledgeHat>? = null
        var milestones: List<Streak>? = null
        var streaks: List<Streak>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a key appears more than once, the later value overwrites the earlier list.
                0 -> knowledgeHats = this.nullableListOfKnowledgeHatAdapter.fromJson(reader)

                1 -> milestones = this.nullableListOfStreakAdapter.fromJson(reader)

                2 -> streaks = this.nullableListOfStreakAdapter.fromJson(reader)

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, so an empty object {} yields a response whose three lists are
        // all null.
        return MilestoneResponse(
            knowledgeHats = knowledgeHats,
            milestones = milestones,
            streaks = streaks
        )
    }

    override fun toJson(writer: JsonWriter, value: MilestoneResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("knowledge_hats")
        this.nullableListOfKnowledgeHatAdapter.toJson(writer, value.knowledgeHats)
        writer.name("milestones")
        this.nullableListOfStreakAdapter.toJson(writer, value.milestones)
        writer.name("streaks")
        this.nullableListOfStreakAdapter.toJson(writer, value.streaks)
        writer.endObject()
    }
}
