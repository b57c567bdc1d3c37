/*
 * Reads and writes PlannerItemDetails.FeatureGenericCardDetails as a JSON object of twelve keys
 * that mix snake_case and camelCase names, and routes each key through one of four adapters
 * fetched from Moshi. fromJson gathers every value into a local and records in mask0 whether
 * "itemInfo" appeared. It then calls either the direct constructor or a defaults constructor found
 * by reflection and cached in constructorRef. toJson writes all twelve keys back in the same fixed
 * order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlannerItemDetails_FeatureGenericCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerItemDetails.FeatureGenericCardDetails>() {
    /**
     * Each name's position is the index that selectName returns in fromJson, so adding or
     * reordering a name must be matched in the when branches and, for itemInfo, in the mask bit.
     */
    private val options = JsonReader.Options.of(
            "cardUid",
            "title",
            "description",
            "image_url",
            "video_url",
            "headerText",
            "deep_link",
            "cta_text",
            "foreground_image_url",
            "card_css_property",
            "has_preferences_set",
            "itemInfo"
    )

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardUid")
    private val nullableFeatureCardCSSAdapter = moshi.adapter<FeatureCardCSS>(FeatureCardCSS::class.java, emptySet(), "cssInfo")
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null for "has_preferences_set" gives
     * null instead of failing.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "hasPreferenceSet")
    private val nullableUnaItemInfoAdapter = moshi.adapter<PlannerItemDetails.UnaItemInfo>(PlannerItemDetails.UnaItemInfo::class.java, emptySet(), "itemInfo")

    @Volatile
    private var constructorRef: Constructor<PlannerItemDetails.FeatureGenericCardDetails>? = null

    override fun toString() = buildString(66) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.FeatureGenericCardDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.FeatureGenericCardDetails {
        var cardUid: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var videoUrl: String? = null
        var headerText: String? = null
        var deeplink: String? = null
        var ctaText: String? = null
        var foreGroundUrl: String? = null
        var cssInfo: FeatureCardCSS? = null
        var hasPreferenceSet: Boolean? = null
        var itemInfo: PlannerItemDetails.UnaItemInfo? = null

        // Starts with every bit set. Each set bit that reaches the defaults constructor asks for
        // that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardUid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> videoUrl = nullableStringAdapter.fromJson(reader)
                5 -> headerText = nullableStringAdapter.fromJson(reader)
                6 -> deeplink = nullableStringAdapter.fromJson(reader)
                7 -> ctaText = nullableStringAdapter.fromJson(reader)
                8 -> foreGroundUrl = nullableStringAdapter.fromJson(reader)
                9 -> cssInfo = nullableFeatureCardCSSAdapter.fromJson(reader)
                10 -> hasPreferenceSet = nullableBooleanAdapter.fromJson(reader)
                11 -> {
                    itemInfo = nullableUnaItemInfoAdapter.fromJson(reader)
                    // -2049 is every bit except bit 11 (value 2048), which is the slot of
                    // itemInfo, the twelfth parameter. Clearing it makes the parsed value win,
                    // even when the JSON held an explicit null.
                    mask0 = mask0 and -2049
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: when "itemInfo" is present, -1 and -2049 gives -2049 and the plain constructor
        // runs. When it is absent, the mask stays -1 and the reflective branch supplies itemInfo's
        // default.
        return if (mask0 == -2049) {
            PlannerItemDetails.FeatureGenericCardDetails(cardUid, title, description, imageUrl, videoUrl, headerText, deeplink, ctaText, foreGroundUrl, cssInfo, hasPreferenceSet, itemInfo)
        } else {
            // The parameter types must match the declared constructor exactly, including the
            // trailing Int mask and marker class. A mismatch throws NoSuchMethodException on first
            // use.
            val localConstructor = constructorRef ?: PlannerItemDetails.FeatureGenericCardDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, FeatureCardCSS::class.java, Boolean::class.javaObjectType, PlannerItemDetails.UnaItemInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The final null fills the marker parameter.
            localConstructor.newInstance(cardUid, title, description, imageUrl, videoUrl, headerText, deeplink, ctaText, foreGroundUrl, cssInfo, hasPreferenceSet, itemInfo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, details: PlannerItemDetails.FeatureGenericCardDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardUid"); nullableStringAdapter.toJson(writer, details.cardUid)
        writer.name("title"); nullableStringAdapter.toJson(writer, details.title)
        writer.name("description"); nullableStringAdapter.toJson(writer, details.description)
        writer.name("image_url"); nullableStringAdapter.toJson(writer, details.imageUrl)
        writer.name("video_url"); nullableStringAdapter.toJson(writer, details.videoUrl)
        writer.name("headerText"); nullableStringAdapter.toJson(writer, details.headerText)
        writer.name("deep_link"); nullableStringAdapter.toJson(writer, details.deeplink)
        writer.name("cta_text"); nullableStringAdapter.toJson(writer, details.ctaText)
        writer.name("foreground_image_url"); nullableStringAdapter.toJson(writer, details.foreGroundUrl)
        // Null properties still pass through their adapters here, and whether the key is kept
        // depends on the writer's serializeNulls setting.
        writer.name("card_css_property"); nullableFeatureCardCSSAdapter.toJson(writer, details.cssInfo)
        writer.name("has_preferences_set"); nullableBooleanAdapter.toJson(writer, details.hasPreferenceSet)
        writer.name("itemInfo"); nullableUnaItemInfoAdapter.toJson(writer, details.itemInfo)
        writer.endObject()
    }
}
