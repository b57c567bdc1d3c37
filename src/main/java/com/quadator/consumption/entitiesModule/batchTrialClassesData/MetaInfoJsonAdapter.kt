/*
 * Converts MetaInfo to and from a one-key JSON object for Moshi. fromJson scans every key, keeps
 * only show_notify_me and skips the rest, then builds MetaInfo after the closing brace. toJson
 * always writes that one key. A null top-level value throws, so callers that need null support
 * wrap the adapter with nullSafe().
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Generated JSON adapter for [MetaInfo].
 *
 * @param moshi
 */
public class MetaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MetaInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show_notify_me")

  /**
   * javaObjectType requests the boxed Boolean adapter, so a JSON null becomes a null flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showNotifyMe")

  /**
   * 30 is 21 for "GeneratedJsonAdapter(" plus 8 for MetaInfo plus 1 for ')'.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaInfo").append(')') }

  /**
   * Reads a [MetaInfo] from a [reader][JsonReader].
   *
   * @param reader
   * @return MetaInfo
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): MetaInfo {
    // The flag stays null when the key is absent; with duplicate keys, the last value wins.
    var showNotifyMe: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showNotifyMe = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetaInfo(
        showNotifyMe = showNotifyMe
    )
  }

  /**
   * Writes [value] as a JSON object.
   *
   * @param writer
   * @param value
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: MetaInfo?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("show_notify_me")
    nullableBooleanAdapter.toJson(writer, value.showNotifyMe)
    writer.endObject()
  }
}
