/*
 * Converts EducatorProfileUnfollowResponse to and from a JSON object with the keys message and
 * success_code. Both fields share one nullable String adapter. fromJson tracks which keys appeared
 * in a bit mask and picks a constructor from it. toJson writes both keys in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfileUnfollowResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EducatorProfileUnfollowResponse>() {
    /**
     * Index 0 is message and index 1 is success_code. These must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<EducatorProfileUnfollowResponse>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EducatorProfileUnfollowResponse").append(')') }

    override fun fromJson(reader: JsonReader):EducatorProfileUnfollowResponse {
        var message: String? = null
        var successCode: String? = null
        // Bit 0 marks message and bit 1 marks success_code. A bit is cleared when its key is read,
        // even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    successCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -4 is -1 with bits 0 and 1 cleared, which means both keys were present.
        return if (mask0 == -4) {
            EducatorProfileUnfollowResponse(
                    message = message,
                    successCode = successCode
            )
        } else {
            // Any key that is missing leaves its bit set, and the defaults constructor then uses
            // null for that field. For example, a body with only message gives mask0 = -2, so
            // successCode stays null. Since both defaults are null, a missing key and an explicit
            // null give the same object.
            val localConstructor: Constructor<EducatorProfileUnfollowResponse> = constructorRef
                    ?: EducatorProfileUnfollowResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(message, successCode, mask0, null)
        }
    }

    /**
     * A null value throws here, because there is no JSON form for it. Wrap the adapter with
     * nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value:EducatorProfileUnfollowResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("success_code")
        nullableStringAdapter.toJson(writer, value.successCode)
        writer.endObject()
    }
}
