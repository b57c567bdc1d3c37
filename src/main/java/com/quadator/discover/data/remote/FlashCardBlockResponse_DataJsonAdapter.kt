/*
 * Reads and writes a FlashCardBlockResponse.Data as a JSON object with a single "flashcards" key,
 * handing the list itself to a Moshi list-of-Flashcard adapter. fromJson records in a bit mask
 * whether the key appeared. When it did, the primary constructor is called directly; otherwise a
 * reflectively found constructor that takes the mask is used, so the class's own default fills the
 * field. toJson always writes the key, even when the list is null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashCardBlockResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<FlashCardBlockResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flashcards")

    private val nullableListOfNullableFlashcardAdapter: JsonAdapter<List<Flashcard>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Flashcard::class.java), emptySet(), "flashcards")

    @Volatile
    private var constructorRef: Constructor<FlashCardBlockResponse.Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FlashCardBlockResponse.Data)"

    override fun fromJson(reader: JsonReader): FlashCardBlockResponse.Data {
        var flashcards1: List<Flashcard>? = null
        // Bit 0 set means "flashcards not seen". Reading the key clears it, so -1 becomes -2, even
        // when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    flashcards1 = nullableListOfNullableFlashcardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed, both name and value, so the loop can go on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2 ) {
            FlashCardBlockResponse.Data(
                flashcards = flashcards1
            )
        } else {
            // Looked up once and kept in the volatile field. The Int parameter receives the mask,
            // and the marker argument is passed as null.
            val localConstructor: Constructor<FlashCardBlockResponse.Data> = this.constructorRef ?:
            FlashCardBlockResponse.Data::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                flashcards1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FlashCardBlockResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flashcards")
        nullableListOfNullableFlashcardAdapter.toJson(writer, value_.flashcards)
        writer.endObject()
    }
}
