/*
 * Converts a response object whose "data" key holds a list of GenericCardModel. The list is
 * required: fromJson fails if "data" is absent or null. toJson writes the list through a list
 * adapter built from Moshi in the constructor.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GenericCardResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericCardResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Parameterized as List<GenericCardModel>, so each element is converted by whatever adapter
   * Moshi has for GenericCardModel.
   */
  private val listOfGenericCardModelAdapter: JsonAdapter<List<GenericCardModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenericCardModel::class.java),
      emptySet(), "cardList")

  /**
   * 46 = 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GenericCardResponseModel").append(')')
    }

  override fun fromJson(reader: JsonReader): GenericCardResponseModel {
    reader.beginObject()
    var cardList: List<GenericCardModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once, naming both the field and the key.
          cardList = listOfGenericCardModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cardList", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenericCardResponseModel(
        cardList = cardList ?: throw Util.missingProperty("cardList", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GenericCardResponseModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfGenericCardModelAdapter.toJson(writer, value.cardList)
    writer.endObject()
  }
}
