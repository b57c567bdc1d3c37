/*
 * Converts Cta to and from a JSON object with the keys "value", "meta" and "label". "value" and
 * "meta" are nullable and are read through nullable adapters. "meta" delegates to whatever adapter
 * Moshi returns for Cta.Meta. "label" is required, so fromJson rejects both an explicit null and
 * an absent key.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CtaJsonAdapter(moshi: Moshi) : JsonAdapter<Cta>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value", "meta", "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val nullableMetaAdapter: JsonAdapter<Cta.Meta?> = moshi.adapter(Cta.Meta::class.java,
      emptySet(), "meta")

  /**
   * A separate non-null adapter for label, even though it shares the String type with value, keeps
   * label's nullability distinct.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("Cta").append(')')
  }

  override fun fromJson(reader: JsonReader): Cta {
    var value: String? = null
    var meta: Cta.Meta? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> meta = nullableMetaAdapter.fromJson(reader)
        // An explicit JSON null for label fails here at once, with an error naming the property
        // and the reader's path.
        2 -> label = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("label", "label", reader)
      }
    }
    reader.endObject()
    // A label key that never appeared leaves label null, which raises a missing-property error
    // rather than building a Cta.
    return Cta(
        value = value,
        meta = meta,
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // Nullable fields go through the nullable adapters, so a null value or meta is handed to the
    // writer instead of throwing.
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
