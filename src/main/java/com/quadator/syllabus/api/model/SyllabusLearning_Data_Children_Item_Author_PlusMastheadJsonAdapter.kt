/*
 * Reads and writes PlusMasthead, a JSON object of four optional strings, through one shared string
 * adapter. fromJson records in the low bits of mask0 which of the four keys were present, and
 * calls the plain constructor only when all four were seen. Otherwise it passes the mask to
 * Kotlin's defaults constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson always writes the four names in options order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyllabusLearning_Data_Children_Item_Author_PlusMastheadJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyllabusLearning.Data.Children.Item.Author.PlusMasthead>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "goal_uid",
      "plus_relative_link", "thumbnail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<SyllabusLearning.Data.Children.Item.Author.PlusMasthead>?
      = null

  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.Children.Item.Author.PlusMasthead")
      append(')') }

  override fun fromJson(reader: JsonReader): SyllabusLearning.Data.Children.Item.Author.PlusMasthead {
    var color: String? = null
    var goalUid: String? = null
    var plusRelativeLink: String? = null
    var thumbnail: String? = null
    // Bit i (1, 2, 4 or 8) is cleared when the key at options index i is read, even if its value
    // is JSON null; a repeated key overwrites the earlier value.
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
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          plusRelativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 means bits 0 to 3 are all cleared. With only color and thumbnail present, bits 1
    // and 2 stay set, mask0 is 0xFFFFFFF6, and goalUid and plusRelativeLink take their defaults
    // through the reflective path.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SyllabusLearning.Data.Children.Item.Author.PlusMasthead(color, goalUid, plusRelativeLink,
          thumbnail)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor: Constructor<SyllabusLearning.Data.Children.Item.Author.PlusMasthead>? =
          constructorRef
      if (localConstructor == null) {
        // The four String parameters, the Int mask and the marker type must match the class's
        // constructor; the marker argument is always passed as null.
        localConstructor =
            SyllabusLearning.Data.Children.Item.Author.PlusMasthead::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(color, goalUid, plusRelativeLink, thumbnail, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: SyllabusLearning.Data.Children.Item.Author.PlusMasthead?) {
    // Throws rather than writing JSON null, so nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("plus_relative_link")
    nullableStringAdapter.toJson(writer, value_.plusRelativeLink)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
