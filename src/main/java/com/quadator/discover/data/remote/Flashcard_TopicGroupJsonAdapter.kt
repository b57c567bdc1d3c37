/*
 * Converts Flashcard.TopicGroup to and from a JSON object with string fields color, name and uid.
 * One string adapter handles all three. During reading a mask tracks which keys appeared, and
 * unrecognized keys are skipped. A complete object uses the primary constructor, while a partial
 * one goes through the cached default-argument constructor so that absent fields get their
 * defaults.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.Flashcard.TopicGroup
import java.lang.reflect.Constructor

public class Flashcard_TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
  /**
   * All three keys hold strings, so one nullableStringAdapter reads and writes every field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "name", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<TopicGroup>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Flashcard.TopicGroup").append(')')
  }

  public override fun fromJson(reader: JsonReader): TopicGroup {
    var color: String? = null
    var name: String? = null
    var uid: String? = null
    // Tracks three bits, one per option index: color 0x01, name 0x02 and uid 0x04.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          color = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object containing only name and uid, the mask is ~0x06; it still has bit 0x01 set, so
    // it does not equal ~0x07, and color takes its default.
    if (mask == 0x00000007.inv()) {
      return TopicGroup(
        color = color,
        name = name,
        uid = uid
      )
    }
    // Three String parameters in declared order, followed by the primitive Int mask and the marker
    // type, must match the constructor, or the lookup throws NoSuchMethodException.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<TopicGroup> = this.constructorRef ?:
        TopicGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
      color,
      name,
      uid,
      mask,
      null
    )
  }

  /**
   * Writes color, name and uid in that fixed order; a null TopicGroup throws instead of being
   * serialized.
   */
  public override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    this.nullableStringAdapter.toJson(writer, value_.color)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
