/*
 * Converts EducatorProfileFollowResponse to and from JSON with Moshi. The reader records which of
 * the three known fields it saw in a bit mask. When all three were present it calls the plain
 * constructor. Otherwise it calls a cached reflective constructor that fills in the missing fields
 * with their defaults. Writing always emits all three names.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfileFollowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorProfileFollowResponse>() {
    /**
     * The option indexes 0, 1 and 2 are what selectName returns and what the when branches below
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "detail", "success_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The constructor is looked up lazily on first need; concurrent first calls may each look it
     * up, and whichever value is stored is reused.
     */
    @Volatile
    private var constructorRef: Constructor<EducatorProfileFollowResponse>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("EducatorProfileFollowResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EducatorProfileFollowResponse {
        var message: String? = null
        var detail: String? = null
        var successCode: String? = null
        // All bits start set, and reading a field clears its bit, bit 0 for message, 1 for detail
        // and 2 for successCode; an explicit JSON null still clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    successCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // selectName returns -1 for unknown names, so both the name and its value are
                    // discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, JSON holding only "message" leaves the mask at 0xfffffffe, which fails this
        // test, so the reflective path runs with detail and successCode left to default.
        return if (mask0 == 0xfffffff8.toInt()) {
            EducatorProfileFollowResponse(
                message = message,
                detail = detail,
                successCode = successCode
            )
        } else {
            val localConstructor = constructorRef ?:
            EducatorProfileFollowResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The mask tells that constructor which parameters still take their default values,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(
                message,
                detail,
                successCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: EducatorProfileFollowResponse?) {
        // The value must be non-null, so a null response throws instead of writing JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, response.detail)
        writer.name("success_code")
        nullableStringAdapter.toJson(writer, response.successCode)
        writer.endObject()
    }
}
