/*
 * Converts IconicLogo to and from a JSON object using Moshi. fromJson matches each key against a
 * fixed options table, stores the value in a local variable and builds the object once the object
 * closes. toJson writes all fifteen keys in a fixed order through three shared nullable adapters
 * (Int, String, Double). The options order and the when indices in fromJson must stay in step.
 */
package com.quadator.consumption.entitiesModule.goalFeaturesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconicLogoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IconicLogo>() {
  /**
   * selectName returns a key's position in this list, so "width" gives 4 and lands in branch 4.
   * Inserting or reordering names here needs the when branches renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "alternativeText",
      "caption", "width", "height", "hash", "ext", "mime", "size", "url", "previewUrl", "provider",
      "created_at", "updated_at")

  /**
   * The boxed Integer type lets the adapter accept JSON null for id. The string and double
   * adapters below are likewise shared by every property of their type, not just the one named.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "width")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("IconicLogo").append(')') }

  /**
   * Any key missing from the JSON leaves its local at null, so an empty object yields an
   * IconicLogo with every field null. A repeated key keeps its last value, and key order in the
   * input does not matter.
   */
  override fun fromJson(reader: JsonReader): IconicLogo {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var alternativeText: String? = null
    var caption: String? = null
    var width: Double? = null
    var height: Double? = null
    var hash: String? = null
    var ext: String? = null
    var mime: String? = null
    var size: Double? = null
    var url: String? = null
    var previewUrl: String? = null
    var provider: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> alternativeText = nullableStringAdapter.fromJson(reader)
        3 -> caption = nullableStringAdapter.fromJson(reader)
        4 -> width = nullableDoubleAdapter.fromJson(reader)
        5 -> height = nullableDoubleAdapter.fromJson(reader)
        6 -> hash = nullableStringAdapter.fromJson(reader)
        7 -> ext = nullableStringAdapter.fromJson(reader)
        8 -> mime = nullableStringAdapter.fromJson(reader)
        9 -> size = nullableDoubleAdapter.fromJson(reader)
        10 -> url = nullableStringAdapter.fromJson(reader)
        11 -> previewUrl = nullableStringAdapter.fromJson(reader)
        12 -> provider = nullableStringAdapter.fromJson(reader)
        13 -> created_at = nullableStringAdapter.fromJson(reader)
        14 -> updated_at = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional and must follow the data class's constructor order, since several
    // neighbours share a type.
    return IconicLogo(
        id,
        name,
        alternativeText,
        caption,
        width,
        height,
        hash,
        ext,
        mime,
        size,
        url,
        previewUrl,
        provider,
        created_at,
        updated_at
    )
  }

  /**
   * Only a null IconicLogo itself is rejected. Null properties are passed to their adapters and
   * written as JSON null values.
   */
  override fun toJson(writer: JsonWriter, value_: IconicLogo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written with the same spellings the options table reads, so output from toJson
    // parses back into an equal object.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("alternativeText")
    nullableStringAdapter.toJson(writer, value_.alternativeText)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("width")
    nullableDoubleAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableDoubleAdapter.toJson(writer, value_.height)
    writer.name("hash")
    nullableStringAdapter.toJson(writer, value_.hash)
    writer.name("ext")
    nullableStringAdapter.toJson(writer, value_.ext)
    writer.name("mime")
    nullableStringAdapter.toJson(writer, value_.mime)
    writer.name("size")
    nullableDoubleAdapter.toJson(writer, value_.size)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("previewUrl")
    nullableStringAdapter.toJson(writer, value_.previewUrl)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.endObject()
  }
}
