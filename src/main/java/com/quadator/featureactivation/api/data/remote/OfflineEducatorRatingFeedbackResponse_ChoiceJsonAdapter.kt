/*
 * Converts OfflineEducatorRatingFeedbackResponse.Choice to and from a JSON object with the keys
 * description, header_text, id and options. Each value goes to an adapter taken from the given
 * Moshi, so option elements go through whatever adapter Moshi holds for Choice.Option. fromJson
 * records in a bit mask which keys appeared and uses that mask to pick a constructor. toJson
 * always writes all four keys.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineEducatorRatingFeedbackResponse_ChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineEducatorRatingFeedbackResponse.Choice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "header_text", "id", "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableListOfNullableOptionAdapter: JsonAdapter<List<OfflineEducatorRatingFeedbackResponse.Choice.Option?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OfflineEducatorRatingFeedbackResponse.Choice.Option::class.java), emptySet(), "options")

  @Volatile
  private var constructorRef: Constructor<OfflineEducatorRatingFeedbackResponse.Choice>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("OfflineEducatorRatingFeedbackResponse.Choice").append(')')
  }

  override fun fromJson(reader: JsonReader): OfflineEducatorRatingFeedbackResponse.Choice {
    var description: String? = null
    var headerText: String? = null
    var id: Int? = null
    var options: List<OfflineEducatorRatingFeedbackResponse.Choice.Option?>? = null
    // All bits start set, and each key that is read clears its own bit (description 1, header_text
    // 2, id 4, options 8), so a bit still set marks an absent key. An explicit JSON null still
    // clears the bit. A repeated key is read again and the last value is kept.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is named explicitly because the local options list shadows the field. A
      // result of -1 means a key not in the list.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          headerText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          options = nullableListOfNullableOptionAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has all four low bits clear, meaning every key appeared, so no defaults are
    // needed.
    return if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      OfflineEducatorRatingFeedbackResponse.Choice(
          description = description,
          headerText = headerText,
          id = id,
          options = options
      )
    } else {
      // With only "id" present, mask0 is 0xfffffffb, which leaves bits 1, 2 and 8 set, so the
      // Kotlin defaults constructor supplies description, headerText and options. That constructor
      // is found by reflection once and cached in the volatile constructorRef. The trailing null
      // fills its marker parameter.
      val localConstructor: Constructor<OfflineEducatorRatingFeedbackResponse.Choice> =
          this.constructorRef ?: OfflineEducatorRatingFeedbackResponse.Choice::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Integer::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      localConstructor.newInstance(
          description,
          headerText,
          id,
          options,
          mask0,
          null
      )
    }
  }

  /**
   * A null Choice throws; wrap the adapter with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: OfflineEducatorRatingFeedbackResponse.Choice?) {
      if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("header_text")
    nullableStringAdapter.toJson(writer, value_.headerText)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("options")
    nullableListOfNullableOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
