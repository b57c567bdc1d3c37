/*
 * Converts PracticeTabResponse to and from a JSON object whose only key, "goals", holds a list
 * that is passed to a List-of-Goal adapter from the Moshi instance. fromJson records in a bitmask
 * whether the key was seen. It then calls either the plain constructor or Kotlin's defaults
 * constructor, which is looked up once by reflection and cached.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PracticeTabResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PracticeTabResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goals")

  private val goalsAdapter: JsonAdapter<List<PracticeTabResponse.Goal>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PracticeTabResponse.Goal::class.java), emptySet(), "goals")

  @Volatile
  private var constructorRef: Constructor<PracticeTabResponse>? = null

  override fun fromJson(reader: JsonReader): PracticeTabResponse {
    var goals: List<PracticeTabResponse.Goal>? = null
    // A set bit marks a parameter that was not read from the JSON, and the defaults constructor
    // uses that parameter's default; an empty object leaves every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goals = goalsAdapter.fromJson(reader)
          // An explicit JSON null also clears bit 0, so goals becomes null instead of its default;
          // a repeated key overwrites the earlier list.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PracticeTabResponse(
          goals = goals
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PracticeTabResponse> =
          this.constructorRef ?:
              PracticeTabResponse::class.java.getDeclaredConstructor(
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
                this.constructorRef = it
              }
      return localConstructor.newInstance(
          goals,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PracticeTabResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goals")
    goalsAdapter.toJson(writer, value_.goals)

    writer.endObject()
  }

  /**
   * 41 is the exact length of the built text: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PracticeTabResponse").append(')') }
}
