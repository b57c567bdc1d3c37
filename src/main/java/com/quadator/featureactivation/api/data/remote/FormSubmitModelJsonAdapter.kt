/*
 * Converts FormSubmitModel to and from a JSON object whose single data key holds the nested Data
 * object. The adapter hands Data to the adapter Moshi supplies for it, so answers are handled
 * there. fromJson ignores other keys and tracks with bit 0 whether data appeared. It uses the
 * plain constructor when it did and the cached defaults constructor when it did not.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormSubmitModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormSubmitModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Nested parsing and writing are delegated, so changes to Data's JSON shape belong to its own
   * adapter, not here.
   */
  private val nullableDataAdapter: JsonAdapter<FormSubmitModel.Data?> =
      moshi.adapter(FormSubmitModel.Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<FormSubmitModel>? = null

  override fun toString(): String = buildString(capacity = 37) {
      append("GeneratedJsonAdapter(").append("FormSubmitModel").append(')')}

  override fun fromJson(reader: JsonReader): FormSubmitModel {
    var data: FormSubmitModel.Data? = null
    // Bit 0 of the mask stays set only if the data key never appears.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is 0xfffffffe. For example, {"data":null} lands here with data null,
    // while {} goes to the else branch.
    if (mask == 0xfffffffe.toInt()) {
      return FormSubmitModel(
          data = data
      )
    } else {
      // The defaults constructor takes the Data value, the int mask and a marker slot passed as
      // null.
      val localConstructor = this.constructorRef ?: FormSubmitModel::class.java.getDeclaredConstructor(FormSubmitModel.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          mask,
          null)
    }
  }

  /**
   * A null model throws. A model whose data is null still writes the data name and lets the nested
   * adapter handle the null.
   */
  override fun toJson(writer: JsonWriter, value_: FormSubmitModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
