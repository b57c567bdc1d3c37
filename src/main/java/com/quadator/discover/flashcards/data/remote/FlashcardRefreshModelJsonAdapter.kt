/*
 * Converts FlashcardRefreshModel to and from a JSON object with the keys block_details and
 * goal_uid. The list and the string go to adapters taken from the given Moshi. While reading, a
 * bit mask records which keys appeared, and that mask picks the constructor. Unknown keys are
 * skipped.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashcardRefreshModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlashcardRefreshModel>() {
  /**
   * The order of the keys sets the indexes that selectName returns, and the branches in fromJson
   * match those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_details",
      "goal_uid")

  private val nullableListOfBlockDetailAdapter:
      JsonAdapter<List<FlashcardRefreshModel.BlockDetail?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlashcardRefreshModel.BlockDetail::class.java), emptySet(), "blockDetails")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goalUid")

  /**
   * The constructor is looked up the first time a key is missing and reused after that. It is
   * volatile so other threads see the stored reference, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FlashcardRefreshModel>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FlashcardRefreshModel").append(')') }

  override fun fromJson(reader: JsonReader): FlashcardRefreshModel {
    var blockDetails: List<FlashcardRefreshModel.BlockDetail?>? = null
    var goalUid: String? = null
    // The mask starts with every bit set. Reading block_details clears bit 0 and reading goal_uid
    // clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockDetails = nullableListOfBlockDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys were seen the mask is 0xfffffffc and the plain constructor is used.
    // Otherwise, for example with only goal_uid the mask is 0xfffffffd, and Kotlin's
    // default-arguments constructor uses the default for each parameter whose bit is still set.
    if (mask0 == 0xfffffffc.toInt()) {
      return FlashcardRefreshModel(
        blockDetails,
        goalUid
      )
    } else {
      val localConstructor: Constructor<FlashcardRefreshModel> = this.constructorRef ?:
          FlashcardRefreshModel::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          blockDetails,
          goalUid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlashcardRefreshModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_details")
    nullableListOfBlockDetailAdapter.toJson(writer, value_.blockDetails)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.endObject()
  }
}
