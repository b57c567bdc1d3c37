/*
 * Converts Offering to and from JSON with Moshi. fromJson records which of the four keys appeared
 * by clearing bits in mask0. If all four appeared, it calls the primary constructor. If any are
 * missing, it calls the defaults constructor, cached in constructorRef after the first lookup, and
 * passes mask0 so that each missing property takes its default.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Offering>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "icon", "title",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<Offering>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Offering").append(')') }

  override fun fromJson(reader: JsonReader): Offering {
    var description: String? = null
    var icon: String? = null
    var title: String? = null
    var value: String? = null
    // Bits 0 to 3 stand for description, icon, title and value; set means not yet seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // True only when all four bits were cleared. Example: JSON with only title gives mask0 ==
    // ~0x4, so bits 0, 1 and 3 stay set and the else branch runs.
    if (mask0 == 0x0000000f.inv()) {
      return Offering(
        description = description,
        icon = icon,
        title = title,
        value = value
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: run {
        val constructor = Offering::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        constructor
      }
      // Set bits make description, icon and value fall back to their defaults in the title-only
      // example.
      return localConstructor.newInstance(
          description,
          icon,
          title,
          value,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in the same order as options; a null value_ throws.
   */
  override fun toJson(writer: JsonWriter, value_: Offering?) {
    if (value_
        == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
