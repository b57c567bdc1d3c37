/*
 * Converts Feature to and from JSON with Moshi, mapping snake_case keys to its seven properties.
 * fromJson reads each known key through a delegate adapter and clears that key's bit in a mask. If
 * all seven keys appeared, it calls the constructor directly; otherwise it calls the
 * defaults-aware constructor through reflection, so missing keys get Feature's default values.
 * toJson writes all seven keys in a fixed order. The reflective constructor is looked up once and
 * then cached.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Feature>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "rank",
            "bg_image",
            "cta_details",
            "instruction_text",
            "mode_id",
            "quota_type",
        )

    /**
     * Shared by both string keys, name and instruction_text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * javaObjectType gives the boxed Integer, so the adapter accepts null; shared by rank, mode_id
     * and quota_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "rank",
        )

    private val nullableBgImageAdapter: JsonAdapter<BgImage?> =
        moshi.adapter(
            BgImage::class.java,
            emptySet(),
            "bgImage",
        )

    private val nullableCtaDetailsAdapter: JsonAdapter<CtaDetails?> =
        moshi.adapter(
            CtaDetails::class.java,
            emptySet(),
            "ctaDetails",
        )

    /**
     * Cached reflective constructor; volatile so one thread's lookup is seen by others, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Feature>? = null

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Feature").append(')')
        }

    override fun fromJson(reader: JsonReader): Feature {
        // All 32 bits start set; each key read clears its own bit (0x1 for name up to 0x40 for
        // quota_type), so a bit still set marks a parameter left to its default.
        var mask0 = -1

        reader.beginObject()
        var name: String? = null
        var rank: Int? = null
        var bgImage: BgImage? = null
        var ctaDetails: CtaDetails? = null
        var instructionText: String? = null
        var modeId: Int? = null
        var quotaType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bgImage = nullableBgImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    ctaDetails = nullableCtaDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    instructionText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    modeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    quotaType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means all seven low bits were cleared, so every key was present. With only
        // name and rank, mask0 is 0xfffffffc and the reflective path runs with bits 2 to 6 set. A
        // key given as explicit null still clears its bit, so that property becomes null, not its
        // default.
        if (mask0 == 0xffffff80.toInt()) {
            return Feature(
                name = name,
                rank = rank,
                bgImage = bgImage,
                ctaDetails = ctaDetails,
                instructionText = instructionText,
                modeId = modeId,
                quotaType = quotaType,
            )
        } else {
            // Arguments are the seven properties, the int mask and Moshi's default-constructor
            // marker, matching the constructor Kotlin generates for default arguments.
            val localConstructor: Constructor<Feature> =
                this.constructorRef ?: Feature::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    BgImage::class.java,
                    CtaDetails::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                name,
                rank,
                bgImage,
                ctaDetails,
                instructionText,
                modeId,
                quotaType,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Feature?,
    ) {
        if (value_ == null) {
            // Only non-null values are accepted; wrapping this adapter with nullSafe() handles
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)

        writer.name("bg_image")
        nullableBgImageAdapter.toJson(writer, value_.bgImage)

        writer.name("cta_details")
        nullableCtaDetailsAdapter.toJson(writer, value_.ctaDetails)

        writer.name("instruction_text")
        nullableStringAdapter.toJson(writer, value_.instructionText)

        writer.name("mode_id")
        nullableIntAdapter.toJson(writer, value_.modeId)

        writer.name("quota_type")
        nullableIntAdapter.toJson(writer, value_.quotaType)

        writer.endObject()
    }
}
