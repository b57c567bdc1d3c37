/*
 * Reads and writes FlashCardChapterResponse.Chapter as a JSON object with keys chapter_name,
 * chapter_uid and flashcard_details, matched to properties by their index in the options list.
 * Both string fields share one String adapter, and the nested object goes to Moshi's Flashcard
 * adapter. fromJson tracks which keys appeared in a bitmask and uses it to choose between the
 * plain constructor and the reflective default-arguments constructor. toJson writes all three keys
 * in a fixed order.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.Flashcard
import java.lang.reflect.Constructor

class FlashCardChapterResponse_ChapterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlashCardChapterResponse.Chapter>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("chapter_name", "chapter_uid", "flashcard_details")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "chapterName")

  private val flashcardAdapter: JsonAdapter<Flashcard?> = moshi.adapter(Flashcard::class.java,
      emptySet(), "flashcardDetails")

  @Volatile
  private var constructorRef: Constructor<FlashCardChapterResponse.Chapter>? = null

  override fun fromJson(reader: JsonReader): FlashCardChapterResponse.Chapter {
    var chapterName: String? = null
    var chapterUid: String? = null
    var flashcardDetails: Flashcard? = null
    reader.beginObject()
    // Bits 0, 1 and 2 belong to chapterName, chapterUid and flashcardDetails; a key that appears
    // twice clears the same bit again and keeps the last value read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chapterName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          chapterUid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          flashcardDetails = flashcardAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is -8, meaning all three keys were present. With only
    // chapter_name and flashcard_details the mask is -6, so bit 1 stays set and chapterUid takes
    // its default.
    return if (mask0 == -8) {
      FlashCardChapterResponse.Chapter(chapterName = chapterName, chapterUid = chapterUid,
          flashcardDetails = flashcardDetails)
    } else {
      val localConstructorRef = constructorRef
      val constructorRef = localConstructorRef ?: FlashCardChapterResponse.Chapter::class.java.getDeclaredConstructor(String::class.java, String::class.java, Flashcard::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorRef.newInstance(chapterName, chapterUid, flashcardDetails, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlashCardChapterResponse.Chapter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chapter_name")
    stringAdapter.toJson(writer, value_.chapterName)
    writer.name("chapter_uid")
    stringAdapter.toJson(writer, value_.chapterUid)
    writer.name("flashcard_details")
    flashcardAdapter.toJson(writer, value_.flashcardDetails)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FlashCardChapterResponse.Chapter").append(')')
  }
}
