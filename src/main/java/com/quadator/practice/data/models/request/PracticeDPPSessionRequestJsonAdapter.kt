/*
 * Converts PracticeDPPSessionRequest to and from a JSON object with a single quiz_uid key.
 * fromJson reads that key through a nullable string adapter, skips every other name, and records
 * in a bitmask whether quiz_uid appeared. If the key was present it builds the object with the
 * primary constructor. If it was absent, the mask goes to the defaults constructor, which is found
 * by reflection once and cached in constructorRef. toJson passes quiz_uid and the field value to
 * the writer, null included.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeDPPSessionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeDPPSessionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("quiz_uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "quizUID")

    @Volatile
    private var constructorRef: Constructor<PracticeDPPSessionRequest>? = null

    override fun fromJson(reader: JsonReader): PracticeDPPSessionRequest {
        var quizUID: String? = null
        // All bits set; clearing bit 0 marks quiz_uid as read, so a mask still at -1 means the
        // default applies.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    quizUID = nullableStringAdapter.fromJson(reader)
                    // Reset mask
                    mask = mask and 0x00000001.inv()
                }


                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reading quiz_uid, even as JSON null, turns -1 into -2; an empty object keeps -1 and goes
        // through the defaults constructor.
        return if (mask == -2) PracticeDPPSessionRequest(quizUID) else {
            // Defaults are applied through the synthetic constructor, looked up once
            val constructorRef =
                constructorRef ?: (PracticeDPPSessionRequest::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                })

            // The trailing null fills the marker parameter that ends the defaults constructor's
            // signature.
            constructorRef.newInstance(quizUID, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PracticeDPPSessionRequest?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quiz_uid")
        nullableStringAdapter.toJson(writer, value_.quizUID)

        writer.endObject()

    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("PracticeDPPSessionRequest").append(')')
        }
    }
}
