/*
 * Reads and writes Content as a JSON object with the keys duration, url and slide_uid. Every field
 * is nullable, so fromJson leaves any missing or JSON-null key as null and never throws for an
 * absent field. Unknown keys are skipped along with their values. url and slide_uid share one
 * nullable String adapter, while duration is handed to whatever adapter the Moshi instance
 * supplies for Duration.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<Content>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "url", "slide_uid")

  private val nullableDurationAdapter: JsonAdapter<Duration?> =
      moshi.adapter(Duration::class.java, emptySet(), "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }

  public override fun fromJson(reader: JsonReader): Content {
    var duration: Duration? = null
    var url: String? = null
    var slideUid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Each branch just reassigns, so if a key appears twice, the later value replaces the
        // earlier one.
        0 -> duration = this.nullableDurationAdapter.fromJson(reader)
        1 -> url = this.nullableStringAdapter.fromJson(reader)
        2 -> slideUid = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    // No required-field checks follow the loop, so an empty object {} yields Content with all
    // three fields null.
    reader.endObject()
    return Content(
        duration = duration,
        url = url,
        slideUid = slideUid
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are always named in the order duration, url, slide_uid. Whether a null field shows
    // up in the output depends on the writer's null handling.
    writer.beginObject()
    writer.name("duration")
    this.nullableDurationAdapter.toJson(writer, value_.duration)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.name("slide_uid")
    this.nullableStringAdapter.toJson(writer, value_.slideUid)
    writer.endObject()
  }
}
