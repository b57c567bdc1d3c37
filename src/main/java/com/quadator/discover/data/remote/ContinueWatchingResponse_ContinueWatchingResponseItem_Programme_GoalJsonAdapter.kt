/*
 * Reads and writes a Goal JSON object whose eight keys each hold a string or null. fromJson reads
 * the object once: it matches each key to its position in options, keeps the value in a local, and
 * clears that key's bit in mask. After endObject, the mask chooses between the plain constructor
 * and a reflective default-argument constructor that is cached in constructorRef. toJson writes
 * the same eight keys back in a fixed order through the one shared string adapter.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class ContinueWatchingResponse_ContinueWatchingResponseItem_Programme_GoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Goal>() {
  /**
   * selectName returns positions in this list, so its order must match the branches in fromJson
   * and the bits 0x1 through 0x80. The entries are JSON names such as icon_url, not property
   * names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description", "icon_url",
      "name", "permalink", "slug", "title", "uid")

  /**
   * This one adapter serves all eight properties. A JSON null yields null and still clears the
   * property's bit, so an explicit null replaces the property's default.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * The constructor is looked up on first need and then reused. Volatile makes the stored
   * reference visible to other threads; if two threads race, each stores the same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Goal>? = null

  /**
   * The capacity of 90 is the exact length: 21 characters of prefix, 68 of type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Goal").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Goal {
      var color: String? = null
      var description: String? = null
      var iconUrl: String? = null
      var name: String? = null
      var permalink: String? = null
      var slug: String? = null
      var title: String? = null
      var uid: String? = null
      // Each cleared bit marks a property that was present in the JSON.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // If a key repeats, it is read again and the last value wins, while its bit stays
          // cleared.
          when (reader.selectName(options)) {
              0 -> {
                  color = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x1.inv()
              }
              1 -> {
                  description = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x2.inv()
              }
              2 -> {
                  iconUrl = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x4.inv()
              }
              3 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x8.inv()
              }
              4 -> {
                  permalink = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x10.inv()
              }
              5 -> {
                  slug = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x20.inv()
              }
              6 -> {
                  title = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x40.inv()
              }
              7 -> {
                  uid = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x80.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // When all eight keys are present, only bits 8 to 31 remain set: -1 with 0xFF cleared is
      // 0xFFFFFF00, which is -256.
      if (mask == -256) {
          return ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Goal(
            color = color,
            description = description,
            iconUrl = iconUrl,
            name = name,
            permalink = permalink,
            slug = slug,
            title = title,
            uid = uid
          )
      }
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor = this.constructorRef
          ?: ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Goal::class.java
              .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Each set bit makes the constructor use that property's default. If only color and uid
      // arrived, mask is -1 with 0x1 and 0x80 cleared, which is -130, so description through title
      // take defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(color, description, iconUrl, name, permalink, slug, title,
          uid, mask, null)
  }

  public override
      fun toJson(writer: JsonWriter, `value`: ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Goal?):
      Unit {
      // A null value is refused here; nulls have to be handled by a nullSafe wrapper around this
      // adapter.
      if (`value` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key is written even when its value is null. Whether a null pair reaches the output
      // depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("color")
      nullableStringAdapter.toJson(writer, `value`.color)
      writer.name("description")
      nullableStringAdapter.toJson(writer, `value`.description)
      writer.name("icon_url")
      nullableStringAdapter.toJson(writer, `value`.iconUrl)
      writer.name("name")
      nullableStringAdapter.toJson(writer, `value`.name)
      writer.name("permalink")
      nullableStringAdapter.toJson(writer, `value`.permalink)
      writer.name("slug")
      nullableStringAdapter.toJson(writer, `value`.slug)
      writer.name("title")
      nullableStringAdapter.toJson(writer, `value`.title)
      writer.name("uid")
      nullableStringAdapter.toJson(writer, `value`.uid)
      writer.endObject()
  }
}
