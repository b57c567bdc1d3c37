/*
 * Converts CatalogueWatchRequest to and from a JSON object with the single key "catalogue_uid".
 * fromJson clears bit 0 of a mask when it reads that key. If the key was present, the ordinary
 * constructor runs; otherwise a cached reflective defaults constructor receives the mask, so
 * questionId takes its default. toJson always writes the key, even when its value is null.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogueWatchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogueWatchRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("catalogue_uid")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "questionId")

    @Volatile
    private var constructorRef: Constructor<CatalogueWatchRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CatalogueWatchRequest)"
    }

    override fun fromJson(reader: JsonReader): CatalogueWatchRequest {
        // -1 has every bit set; bit 0 stays set unless "catalogue_uid" is read.
        var mask0 = -1
        var questionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    questionId = nullableStringAdapter.fromJson(reader)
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
        // 0xfffffffe means bit 0 was cleared; for example, {"other":1} leaves mask0 at -1 and goes
        // to the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            CatalogueWatchRequest(
                questionId
            )
        } else {
            // Found on first need and stored in the volatile field; its parameters are the String,
            // the int mask and the defaults-marker type.
            val constructorRef = this.constructorRef ?:
            CatalogueWatchRequest::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Null fills the marker argument; the mask makes the constructor apply the default for
            // questionId.
            constructorRef.newInstance(
                questionId,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CatalogueWatchRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("catalogue_uid")
        nullableStringAdapter.toJson(writer, value.questionId)

        writer.endObject()
    }
}
