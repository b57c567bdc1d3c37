/*
 * Converts Course.NextSession to and from a JSON object with five snake_case keys, handing each
 * value to an Int, String or Course.Properties adapter taken from the Moshi instance at
 * construction. fromJson reads the keys in any order into locals and records in mask0 which masked
 * parameters were supplied. If all of them were supplied, it calls the constructor directly.
 * Otherwise it calls a reflectively found defaults constructor, cached in constructorRef, so that
 * absent fields take their defaults. toJson always writes all five keys in the same order as
 * options.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Course_NextSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course.NextSession>() {

  /**
   * selectName returns a key's index in this list, so the order here must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank",
      "created_at", "properties", "rank", "type")

  /**
   * This one Int adapter serves both contentTypeItemRank and rank; the name argument only labels
   * the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentTypeItemRank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullablePropertiesAdapter: JsonAdapter<Course.Properties?> =
      moshi.adapter(Course.Properties::class.java, emptySet(), "properties")

  /**
   * Filled on the first read that lacks a masked key and reused afterwards; volatile so other
   * threads see the stored constructor, and concurrent first reads at most repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Course.NextSession>? = null


  /**
   * The capacity of 40 is the exact length: 21 characters for the prefix with its opening
   * parenthesis, 18 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Course.NextSession").append(')') }

  override fun fromJson(reader: JsonReader): Course.NextSession {
    var contentTypeItemRank: Int? = null
    var createdAt: String? = null
    var properties: Course.Properties? = null
    var rank: Int? = null
    var type: String? = null
    // Starts with every bit set, and each known key clears its parameter's bit. A key that is
    // present with a JSON null still counts as supplied, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            contentTypeItemRank = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            createdAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            // properties clears no bit, so bit 0x4 stays set whatever the input contains.
            properties = nullablePropertiesAdapter.fromJson(reader)
        }
        3 -> {
            rank = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            type = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must run before skipValue
          // can discard the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing keys 0, 1, 3 and 4 clears 0x1B from -1, giving 0xFFFFFFE4. A payload without rank
    // leaves 0xFFFFFFEC and takes the reflective branch.
    if (mask0 == 0xffffffE4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Course.NextSession(
          contentTypeItemRank = contentTypeItemRank,
          createdAt = createdAt,
          properties = properties,
          rank = rank,
          type = type) 
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Course.NextSession> = this.constructorRef ?:
          Course.NextSession::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Course.Properties::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it  }
      // The mask tells the defaults constructor which parameters to replace with defaults, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          contentTypeItemRank,
          createdAt,
          properties,
          rank,
          type,
          mask0,
          null) 
    }
  }

  /**
   * Null fields are still handed to the nullable adapters, so whether their keys appear depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Course.NextSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value_.properties)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
