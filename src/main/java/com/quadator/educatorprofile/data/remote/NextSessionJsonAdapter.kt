/*
 * Converts NextSession to and from a JSON object with five keys, delegating values to string,
 * Properties and Int adapters from Moshi. fromJson clears one mask bit for each key it reads. If
 * all five keys appeared, it calls the constructor directly. Otherwise it passes the mask to
 * NextSession's default-argument constructor, cached in constructorRef, so missing fields get
 * their null defaults. toJson rejects a null value and writes every name in the same order as the
 * options.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NextSessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextSession>() {
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "type",
      "properties", "rank", "content_type_item_rank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

  /**
   * Reused for both rank and content_type_item_rank.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NextSession>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NextSession").append(')')
  }

  override fun fromJson(reader: JsonReader): NextSession {
    var createdAt: String? = null
    var type: String? = null
    var properties: Properties? = null
    var rank: Int? = null
    var contentTypeItemRank: Int? = null
    // Bits 0 to 4 follow the order of options, and a bit left set tells the default-argument
    // constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          properties = nullablePropertiesAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          contentTypeItemRank = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 cleared. With only type and rank present the mask is 0xfffffff5,
    // so createdAt, properties and contentTypeItemRank fall back to null through the reflective
    // constructor.
    if (mask == 0xffffffe0.toInt()) {
      return NextSession(
        createdAt = createdAt,
        type = type,
        properties = properties,
        rank = rank,
        contentTypeItemRank = contentTypeItemRank,
      )
    }
    val localConstructor: Constructor<NextSession> = this.constructorRef ?:
        NextSession::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Properties::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The final null fills the DefaultConstructorMarker parameter.
    return localConstructor.newInstance(
      createdAt,
      type,
      properties,
      rank,
      contentTypeItemRank,
      mask,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value_.properties)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
    writer.endObject()
  }
}
