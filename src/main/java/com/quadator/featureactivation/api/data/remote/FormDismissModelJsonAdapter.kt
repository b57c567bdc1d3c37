/*
 * Converts FormDismissModel to and from a JSON object with a single goal_uid string. fromJson
 * reads the field when present and skips every other key. A one-bit mask then chooses between the
 * plain constructor and the reflectively cached defaults constructor. toJson rejects a null model
 * and writes the one key.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormDismissModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormDismissModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goal_uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goalUid")

  @Volatile
  private var constructorRef: Constructor<FormDismissModel>? = null

  /**
   * Capacity 38 equals the 21-character prefix, the 16-character name and the closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 38) {
      append("GeneratedJsonAdapter(").append("FormDismissModel").append(')')}

  override fun fromJson(reader: JsonReader): FormDismissModel {
    var goalUid: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched names are skipped with their value so the reader stays positioned at the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is used. -1 with it cleared is 0xfffffffe, so this branch means goal_uid
    // appeared, even with a JSON null. An empty object {} takes the else branch.
    if (mask == 0xfffffffe.toInt()) {
      return FormDismissModel(
          goalUid = goalUid
      )
    } else {
      // The constructor is looked up on first use only and reused afterwards.
      val localConstructor = this.constructorRef ?: FormDismissModel::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          goalUid,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FormDismissModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.endObject()
  }
}
