/*
 * Converts TopicTabResponse.Data.Children to and from JSON with Moshi. fromJson walks the object's
 * names and hands each known value to one of four shared nullable adapters, clearing one bit of
 * mask0 for each field it sees; names it does not match are skipped. If every field was present it
 * calls the constructor directly. Otherwise it passes mask0 to the defaults constructor, which is
 * looked up once by reflection and kept in constructorRef. toJson writes all nine names in a fixed
 * order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicTabResponse_Data_ChildrenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicTabResponse.Data.Children>() {
  /**
   * Each name's position in this list is the branch index fromJson's when receives, so the order
   * must match the cases: 0 is "children" and 8 is "parentTopology". Several JSON names, such as
   * "educator_covered_topic", differ from the property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("children",
      "color", "educator_covered_topic", "has_courses", "level", "title", "total_subItem", "uid",
      "parentTopology")

  private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "children")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  /**
   * Shared by educatorCoveredTopic and hasCourses. In the same way, the Int adapter serves level
   * and totalSubItem, and the String adapter serves color, title, uid and parentTopology.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "educatorCoveredTopic")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

  @Volatile
  private var constructorRef: Constructor<TopicTabResponse.Data.Children>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"TopicTabResponse.Data.Children"})"

  override fun fromJson(reader: JsonReader): TopicTabResponse.Data.Children {
    var children: List<Int>? = null
    var color: String? = null
    var educatorCoveredTopic: Boolean? = null
    var hasCourses: Boolean? = null
    var level: Int? = null
    var title: String? = null
    var totalSubItem: Int? = null
    var uid: String? = null
    var parentTopology: String? = null
    // All 32 bits start set and branch i clears bit i; reading only "color" and "uid" clears bits
    // 1 and 7, leaving 0xffffff7d.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          children = nullableListOfNullableIntAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null replaces the default rather than
          // falling back to it; a repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          educatorCoveredTopic = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hasCourses = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          totalSubItem = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          parentTopology = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be consumed as well, or the next hasNext and selectName would land on
          // it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the nine low bits are cleared here, which means all nine names were seen.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TopicTabResponse.Data.Children(
          children = children,
          color = color,
          educatorCoveredTopic = educatorCoveredTopic,
          hasCourses = hasCourses,
          level = level,
          title = title,
          totalSubItem = totalSubItem,
          uid = uid,
          parentTopology = parentTopology
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      val localConstructor: Constructor<TopicTabResponse.Data.Children> =
          this.constructorRef ?: TopicTabResponse.Data.Children::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The last two arguments are the mask, whose still-set bits tell the constructor which
      // parameters to take from their defaults, and null for the marker parameter.
      localConstructor.newInstance(
          children,
          color,
          educatorCoveredTopic,
          hasCourses,
          level,
          title,
          totalSubItem,
          uid,
          parentTopology,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopicTabResponse.Data.Children?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its property is null; whether that null appears as JSON null
    // or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("children")
    nullableListOfNullableIntAdapter.toJson(writer, value_.children)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("educator_covered_topic")
    nullableBooleanAdapter.toJson(writer, value_.educatorCoveredTopic)
    writer.name("has_courses")
    nullableBooleanAdapter.toJson(writer, value_.hasCourses)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("total_subItem")
    nullableIntAdapter.toJson(writer, value_.totalSubItem)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("parentTopology")
    nullableStringAdapter.toJson(writer, value_.parentTopology)
    writer.endObject()
  }
}
