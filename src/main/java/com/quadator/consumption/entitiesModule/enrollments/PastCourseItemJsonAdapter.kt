/*
 * Converts between JSON objects and PastCourseItem values with Moshi by matching field names
 * explicitly. The constructor gets one delegate adapter per value type from the given Moshi, and
 * both directions reuse them. fromJson walks the object's keys, matches each against a fixed
 * option table, hands the value to the matching delegate, then builds the item. toJson writes
 * every key back in table order. Every field except goal is optional and may stay null; goal must
 * be present and non-null or reading fails, and unknown keys are dropped on read.
 */
package com.quadator.consumption.entitiesModule.enrollments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.bannermodel.Session
import com.quadator.consumption.entitiesModule.continueWatchingModel.Goal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Author
import com.quadator.consumption.entitiesModule.preSubscriptionModel.InAppProduct
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

class PastCourseItemJsonAdapter(moshi: Moshi) : JsonAdapter<PastCourseItem>() {
    /**
     * selectName returns the index of the matched string in this list, so this order must stay in
     * step with the numbered branches in fromJson; for example, "language" is index 25, and a new
     * key needs both an entry here and a branch with the same index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "author",
            "uid",
            "cover_photo",
            "permalink",
            "relative_link",
            "opens_at",
            "starts_at",
            "ends_at",
            "item_count",
            "in_app_product",
            "topic_groups",
            "is_live",
            "is_enrolled",
            "next_session",
            "for_subscription",
            "language_display",
            "state",
            "is_special",
            "programme_type",
            "color_code",
            "goal_uid",
            "goal",
            "course_progress",
            "user_progress",
            "language"
        )
    /**
     * One String adapter serves all thirteen string keys (name, uid, cover_photo, goal_uid and the
     * rest), even though it is requested under the "name" label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf<Annotation?>(), "name")
    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, setOf<Annotation?>(), "author")
    /**
     * javaObjectType asks for java.lang.Integer rather than primitive int, so JSON null can come
     * back as Kotlin null; item_count, programme_type, user_progress and language all share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            setOf<Annotation?>(),
            "itemCount"
        )
    private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> =
        moshi.adapter(
            InAppProduct::class.java,
            setOf<Annotation?>(),
            "inAppProduct"
        )
    /**
     * On the JVM, MutableList::class.java is java.util.List, so this is the adapter Moshi gives
     * for List<TopicGroup>; only the list itself, not its entries, is declared nullable.
     */
    private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter<List<TopicGroup>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                TopicGroup::class.java
            ), setOf<Annotation?>(), "topicGroups"
        )
    /**
     * This adapter is boxed for the same reason as the Int one, and is shared by is_live,
     * is_enrolled, for_subscription and is_special.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf<Annotation?>(),
            "isLive"
        )
    private val nullableSessionAdapter: JsonAdapter<Session?> =
        moshi.adapter(Session::class.java, setOf<Annotation?>(), "nextSession")
    /**
     * Although the declared type is non-null, the goal branch in fromJson still checks the
     * returned value for null.
     */
    private val goalAdapter: JsonAdapter<Goal> =
        moshi.adapter(Goal::class.java, setOf<Annotation?>(), "goal")

    override fun toString(): String {
        // The capacity of 36 is the exact result length: 21 characters for
        // "GeneratedJsonAdapter(", 14 for "PastCourseItem" and 1 for the closing parenthesis.
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("PastCourseItem")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): PastCourseItem {
        reader.beginObject()
        // Each local starts as null, so a key absent from the JSON leaves its field null in the
        // result; only goal is checked for absence afterwards.
        var name: String? = null
        var author: Author? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var opensAt: String? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var itemCount: Int? = null
        var inAppProduct: InAppProduct? = null
        var topicGroups: List<TopicGroup>? = null
        var isLive: Boolean? = null
        var isEnrolled: Boolean? = null
        var nextSession: Session? = null
        var forSubscription: Boolean? = null
        var languageDisplay: String? = null
        var state: String? = null
        var isSpecial: Boolean? = null
        var programmeType: Int? = null
        var colorCode: String? = null
        var goalUid: String? = null
        var goal: Goal? = null
        var courseProgress: String? = null
        var userProgress: Int? = null
        var language: Int? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value because
        // each branch simply reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A result of -1 means the key is not in options; both its name and its value
                    // are skipped, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = this.nullableStringAdapter.fromJson(reader)

                1 -> author = this.nullableAuthorAdapter.fromJson(reader)

                2 -> uid = this.nullableStringAdapter.fromJson(reader)

                3 -> coverPhoto = this.nullableStringAdapter.fromJson(reader)

                4 -> permalink = this.nullableStringAdapter.fromJson(reader)

                5 -> relativeLink = this.nullableStringAdapter.fromJson(reader)

                6 -> opensAt = this.nullableStringAdapter.fromJson(reader)

                7 -> startsAt = this.nullableStringAdapter.fromJson(reader)

                8 -> endsAt = this.nullableStringAdapter.fromJson(reader)

                9 -> itemCount = this.nullableIntAdapter.fromJson(reader)

                10 -> inAppProduct = this.nullableInAppProductAdapter.fromJson(reader)

                11 -> topicGroups = this.nullableListOfNullableTopicGroupAdapter
                    .fromJson(reader)

                12 -> isLive = this.nullableBooleanAdapter.fromJson(reader)

                13 -> isEnrolled = this.nullableBooleanAdapter.fromJson(reader)

                14 -> nextSession = this.nullableSessionAdapter.fromJson(reader)

                15 -> forSubscription = this.nullableBooleanAdapter.fromJson(reader)

                16 -> languageDisplay = this.nullableStringAdapter.fromJson(reader)

                17 -> state = this.nullableStringAdapter.fromJson(reader)

                18 -> isSpecial = this.nullableBooleanAdapter.fromJson(reader)

                19 -> programmeType = this.nullableIntAdapter.fromJson(reader)

                20 -> colorCode = this.nullableStringAdapter.fromJson(reader)

                21 -> goalUid = this.nullableStringAdapter.fromJson(reader)

                // A goal key with a JSON null value fails at once with unexpectedNull, which names
                // the property and the reader's path, instead of waiting for the end of the
                // object.
                22 -> {
                    goal = this.goalAdapter.fromJson(reader)
                    if (goal == null) {
                        throw Util.unexpectedNull(
                            "goal",
                            "goal",
                            reader
                        )
                    }
                }

                23 -> courseProgress = this.nullableStringAdapter.fromJson(reader)

                24 -> userProgress = this.nullableIntAdapter.fromJson(reader)

                25 -> language = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed: if no goal key was seen,
        // reading fails with missingProperty, and past this point goal is smart-cast to non-null.
        goal ?: throw Util.missingProperty(
            "goal", "goal", reader
        )
        // The arguments are positional, so their order must match PastCourseItem's constructor;
        // swapping two neighbours of the same type, such as startsAt and endsAt, would still
        // compile but would put the data in the wrong fields.
        return PastCourseItem(
            name,
            author,
            uid,
            coverPhoto,
            permalink,
            relativeLink,
            opensAt,
            startsAt,
            endsAt,
            itemCount,
            inAppProduct,
            topicGroups,
            isLive,
            isEnrolled,
            nextSession,
            forSubscription,
            languageDisplay,
            state,
            isSpecial,
            programmeType,
            colorCode,
            goalUid,
            goal,
            courseProgress,
            userProgress,
            language
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PastCourseItem?
    ) {
        // A null item is rejected here rather than written as JSON null, so a caller that needs
        // null output must use a nullSafe() wrapped adapter.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written in the same order as options, and nullable fields are passed to
        // their adapters even when null; whether a null key actually appears in the output depends
        // on the writer's serializeNulls setting.
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("author")
        this.nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("cover_photo")
        this.nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("permalink")
        this.nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        this.nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("opens_at")
        this.nullableStringAdapter.toJson(writer, value.opensAt)
        writer.name("starts_at")
        this.nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("ends_at")
        this.nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("item_count")
        this.nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("in_app_product")
        this.nullableInAppProductAdapter.toJson(writer, value.inAppProduct)
        writer.name("topic_groups")
        this.nullableListOfNullableTopicGroupAdapter
            .toJson(writer, value.topicGroups)
        writer.name("is_live")
        this.nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("is_enrolled")
        this.nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("next_session")
        this.nullableSessionAdapter.toJson(writer, value.nextSession)
        writer.name("for_subscription")
        this.nullableBooleanAdapter.toJson(writer, value.forSubscription)
        writer.name("language_display")
        // The language_display key is written from the displayLang property, while reading fills
        // the constructor argument in the languageDisplay position.
        this.nullableStringAdapter.toJson(writer, value.displayLang)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value.state)
        writer.name("is_special")
        this.nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("programme_type")
        this.nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("color_code")
        this.nullableStringAdapter.toJson(writer, value.colorCode)
        writer.name("goal_uid")
        this.nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("goal")
        this.goalAdapter.toJson(writer, value.goal)
        writer.name("course_progress")
        this.nullableStringAdapter.toJson(writer, value.courseProgress)
        writer.name("user_progress")
        this.nullableIntAdapter.toJson(writer, value.userProgress)
        writer.name("language")
        this.nullableIntAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
