/*
 * Converts the unfollow response between a JSON object with keys message and success_code and an
 * EducatorProfileUnfollowResponse. fromJson records in a bitmask which keys appeared, then uses
 * that mask to choose between the plain constructor and a reflective one that fills in defaults.
 * toJson always writes both keys through the same nullable-string adapter.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfileUnfollowResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EducatorProfileUnfollowResponse>() {
    /**
     * selectName returns 0 for message and 1 for success_code, and bits 0 and 1 of the mask in
     * fromJson follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<EducatorProfileUnfollowResponse>? = null

    /**
     * Capacity 53 is the exact length of the result: 21 for the prefix, 31 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EducatorProfileUnfollowResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EducatorProfileUnfollowResponse {
        var message: String? = null
        var successCode: String? = null
        // Every bit starts set, and each key read clears its bit even when its value is JSON null,
        // so an explicit null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) { 
            when (reader.selectName(options)) {
                -1 -> { 
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next name
                    // for hasNext.
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    successCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if only message is present the mask is 0xfffffffe, which fails this test, so
        // the reflective path runs with bit 1 still set and successCode gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return EducatorProfileUnfollowResponse(
                message = message,
                successCode = successCode
            )
        } else {
            val localConstructor: Constructor<EducatorProfileUnfollowResponse> =
                this.constructorRef ?: EducatorProfileUnfollowResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            return localConstructor.newInstance(message, successCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EducatorProfileUnfollowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("success_code")
        nullableStringAdapter.toJson(writer, value_.successCode)
        writer.endObject()
    }
}
