/*
 * Maps ExtraBlockInfo to and from a JSON object with five keys: a nested CtaDetails object, a
 * nullable boolean and three nullable strings. Nested "cta_details" values go to whatever adapter
 * the Moshi instance supplies for CtaDetails, so decoding recurses there. fromJson tracks which of
 * the five keys appeared in a bit mask. It picks the plain constructor when all five were seen,
 * and otherwise a cached reflective constructor that fills in defaults. toJson emits every key in
 * the order of the options list.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselClassResponse_ExtraBlockInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarouselClassResponse.ExtraBlockInfo>() {
    @Volatile
    private var constructorRef: Constructor<CarouselClassResponse.ExtraBlockInfo>? = null

    /**
     * Order matters: selectName returns the index into this list, and both the when branches below
     * and the mask bit cleared for each key (1 shl index) depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cta_details", "hide_separator",
            "icon_url", "social_proofing_header", "header_subtext")

    private val nullableCtaDetailsAdapter: JsonAdapter<CarouselClassResponse.CtaDetails?> =
            moshi.adapter(CarouselClassResponse.CtaDetails::class.java, emptySet(), "ctaDetails")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so JSON null can be read and written as
     * well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hideSeparator")

    /**
     * Shared by iconUrl, socialProofingHeader and headerSubtext.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "iconUrl")

    override fun toString(): String = "GeneratedJsonAdapter(CarouselClassResponse.ExtraBlockInfo)"

    override fun fromJson(reader: JsonReader): CarouselClassResponse.ExtraBlockInfo {
        reader.beginObject()
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1
        var ctaDetails: CarouselClassResponse.CtaDetails? = null
        var hideSeparator: Boolean? = null
        var iconUrl: String? = null
        var socialProofingHeader: String? = null
        var headerSubtext: String? = null
        // A key repeated in the same object is read again and its later value wins; its mask bit
        // is simply cleared twice.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ctaDetails = nullableCtaDetailsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    hideSeparator = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    socialProofingHeader = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    headerSubtext = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 equals -1 with the low five bits cleared, meaning every key was seen. With
        // "hide_separator" missing, the mask ends as -30 (bit 1 still set) and decoding goes down
        // the reflective path.
        if (mask == -32) {
            return CarouselClassResponse.ExtraBlockInfo(
                    ctaDetails = ctaDetails,
                    hideSeparator = hideSeparator,
                    iconUrl = iconUrl,
                    socialProofingHeader = socialProofingHeader,
                    headerSubtext = headerSubtext
            )
        }
        // Some fields were missing, so let the synthetic constructor apply the defaults.
        val localConstructor: Constructor<CarouselClassResponse.ExtraBlockInfo> = this.constructorRef
                ?: CarouselClassResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(
                        CarouselClassResponse.CtaDetails::class.java, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // After the five values come the mask and a null marker, matching the parameter list
        // looked up just above.
        return localConstructor.newInstance(ctaDetails, hideSeparator, iconUrl, socialProofingHeader,
                headerSubtext, mask, null)
    }

    /**
     * Null fields go through the nullable adapters, which write JSON null; whether the key
     * survives in the output then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CarouselClassResponse.ExtraBlockInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta_details")
        nullableCtaDetailsAdapter.toJson(writer, value.ctaDetails)
        writer.name("hide_separator")
        nullableBooleanAdapter.toJson(writer, value.hideSeparator)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("social_proofing_header")
        nullableStringAdapter.toJson(writer, value.socialProofingHeader)
        writer.name("header_subtext")
        nullableStringAdapter.toJson(writer, value.headerSubtext)
        writer.endObject()
    }
}
