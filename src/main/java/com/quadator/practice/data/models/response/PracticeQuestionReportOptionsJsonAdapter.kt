/*
 * Maps a JSON object with the keys "choices", "description" and "uid" to
 * PracticeQuestionReportOptions and back. fromJson clears one mask bit for each key it reads. If
 * all three keys appeared, it calls the plain constructor; otherwise it uses a default-argument
 * constructor, found once by reflection and cached in constructorRef. toJson writes the three keys
 * in a fixed order through the same child adapters.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION_ERROR", "unused")
public class PracticeQuestionReportOptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeQuestionReportOptions>() {
  /**
   * selectName returns the index into this list, so its order must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choices", "description", "uid")

  private val nullableListOfChoiceAdapter: JsonAdapter<List<PracticeQuestionReportOptions.Choice>?>
      = moshi.adapter<List<PracticeQuestionReportOptions.Choice>?>(Types.newParameterizedType(List::class.java,
      PracticeQuestionReportOptions.Choice::class.java), emptySet(), "choices")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<PracticeQuestionReportOptions>? = null

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PracticeQuestionReportOptions").append(')') }

  public override fun fromJson(reader: JsonReader): PracticeQuestionReportOptions {
    var choices: List<PracticeQuestionReportOptions.Choice>? = null
    var description: String? = null
    var uid: String? = null
    // Each cleared bit marks a field read from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so null is passed on instead of a default.
          // A repeated key overwrites the earlier value.
          choices = nullableListOfChoiceAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would meet it instead of a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 leaves -8. With only "choices" and "uid" present, the mask
    // is -1 & ~1 & ~4 = -6, so description falls to the default path.
    if (mask == -8) {
      return PracticeQuestionReportOptions(
          choices = choices,
          description = description,
          uid = uid
      )
    }
    // Some fields were missing: the synthetic constructor fills in their defaults.
    val localConstructor: Constructor<PracticeQuestionReportOptions> = this.constructorRef
        ?: PracticeQuestionReportOptions::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in the mask tell the constructor which parameters take their defaults. The trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(choices, description, uid, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: PracticeQuestionReportOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still named here; whether they reach the output depends on the writer's
    // serializeNulls setting.
    writer.name("choices")
    nullableListOfChoiceAdapter.toJson(writer, value_.choices)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
