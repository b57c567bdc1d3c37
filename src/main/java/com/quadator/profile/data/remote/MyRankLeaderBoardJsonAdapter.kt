/*
 * Translates MyRankLeaderBoard to and from a JSON object holding four ProfileLeaderBoard values,
 * all handled by one shared adapter fetched from Moshi at construction. fromJson matches keys
 * against the options table, stores each decoded board in a local and builds the object after
 * endObject. toJson writes the four keys in table order.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyRankLeaderBoardJsonAdapter(
moshi: Moshi
) : JsonAdapter<MyRankLeaderBoard>() {
/**
 * Keys must match the JSON exactly, including the differing 30DAYS and 7DAY spellings; their order
 * sets the branch indices used in fromJson.
 */
private val options: JsonReader.Options = JsonReader.Options.of("30DAYS", "7DAY", "YESTERDAY", 
      "TODAY")

/**
 * One adapter serves all four properties because they share a type.
 */
private val nullableProfileLeaderBoardAdapter: JsonAdapter<ProfileLeaderBoard?> =
      moshi.adapter(ProfileLeaderBoard::class.java, emptySet(), "days30")

override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("MyRankLeaderBoard").append(')')
}

override fun fromJson(reader: JsonReader): MyRankLeaderBoard {
    var days30: ProfileLeaderBoard? = null
    var days7: ProfileLeaderBoard? = null
    var yesterday: ProfileLeaderBoard? = null
    var today: ProfileLeaderBoard? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps the last board read; keys never seen leave their property
      // null.
      when (reader.selectName(options)) {
        0 -> days30 = nullableProfileLeaderBoardAdapter.fromJson(reader)
        1 -> days7 = nullableProfileLeaderBoardAdapter.fromJson(reader)
        2 -> yesterday = nullableProfileLeaderBoardAdapter.fromJson(reader)
        3 -> today = nullableProfileLeaderBoardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyRankLeaderBoard(
        days30 = days30,
        days7 = days7,
        yesterday = yesterday,
        today = today
    )
}

override fun toJson(writer: JsonWriter, value: MyRankLeaderBoard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("30DAYS")
    nullableProfileLeaderBoardAdapter.toJson(writer, value.days30)
    writer.name("7DAY")
    nullableProfileLeaderBoardAdapter.toJson(writer, value.days7)
    writer.name("YESTERDAY")
    nullableProfileLeaderBoardAdapter.toJson(writer, value.yesterday)
    writer.name("TODAY")
    nullableProfileLeaderBoardAdapter.toJson(writer, value.today)
    writer.endObject()
}
}
