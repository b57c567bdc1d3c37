/*
 * Converts PlannerItemDetails.DeClutterCardResponse to and from JSON with Moshi. fromJson reads
 * nine keys in any order into locals. It records in a bitmask which of the last five
 * (bottom_sheet_description through image_url) were present. It then either calls the constructor
 * directly or uses Kotlin's synthetic defaults constructor via cached reflection. toJson writes
 * all nine keys in the options order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlannerItemDetails_DeClutterCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerItemDetails.DeClutterCardResponse>() {
    /**
     * The index of each name is what selectName returns, so cases 0 to 8 in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardUid", "title",
            "description", "headerText", "bottom_sheet_description", "bottom_sheet_header",
            "card_css_property", "cta_text", "image_url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cardUid")

    private val cssInfoAdapter: JsonAdapter<FeatureCardCSS?> =
            moshi.adapter(FeatureCardCSS::class.java, emptySet(), "cssInfo")

    @Volatile
    private var constructorRef: Constructor<PlannerItemDetails.DeClutterCardResponse>? = null

    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("PlannerItemDetails.DeClutterCardResponse").append(')') }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.DeClutterCardResponse {
        // Starts with every bit set. Bits 0x10 to 0x100 correspond to constructor parameters 4 to
        // 8 and are cleared as those keys are read.
        var mask0 = -1
        reader.beginObject()
        var cardUID: String? = null
        var title: String? = null
        var description: String? = null
        var headerText: String? = null
        var bottomSheetDescription: String? = null
        var bottomSheetHeader: String? = null
        var cssInfo: FeatureCardCSS? = null
        var ctaText: String? = null
        var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cardUID = this.stringAdapter.fromJson(reader)
                1 -> title = this.stringAdapter.fromJson(reader)
                2 -> description = this.stringAdapter.fromJson(reader)
                3 -> headerText = this.stringAdapter.fromJson(reader)
                // Reading the key clears its bit even when the value is JSON null. The constructor
                // then receives null, not the default for bottomSheetDescription.
                4 -> {
                    bottomSheetDescription = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    bottomSheetHeader = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    cssInfo = this.cssInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    ctaText = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    imageUrl = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -497 is -1 with bits 0x10, 0x20, 0x40, 0x80 and 0x100 cleared, since 0x1F0 is 496. The
        // direct constructor call happens only when all five of those keys were present. For
        // example, if only cta_text is missing, bit 0x80 stays set and mask0 is -369.
        if (mask0 == -497) {
            return PlannerItemDetails.DeClutterCardResponse(cardUID, title, description, headerText,
                    bottomSheetDescription, bottomSheetHeader, cssInfo, ctaText, imageUrl)
        }
        // The synthetic constructor takes the nine values, then an int mask, then a
        // DefaultConstructorMarker. Its signature must match the parameter types listed here,
        // including FeatureCardCSS in seventh position.
        val localConstructor: Constructor<PlannerItemDetails.DeClutterCardResponse> =
                this.constructorRef ?: PlannerItemDetails.DeClutterCardResponse::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        FeatureCardCSS::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The final null fills the marker slot. Parameters whose mask bit is still set take their
        // declared defaults instead of the null locals passed here.
        return localConstructor.newInstance(cardUID, title, description, headerText,
                bottomSheetDescription, bottomSheetHeader, cssInfo, ctaText, imageUrl, mask0, null)
    }

    /**
     * Throws on a null response, so nullable call sites must use nullSafe(). Each of the nine keys
     * is written in the options order, with null properties passed to the adapters as JSON nulls.
     */
    override fun toJson(writer: JsonWriter, response: PlannerItemDetails.DeClutterCardResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardUid")
        this.stringAdapter.toJson(writer, response.cardUid)
        writer.name("title")
        this.stringAdapter.toJson(writer, response.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, response.description)
        writer.name("headerText")
        this.stringAdapter.toJson(writer, response.headerText)
        writer.name("bottom_sheet_description")
        this.stringAdapter.toJson(writer, response.bottomSheetDescription)
        writer.name("bottom_sheet_header")
        this.stringAdapter.toJson(writer, response.bottomSheetHeader)
        writer.name("card_css_property")
        this.cssInfoAdapter.toJson(writer, response.cssInfo)
        writer.name("cta_text")
        this.stringAdapter.toJson(writer, response.ctaText)
        writer.name("image_url")
        this.stringAdapter.toJson(writer, response.imageUrl)
        writer.endObject()
    }
}
