/*
 * Converts LegendsBannerDetails to and from JSON objects with Moshi, mapping 23 snake_case keys
 * onto the model's properties. The constructor gets one delegate adapter per distinct property
 * type from the supplied Moshi instance, and every property of that type shares it. fromJson reads
 * the object in one pass, routing each key by its position in the options table into a local, then
 * builds the model. toJson writes the same keys back in the same order. Every property is
 * nullable, so no key is required on input.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.bookClassModel.TopicGroup
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.InAppProduct

/**
 * ```kotlin
 * // JSON serializer/deserializer for LegendsBannerDetails.
 * // GENERATED CODE - DO NOT MODIFY BY HAND.
 * ```
 */
class LegendsBannerDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LegendsBannerDetails>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so both lists
     * must keep the same order; for example "item_count" sits at index 9, and branch 9 assigns
     * itemCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "author", "uid",
            "cover_photo", "permalink", "relative_link", "opens_at", "ends_at", "starts_at",
            "item_count", "in_app_product", "topic_groups", "is_live", "next_session",
            "language_display", "state", "is_special", "programme_type", "color_code", "goal_uid",
            "goal", "is_enrolled", "previous_session")

    /**
     * The third argument only names the property in Moshi's lookup error messages; this one
     * adapter also serves uid, coverPhoto and every other String property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter<Author?>(Author::class.java, emptySet(), "author")

    /**
     * javaObjectType asks for the boxed Integer so a JSON null can be held; itemCount, state and
     * programmeType all share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "itemCount")

    private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> = moshi.adapter<InAppProduct?>(InAppProduct::class.java, emptySet(), "inAppProduct")

    /**
     * Builds the List<TopicGroup> runtime type so Moshi supplies a list adapter that reads each
     * element with the TopicGroup adapter.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> = moshi.adapter<List<TopicGroup>?>(Types.newParameterizedType(List::class.java,
            TopicGroup::class.java), emptySet(), "topicGroups")

    /**
     * Shared by isLive, isSpecial and isEnrolled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLive")

    /**
     * Shared by nextSession and previousSession.
     */
    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter<Session?>(Session::class.java, emptySet(), "nextSession")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter<Goal?>(Goal::class.java, emptySet(), "goal")

    /**
     * Locals start at null, so a key missing from the input leaves its property null, and a key
     * repeated in the input keeps its last value.
     */
    @Suppress("ReturnCount", "LongMethod", "ComplexMethod")
    public override fun fromJson(reader: JsonReader): LegendsBannerDetails {
        var name: String? = null
        var author: Author? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var opensAt: String? = null
        var endsAt: String? = null
        var startsAt: String? = null
        var itemCount: Int? = null
        var inAppProduct: InAppProduct? = null
        var topicGroups: List<TopicGroup>? = null
        var isLive: Boolean? = null
        var nextSession: Session? = null
        var languageDisplay: String? = null
        var state: Int? = null
        var isSpecial: Boolean? = null
        var programmeType: Int? = null
        var colorCode: String? = null
        var goalUid: String? = null
        var goal: Goal? = null
        var isEnrolled: Boolean? = null
        var previousSession: Session? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name not in the
            // table. On -1 the name has not been consumed yet, which is why that branch calls
            // skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> author = nullableAuthorAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> relativeLink = nullableStringAdapter.fromJson(reader)
                6 -> opensAt = nullableStringAdapter.fromJson(reader)
                7 -> endsAt = nullableStringAdapter.fromJson(reader)
                8 -> startsAt = nullableStringAdapter.fromJson(reader)
                9 -> itemCount = nullableIntAdapter.fromJson(reader)
                10 -> inAppProduct = nullableInAppProductAdapter.fromJson(reader)
                11 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                12 -> isLive = nullableBooleanAdapter.fromJson(reader)
                13 -> nextSession = nullableSessionAdapter.fromJson(reader)
                14 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                15 -> state = nullableIntAdapter.fromJson(reader)
                16 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                17 -> programmeType = nullableIntAdapter.fromJson(reader)
                18 -> colorCode = nullableStringAdapter.fromJson(reader)
                19 -> goalUid = nullableStringAdapter.fromJson(reader)
                20 -> goal = nullableGoalAdapter.fromJson(reader)
                21 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                22 -> previousSession = nullableSessionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including any nested object or array,
                    // so the next pass of the loop starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by name, so the constructor's parameter order does not matter here.
        return LegendsBannerDetails(
                name = name,
                author = author,
                uid = uid,
                coverPhoto = coverPhoto,
                permalink = permalink,
                relativeLink = relativeLink,
                opensAt = opensAt,
                endsAt = endsAt,
                startsAt = startsAt,
                itemCount = itemCount,
                inAppProduct = inAppProduct,
                topicGroups = topicGroups,
                isLive = isLive,
                nextSession = nextSession,
                languageDisplay = languageDisplay,
                state = state,
                isSpecial = isSpecial,
                programmeType = programmeType,
                colorCode = colorCode,
                goalUid = goalUid,
                goal = goal,
                isEnrolled = isEnrolled,
                previousSession = previousSession
        )
    }

    /**
     * A null model is refused with NullPointerException; callers that need null support wrap this
     * adapter with nullSafe(), as the message says.
     */
    @Suppress("LongMethod")
    public override fun toJson(writer: JsonWriter, value_: LegendsBannerDetails?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Each property, even a null one, is handed to its delegate, which writes JSON null for
        // it. Whether the name and the null then appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)

        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)

        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value_.opensAt)

        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)

        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)

        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)

        writer.name("in_app_product")
        nullableInAppProductAdapter.toJson(writer, value_.inAppProduct)

        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)

        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)

        writer.name("next_session")
        nullableSessionAdapter.toJson(writer, value_.nextSession)

        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)

        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)

        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)

        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value_.colorCode)

        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)

        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)

        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)

        writer.name("previous_session")
        nullableSessionAdapter.toJson(writer, value_.previousSession)
        writer.endObject()
    }

    public override fun toString(): String {
        // 42 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 20 for
        // "LegendsBannerDetails" and 1 for ")".
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("LegendsBannerDetails").append(')')
        }
    }
}
