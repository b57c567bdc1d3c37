/*
 * Converts a NextSession to and from a JSON object with six snake_case keys, all nullable. The
 * properties value is handed to whatever adapter the Moshi instance supplies for Properties.
 * fromJson keeps each known value in a local and clears one mask bit per key it sees. The final
 * mask picks either the plain constructor or Kotlin's default-arguments constructor. toJson writes
 * all six keys back in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.UpcomingCoursesResponse.NextSession
import com.quadator.discover.data.remote.UpcomingCoursesResponse.Properties
import java.lang.reflect.Constructor

public class UpcomingCoursesResponse_NextSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextSession>() {
  /**
   * selectName returns each name's index in this list, so the when branches, the mask bits and the
   * toJson names must all follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank",
      "created_at", "properties", "rank", "type", "quiz_secondary_type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "contentTypeItemRank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> = moshi.adapter(Properties::class.java,
      emptySet(), "properties")

  @Volatile
  private var constructorRef: Constructor<NextSession>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UpcomingCoursesResponse.NextSession").append(')') }

  override fun fromJson(reader: JsonReader): NextSession {
    var contentTypeItemRank: Int? = null
    var createdAt: String? = null
    var properties: Properties? = null
    var rank: Int? = null
    var type: String? = null
    var quizSecondaryType: Int? = null
    // All bits start set, and each key read clears its own bit, 0x1 through 0x20. A key sent as
    // JSON null still clears its bit, so that field ends up null rather than taking its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // contentTypeItemRank
          contentTypeItemRank = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x1).inv()
        }
        1 -> {
          // createdAt
          createdAt = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x2).inv()
        }
        2 -> {
          // properties
          properties = nullablePropertiesAdapter.fromJson(reader)
          mask = mask and (0x4).inv()
        }
        3 -> {
          // rank
          rank = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x8).inv()
        }
        4 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10).inv()
        }
        5 -> {
          // quizSecondaryType
          quizSecondaryType = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x20).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 is -1 with the low six bits cleared, which is reached only when all six keys were
    // seen.
    if (mask == 0xFFFFFFC0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NextSession(
          contentTypeItemRank,
          createdAt,
          properties,
          rank,
          type,
          quizSecondaryType
      )
    } else {
      // At least one key was absent, and the still-set mask bits tell the default-arguments
      // constructor which parameters take their defaults. With only rank and type present, mask =
      // 0xFFFFFFE7, so bits 0x1, 0x2, 0x4 and 0x20 select defaults. The constructor lookup is
      // cached in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NextSession> = this.constructorRef ?:
          NextSession::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          String::class.java, Properties::class.java, java.lang.Integer::class.java,
          String::class.java, java.lang.Integer::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          contentTypeItemRank,
          createdAt,
          properties,
          rank,
          type,
          quizSecondaryType,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws. Null fields are still passed to their adapters, and the writer's
   * serializeNulls setting decides whether they appear in the output.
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
    writer.name("quiz_secondary_type")
    nullableIntAdapter.toJson(writer, value.quizSecondaryType)
    writer.endObject()
  }
}
