/*
 * Reads and writes FlashCardChapterResponse as a JSON object whose only recognized key is
 * chapters, handing the list itself to a Moshi adapter for lists of Chapter. fromJson records in a
 * bitmask whether chapters was seen. It builds the object directly when it was, or through a
 * reflectively found default-arguments constructor when it was not. toJson always writes the
 * chapters key and rejects a null root value.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashCardChapterResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlashCardChapterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chapters")

  private val chaptersAdapter: JsonAdapter<List<FlashCardChapterResponse.Chapter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlashCardChapterResponse.Chapter::class.java), emptySet(), "chapters")

  @Volatile
  private var constructorRef: Constructor<FlashCardChapterResponse>? = null

  override fun fromJson(reader: JsonReader): FlashCardChapterResponse {
    var chapters: List<FlashCardChapterResponse.Chapter>? = null
    reader.beginObject()
    // With all bits set, every constructor parameter still counts as unset; reading chapters
    // clears bit 0, so -1 and inv(1) gives -2.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // chapters
          chapters = chaptersAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      FlashCardChapterResponse(
          chapters = chapters
      )
    } else {
      val localConstructorRef = constructorRef
      // The Kotlin default-arguments constructor takes the values, the mask and a marker; each set
      // bit makes it use that parameter's declared default. The constructor is looked up once and
      // cached in the volatile field, and a concurrent race only repeats the lookup.
      val constructorRef = localConstructorRef ?: FlashCardChapterResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorRef.newInstance(chapters, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlashCardChapterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chapters")
    chaptersAdapter.toJson(writer, value_.chapters)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FlashCardChapterResponse").append(')')
  }
}
