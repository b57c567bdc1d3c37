/*
 * Reads and writes FlashCardProgressModel as JSON with the keys "flashcard_uid", "item_uid" and
 * "page_number". fromJson clears one mask bit per recognised key and skips unknown keys together
 * with their values. When all three keys appeared it calls the constructor directly; otherwise it
 * calls the defaults constructor, so missing fields become their declared default of null. toJson
 * writes the three names in a fixed order.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlashCardProgressModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlashCardProgressModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flashcard_uid", "item_uid",
      "page_number")

  /**
   * Shared by flashcardUid and itemUid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "flashcardUid")

  /**
   * A boxed Int type, so a JSON null can be read as a null pageNo.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageNo")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FlashCardProgressModel").append(')') }

  @Volatile
  private var constructorRef: Constructor<FlashCardProgressModel>? = null

  public override fun fromJson(reader: JsonReader): FlashCardProgressModel {
    reader.beginObject()
    var flashcardUid0: String? = null
    var itemUid1: String? = null
    var pageNo2: Int? = null
    // The three low bits track the three parameters; a set bit means that key was not read.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flashcardUid0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          itemUid1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pageNo2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "page_number" missing, the mask is 0xfffffffc rather than 0xfffffff8, so
    // pageNo is set to null reflectively.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlashCardProgressModel(
          flashcardUid = flashcardUid0,
          itemUid = itemUid1,
          pageNo = pageNo2
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then copy in all values
      val localConstructor: Constructor<FlashCardProgressModel> = this.constructorRef ?:
          FlashCardProgressModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached after the first miss so that later parses skip the reflective lookup.
          this.constructorRef = it
        }
      // A mask bit set for a parameter makes the defaults constructor ignore the passed value and
      // use null instead.
      return localConstructor.newInstance(
          flashcardUid0,
          itemUid1,
          pageNo2,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FlashCardProgressModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flashcard_uid")
    nullableStringAdapter.toJson(writer, value_.flashcardUid)
    writer.name("item_uid")
    nullableStringAdapter.toJson(writer, value_.itemUid)
    writer.name("page_number")
    nullableIntAdapter.toJson(writer, value_.pageNo)
    writer.endObject()
  }
}
