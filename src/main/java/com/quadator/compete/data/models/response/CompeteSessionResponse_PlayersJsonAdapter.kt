/*
 * Handles CompeteSessionResponse.Players as an object with no recognised keys. fromJson consumes
 * and discards every entry and returns a new Players(). toJson always writes an empty object.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CompeteSessionResponse_PlayersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompeteSessionResponse.Players>() {
  /**
   * No names are registered, so selectName returns -1 for every key and each one takes the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CompeteSessionResponse.Players").append(')') }

  override fun fromJson(reader: JsonReader): CompeteSessionResponse.Players {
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
    // Built with no arguments, so anything in the JSON object is lost on a read-then-write round
    // trip.
    return CompeteSessionResponse.Players()
  }

  override fun toJson(writer: JsonWriter, players: CompeteSessionResponse.Players?) {
    if (players == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
