/*
 * Converts PublicAndSignedUrl to and from a JSON object with Moshi, using one String adapter for
 * both fields. fromJson collects each known key into a local and skips unknown keys. It builds the
 * object only after the closing brace, so a missing or null field fails the read. toJson writes
 * both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.s3Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublicAndSignedUrlJsonAdapter(moshi: Moshi) : JsonAdapter<PublicAndSignedUrl>() {

    /**
     * The key order fixes the indices that selectName returns: 0 is public_url, 1 is signed_url,
     * and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("public_url", "signed_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet<Annotation>(), "publicUrl")

    override fun toString(): String =
            StringBuilder(40)
                .append("GeneratedJsonAdapter(").append("PublicAndSignedUrl").append(')').toString()

    override fun fromJson(reader: JsonReader): PublicAndSignedUrl {
        var publicUrl: String? = null
        var signedUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here at once instead of reaching the non-null property,
                    // and a repeated key keeps its last value.
                    publicUrl = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("publicUrl", "public_url", reader)
                }
                1 -> {
                    signedUrl = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("signedUrl", "signed_url", reader)
                }
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included, so extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and this throws with both the property
        // name and the JSON key.
        return PublicAndSignedUrl(
            publicUrl = publicUrl ?: throw com.squareup.moshi.internal.Util.missingProperty("publicUrl", "public_url", reader),
            signedUrl = signedUrl ?: throw com.squareup.moshi.internal.Util.missingProperty("signedUrl", "signed_url", reader))
    }

    override fun toJson(writer: JsonWriter, value: PublicAndSignedUrl?) {
        // Null cannot be written directly; callers that need it wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("public_url")
        stringAdapter.toJson(writer, value.publicUrl)
        writer.name("signed_url")
        stringAdapter.toJson(writer, value.signedUrl)
        writer.endObject()
    }
}
