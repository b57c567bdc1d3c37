/*
 * Converts AchievementStories to and from JSON using Moshi's streaming reader and writer. Reading
 * walks the object's names, sends goal_uid to a nullable string adapter and rankers_card to a list
 * adapter, then builds the object. The list adapter hands each element to whichever adapter the
 * Moshi instance supplies for RankersCard. Writing emits both keys in a fixed order and passes
 * null values on to the writer.
 */
package com.quadator.consumption.entitiesModule.achievementStories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AchievementStoriesJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementStories>() {
  /**
   * The position of each name is the index that selectName returns and that fromJson's when
   * matches, so reordering these names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goal_uid",
      "rankers_card")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "goalUid")

  private val nullableListOfRankersCardAdapter:
      JsonAdapter<List<AchievementStories.RankersCard>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AchievementStories.RankersCard::class.java), emptySet(), "rankersCard")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AchievementStories").append(')')
    }

  override fun fromJson(reader: JsonReader): AchievementStories {
    var goalUid: String? = null
    var rankersCard: List<AchievementStories.RankersCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goalUid = nullableStringAdapter.fromJson(reader)
        1 -> rankersCard = nullableListOfRankersCardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so extra keys in the
          // payload are ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its property null, and a repeated key keeps the last value
    // read.
    return AchievementStories(
        goalUid = goalUid,
        rankersCard = rankersCard
    )
  }

  override fun toJson(writer: JsonWriter, value: AchievementStories?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value.goalUid)
    writer.name("rankers_card")
    nullableListOfRankersCardAdapter.toJson(writer, value.rankersCard)
    writer.endObject()
  }
}
