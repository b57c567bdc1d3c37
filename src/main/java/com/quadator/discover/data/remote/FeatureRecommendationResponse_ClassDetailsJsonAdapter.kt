/*
 * Maps the JSON object with class_name, topic_color, topic_group_name and topic_group_uid to and
 * from FeatureRecommendationResponse.ClassDetails. All four values are strings, handled by one
 * shared String adapter. fromJson stores each value it meets and clears that key's bit in mask0,
 * then picks the plain constructor when all four keys appeared. Otherwise it uses a reflective
 * constructor, cached in constructorRef, that defaults whichever keys were absent. toJson emits
 * all four keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.FeatureRecommendationResponse.ClassDetails
import java.lang.reflect.Constructor

public class FeatureRecommendationResponse_ClassDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassDetails>() {
  /**
   * The list position is what selectName returns, so indices 0 to 3 here line up with the four
   * when branches and with bits 0 to 3 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("class_name", "topic_color",
      "topic_group_name", "topic_group_uid")

  /**
   * One String adapter is reused for all four values; the name argument only labels it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "className")

  @Volatile
  private var constructorRef: Constructor<ClassDetails>? = null

  /**
   * 64 equals 21 prefix characters plus 42 for the type name plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("FeatureRecommendationResponse.ClassDetails").append(')')
  }

  public override fun fromJson(reader: JsonReader): ClassDetails {
    var className: String? = null
    var topicColor: String? = null
    var topicGroupName: String? = null
    var topicGroupUid: String? = null
    // All bits start set; fields map to bits 0 (className), 1 (topicColor), 2 (topicGroupName) and
    // 3 (topicGroupUid), and each key seen clears its bit.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          className = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          topicColor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          topicGroupName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          topicGroupUid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unrecognised value, nested content included, before reading the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the four low bits cleared, reached only when every key appeared at least
    // once. For example, a body missing topic_group_uid ends at 0xfffffff8, so bit 3 stays set and
    // the reflective constructor defaults that field.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClassDetails(
          className = className,
          topicColor = topicColor,
          topicGroupName = topicGroupName,
          topicGroupUid = topicGroupUid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (slow path)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClassDetails> =
          this.constructorRef ?: ClassDetails::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The four values go in declaration order, followed by mask0 to select the defaults and null
      // for the marker parameter.
      return localConstructor.newInstance(
          className,
          topicColor,
          topicGroupName,
          topicGroupUid,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ClassDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes every key on each call, in options order, regardless of which keys the input had.
    writer.beginObject()
    writer.name("class_name")
    stringAdapter.toJson(writer, value.className)
    writer.name("topic_color")
    stringAdapter.toJson(writer, value.topicColor)
    writer.name("topic_group_name")
    stringAdapter.toJson(writer, value.topicGroupName)
    writer.name("topic_group_uid")
    stringAdapter.toJson(writer, value.topicGroupUid)
    writer.endObject()
  }
}
