/*
 * Converts SlidesPdf to and from a JSON object with Moshi's streaming reader and writer. Reading
 * walks the object's names, matches each against a fixed options table, and passes each value to
 * one shared nullable String adapter. Writing emits both keys in a fixed order. The reader or
 * writer must be at the start of an object.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlidesPdfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlidesPdf>() {
  /**
   * The order here fixes what selectName returns: 0 means no_annotation and 1 means
   * with_annotation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("no_annotation", "with_annotation")

  /**
   * Because this String adapter is nullable, a JSON null gives a Kotlin null and does not throw.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "noAnnotation")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SlidesPdf").append(')') }

  override fun fromJson(reader: JsonReader): SlidesPdf {
    var noAnnotation: String? = null
    var withAnnotation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. If a key appears twice, its last value
      // wins.
      when (reader.selectName(options)) {
        0 -> noAnnotation = nullableStringAdapter.fromJson(reader)
        1 -> withAnnotation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null, so {} gives SlidesPdf(null, null).
    return SlidesPdf(
        noAnnotation = noAnnotation,
        withAnnotation = withAnnotation
    )
  }

  override fun toJson(writer: JsonWriter, value: SlidesPdf?) {
    if (value == null) {
      // Only the object itself must be non-null. Null fields still go through the nullable
      // adapter.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("no_annotation")
    nullableStringAdapter.toJson(writer, value.noAnnotation)
    writer.name("with_annotation")
    nullableStringAdapter.toJson(writer, value.withAnnotation)
    writer.endObject()
  }
}
