/*
 * Converts a programme's NextSession object between JSON and Kotlin with Moshi. It has two
 * nullable integers, two nullable strings and a nested Properties object, and decodes that object
 * with the adapter Moshi supplies for its type. fromJson clears a mask bit for each of the five
 * keys it reads. That mask then chooses a direct constructor call or a cached reflective
 * default-argument constructor. toJson writes the five keys in the same order as the options
 * table.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.syllabus.api.model.SyllabusCourses.Result.Programme.NextSession
import java.lang.reflect.Constructor

public class SyllabusCourses_Result_Programme_NextSessionJsonAdapter(moshi: Moshi) :
      JsonAdapter<SyllabusCourses.Result.Programme.NextSession>() {
  /**
   * The index of each name is its when branch and its mask bit; content_type_item_rank is bit 0
   * and type is bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank",
      "created_at", "properties", "rank", "type")

  /**
   * The boxed Integer type lets a JSON null decode to a Kotlin null. This adapter serves both rank
   * and content_type_item_rank.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentTypeItemRank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  /**
   * Parsing of the nested properties object is handed to the adapter Moshi resolves for that
   * class.
   */
  private val nullablePropertiesAdapter:
      JsonAdapter<SyllabusCourses.Result.Programme.NextSession.Properties?> =
      moshi.adapter(SyllabusCourses.Result.Programme.NextSession.Properties::class.java, emptySet(),
      "properties")

  @Volatile
  private var constructorRef: Constructor<NextSession>? = null

  /**
   * 66 is the exact length: 21 prefix characters, 44 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("SyllabusCourses.Result.Programme.NextSession").append(')')
  }

  override fun fromJson(reader: JsonReader): NextSession {
    var result: NextSession? = null
    reader.beginObject()
    var content_type_item_rank: Int? = null
    var created_at: String? = null
    var properties: SyllabusCourses.Result.Programme.NextSession.Properties? = null
    var rank: Int? = null
    var type: String? = null
    // If only rank is present, -1 with bit 3 cleared gives 0xfffffff7. That differs from
    // 0xffffffe0, so the other four properties take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name is skipped before its
          // value and unknown keys have no effect.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          content_type_item_rank = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          created_at = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          properties = this.nullablePropertiesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          rank = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // All five fields were present: no defaults needed
    result = if (mask0 == 0xffffffe0.toInt()) {
      NextSession(
          contentTypeItemRank = content_type_item_rank,
          createdAt = created_at,
          properties = properties,
          rank = rank,
          type = type
      )
    } else {
      // The nullable Int parameters are looked up as boxed Integer, but the mask is a primitive
      // int. Mixing these up would make the lookup throw NoSuchMethodException.
      val localConstructor: Constructor<NextSession> = this.constructorRef ?:
          NextSession::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, SyllabusCourses.Result.Programme.NextSession.Properties::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          content_type_item_rank,
          created_at,
          properties,
          rank,
          type,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NextSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type_item_rank")
    this.nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
    writer.name("created_at")
    this.nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("properties")
    // The nested object is written by its own adapter. A null properties value is written like the
    // other nulls, subject to the writer's serializeNulls setting.
    this.nullablePropertiesAdapter.toJson(writer, value_.properties)
    writer.name("rank")
    this.nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
