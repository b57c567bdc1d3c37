/*
 * Reads and writes SuccessResponseV2 as a JSON object with message and success_code keys, using
 * Moshi. Both fields are non-null strings. A key that is present with a JSON null throws, while a
 * missing key falls back to the empty-string default. fromJson clears one mask bit per field it
 * reads. It then calls either the primary constructor or the reflected default-argument
 * constructor cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.errorModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuccessResponseV2JsonAdapter(moshi: Moshi) : JsonAdapter<SuccessResponseV2>() {
    /**
     * Index 0 is message and index 1 is success_code, matching mask bits 0 and 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code")

    /**
     * One String adapter serves both fields, so both reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<SuccessResponseV2>? = null

    /**
     * 39 = 21 characters for the prefix, 17 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SuccessResponseV2").append(')') }

    override fun fromJson(reader: JsonReader): SuccessResponseV2 {
        reader.beginObject()
        var message: String? = null
        var successCode: String? = null
        // Starts with all bits set. Bit 0 is cleared for message and bit 1 for successCode. Any
        // unknown keys leave the mask unchanged.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    successCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("successCode", "success_code", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are clear, so neither field needs a default.
        return if (mask == 0xfffffffc.toInt()) {
            SuccessResponseV2(
                message = message!!,
                successCode = successCode!!
            )
        } else {
            // For example, JSON with only success_code leaves the mask at 0xfffffffd. Bit 0 stays
            // set, so message gets the default empty string.
            val localConstructor: Constructor<SuccessResponseV2> = constructorRef ?:
                    SuccessResponseV2::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                message,
                successCode,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: SuccessResponseV2?) {
        // Null input throws, so writing a null requires wrapping the adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, `value`.message)
        writer.name("success_code")
        stringAdapter.toJson(writer, `value`.successCode)
        writer.endObject()
    }
}
