/*
 * Converts TemplateValues to and from JSON by matching keys against a fixed option table and
 * handing each value to a nested Moshi adapter. Reading fills local variables and a bit mask that
 * records which defaultable properties appeared. The mask then picks between the plain constructor
 * and a reflective defaults constructor, which is cached after its first lookup. The option order,
 * the when branches and the mask bits must stay aligned with the constructor's parameter order.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplateValuesJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateValues>() {

    /**
     * selectName returns an index into this list, so reordering it would send values to the wrong
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "tag_icon",
        "info",
        "sub_heading",
        "time_strip_info",
        "primary_image",
        "slash_text",
        "tag_text",
        "final_text",
        "discount_text",
        "cta",
        "primary_color",
        "heading"
    )

    /**
     * One string adapter serves all eight String properties; "tagIcon" is only the first name it
     * is requested under.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tagIcon")

    private val nullableListOfInfoAdapter: JsonAdapter<List<Info>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Info::class.java), emptySet(), "info")

    private val nullableTimeStripInfoAdapter: JsonAdapter<TimeStripInfo?> =
        moshi.adapter(TimeStripInfo::class.java, emptySet(), "timeStripInfo")

    private val nullablePrimaryImageAdapter: JsonAdapter<PrimaryImage?> =
        moshi.adapter(PrimaryImage::class.java, emptySet(), "primaryImage")

    private val nullableCtaAdapter: JsonAdapter<Cta?> =
        moshi.adapter(Cta::class.java, emptySet(), "cta")

    /**
     * Filled lazily on the first read that lacks a defaultable key. Two threads may both look it
     * up, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TemplateValues>? = null

    override fun toString(): String {
        // Capacity 36 is the exact length of "GeneratedJsonAdapter(TemplateValues)", which is 21 +
        // 14 + 1.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("TemplateValues").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TemplateValues {
        // Starts with all bits set. Each defaultable key that is read clears bit n for parameter
        // n, so a bit still set at the end means the default is used.
        var mask = -1
        reader.beginObject()
        var tagIcon: String? = null
        var info: List<Info>? = null
        var subHeading: String? = null
        var timeStripInfo: TimeStripInfo? = null
        var primaryImage: PrimaryImage? = null
        var slashText: String? = null
        var tagText: String? = null
        var finalText: String? = null
        var discountText: String? = null
        var cta: Cta? = null
        var primaryColor: String? = null
        var heading: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null still clears the bit, so the key counts as present and
                // null is passed rather than the default.
                0 -> { tagIcon = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { info = nullableListOfInfoAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { subHeading = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                // timeStripInfo, primaryImage and cta touch no bit because they have no default;
                // if their key is missing, they stay null.
                3 -> timeStripInfo = nullableTimeStripInfoAdapter.fromJson(reader)
                4 -> primaryImage = nullablePrimaryImageAdapter.fromJson(reader)
                5 -> { slashText = nullableStringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { tagText = nullableStringAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { finalText = nullableStringAdapter.fromJson(reader); mask = mask and 128.inv() }
                8 -> { discountText = nullableStringAdapter.fromJson(reader); mask = mask and 256.inv() }
                9 -> cta = nullableCtaAdapter.fromJson(reader)
                10 -> { primaryColor = nullableStringAdapter.fromJson(reader); mask = mask and 1024.inv() }
                11 -> { heading = nullableStringAdapter.fromJson(reader); mask = mask and 2048.inv() }
            }
        }
        reader.endObject()

        // The cleared bits sum to 1+2+4+32+64+128+256+1024+2048 = 3559, and -1 minus 3559 is
        // -3560. So this holds only when all nine defaultable keys were read.
        if (mask == -3560) {
            return TemplateValues(
                tagIcon = tagIcon,
                info = info,
                subHeading = subHeading,
                timeStripInfo = timeStripInfo,
                primaryImage = primaryImage,
                slashText = slashText,
                tagText = tagText,
                finalText = finalText,
                discountText = discountText,
                cta = cta,
                primaryColor = primaryColor,
                heading = heading
            )
        } else {
            // Example: JSON with only "heading" leaves mask = -2049, so this path runs and every
            // other defaultable property gets its declared default.
            var constructor = constructorRef
            if (constructor == null) {
                // Kotlin's synthetic defaults constructor takes the twelve parameters followed by
                // the int mask and a marker argument, and the types must be listed in declaration
                // order.
                constructor = TemplateValues::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    TimeStripInfo::class.java,
                    PrimaryImage::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Cta::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }

            // The bits left set for the three non-default parameters do not change them; the
            // values read, or null, are passed as they are.
            return constructor.newInstance(
                tagIcon,
                info,
                subHeading,
                timeStripInfo,
                primaryImage,
                slashText,
                tagText,
                finalText,
                discountText,
                cta,
                primaryColor,
                heading,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TemplateValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written in a fixed order whatever their values, and null members are
        // passed to the writer as nulls.
        writer.beginObject()
        writer.name("tag_icon")
        nullableStringAdapter.toJson(writer, value_.tagIcon)
        writer.name("info")
        nullableListOfInfoAdapter.toJson(writer, value_.info)
        writer.name("sub_heading")
        nullableStringAdapter.toJson(writer, value_.subHeading)
        writer.name("time_strip_info")
        nullableTimeStripInfoAdapter.toJson(writer, value_.timeStripInfo)
        writer.name("primary_image")
        nullablePrimaryImageAdapter.toJson(writer, value_.primaryImage)
        writer.name("slash_text")
        nullableStringAdapter.toJson(writer, value_.slashText)
        writer.name("tag_text")
        nullableStringAdapter.toJson(writer, value_.tagText)
        writer.name("final_text")
        nullableStringAdapter.toJson(writer, value_.finalText)
        writer.name("discount_text")
        nullableStringAdapter.toJson(writer, value_.discountText)
        writer.name("cta")
        nullableCtaAdapter.toJson(writer, value_.cta)
        writer.name("primary_color")
        nullableStringAdapter.toJson(writer, value_.primaryColor)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.endObject()
    }
}
