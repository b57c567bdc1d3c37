/*
 * Converts PracticeD7OnBoardingRequest to and from a JSON object keyed goal_uid and user_uid.
 * fromJson matches each name against the options table, reads each value through one shared
 * nullable string adapter and clears a mask bit for each key it sees. If both keys appeared it
 * calls the primary constructor; otherwise it hands the mask to the defaults constructor, whose
 * reflective lookup is cached in constructorRef. toJson passes both names to the writer in a fixed
 * order, with the field values, nulls included.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeD7OnBoardingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeD7OnBoardingRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "user_uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goalUID")

    @Volatile
    private var constructorRef: Constructor<PracticeD7OnBoardingRequest>? = null

    override fun fromJson(reader: JsonReader): PracticeD7OnBoardingRequest {
        var goalUID: String? = null
        var userUID: String? = null
        // Starts with all bits set; bit 0 is goal_uid and bit 1 is user_uid, and a bit still set
        // at the end makes that parameter take its default.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goalUID = nullableStringAdapter.fromJson(reader)
                    // Reset mask
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    userUID = nullableStringAdapter.fromJson(reader)
                    // Reset mask
                    mask = mask and 0x00000002.inv()
                }

                -1 -> {
                    // Index -1 means the name is not in options, so the name and its whole value
                    // are dropped instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Seeing both keys clears bits 0 and 1 of -1, which gives -4; a key sent as JSON null
        // still counts as seen, while only goal_uid leaves -2 and takes the defaults path.
        return if (mask == -4) PracticeD7OnBoardingRequest(goalUID, userUID) else {
            // Defaults are applied through the synthetic constructor, looked up once
            val constructorRef = constructorRef ?: (PracticeD7OnBoardingRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            })

            // The trailing null fills the marker parameter that ends the defaults constructor's
            // signature.
            constructorRef.newInstance(goalUID, userUID, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PracticeD7OnBoardingRequest?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUID)
        writer.name("user_uid")
        nullableStringAdapter.toJson(writer, value_.userUID)

        writer.endObject()

    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("PracticeD7OnBoardingRequest").append(')')
        }
    }
}
