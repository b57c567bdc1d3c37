/*
 * Reads and writes the three-key delivery object behind NoteDetailBlock.Data.DeliveryDetail. title
 * and cta_label share one String adapter and value uses a boxed Int adapter. A key missing from
 * the input stays null, and an unknown key is skipped. Writing always emits the three names in the
 * order used by the options table.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTER GENERATED FROM THE MODEL
 */
public class NoteDetailBlock_Data_DeliveryDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoteDetailBlock.Data.DeliveryDetail>() {
  /**
   * The indices 0 to 2 used in fromJson come from this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "cta_label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * A non-integral number such as 2.5 under value is expected to fail in Moshi's Int reading
   * instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "value")

  /**
   * 57 is 21 prefix characters plus 35 for the type name plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data.DeliveryDetail").append(')')
      }

  public override fun fromJson(reader: JsonReader): NoteDetailBlock.Data.DeliveryDetail {
    var title: String? = null
    var value: Int? = null
    var ctaLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"value":3,"title":"t"} yields value 3, title "t" and a null ctaLabel.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableIntAdapter.fromJson(reader)
        2 -> ctaLabel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoteDetailBlock.Data.DeliveryDetail(
        title = title,
        value = value,
        ctaLabel = ctaLabel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoteDetailBlock.Data.DeliveryDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("cta_label")
    nullableStringAdapter.toJson(writer, value_.ctaLabel)
    writer.endObject()
  }
}
