/*
 * Maps GenericBannerResponse.Template to and from a JSON object with the single nullable string
 * key template_type. fromJson uses a one-bit mask to tell an absent key from a present one. It
 * builds the object directly when the key was present, and otherwise through a cached reflective
 * defaults constructor. toJson writes the key back.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBannerResponse_TemplateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericBannerResponse.Template>() {

    /**
     * Holds the defaults constructor once it has been looked up. Concurrent first calls may each
     * look it up, and the stored value is the same constructor either way.
     */
    @Volatile
    private var constructorRef: Constructor<GenericBannerResponse.Template>? = null

    private val options = JsonReader.Options.of(
        "template_type", // val templateType : String?,
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "templateType"
        )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("GenericBannerResponse.Template")
        append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): GenericBannerResponse.Template {

        reader.beginObject()
        var templateType: String? = null
        // Bit 0 is cleared when template_type is read, even when its value is null. Duplicate keys
        // overwrite the local variable, and the last value wins.
        var mask = 0xffffffff.toInt()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    templateType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so it has to be
                    // skipped before its value.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -2 equals 0xfffffffe, which means only bit 0 is cleared and the key was present. An
        // empty object leaves the mask at -1 and takes the reflective path.
        return if (mask == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")

            GenericBannerResponse.Template(
                templateType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GenericBannerResponse.Template> =
                this.constructorRef
                    ?: GenericBannerResponse.Template::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The set bit 0 makes template_type take its default rather than the null passed here.
            localConstructor.newInstance(
                templateType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GenericBannerResponse.Template?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The value is written even when null.
        writer.beginObject()
        writer.name("template_type")
        nullableStringAdapter.toJson(writer, value.templateType)
        writer.endObject()
    }
}
