/*
 * Converts between PlayListHeaderResponse and its JSON object, reading "data" and "learner_meta"
 * and writing them back in that order. The "data" list goes through a Moshi list adapter that
 * decodes each element as PlayListHeaderData, and the metadata goes through the adapter Moshi
 * supplies for LearnerMeta.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [PlayListHeaderResponse].
 */
public class PlayListHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlayListHeaderResponse>() {
  /**
   * Index 0 is "data" and index 1 is "learner_meta", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "learner_meta")

  private val nullableListOfPlayListHeaderDataAdapter: JsonAdapter<List<PlayListHeaderData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayListHeaderData::class.java),
      emptySet(), "playListHeaderData")

  private val nullableLearnerMetaAdapter: JsonAdapter<LearnerMeta?> =
      moshi.adapter(LearnerMeta::class.java, emptySet(), "learnerMeta")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PlayListHeaderResponse").append(')')
    }

  /**
   * Absent keys leave the matching property null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PlayListHeaderResponse {
    var `playListHeaderData`: List<PlayListHeaderData>? = null
    var leanerMeta: LearnerMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> `playListHeaderData` = nullableListOfPlayListHeaderDataAdapter.fromJson(reader)
        1 -> leanerMeta = nullableLearnerMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps an unknown nested object from being read as response
          // fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayListHeaderResponse(
        playListHeaderData = `playListHeaderData`,
        learnerMeta = leanerMeta
    )
  }

  /**
   * Null properties inside the response are passed to the nullable adapters; only a null response
   * itself throws.
   */
  override fun toJson(writer: JsonWriter, response: PlayListHeaderResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfPlayListHeaderDataAdapter.toJson(writer, response.playListHeaderData)
    writer.name("learner_meta")
    nullableLearnerMetaAdapter.toJson(writer, response.learnerMeta)
    writer.endObject()
  }
}
