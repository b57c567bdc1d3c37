/*
 * Converts Data to and from JSON with Moshi, keeping one delegate adapter per field type, each
 * built once from the supplied Moshi instance. Reading walks the object's names and matches each
 * one against a fixed option table by index. If a name repeats, the last value seen for it wins.
 * Writing passes all five fields to the writer in a fixed order.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
  /**
   * The index order here must match the branches in fromJson: 0 appRank, 1 id, 2 name, 3 value, 4
   * isEnabled.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("appRank", "id", "name", "value", "isEnabled")

  /**
   * Uses the boxed Int type so a JSON null maps to a Kotlin null; appRank and id share this
   * adapter.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "appRank")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableValueAdapter: com.squareup.moshi.JsonAdapter<com.quadator.presubscription.offlineCentre.model.Value?>
      = moshi.adapter(com.quadator.presubscription.offlineCentre.model.Value::class.java, emptySet(),
      "value")

  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

  public override fun toString(): kotlin.String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): com.quadator.presubscription.offlineCentre.model.Data {
    var appRank: kotlin.Int? = null
    var id: kotlin.Int? = null
    var name: kotlin.String? = null
    var value: com.quadator.presubscription.offlineCentre.model.Value? = null
    // Defaults to false when absent; an explicit JSON null stays null.
    var isEnabled: kotlin.Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching option index, or -1 for a name that is not in options.
      when (reader.selectName(options)) {
        0 -> appRank = nullableIntAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> value = nullableValueAdapter.fromJson(reader)
        4 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader is positioned at the next
          // entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave fields null, except isEnabled, which stays false unless the JSON gives it
    // a value or an explicit null.
    return com.quadator.presubscription.offlineCentre.model.Data(
        appRank = appRank,
        id = id,
        name = name,
        value = value,
        isEnabled = isEnabled
    )
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: com.quadator.presubscription.offlineCentre.model.Data?){
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appRank")
    nullableIntAdapter.toJson(writer, value_.appRank)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableValueAdapter.toJson(writer, value_.value)
    writer.name("isEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
