/*
 * Maps paginated flashcard JSON to FlashCardPaginatedResponse and back, using Moshi. fromJson
 * matches the four keys through a prebuilt options table and passes each value to the adapter for
 * its type. It records each key it has seen as a cleared bit in mask0. When every key was present
 * it calls the constructor directly; otherwise it calls the Kotlin defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes the four keys in a fixed order and
 * rejects a null value.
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
 * @see FlashCardPaginatedResponse
 */
class FlashCardPaginatedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlashCardPaginatedResponse>() {
    /**
     * The indices follow this order: 0 for data, 1 for flashcard_meta_data, 2 for next, 3 for
     * previous; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "flashcard_meta_data", "next", "previous")

    private val nullableDataAdapter: JsonAdapter<FlashCardPaginatedResponse.Data?> =
        moshi.adapter(FlashCardPaginatedResponse.Data::class.java, emptySet(), "data")

    private val nullableFlashcardAdapter: JsonAdapter<Flashcard?> =
        moshi.adapter(Flashcard::class.java, emptySet(), "flashcardMetaData")

    /**
     * This one String adapter is used for both next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    @Volatile
    private var constructorRef: Constructor<FlashCardPaginatedResponse>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FlashCardPaginatedResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FlashCardPaginatedResponse {
        var data: FlashCardPaginatedResponse.Data? = null
        var flashcardMetaData: Flashcard? = null
        var next: String? = null
        var previous: String? = null
        // Four low bits, one per constructor parameter in declaration order, start set to mean
        // "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // data
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // flashcard_meta_data
                    flashcardMetaData = nullableFlashcardAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // next
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // previous
                    previous = nullableStringAdapter.fromJson(reader)
                    // Bit 3 (value 8) belongs to previous; each bit position must match its
                    // parameter's position in the constructor.
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its four low bits cleared, reached only when all four keys appeared. For
        // example, a body with only data and next gives -1 and ~1 and ~4 = -6, leaving bits 1 and
        // 3 set, so the defaults constructor fills in flashcardMetaData and previous.
        return if (mask0 == -16) {
            // All parameters with defaults are set, invoke the constructor directly.
            FlashCardPaginatedResponse(
                data = data,
                flashcardMetaData = flashcardMetaData,
                next = next,
                previous = previous
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<FlashCardPaginatedResponse> =
                this.constructorRef ?: FlashCardPaginatedResponse::class.java.getDeclaredConstructor(FlashCardPaginatedResponse.Data::class.java,
                        Flashcard::class.java, String::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching spares a getDeclaredConstructor lookup on each later partial object.
                    // The parameter types must match the data class constructor, followed by the
                    // Int mask and the marker type.
                    this.constructorRef = it
                }
            // An exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException, as with any reflective call.
            localConstructor.newInstance(
                data,
                flashcardMetaData,
                next,
                previous,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FlashCardPaginatedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in this fixed order no matter what order the input had.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("flashcard_meta_data")
        nullableFlashcardAdapter.toJson(writer, value_.flashcardMetaData)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.endObject()
    }
}
