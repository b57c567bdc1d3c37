/*
 * Converts CompeteFeedbackResponse to and from JSON. It delegates the choices array to a
 * List<Choice> adapter from Moshi, which in turn reaches the Choice and option adapters, so nested
 * objects are read and written in one pass. fromJson tracks the keys it sees in a bitmask and
 * picks the plain constructor when all three are present. Otherwise it picks a cached reflective
 * constructor that applies Kotlin defaults. toJson emits choices, description and uid in that
 * order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteFeedbackResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteFeedbackResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("choices", "description", "uid")

  /**
   * The parameterized List<Choice> type lets Moshi find the element adapter for each entry of the
   * array.
   */
  private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Choice::class.java), emptySet(),
      "choices")

  /**
   * This String adapter serves both description and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<CompeteFeedbackResponse>? = null

  /**
   * The capacity of 45 is 21 for the prefix, 23 for the name and 1 for the bracket.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CompeteFeedbackResponse").append(')') }

  override fun fromJson(reader: JsonReader): CompeteFeedbackResponse {
    var choices: List<Choice>? = null
    var description: String? = null
    var uid: String? = null
    // Bit 0 is choices, bit 1 description and bit 2 uid. Every bit starts set and is cleared when
    // its key is read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          choices = nullableListOfChoiceAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three bits cleared gives 0xfffffff8; any other value means at least one key was missing.
    if (mask == 0xfffffff8.toInt()) {
      return CompeteFeedbackResponse(
        choices = choices,
        description = description,
        uid = uid
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The marker argument is passed as null. With only "uid" present, mask is 0xfffffffb, so
      // choices and description get their null defaults.
      constructorRef = CompeteFeedbackResponse::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(choices, description, uid, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: CompeteFeedbackResponse?) {
    // A null value throws instead of writing JSON null; wrap the adapter with nullSafe to allow
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choices")
    nullableListOfChoiceAdapter.toJson(writer, value.choices)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
