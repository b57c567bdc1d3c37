/*
 * Converts GenericBannerResponse.TemplateValues, with twelve nullable fields, between Kotlin and a
 * JSON object with snake_case keys. Nested objects and the info list are read and written by
 * adapters obtained from the same Moshi instance. Those include the PrimaryImage and TimeStripInfo
 * types, which have adapters of their own. As in the smaller adapters, fromJson collects values
 * into locals and marks each key it saw in a mask of twelve bits. It then calls either the plain
 * constructor or the cached reflective defaults constructor. toJson writes every field in the
 * order of the options list.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBannerResponse_TemplateValuesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericBannerResponse.TemplateValues>() {

    @Volatile
    private var constructorRef: Constructor<GenericBannerResponse.TemplateValues>? = null

    /**
     * The position of each name here is its selectName index and its mask bit. cta is bit 0 and
     * tag_icon is bit 11. Adding a key means adding a branch, a bit, the full-mask constant and a
     * constructor parameter together.
     */
    private val options = JsonReader.Options.of(
        "cta", // val cta : GenericBannerResponse.Cta?,
        "heading", // val heading : String?,
        "info", // val info : List<GenericBannerResponse.Info>?,
        "primary_color", // val primaryColor : String?,
        "primary_image", // val primaryImage : GenericBannerResponse.PrimaryImage?,
        "sub_heading", // val subHeading : String?,
        "slash_text", // val slashText : String?,
        "discount_text", // val discountText : String?,
        "final_text", // val finalText : String?,
        "time_strip_info", // val timeStripInfo : GenericBannerResponse.TimeStripInfo?,
        "tag_text", // val tagText : String?,
        "tag_icon", // val tagIcon : String?,
    )

    private val nullableCtaAdapter: JsonAdapter<GenericBannerResponse.Cta?> =
        moshi.adapter(
            GenericBannerResponse.Cta::class.java,
            emptySet(),
            "cta"
        )

    /**
     * This single adapter is shared by all eight String fields, from heading through tag_icon.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "heading"
        )

    /**
     * A List<Info> type is built so that Moshi resolves an adapter for the element type. The list
     * itself may be null.
     */
    private val nullableListOfInfoAdapter: JsonAdapter<List<GenericBannerResponse.Info>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GenericBannerResponse.Info::class.java
            ),
            emptySet(),
            "info"
        )

    private val nullablePrimaryImageAdapter: JsonAdapter<GenericBannerResponse.PrimaryImage?> =
        moshi.adapter(
            GenericBannerResponse.PrimaryImage::class.java,
            emptySet(),
            "primaryImage"
        )

    private val nullableTimeStripInfoAdapter: JsonAdapter<GenericBannerResponse.TimeStripInfo?> =
        moshi.adapter(
            GenericBannerResponse.TimeStripInfo::class.java,
            emptySet(),
            "timeStripInfo"
        )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("GenericBannerResponse.TemplateValues")
        append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): GenericBannerResponse.TemplateValues {

        reader.beginObject()
        var cta: GenericBannerResponse.Cta? = null
        var heading: String? = null
        var info: List<GenericBannerResponse.Info>? = null
        var primaryColor: String? = null
        var primaryImage: GenericBannerResponse.PrimaryImage? = null
        var subHeading: String? = null
        var slashText: String? = null
        var discountText: String? = null
        var finalText: String? = null
        var timeStripInfo: GenericBannerResponse.TimeStripInfo? = null
        var tagText: String? = null
        var tagIcon: String? = null
        // Each key that is read clears its bit. For example, an object holding only cta and
        // heading clears bits 0 and 1, leaving 0xfffffffc, so the other ten parameters fall back
        // to defaults.
        var mask = 0xffffffff.toInt()

        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key overwrites its variable, and its bit
            // simply stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    cta = nullableCtaAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    info = nullableListOfInfoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    primaryColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    primaryImage = nullablePrimaryImageAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    subHeading = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    slashText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    discountText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    finalText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    timeStripInfo = nullableTimeStripInfoAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    tagText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    tagIcon = nullableStringAdapter.fromJson(reader)
                    // This is the last field. Its mask 0xfffff7ff clears bit 11.
                    mask = mask and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // The name that was not matched is still unread, so both it and its value are
                    // dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xfffff000 has bits 0 to 11 cleared, which happens only if all twelve keys appeared,
        // whether or not their values were null.
        return if (mask == 0xfffff000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")

            GenericBannerResponse.TemplateValues(
                cta,
                heading,
                info,
                primaryColor,
                primaryImage,
                subHeading,
                slashText,
                discountText,
                finalText,
                timeStripInfo,
                tagText,
                tagIcon
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GenericBannerResponse.TemplateValues> =
                this.constructorRef
                    ?: GenericBannerResponse.TemplateValues::class.java.getDeclaredConstructor(
                        GenericBannerResponse.Cta::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        GenericBannerResponse.PrimaryImage::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        GenericBannerResponse.TimeStripInfo::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Parameter types for the lookup use raw List because generics are erased at runtime.
            // Here the mask's still-set bits choose which of the twelve parameters take their
            // defaults, and the trailing null fills the marker.
            localConstructor.newInstance(
                cta,
                heading,
                info,
                primaryColor,
                primaryImage,
                subHeading,
                slashText,
                discountText,
                finalText,
                timeStripInfo,
                tagText,
                tagIcon,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GenericBannerResponse.TemplateValues?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every field, including nested objects and the list, is handed to its adapter even when
        // null. The keys follow the same order as options.
        writer.beginObject()
        writer.name("cta")
        nullableCtaAdapter.toJson(writer, value.cta)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value.heading)
        writer.name("info")
        nullableListOfInfoAdapter.toJson(writer, value.info)
        writer.name("primary_color")
        nullableStringAdapter.toJson(writer, value.primaryColor)
        writer.name("primary_image")
        nullablePrimaryImageAdapter.toJson(writer, value.primaryImage)
        writer.name("sub_heading")
        nullableStringAdapter.toJson(writer, value.subHeading)
        writer.name("slash_text")
        nullableStringAdapter.toJson(writer, value.slashText)
        writer.name("discount_text")
        nullableStringAdapter.toJson(writer, value.discountText)
        writer.name("final_text")
        nullableStringAdapter.toJson(writer, value.finalText)
        writer.name("time_strip_info")
        nullableTimeStripInfoAdapter.toJson(writer, value.timeStripInfo)
        writer.name("tag_text")
        nullableStringAdapter.toJson(writer, value.tagText)
        writer.name("tag_icon")
        nullableStringAdapter.toJson(writer, value.tagIcon)
        writer.endObject()
    }
}
