/*
 * Converts NextSessionV2 to and from a JSON object with the keys type, properties, rank and
 * content_type_item_rank, passing each value to an adapter obtained from the Moshi instance.
 * fromJson accepts the keys in any order and records in a bitmask which ones appeared. When all
 * four are present it calls the constructor directly; otherwise it uses a default-argument
 * constructor found by reflection and cached in constructorRef. toJson writes the four keys in a
 * fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NextSessionV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextSessionV2>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "rank",
      "content_type_item_rank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullablePropertiesV2Adapter: JsonAdapter<PropertiesV2?> =
      moshi.adapter(PropertiesV2::class.java, emptySet(), "properties")

  /**
   * This one adapter reads and writes both rank and content_type_item_rank.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "rank")

  @Volatile
  private var constructorRef: Constructor<NextSessionV2>? = null

  override public fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NextSessionV2").append(')') }

  override public fun fromJson(reader: JsonReader): NextSessionV2 {
    var type: String? = null
    var properties: PropertiesV2? = null
    var rank: Long? = null
    var contentRank: Long? = null
    // Every bit starts set, and each branch clears bit 0 to 3 for the key it reads, even when the
    // value is JSON null. For example, a body with only type and rank leaves 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          properties = nullablePropertiesV2Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rank = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          contentRank = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means all four low bits were cleared, so every argument comes from the input.
    return if (mask0 == 0xfffffff0.toInt()) {
      NextSessionV2(
        type = type,
        properties = properties,
        rank = rank,
        contentRank = contentRank
      )
    } else {
      // Otherwise the synthetic constructor receives the mask and uses the class's declared
      // default for each bit still set. The lookup runs once, and later calls reuse the cached
      // reference.
      val localConstructorRef = constructorRef
          ?: NextSessionV2::class.java.getDeclaredConstructor(String::class.java,
          PropertiesV2::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      localConstructorRef.newInstance(
          type,
          properties,
          rank,
          contentRank,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override public fun toJson(writer: JsonWriter, value_: NextSessionV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written even when a value is null. Whether a null entry appears in the
    // output depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullablePropertiesV2Adapter.toJson(writer, value_.properties)
    writer.name("rank")
    nullableLongAdapter.toJson(writer, value_.rank)
    writer.name("content_type_item_rank")
    nullableLongAdapter.toJson(writer, value_.contentRank)
    writer.endObject()
  }
}
