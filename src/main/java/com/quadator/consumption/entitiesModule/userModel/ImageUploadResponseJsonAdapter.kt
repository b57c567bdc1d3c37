/*
 * Reads and writes ImageUploadResponse as a JSON object with four keys, mapping snake_case keys to
 * camelCase properties. fromJson matches each key against the prebuilt Options table and passes
 * the value to either the String adapter or the FormErrors adapter. It builds the response only
 * after the object closes. toJson emits the same keys in a fixed order. Every field is nullable,
 * so an empty object {} yields a response with all four values null.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageUploadResponse>() {
    override fun toString(): String = """GeneratedJsonAdapter(${"ImageUploadResponse"})"""

    /**
     * Positions 0–3 are the numbers matched in fromJson, so key order and branch numbers must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_code", "avatar", "form_errors", "message")

    /**
     * One adapter serves error_code, avatar and message; the last argument only names a field for
     * Moshi's messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
                "errorCode")

    /**
     * Nested form_errors objects go to whatever adapter this Moshi instance supplies for
     * FormErrors.
     */
    private val nullableFormErrorsAdapter: JsonAdapter<FormErrors?> =
                moshi.adapter<FormErrors?>(FormErrors::class.java, emptySet(), "formErrors")

    override fun fromJson(reader: JsonReader): ImageUploadResponse {
        var errorCode: String? = null
        var avatar: String? = null
        var formErrors: FormErrors? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> errorCode = this.nullableStringAdapter.fromJson(reader)
                1 -> avatar = this.nullableStringAdapter.fromJson(reader)
                2 -> formErrors = this.nullableFormErrorsAdapter.fromJson(reader)
                3 -> message = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are dropped together with their value, so extra fields
                    // from the server do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageUploadResponse(
                    errorCode = errorCode,
                    avatar = avatar,
                    formErrors = formErrors,
                    message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageUploadResponse?) {
        // Throws instead of writing null; wrap this adapter with nullSafe() when a null response
        // must be serialised.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        this.nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("form_errors")
        this.nullableFormErrorsAdapter.toJson(writer, value_.formErrors)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
