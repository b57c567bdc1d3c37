/*
 * Converts JSON objects to and from EnrolledCourseItem using Moshi's streaming reader and writer.
 * Each incoming key is matched by position against a fixed table of 27 names, and its value is
 * decoded by a delegate adapter that is fetched once from the supplied Moshi and shared by every
 * field of that type. Unknown keys are discarded and every field may end up null. When
 * programme_type or is_live_class_present is absent, the object is built through a
 * default-argument constructor that is looked up by reflection and cached. Writing emits the same
 * 27 keys in the same order.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.preSubscriptionModel.InAppProduct
import java.lang.reflect.Constructor

class EnrolledCourseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnrolledCourseItem>() {
    /**
     * The position of each name here is the index that selectName returns, so fromJson's branches
     * depend on this order; inserting or reordering a name shifts every later index.
     */
    private val options: Options = Options.of("name", "author", "uid", "cover_photo",
        "cover_photo_v1", "permalink", "relative_link", "opens_at", "ends_at", "starts_at", "item_count",
        "in_app_product", "topic_groups", "is_live", "is_enrolled", "next_session", "for_subscription",
        "language_display", "state", "is_special", "color_code", "goal_uid", "goal", "course_progress",
        "language", "programme_type", "is_live_class_present")

    /**
     * This one instance decodes and encodes every String field, not only name; the last argument
     * only labels the property for Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
        emptySet(), "author")

    /**
     * javaObjectType requests boxed Integer rather than primitive int, so a JSON null decodes to
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "itemCount")

    private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> =
        moshi.adapter(InAppProduct::class.java, emptySet(), "inAppProduct")

    /**
     * Decodes a JSON array into a List of TopicGroup, with each element handed to Moshi's
     * TopicGroup adapter.
     */
    private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TopicGroup::class.java),
        emptySet(), "topicGroups")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isLive")

    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java,
        emptySet(), "nextSession")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
        emptySet(), "goal")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, both perform the lookup and the last write wins, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<EnrolledCourseItem>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("EnrolledCourseItem").append(')')
        }
    }

    /**
     * Starts every field at null, overwrites only the fields whose keys appear, then chooses a
     * construction path based on which of the last two keys were seen.
     */
    override fun fromJson(reader: JsonReader): EnrolledCourseItem {
        var name: String? = null
        var author: Author? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var opensAt: String? = null
        var endsAt: String? = null
        var startsAt: String? = null
        var itemCount: Int? = null
        var inAppProduct: InAppProduct? = null
        var topicGroups: List<TopicGroup>? = null
        var isLive: Boolean? = null
        var isEnrolled: Boolean? = null
        var nextSession: Session? = null
        var forSubscription: Boolean? = null
        var languageDisplay: String? = null
        var state: Int? = null
        var isSpecial: Boolean? = null
        var colorCode: String? = null
        var goalUid: String? = null
        var goal: Goal? = null
        var courseProgress: Int? = null
        var language: Int? = null
        var programmeType: Int? = null
        var isLiveClassPresent: Boolean? = null
        // All bits start set; only bits 25 and 26 are ever cleared, marking that programme_type or
        // is_live_class_present was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> author = nullableAuthorAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                4 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                5 -> permalink = nullableStringAdapter.fromJson(reader)
                6 -> relativeLink = nullableStringAdapter.fromJson(reader)
                7 -> opensAt = nullableStringAdapter.fromJson(reader)
                8 -> endsAt = nullableStringAdapter.fromJson(reader)
                9 -> startsAt = nullableStringAdapter.fromJson(reader)
                10 -> itemCount = nullableIntAdapter.fromJson(reader)
                11 -> inAppProduct = nullableInAppProductAdapter.fromJson(reader)
                12 -> topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                13 -> isLive = nullableBooleanAdapter.fromJson(reader)
                14 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                15 -> nextSession = nullableSessionAdapter.fromJson(reader)
                16 -> forSubscription = nullableBooleanAdapter.fromJson(reader)
                17 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                18 -> state = nullableIntAdapter.fromJson(reader)
                19 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                20 -> colorCode = nullableStringAdapter.fromJson(reader)
                21 -> goalUid = nullableStringAdapter.fromJson(reader)
                22 -> goal = nullableGoalAdapter.fromJson(reader)
                23 -> courseProgress = nullableIntAdapter.fromJson(reader)
                24 -> language = nullableIntAdapter.fromJson(reader)
                25 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through as null rather than replaced by a default.
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    isLiveClassPresent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 25 and 26 from -1 gives 0xf9ffffff, so equality means both keys were seen
        // and the plain constructor is used. With only programme_type present, mask0 is
        // 0xfdffffff, and the reflective path runs with bit 26 still set.
        if (mask0 == 0xf9ffffff.toInt()) {
            return EnrolledCourseItem(
                name = name,
                author = author,
                uid = uid,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                permalink = permalink,
                relativeLink = relativeLink,
                opensAt = opensAt,
                endsAt = endsAt,
                startsAt = startsAt,
                itemCount = itemCount,
                inAppProduct = inAppProduct,
                topicGroups = topicGroups,
                isLive = isLive,
                isEnrolled = isEnrolled,
                nextSession = nextSession,
                forSubscription = forSubscription,
                languageDisplay = languageDisplay,
                state = state,
                isSpecial = isSpecial,
                colorCode = colorCode,
                goalUid = goalUid,
                goal = goal,
                courseProgress = courseProgress,
                language = language,
                programmeType = programmeType,
                isLiveClassPresent = isLiveClassPresent
            )
        } else {
            // Reuses the cached constructor so the reflective lookup runs at most once per adapter
            // in the normal case.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<EnrolledCourseItem>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types must match the class's default-argument constructor exactly:
                // the 27 properties in declaration order, then a primitive int mask and the
                // marker. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = EnrolledCourseItem::class.java.getDeclaredConstructor(String::class.java,
                    Author::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, InAppProduct::class.java,
                    List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Session::class.java, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Goal::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            }
            // Arguments follow the same order as the lookup; mask0 goes in the int slot and null
            // in the marker slot. Exceptions thrown by the constructor arrive wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                name,
                author,
                uid,
                coverPhoto,
                coverPhotoV1,
                permalink,
                relativeLink,
                opensAt,
                endsAt,
                startsAt,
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
                colorCode,
                goalUid,
                goal,
                courseProgress,
                language,
                programmeType,
                isLiveClassPresent,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here; nullable values are written through nullSafe() instead.
     */
    override fun toJson(writer: JsonWriter, value: EnrolledCourseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the delegate adapters decide how nulls
        // appear under the writer's settings.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value.opensAt)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("in_app_product")
        nullableInAppProductAdapter.toJson(writer, value.inAppProduct)
        writer.name("topic_groups")
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("next_session")
        nullableSessionAdapter.toJson(writer, value.nextSession)
        writer.name("for_subscription")
        nullableBooleanAdapter.toJson(writer, value.forSubscription)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value.colorCode)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("course_progress")
        nullableIntAdapter.toJson(writer, value.courseProgress)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("is_live_class_present")
        nullableBooleanAdapter.toJson(writer, value.isLiveClassPresent)
        writer.endObject()
    }
}
