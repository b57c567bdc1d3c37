/*
 * Converts ForgotPasswordRequest to and from a JSON object holding one required email string.
 * fromJson skips any other key and refuses both a null email and a missing one, so a successful
 * read always yields a non-null email. toJson writes that single key back.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    /**
     * The non-null String type means a JSON null reaches fromJson as null and is rejected by the
     * caller below, not here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    override fun fromJson(reader: JsonReader): ForgotPasswordRequest {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "email": null fails at once, naming both the property and the JSON
                // key in the error.
                0 -> email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object closes without an email key only in this case, which raises a
        // missing-property error rather than building a request.
        return ForgotPasswordRequest(
            email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * A null request throws instead of writing JSON null; nullSafe() is needed for that.
     */
    override fun toJson(writer: JsonWriter, value_: ForgotPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for ForgotPasswordRequest and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ForgotPasswordRequest").append(')')
    }
}
