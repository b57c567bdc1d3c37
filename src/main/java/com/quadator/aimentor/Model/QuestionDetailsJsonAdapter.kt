/*
 * Converts between JSON objects and QuestionDetails for Moshi. fromJson requires text to be
 * present and non-null and throws Moshi's data exceptions otherwise, while image is optional. Only
 * image affects mask0, and whether it appeared decides between the plain constructor and the
 * cached reflective default-argument constructor. toJson always writes text, then image.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionDetails>() {
    @Volatile
    private var constructorRef: Constructor<QuestionDetails>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("text", "image")

    /**
     * Typed non-null, yet it still returns null for a JSON null, which the text branch turns into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "image",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "QuestionDetails" + ")"

    override fun fromJson(reader: JsonReader): QuestionDetails {
        var `text`: String? = null
        var image: String? = null

        // Only bit 1, for image, is ever cleared, while text is tracked by whether its local is
        // still null.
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
                    `text` =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "text",
                                "text",
                                reader,
                            )
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"Q1","image":null} gives 0xfffffffd and takes the direct call with
        // image set to null. {"text":"Q1"} leaves mask0 at -1, so the reflective call lets image
        // default to null.
        if (mask0 == 0xfffffffd.toInt()) {
            return QuestionDetails(
                text =
                    `text`
                        ?: throw Util.missingProperty("text", "text", reader),
                image = image,
            )
        } else {
            val localConstructor: Constructor<QuestionDetails> =
                this.constructorRef ?: QuestionDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
            // Bit 0 stays set here, but text has no default, so the value passed is used as it is.
            return localConstructor.newInstance(
                `text` ?: throw Util.missingProperty("text", "text", reader),
                image,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuestionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
