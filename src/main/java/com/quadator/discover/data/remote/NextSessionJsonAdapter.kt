/*
 * Reads and writes NextSession as a JSON object through Moshi, handing each field to a shared
 * adapter for its type and the properties object to the Properties adapter. fromJson records in a
 * bit mask which keys appeared. When all five appeared it calls the primary constructor directly.
 * Otherwise it reflectively calls Kotlin's default-argument constructor with that mask, so absent
 * fields take their defaults, and caches that constructor in a volatile field.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.NextSession.Properties
import java.lang.reflect.Constructor

public class NextSessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextSession>() {
  /**
   * Key order fixes the indexes selectName returns, which the when branches and mask bits in
   * fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank",
      "created_at", "properties", "rank", "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentTypeItemRank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

  @Volatile
  private var constructorRef: Constructor<NextSession>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NextSession").append(')') }

  override fun fromJson(reader: JsonReader): NextSession {
    var contentTypeItemRank: Int? = null
    var createdAt: String? = null
    var properties: Properties? = null
    var rank: Int? = null
    var type: String? = null
    // Every bit starts set, and each key read clears its own bit, so a cleared bit means the key
    // was present, even with an explicit null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentTypeItemRank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          properties = nullablePropertiesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The five keys clear bits 0 to 4, which leaves 0xffffffe0 only when every field was present.
    // A repeated key clears the same bit again, and its last value wins.
    if (mask0 == 0xffffffe0.toInt()) {
      return NextSession(
        contentTypeItemRank = contentTypeItemRank,
        createdAt = createdAt,
        properties = properties,
        rank = rank,
        type = type
      )
    }
    // Here the Int argument is the mask, and a set bit makes that parameter use its default. For
    // example, with only rank and type present the mask is 0xffffffe7, so the first three fields
    // default to null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<NextSession> = constructorRef ?:
        NextSession::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Properties::class.java, Int::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      contentTypeItemRank,
      createdAt,
      properties,
      rank,
      type,
      mask0,
      null
    )
  }

  /**
   * A null value throws instead of being written. Names go out in declaration order, and null
   * values appear only if the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value: NextSession?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value.properties)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
