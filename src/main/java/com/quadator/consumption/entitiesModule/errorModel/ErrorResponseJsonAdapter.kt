/*
 * Converts ErrorResponse to and from JSON with Moshi. fromJson reads the object key by key and
 * records in a bit mask which fields it found. When all three were found it calls the primary
 * constructor. Otherwise it calls the Kotlin default-argument constructor, found by reflection and
 * cached in constructorRef. toJson writes the three keys back in a fixed order.
 */
package com.quadator.consumption.entitiesModule.errorModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * selectName returns 0, 1 or 2 for errorCode, message and detail, and the when branches and
     * mask bits follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_code", "message",
        "detail")

    /**
     * errorCode and message share this adapter. It can return null for a JSON null, and fromJson
     * turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "detail")

    /**
     * Looked up the first time a read is missing a field, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    /**
     * 35 is the exact length: 21 characters for the prefix, 13 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        reader.beginObject()
        var errorCode: String? = null
        var message: String? = null
        var detail: String? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared as errorCode, message and detail
        // are read. A repeated key overwrites the variable and clears the same bit again.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws instead of falling back to the default
                    // empty string.
                    errorCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("errorCode", "error_code", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // detail accepts null, and reading a null still clears its bit.
                    detail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all clear, so every field came from the JSON and the
        // non-null assertions hold.
        return if (mask == 0xfffffff8.toInt()) {
            ErrorResponse(
                errorCode = errorCode!!,
                message = message!!,
                detail = detail
            )
        } else {
            // A set bit tells the synthetic constructor to use that parameter's default. For
            // example, JSON with only message leaves the mask at 0xfffffffd, so errorCode becomes
            // an empty string and detail becomes null.
            val localConstructor: Constructor<ErrorResponse> = constructorRef ?:
                    ErrorResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                errorCode,
                message,
                detail,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: ErrorResponse?) {
        if (`value` == null) {
            // Only non-null values can be written, so callers that must write null have to wrap
            // the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        stringAdapter.toJson(writer, `value`.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, `value`.message)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, `value`.detail)
        writer.endObject()
    }
}
