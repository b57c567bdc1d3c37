/*
 * Moshi adapter for AiMentorPlanDetails. Reading skips unknown keys, records in a bit mask whether
 * "data" appeared, and uses the plain constructor when it did. Otherwise it falls back to the
 * defaults constructor, found by reflection and cached. Writing always emits "data", even when it
 * is null.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiMentorPlanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AiMentorPlanDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "data")

  /**
   * Volatile makes a constructor cached by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<AiMentorPlanDetails>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"AiMentorPlanDetails"})"

  override fun fromJson(reader: JsonReader): AiMentorPlanDetails {
    var data: Data? = null
    // A set bit means that parameter was absent and keeps its default; all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // Clearing bit 0 marks "data" as present, even when its JSON value was null.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"data":{}} gives 0xFFFFFFFE and takes this path, while {} keeps -1 and goes
    // through the reflective constructor.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return AiMentorPlanDetails(
        data = data
      )
    }
    val localConstructor = constructorRef ?:
        AiMentorPlanDetails::class.java.getDeclaredConstructor(Data::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        data,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AiMentorPlanDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
