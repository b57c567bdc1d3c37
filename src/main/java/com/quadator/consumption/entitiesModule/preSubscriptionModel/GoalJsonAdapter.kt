/*
 * Reads and writes Goal as a flat JSON object with eight string fields and one integer level. Each
 * key found is routed to a local variable by its index in options, and the Goal is built only
 * after endObject. One shared string adapter handles all eight text fields.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Goal>() {
  /**
   * The order here defines the indexes used in fromJson: 0 is color and 8 is level. Inserting a
   * name anywhere except at the end would shift every branch that follows it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description",
      "icon_url", "name", "permalink", "slug", "title", "uid", "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * The boxed Integer type lets a JSON null produce a null level instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

  override fun toString(): String {
    val builder = StringBuilder(26)
    return builder.append("GeneratedJsonAdapter(").append("Goal").append(')').toString()
  }

  /**
   * Unknown keys are skipped as name and value together, so extra server fields do not break
   * parsing. Missing keys leave their property null. A key that repeats overwrites its earlier
   * value.
   */
  public override fun fromJson(reader: JsonReader): Goal {
    var color: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var name: String? = null
    var permalink: String? = null
    var slug: String? = null
    var title: String? = null
    var uid: String? = null
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> permalink = nullableStringAdapter.fromJson(reader)
        5 -> slug = nullableStringAdapter.fromJson(reader)
        6 -> title = nullableStringAdapter.fromJson(reader)
        7 -> uid = nullableStringAdapter.fromJson(reader)
        8 -> level = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Goal(
        color = color,
        description = description,
        iconUrl = iconUrl,
        name = name,
        permalink = permalink,
        slug = slug,
        title = title,
        uid = uid,
        level = level
    )
  }

  /**
   * The output uses the same key order as options and always includes all nine names. Null
   * properties are handed to the nested adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
