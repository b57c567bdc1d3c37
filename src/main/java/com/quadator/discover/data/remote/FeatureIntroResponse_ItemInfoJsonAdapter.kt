/*
 * Reads and writes the item_info object of a feature card by matching eight snake_case keys
 * through a single Options table. Parsing tracks which keys occurred in a bit mask. A full set
 * goes to the ordinary constructor, and anything less goes to a lazily cached constructor that
 * applies defaults. card_css_property goes through a CardCssProperty adapter from Moshi, while the
 * seven string keys share one String adapter. Serialization emits the keys in table order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for the item payload contained in `item_info`.
 *
 * Keys:
 * - card_css_property: CardCssProperty?
 * - cta_text: String?
 * - deep_link: String?
 * - image_url: String?
 * - video_url: String?
 * - web_deeplink: String?
 * - web_image_url: String?
 * - web_video_url: String?
 */
class FeatureIntroResponse_ItemInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeatureIntroResponse.ItemInfo>() {
    /**
     * Position in this list is both the index selectName returns and the bit number cleared in
     * fromJson, so any reordering must be mirrored in both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "card_css_property",
            "cta_text",
            "deep_link",
            "image_url",
            "video_url",
            "web_deeplink",
            "web_image_url",
            "web_video_url",
        )

    /**
     * Looked up from Moshi once per adapter instance, so parsing of the color object is left to
     * that adapter.
     */
    private val nullableCardCssPropertyAdapter: JsonAdapter<FeatureIntroResponse.ItemInfo.CardCssProperty?> =
        moshi.adapter(
            FeatureIntroResponse.ItemInfo.CardCssProperty::class.java,
            emptySet(),
            "cardCssProperty",
        )

    /**
     * Shared by ctaText and the six other string keys; the "ctaText" argument is only the field
     * name handed to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ctaText",
        )

    @Volatile
    private var constructorRef: Constructor<FeatureIntroResponse.ItemInfo>? = null

    /**
     * Produces "GeneratedJsonAdapter(FeatureIntroResponse.ItemInfo)", whose 51 characters fit the
     * initial capacity exactly.
     */
    override fun toString(): String =
        buildString(51) {
            append(
                "GeneratedJsonAdapter(",
            ).append("FeatureIntroResponse.ItemInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): FeatureIntroResponse.ItemInfo {
        var cardCssProperty: FeatureIntroResponse.ItemInfo.CardCssProperty? = null
        var ctaText: String? = null
        var deepLink: String? = null
        var imageUrl: String? = null
        var videoUrl: String? = null
        var webDeeplink: String? = null
        var webImageUrl: String? = null
        var webVideoUrl: String? = null
        // Each of the eight keys owns one bit; for input holding only cta_text and deep_link, the
        // mask ends as -1 and 2.inv() and 4.inv() = -7.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognized name is dropped along with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null still clears the bit, so a key that is present with a null
                    // value counts as seen.
                    cardCssProperty = nullableCardCssPropertyAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    ctaText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    webDeeplink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    webImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    webVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 is what remains after clearing bits 0 through 7, which happens only when all eight
        // keys appeared at least once.
        if (mask == -256) {
            return FeatureIntroResponse.ItemInfo(
                cardCssProperty = cardCssProperty,
                ctaText = ctaText,
                deepLink = deepLink,
                imageUrl = imageUrl,
                videoUrl = videoUrl,
                webDeeplink = webDeeplink,
                webImageUrl = webImageUrl,
                webVideoUrl = webVideoUrl,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the eight properties in declaration order, then an Int for
                // the mask and Moshi's constructor marker type; if no constructor matches,
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor =
                    FeatureIntroResponse.ItemInfo::class.java.getDeclaredConstructor(
                        FeatureIntroResponse.ItemInfo.CardCssProperty::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // For the -7 example, bits 0 and 3 through 7 stay set, so those six parameters take
            // their null defaults while ctaText and deepLink keep the parsed values.
            return localConstructor.newInstance(
                cardCssProperty,
                ctaText,
                deepLink,
                imageUrl,
                videoUrl,
                webDeeplink,
                webImageUrl,
                webVideoUrl,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: FeatureIntroResponse.ItemInfo?,
    ) {
        // A null item is refused with NullPointerException rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        } else {
            // All eight names are emitted in table order, and the writer's serializeNulls setting
            // decides whether null values are kept.
            writer.beginObject()
            writer.name("card_css_property")
            nullableCardCssPropertyAdapter.toJson(writer, value.cardCssProperty)
            writer.name("cta_text")
            nullableStringAdapter.toJson(writer, value.ctaText)
            writer.name("deep_link")
            nullableStringAdapter.toJson(writer, value.deepLink)
            writer.name("image_url")
            nullableStringAdapter.toJson(writer, value.imageUrl)
            writer.name("video_url")
            nullableStringAdapter.toJson(writer, value.videoUrl)
            writer.name("web_deeplink")
            nullableStringAdapter.toJson(writer, value.webDeeplink)
            writer.name("web_image_url")
            nullableStringAdapter.toJson(writer, value.webImageUrl)
            writer.name("web_video_url")
            nullableStringAdapter.toJson(writer, value.webVideoUrl)
            writer.endObject()
        }
    }
}
