/*
 * Converts LanguagesItem to and from a JSON object keyed "code" and "label", passing each value to
 * a nullable Int or String adapter from Moshi. fromJson records in a bitmask which keys appeared.
 * It builds the object directly when both did, and otherwise through a cached default-argument
 * constructor. toJson writes both keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguagesItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguagesItem>() {
    /**
     * Key order fixes the indices selectName returns, so it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "label")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Looked up once, on the first read with a key missing, and reused afterwards; volatile so
     * other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LanguagesItem>? = null

    override fun fromJson(reader: JsonReader): LanguagesItem {
        var code: Int? = null
        var label: String? = null
        // Starts with all bits set; bit 0 stands for code and bit 1 for label, and each bit is
        // cleared once its key is read, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, while a repeated known
                    // key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: no defaults needed, use the primary constructor
        if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            return LanguagesItem(
                code = code,
                label = label,
            )
        } else {
            // Example: if only label is present, mask0 is -1 and not 2 = -3, which leaves bit 0
            // set so the constructor applies code's default.
            val constructorToUse = constructorRef
            val localConstructor: Constructor<LanguagesItem> =
                constructorToUse ?: run {
                    val newConstructor =
                        LanguagesItem::class.java.getDeclaredConstructor(
                            *arrayOf(
                                Int::class.javaObjectType,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            ),
                        ).apply { constructorRef = this }
                    newConstructor
                }
            return localConstructor.newInstance(
                code,
                label,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LanguagesItem?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LanguagesItem"})"
}
