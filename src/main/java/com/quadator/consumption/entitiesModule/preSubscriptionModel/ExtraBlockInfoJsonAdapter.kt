/*
 * Maps ExtraBlockInfo to and from a flat JSON object of 29 snake_case keys, each paired with one
 * delegate adapter taken from Moshi at construction. fromJson reads keys in any order into one
 * nullable local per field and only builds ExtraBlockInfo after endObject. Absent keys stay null,
 * and unknown keys are skipped. toJson emits the same 29 keys in declaration order, so a value
 * written here reads back through fromJson field for field. The delegate adapters are shared
 * across fields of the same type: one String adapter serves eighteen fields, one Int adapter two
 * and one Boolean adapter four.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExtraBlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBlockInfo>() {
    /**
     * Index order is binding: "cta_text" sits at 27 and "url" at 28, and the when branches in
     * fromJson rely on exactly these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block_header", "block_sub_header", "count",
        "description", "entity_type", "header", "hide_separator", "id", "label",
        "selected_filter_type", "selected_filter_value", "show_get_subscription_label", "tabs",
        "leaderboard_heading", "features", "sub_header", "cta_details", "page_url", "cta_list",
        "display_frequency", "refresh_frequency_seconds", "social_proofing_header", "icon_url",
        "is_onboarding_done", "is_openhouse_enabled", "title", "image", "cta_text", "url")
    /**
     * The third argument only labels the lookup; the adapter returned is reused for every String
     * field, not just blockHeader.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "blockHeader")
    /**
     * javaObjectType asks for the boxed Integer type so a null can be held; this adapter serves
     * both count and refreshFrequencySeconds.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    /**
     * The Boolean adapter reads only JSON true or false, and it is shared by hideSeparator,
     * showGetSubscriptionLabel, isOnboardingDone and isOpenHouseEnabled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hideSeparator")
    /**
     * Types.newParameterizedType builds the runtime type List<Tab>, which a plain class literal
     * cannot express because of erasure.
     */
    private val nullableListOfTabAdapter: JsonAdapter<List<Tab>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tab::class.java), emptySet(),
                "tabs")
    private val nullableListOfFeatureAdapter: JsonAdapter<List<Feature>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java),
                emptySet(), "features")
    private val nullableCtaDetailsAdapter: JsonAdapter<CtaDetails?> =
        moshi.adapter(CtaDetails::class.java, emptySet(), "ctaDetails")
    private val nullableListOfCtaListItemAdapter: JsonAdapter<List<CtaListItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CtaListItem::class.java),
                emptySet(), "ctaList")
    private val nullableDisplayFrequencyAdapter: JsonAdapter<DisplayFrequency?> =
        moshi.adapter(DisplayFrequency::class.java, emptySet(), "displayFrequency")

    /**
     * The capacity 36 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 14 for "ExtraBlockInfo" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')')
    }

    /**
     * Each local starts null, so an empty object {} yields an ExtraBlockInfo with all 29 fields
     * null.
     */
    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        var blockHeader: String? = null
        var blockSubHeader: String? = null
        var count: Int? = null
        var description: String? = null
        var entityType: String? = null
        var header: String? = null
        var hideSeparator: Boolean? = null
        var id: String? = null
        var label: String? = null
        var selectedFilterType: String? = null
        var selectedFilterValue: String? = null
        var showGetSubscriptionLabel: Boolean? = null
        var tabs: List<Tab>? = null
        var leaderboardHeading: String? = null
        var features: List<Feature>? = null
        var subHeader: String? = null
        var ctaDetails: CtaDetails? = null
        var pageUrl: String? = null
        var ctaList: List<CtaListItem>? = null
        var displayFrequency: DisplayFrequency? = null
        var refreshFrequencySeconds: Int? = null
        var socialProofingHeader: String? = null
        var iconUrl: String? = null
        var isOnboardingDone: Boolean? = null
        var isOpenHouseEnabled: Boolean? = null
        var title: String? = null
        var image: String? = null
        var buttonText: String? = null
        var url: String? = null
        // beginObject throws if the next token is not an object, for example when a JSON array
        // arrives instead.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its position, e.g.
            // "is_openhouse_enabled" gives 24, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> blockHeader = nullableStringAdapter.fromJson(reader)
                1 -> blockSubHeader = nullableStringAdapter.fromJson(reader)
                // Moshi's Int adapter rejects a fractional number such as 1.5 or a value beyond
                // the Int range, so a bad count fails the whole read.
                2 -> count = nullableIntAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> entityType = nullableStringAdapter.fromJson(reader)
                5 -> header = nullableStringAdapter.fromJson(reader)
                6 -> hideSeparator = nullableBooleanAdapter.fromJson(reader)
                7 -> id = nullableStringAdapter.fromJson(reader)
                8 -> label = nullableStringAdapter.fromJson(reader)
                9 -> selectedFilterType = nullableStringAdapter.fromJson(reader)
                10 -> selectedFilterValue = nullableStringAdapter.fromJson(reader)
                11 -> showGetSubscriptionLabel = nullableBooleanAdapter.fromJson(reader)
                12 -> tabs = nullableListOfTabAdapter.fromJson(reader)
                13 -> leaderboardHeading = nullableStringAdapter.fromJson(reader)
                14 -> features = nullableListOfFeatureAdapter.fromJson(reader)
                15 -> subHeader = nullableStringAdapter.fromJson(reader)
                16 -> ctaDetails = nullableCtaDetailsAdapter.fromJson(reader)
                17 -> pageUrl = nullableStringAdapter.fromJson(reader)
                18 -> ctaList = nullableListOfCtaListItemAdapter.fromJson(reader)
                19 -> displayFrequency = nullableDisplayFrequencyAdapter.fromJson(reader)
                // refresh_frequency_seconds goes through the same Int adapter, so a value such as
                // 3000000000 overflows Int and aborts parsing.
                20 -> refreshFrequencySeconds = nullableIntAdapter.fromJson(reader)
                21 -> socialProofingHeader = nullableStringAdapter.fromJson(reader)
                22 -> iconUrl = nullableStringAdapter.fromJson(reader)
                23 -> isOnboardingDone = nullableBooleanAdapter.fromJson(reader)
                24 -> isOpenHouseEnabled = nullableBooleanAdapter.fromJson(reader)
                25 -> title = nullableStringAdapter.fromJson(reader)
                26 -> image = nullableStringAdapter.fromJson(reader)
                // The JSON key "cta_text" (index 27) fills the buttonText property, so the JSON
                // name and the Kotlin name differ here.
                27 -> buttonText = nullableStringAdapter.fromJson(reader)
                28 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object when
        // the value is returned.
        reader.endObject()
        // Every argument is passed by name, so the constructor's parameter order does not matter
        // here.
        return ExtraBlockInfo(
                blockHeader = blockHeader,
                blockSubHeader = blockSubHeader,
                count = count,
                description = description,
                entityType = entityType,
                header = header,
                hideSeparator = hideSeparator,
                id = id,
                label = label,
                selectedFilterType = selectedFilterType,
                selectedFilterValue = selectedFilterValue,
                showGetSubscriptionLabel = showGetSubscriptionLabel,
                tabs = tabs,
                leaderboardHeading = leaderboardHeading,
                features = features,
                subHeader = subHeader,
                ctaDetails = ctaDetails,
                pageUrl = pageUrl,
                ctaList = ctaList,
                displayFrequency = displayFrequency,
                refreshFrequencySeconds = refreshFrequencySeconds,
                socialProofingHeader = socialProofingHeader,
                iconUrl = iconUrl,
                isOnboardingDone = isOnboardingDone,
                isOpenHouseEnabled = isOpenHouseEnabled,
                title = title,
                image = image,
                buttonText = buttonText,
                url = url
        )
    }

    /**
     * Writing a null ExtraBlockInfo is refused outright; the object's own fields, however, may
     * each be null.
     */
    override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even for null fields; whether "name": null actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, value_.blockHeader)
        writer.name("block_sub_header")
        nullableStringAdapter.toJson(writer, value_.blockSubHeader)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("entity_type")
        nullableStringAdapter.toJson(writer, value_.entityType)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("hide_separator")
        nullableBooleanAdapter.toJson(writer, value_.hideSeparator)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("selected_filter_type")
        nullableStringAdapter.toJson(writer, value_.selectedFilterType)
        writer.name("selected_filter_value")
        nullableStringAdapter.toJson(writer, value_.selectedFilterValue)
        writer.name("show_get_subscription_label")
        nullableBooleanAdapter.toJson(writer, value_.showGetSubscriptionLabel)
        writer.name("tabs")
        nullableListOfTabAdapter.toJson(writer, value_.tabs)
        writer.name("leaderboard_heading")
        nullableStringAdapter.toJson(writer, value_.leaderboardHeading)
        writer.name("features")
        nullableListOfFeatureAdapter.toJson(writer, value_.features)
        writer.name("sub_header")
        nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.name("cta_details")
        nullableCtaDetailsAdapter.toJson(writer, value_.ctaDetails)
        writer.name("page_url")
        nullableStringAdapter.toJson(writer, value_.pageUrl)
        writer.name("cta_list")
        nullableListOfCtaListItemAdapter.toJson(writer, value_.ctaList)
        writer.name("display_frequency")
        nullableDisplayFrequencyAdapter.toJson(writer, value_.displayFrequency)
        writer.name("refresh_frequency_seconds")
        nullableIntAdapter.toJson(writer, value_.refreshFrequencySeconds)
        writer.name("social_proofing_header")
        nullableStringAdapter.toJson(writer, value_.socialProofingHeader)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("is_onboarding_done")
        nullableBooleanAdapter.toJson(writer, value_.isOnboardingDone)
        writer.name("is_openhouse_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isOpenHouseEnabled)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        // Reverses the read-side mapping, so buttonText is written back under "cta_text" and
        // round-trips to the same field.
        writer.name("cta_text")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        // The key order written here is fixed by this sequence, not by the order in which the keys
        // were read.
        writer.endObject()
    }
}
