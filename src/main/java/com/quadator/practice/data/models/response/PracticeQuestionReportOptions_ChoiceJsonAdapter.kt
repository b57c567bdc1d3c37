/*
 * Maps a JSON object with the keys "description", "id" and "options" to
 * PracticeQuestionReportOptions.Choice and back; Choice is the element type of the choices list.
 * fromJson records in a bit mask which keys it saw. It then picks either the direct constructor or
 * a default-argument constructor found by reflection, which is cached in constructorRef after its
 * first lookup. toJson emits all three keys in order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.practice.data.models.request.ReportOption
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier", "DEPRECATION_ERROR")
public class PracticeQuestionReportOptions_ChoiceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeQuestionReportOptions.Choice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null yields a null id
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfReportOptionAdapter: JsonAdapter<List<ReportOption>?> =
      moshi.adapter<List<ReportOption>?>(Types.newParameterizedType(List::class.java, ReportOption::class.java),
      emptySet(), "options")

  /**
   * Read and written without locking, so two threads that both reach the fallback before it is set
   * may each do the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PracticeQuestionReportOptions.Choice>? = null

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PracticeQuestionReportOptions.Choice").append(')') }

  public override fun fromJson(reader: JsonReader): PracticeQuestionReportOptions.Choice {
    var description: String? = null
    var id: Int? = null
    var options: List<ReportOption>? = null
    // Each cleared bit marks a field read from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The local variable options shadows this field, so "this." is needed to pass the name list.
      when (reader.selectName(this.options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          // Example: {"id": 3} clears only bit 2, giving -1 & ~2 = -3. That is not -8, so
          // description and options go through the default path.
          mask = mask and 2.inv()
        }
        2 -> {
          options = nullableListOfReportOptionAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -8) {
      return PracticeQuestionReportOptions.Choice(
          description = description,
          id = id,
          options = options
      )
    }
    // Some fields were missing: the synthetic constructor fills in their defaults.
    val localConstructor: Constructor<PracticeQuestionReportOptions.Choice> = this.constructorRef
        ?: PracticeQuestionReportOptions.Choice::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(description, id, options, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: PracticeQuestionReportOptions.Choice?) {
    // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
    // handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("options")
    nullableListOfReportOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
