/*
 * Converts FlashCardHomeResponse to and from JSON. fromJson hands the "results" value to a list
 * adapter obtained from Moshi and skips any other key. A bit mask then chooses between the plain
 * constructor and the Kotlin default-argument constructor. toJson writes that one property back
 * through the same list adapter.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashCardHomeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlashCardHomeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val nullableListOfNullableResultAdapter: JsonAdapter<List<FlashCardHomeResponse.Result>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FlashCardHomeResponse.Result::class.java), emptySet(), "results")

    /**
     * Looked up once by reflection and then reused; it is volatile so a constructor stored by one
     * thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<FlashCardHomeResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FlashCardHomeResponse)"

    override fun fromJson(reader: JsonReader): FlashCardHomeResponse {
        reader.beginObject()
        var results: List<FlashCardHomeResponse.Result>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = nullableListOfNullableResultAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning "results" was read, so the plain constructor
        // suffices. For {} the mask stays -1 and control falls through to the path below.
        if (mask == -2) {
            return FlashCardHomeResponse(results)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<FlashCardHomeResponse> = this.constructorRef
            ?: FlashCardHomeResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask and a null marker fill the synthetic constructor's trailing parameters; bit 0
        // left set makes it apply the default for results.
        return localConstructor.newInstance(results, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: FlashCardHomeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        // With a null list, Moshi's writer drops this name unless nulls are serialized.
        nullableListOfNullableResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
