/*
 * Converts between JSON objects with snake_case keys and Programme values, using Moshi's streaming
 * reader and writer. One nested adapter per distinct field type is fetched from the Moshi instance
 * at construction and shared by every field of that type, so nothing changes between calls.
 * fromJson walks the object once: it matches each key against a fixed options table, stores the
 * value in a local variable, and then builds Programme from those locals. toJson writes the same
 * keys back in table order. Positions in the options table and the branch numbers in fromJson must
 * stay in step.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Author
import com.quadator.consumption.entitiesModule.preSubscriptionModel.NextSession
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

class ProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<Programme>() {

    /**
     * selectName returns a key's position in this list, so "author" is 0 and "uid" is 23.
     * Inserting a key shifts every later index, and the when branches in fromJson must then be
     * renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "color_code",
        "cover_photo", "cover_photo_v1", "ends_at", "for_subscription", "goal", "goal_uid",
        "in_app_product", "is_enrolled", "is_live", "is_special", "item_count", "language_display",
        "name", "next_session", "opens_at", "permalink", "programme_type", "relative_link",
        "starts_at", "state", "topic_groups", "uid")

    /**
     * The last argument names a field for Moshi's lookup, but the returned adapter is not bound to
     * that field.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * Shared by all twelve String properties, not only colorCode, despite the label passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "colorCode")

    /**
     * javaObjectType requests boxed Boolean so a missing value can be null. This adapter serves
     * forSubscription, isEnrolled, isLive and isSpecial.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forSubscription")

    private val nullableGoalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")

    private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> =
        moshi.adapter(InAppProduct::class.java, emptySet(), "inAppProduct")

    /**
     * Serves itemCount, programmeType and state, all read as boxed Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemCount")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    /**
     * newParameterizedType builds List<TopicGroup> so the element type survives erasure and each
     * element is decoded as a TopicGroup.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(), "topicGroups")

    override fun toString(): String = "GeneratedJsonAdapter(${"Programme"})"

    /**
     * Keys may arrive in any order. A key absent from the object leaves its local null. If a key
     * repeats, the later value wins because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): Programme {
        reader.beginObject()
        var author: Author? = null
        var colorCode: String? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var forSubscription: Boolean? = null
        var goal: Goal? = null
        var goalUid: String? = null
        var inAppProduct: InAppProduct? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var isSpecial: Boolean? = null
        var itemCount: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var opensAt: String? = null
        var permalink: String? = null
        var programmeType: Int? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var state: Int? = null
        var topicGroups: List<TopicGroup>? = null
        var uid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> colorCode = nullableStringAdapter.fromJson(reader)
                2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                3 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                4 -> endsAt = nullableStringAdapter.fromJson(reader)
                5 -> forSubscription = nullableBooleanAdapter.fromJson(reader)
                6 -> goal = nullableGoalAdapter.fromJson(reader)
                7 -> goalUid = nullableStringAdapter.fromJson(reader)
                8 -> inAppProduct = nullableInAppProductAdapter.fromJson(reader)
                9 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                10 -> isLive = nullableBooleanAdapter.fromJson(reader)
                11 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                12 -> itemCount = nullableIntAdapter.fromJson(reader)
                13 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                14 -> name = nullableStringAdapter.fromJson(reader)
                15 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
                16 -> opensAt = nullableStringAdapter.fromJson(reader)
                17 -> permalink = nullableStringAdapter.fromJson(reader)
                18 -> programmeType = nullableIntAdapter.fromJson(reader)
                19 -> relativeLink = nullableStringAdapter.fromJson(reader)
                20 -> startsAt = nullableStringAdapter.fromJson(reader)
                21 -> state = nullableIntAdapter.fromJson(reader)
                22 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                23 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key such as "rating": 4.5, selectName returns -1 without
                    // consuming the name. The name and then its whole value, even a nested object
                    // or array, are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it must follow the loop, which stops once hasNext reports no
        // more names.
        reader.endObject()
        // Every constructor argument is nullable, so a bare {} yields a Programme with all 24
        // fields null.
        return Programme(
            author = author,
            colorCode = colorCode,
            coverPhoto = coverPhoto,
            coverPhotoV1 = coverPhotoV1,
            endsAt = endsAt,
            forSubscription = forSubscription,
            goal = goal,
            goalUid = goalUid,
            inAppProduct = inAppProduct,
            isEnrolled = isEnrolled,
            isLive = isLive,
            isSpecial = isSpecial,
            itemCount = itemCount,
            languageDisplay = languageDisplay,
            name = name,
            nextSession = nextSession,
            opensAt = opensAt,
            permalink = permalink,
            programmeType = programmeType,
            relativeLink = relativeLink,
            startsAt = startsAt,
            state = state,
            topicGroups = topicGroups,
            uid = uid,
        )
    }

    /**
     * Emits all 24 keys in options-table order, whatever order or subset the object was originally
     * read from.
     */
    override fun toJson(writer: JsonWriter, value_: Programme?) {
        // Only a non-null Programme can be written directly; callers writing a possibly null value
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        // Null properties are passed to the nested adapter as null rather than being skipped here,
        // so whether the key appears is left to that adapter and the writer's settings.
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value_.colorCode)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("for_subscription")
        nullableBooleanAdapter.toJson(writer, value_.forSubscription)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("in_app_product")
        nullableInAppProductAdapter.toJson(writer, value_.inAppProduct)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value_.opensAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
