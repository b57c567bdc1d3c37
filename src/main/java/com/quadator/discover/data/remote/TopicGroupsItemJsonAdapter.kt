/*
 * Converts TopicGroupsItem to and from a JSON object with the keys uid, color and name, all
 * nullable strings read through one shared string adapter. fromJson tracks in a bitmask which keys
 * it saw and uses the plain constructor only when all three arrived. toJson writes the keys back
 * in a fixed order and throws on a null item.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TopicGroupsItemJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroupsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "color", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Filled on the first read that lacks a key and reused afterwards, so the reflective lookup
   * usually runs once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<TopicGroupsItem>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TopicGroupsItem").append(')') }

  override fun fromJson(reader: JsonReader): TopicGroupsItem {
    reader.beginObject()
    var uid: String? = null
    var color: String? = null
    var name: String? = null
    // Bits 0, 1 and 2 stand for uid, color and name, and each is cleared as its key is read. With
    // only uid and name present, mask0 ends as 0xfffffffa and color falls back to its default of
    // null, the same result an explicit null would give.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            color = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // Every property was present, so the constructor can be called directly.
      return TopicGroupsItem(
          uid = uid,
          color = color,
          name = name
      )
    } else {
      // Some properties were missing; use the synthetic constructor so their defaults apply.
      val localConstructor: Constructor<TopicGroupsItem> = this.constructorRef
          ?: TopicGroupsItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          uid,
          color,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TopicGroupsItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
