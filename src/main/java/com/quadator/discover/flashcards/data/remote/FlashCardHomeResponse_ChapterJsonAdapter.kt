/*
 * Reads and writes FlashCardHomeResponse.Chapter as a JSON object with the keys chapter_name,
 * chapter_uid and flashcard_details. Strings and the nested Flashcard are handled by adapters
 * taken from the given Moshi. fromJson records in a bit mask which keys were present. If any key
 * is absent, it builds the object through Kotlin's defaults constructor so declared defaults
 * apply, and that constructor is looked up once and cached. toJson writes all three keys,
 * including null values.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.Flashcard
import java.lang.reflect.Constructor

/**
 * @see FlashCardHomeResponse.Chapter
 */
public class FlashCardHomeResponse_ChapterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlashCardHomeResponse.Chapter>() {
  /**
   * selectName returns indices 0, 1 and 2 in this order, and the when branches in fromJson depend
   * on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chapter_name", "chapter_uid",
      "flashcard_details")

  /**
   * No qualifier annotations are requested, so the String adapter registered with Moshi is used,
   * and this one instance serves both string keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "chapterName")

  private val nullableFlashcardAdapter: JsonAdapter<Flashcard?> = moshi.adapter(Flashcard::class.java,
      emptySet(), "flashcardDetails")

  /**
   * The volatile field makes a constructor stored by one thread visible to others. Racing first
   * calls may each look it up, and any stored result serves.
   */
  @Volatile
  private var constructorRef: Constructor<FlashCardHomeResponse.Chapter>? = null

  /**
   * The capacity of 51 equals the length of the appended text: 21 + 29 + 1.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FlashCardHomeResponse.Chapter").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): FlashCardHomeResponse.Chapter {
    var chapterName: String? = null
    var chapterUid: String? = null
    var flashcardDetails: Flashcard? = null
    // All 32 bits start set, and each recognised key clears its own bit, so a set bit marks a
    // parameter absent from the JSON. A key given as JSON null still clears its bit, so null
    // replaces the default. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chapterName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b1.inv()
        }
        1 -> {
          chapterUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b10.inv()
        }
        2 -> {
          flashcardDetails = nullableFlashcardAdapter.fromJson(reader)
          mask0 = mask0 and 0b100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is consumed, nested objects included, which keeps the reader aligned
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys present, the mask is -1 with bits 0 to 2 cleared, which is 0xfffffff8.
    // For example, JSON with only chapter_uid gives 0xfffffffd, with bits 0 and 2 still set, so
    // chapterName and flashcardDetails take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlashCardHomeResponse.Chapter(
          chapterName = chapterName,
          chapterUid = chapterUid,
          flashcardDetails = flashcardDetails
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FlashCardHomeResponse.Chapter> =
          this.constructorRef ?: FlashCardHomeResponse.Chapter::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Flashcard::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
          this.constructorRef = it
      }
      // Set mask bits tell the constructor which parameters to replace with defaults, and the
      // final marker slot receives null.
      return localConstructor.newInstance(
          chapterName,
          chapterUid,
          flashcardDetails,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: FlashCardHomeResponse.Chapter?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }

  writer.beginObject()
    writer.name("chapter_name")
    nullableStringAdapter.toJson(writer, value.chapterName)
    writer.name("chapter_uid")
    nullableStringAdapter.toJson(writer, value.chapterUid)
    writer.name("flashcard_details")
    nullableFlashcardAdapter.toJson(writer, value.flashcardDetails)
    writer.endObject()
  }
}
