/*
 * Converts FlashcardRefreshModel.ValueToBeRefreshedOn to and from a JSON object whose only known
 * key is topic_group_uid. Other names are skipped. A one-bit mask records whether that key
 * appeared, and it decides which constructor builds the result.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashcardRefreshModel_ValueToBeRefreshedOnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlashcardRefreshModel.ValueToBeRefreshedOn>() {
  /**
   * selectName returns 0 for topic_group_uid and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topic_group_uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "topicGroupUid")

  @Volatile
  private var constructorRef: Constructor<FlashcardRefreshModel.ValueToBeRefreshedOn>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("FlashcardRefreshModel.ValueToBeRefreshedOn").append(')')
      } 

  override fun fromJson(reader: JsonReader): FlashcardRefreshModel.ValueToBeRefreshedOn {
    var topicGroupUid: String? = null
    // Only bit 0 is used, and it is cleared once topic_group_uid is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          topicGroupUid = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffe means the key was present and the plain constructor is used. An object without it
    // leaves the mask at -1, and the defaults constructor sets topicGroupUid to its default of
    // null.
    if (mask0 == 0xfffffffe.toInt()) {
      return FlashcardRefreshModel.ValueToBeRefreshedOn(
        topicGroupUid
      )
    } else {
      val localConstructor: Constructor<FlashcardRefreshModel.ValueToBeRefreshedOn> =
          this.constructorRef ?:
          FlashcardRefreshModel.ValueToBeRefreshedOn::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          topicGroupUid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlashcardRefreshModel.ValueToBeRefreshedOn?) {
    // A null value throws here. It is not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic_group_uid")
    nullableStringAdapter.toJson(writer, value_.topicGroupUid)
    writer.endObject()
  }
}
