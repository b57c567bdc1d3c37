/*
 * Converts between a JSON object and NextSession, whose five nullable fields include a nested
 * Properties object. fromJson clears one bit of a mask for each key it sees, skipping unknown
 * keys. It builds the result directly when all five keys appeared, or through a cached
 * default-argument constructor when any key was missing, so missing keys take their Kotlin
 * defaults. Moshi supplies the nested Properties adapter, which handles that object in both
 * directions.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.api.models.FreeClassTabResponse.Result.Course.Value.Programme.NextSession
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_Programme_NextSessionJsonAdapter(moshi: Moshi) : JsonAdapter<NextSession>() {

  /**
   * Index order: content_type_item_rank=0, created_at=1, properties=2, rank=3, type=4, matching
   * the branches in fromJson.
   */
  private val options: JsonReader.Options

  /**
   * Shared by the two integer fields, contentTypeItemRank and rank; it is boxed so that JSON null
   * is allowed.
   */
  private val nullableIntAdapter: JsonAdapter<Int?>

  /**
   * Shared by createdAt and type. createdAt is kept as raw text and is not parsed as a date here.
   */
  private val nullableStringAdapter: JsonAdapter<String?>

  /**
   * Moshi provides this adapter, so how Properties is read depends on whatever adapter is
   * registered for that type.
   */
  private val nullablePropertiesAdapter: JsonAdapter<NextSession.Properties?>

  init {
    options = JsonReader.Options.of("content_type_item_rank", "created_at", "properties",
        "rank", "type")
  }

  init {
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "contentTypeItemRank")
  }

  init {
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "createdAt")
  }

  init {
    nullablePropertiesAdapter =
        moshi.adapter(NextSession.Properties::class.java, emptySet(), "properties")
  }

  @Volatile
  private var constructorRef: Constructor<NextSession>? = null

  override fun fromJson(reader: JsonReader): NextSession {
    val result: NextSession
    // The low five bits track the five keys; a set bit means that key is absent.
    var mask0 = -1
    var contentTypeItemRank: Int? = null
    var createdAt: String? = null
    var properties: NextSession.Properties? = null
    var rank: Int? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            contentTypeItemRank = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            createdAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // Reads the entire nested object, or null, before the loop moves on to the next key.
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
      }
    }
    reader.endObject()
    // The check is 0xffffffe0 because all five low bits must be cleared. For example, if only rank
    // and type appear, bits 3 and 4 are cleared, giving 0xffffffe7, so the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      result = NextSession(
          contentTypeItemRank = contentTypeItemRank,
          createdAt = createdAt,
          properties = properties,
          rank = rank,
          type = type
      )
    } else {
      // The argument order here must match the property order in the NextSession constructor. The
      // mask and a null marker come after the five values.
      val localConstructor: Constructor<NextSession> = this.constructorRef ?:
          NextSession::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          java.lang.String::class.java, NextSession.Properties::class.java,
          java.lang.Integer::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          contentTypeItemRank,
          createdAt,
          properties,
          rank,
          type,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: NextSession?) {
    // Writing a null NextSession fails fast; callers need nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("properties")
    // Delegates to the nested adapter, so the properties value is written as a nested JSON object
    // or as null.
    nullablePropertiesAdapter.toJson(writer, value.properties)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * The label names the full nested path of the type, which helps tell apart adapters when
   * debugging.
   */
  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Programme.NextSession").append(')')
  }
}
