package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code written by the Moshi annotation processor. Do not edit.
class CtaJsonAdapter(moshi: Moshi) : JsonAdapter<Cta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "meta", "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val nullableMetaAdapter: JsonAdapter<Cta.Meta?> = moshi.adapter(Cta.Meta::class.java,
      emptySet(), "meta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Cta").append(')')
  }

  override fun fromJson(reader: JsonReader): Cta {
    var value: String? = null
    var meta: Cta.Meta? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> meta = nullableMetaAdapter.fromJson(reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cta(
        value = value,
        meta = meta,
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Cta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value.meta)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
