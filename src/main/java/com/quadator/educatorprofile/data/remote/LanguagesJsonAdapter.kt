/*
 * Reads and writes Languages as a JSON object with "code" and "label" keys, handing each value to
 * a nullable Int or String adapter obtained from Moshi. While reading, a bitmask notes which keys
 * were seen. A full set goes to the primary constructor, and a partial one goes to a reflective
 * default-argument constructor cached in constructorRef.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Languages>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "label")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<Languages>? = null

    override fun fromJson(reader: JsonReader): Languages {
        var code: Int? = null
        var label: String? = null
        // Bits 0 and 1 start set and are cleared as code and label are read, so -4 means both keys
        // appeared, with JSON nulls counting as present.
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
                    // Keys not listed in options make selectName return -1 and are skipped along
                    // with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: no defaults needed, use the primary constructor
        if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            return Languages(
                code = code,
                label = label,
            )
        } else {
            val constructorToUse = constructorRef
            val localConstructor: Constructor<Languages> =
                constructorToUse ?: run {
                    val newConstructor =
                        Languages::class.java.getDeclaredConstructor(
                            *arrayOf(
                                Int::class.javaObjectType,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            ),
                        ).apply { constructorRef = this }
                    newConstructor
                }
            // Set bits in the mask tell the constructor which parameters take their defaults, and
            // the final null fills the DefaultConstructorMarker slot. Example: an empty object
            // keeps mask0 at -1, so both fields take their defaults.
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
        value: Languages?,
    ) {
        // A null value is rejected here; wrapping the adapter with nullSafe handles nulls before
        // this method is reached.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Languages"})"
}
