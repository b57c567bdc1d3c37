/*
 * Reads and writes a SectionTopic as a JSON object with the string keys name, uid and title.
 * fromJson collects each value in a local as keys arrive in any order, skips unknown keys, and
 * builds the object only once all three are present, while toJson writes the keys back in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SectionTopicJsonAdapter(moshi: Moshi) : JsonAdapter<SectionTopic>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SectionTopic").append(')') }


  /**
   * The index order here is what the when branches 0, 1 and 2 match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "title")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

  public override fun fromJson(reader: JsonReader): SectionTopic {
    var name: String? = null
    var uid: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null fails here, and a repeated key simply overwrites the
          // earlier value.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
              reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here with missingProperty, which
    // keeps absent keys apart from explicit nulls.
    return SectionTopic(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SectionTopic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
