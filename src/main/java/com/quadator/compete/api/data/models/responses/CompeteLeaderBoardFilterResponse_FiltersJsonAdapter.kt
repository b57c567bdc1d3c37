/*
 * Converts CompeteLeaderBoardFilterResponse.Filters to and from a JSON object holding "exams" and
 * "states" arrays. Each array is delegated to a list adapter obtained from moshi, so elements are
 * handled by whatever adapters moshi holds for Exam and State. fromJson clears one mask bit per
 * key it sees. When a key is missing, it calls the reflected default-arguments constructor so that
 * the property keeps its declared default.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteLeaderBoardFilterResponse_FiltersJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompeteLeaderBoardFilterResponse.Filters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("exams", "states")

  /**
   * The element type is passed through Types.newParameterizedType so that moshi resolves an
   * adapter for List<Exam> rather than a raw List.
   */
  private val nullableListOfExamAdapter: JsonAdapter<List<CompeteLeaderBoardFilterResponse.Exam>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      CompeteLeaderBoardFilterResponse.Exam::class.java), emptySet(), "exams")

  private val nullableListOfStateAdapter: JsonAdapter<List<CompeteLeaderBoardFilterResponse.State>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      CompeteLeaderBoardFilterResponse.State::class.java), emptySet(), "states")

  @Volatile
  private var constructorRef: Constructor<CompeteLeaderBoardFilterResponse.Filters>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CompeteLeaderBoardFilterResponse.Filters").append(')')
      }

  override fun fromJson(reader: JsonReader): CompeteLeaderBoardFilterResponse.Filters {
    var exams: List<CompeteLeaderBoardFilterResponse.Exam>? = null
    var states: List<CompeteLeaderBoardFilterResponse.State>? = null
    // Bit 0 tracks "exams" and bit 1 tracks "states". A cleared bit means the key appeared, even
    // with a JSON null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          exams = nullableListOfExamAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          states = nullableListOfStateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body of {"states":[]} clears only bit 1 and leaves 0xfffffffe. That differs from
    // 0xfffffffc, so the synthetic constructor is used and exams takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      CompeteLeaderBoardFilterResponse.Filters(
          exams = exams,
          states = states
      )
    } else {
      val localConstructor: Constructor<CompeteLeaderBoardFilterResponse.Filters> =
          this.constructorRef ?:
          CompeteLeaderBoardFilterResponse.Filters::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask is passed unchanged, and its set bits tell the constructor which parameters to
      // default. The marker argument is always null.
      localConstructor.newInstance(exams, states, mask0, null)
    }
  }

  /**
   * A null value is rejected here. Callers that need to write null must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value`: CompeteLeaderBoardFilterResponse.Filters?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exams")
    nullableListOfExamAdapter.toJson(writer, `value`.exams)
    writer.name("states")
    nullableListOfStateAdapter.toJson(writer, `value`.states)
    writer.endObject()
  }
}
