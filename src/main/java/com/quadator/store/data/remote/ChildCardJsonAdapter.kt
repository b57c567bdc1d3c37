/*
 * Reads and writes ChildCard JSON through Moshi's streaming reader and writer, handing each value
 * to adapters obtained from the Moshi instance at construction. Reading matches names against a
 * fixed options table, skips unknown names, and builds the card from whichever fields appeared,
 * leaving absent ones null.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChildCardJsonAdapter(moshi: Moshi) : JsonAdapter<ChildCard>() {
  /**
   * The name order here fixes the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_type", "position", "repeat")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardType")

  /**
   * One nullable Int adapter serves both position and repeat.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChildCard").append(')') }

  override fun fromJson(reader: JsonReader): ChildCard {
    // A missing name and an explicit JSON null both leave the field null, so the result cannot
    // tell them apart.
    var cardType: String? = null
    var position: Int? = null
    var repeat: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardType = nullableStringAdapter.fromJson(reader)
        1 -> position = nullableIntAdapter.fromJson(reader)
        2 -> repeat = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChildCard(
        cardType = cardType,
        position = position,
        repeat = repeat
    )
  }

  override fun toJson(writer: JsonWriter, value: ChildCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value.cardType)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value.position)
    writer.name("repeat")
    nullableIntAdapter.toJson(writer, value.repeat)
    writer.endObject()
  }
}
