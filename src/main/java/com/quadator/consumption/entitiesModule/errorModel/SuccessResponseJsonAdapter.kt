/*
 * Reads and writes SuccessResponse as a JSON object with one optional success key, using Moshi.
 * fromJson uses a one-bit mask to track whether the key appeared. If it did, fromJson builds the
 * object directly. If it did not, fromJson uses the default-argument constructor, found by
 * reflection and cached in constructorRef. Any other keys are skipped.
 */
package com.quadator.consumption.entitiesModule.errorModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<SuccessResponse>? = null

    /**
     * 37 = 21 characters for the prefix, 15 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SuccessResponse").append(')') }

    override fun fromJson(reader: JsonReader): SuccessResponse {
        reader.beginObject()
        var success: String? = null
        // Bit 0 stays set until a success key is read, including one whose value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so success came from the JSON.
        return if (mask == 0xfffffffe.toInt()) {
            SuccessResponse(
                success = success
            )
        } else {
            // Reached only when the key is absent. The set bit makes the constructor use the
            // default, so success is null, the same value an explicit JSON null gives.
            val localConstructor: Constructor<SuccessResponse> = constructorRef ?:
                    SuccessResponse::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                success,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: SuccessResponse?) {
        // Null input throws, so writing a null requires wrapping the adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableStringAdapter.toJson(writer, `value`.success)
        writer.endObject()
    }
}
