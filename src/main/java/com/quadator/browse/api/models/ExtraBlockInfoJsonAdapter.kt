/*
 * Converts ExtraBlockInfo to and from JSON, using one shared String adapter for all five keys.
 * fromJson tracks in a bitmask which of the four defaulted properties were present. If all four
 * were present, it calls the constructor directly; otherwise it invokes Kotlin's synthetic
 * default-arguments constructor by reflection and caches that constructor in constructorRef.
 * toJson writes all five keys in a fixed order.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraBlockInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtraBlockInfo>() {
    /**
     * Indices 0 to 4 here are the when-branch values in fromJson and also the bit positions used
     * in mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "label",
            "title",
            "cta_text",
            "description",
            "image",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )

    @Volatile
    private var constructorRef: Constructor<ExtraBlockInfo>? = null

    /**
     * 36 is the length of "GeneratedJsonAdapter(ExtraBlockInfo)".
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        reader.beginObject()
        // Every bit starts set. Bits 1 to 4 are cleared when title, cta_text, description or image
        // is read, even with a JSON null value, so an explicit null overrides the default. label
        // has no bit because it has no default.
        var mask = -1
        var label: String? = null
        var title: String? = null
        var buttonText: String? = null
        var description: String? = null
        var image: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 (0x1E) cleared. Example: JSON with only label and
        // title gives 0xfffffffd, so the reflective path runs and buttonText, description and
        // image fall back to their defaults.
        return if (mask == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ExtraBlockInfo(
                label = label,
                title = title,
                buttonText = buttonText,
                description = description,
                image = image,
            )
        } else {
            // Reflection fallback for parameters with defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ExtraBlockInfo> =
                this.constructorRef ?: ExtraBlockInfo::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // mask serves as the synthetic constructor's default bitmask, where a set bit selects
            // that parameter's default; the trailing null fills the marker slot.
            localConstructor.newInstance(
                label,
                title,
                buttonText,
                description,
                image,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ExtraBlockInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("cta_text")
        nullableStringAdapter.toJson(writer, value.buttonText)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
