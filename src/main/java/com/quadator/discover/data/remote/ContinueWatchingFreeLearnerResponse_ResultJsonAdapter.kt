/*
 * Converts JSON objects to and from ContinueWatchingFreeLearnerResponse.Result with Moshi, mapping
 * thirty snake_case keys onto nullable camelCase properties. Nested values (author, goal, next
 * session, the topic group list and the in-app product) go to child adapters taken from the Moshi
 * instance passed to the constructor, so that Moshi must be able to supply adapters for those
 * types. fromJson gathers each key into a local, discards unknown keys, and builds the Result once
 * the object closes. toJson writes every key back in the same order. Both directions depend on the
 * options table, whose index order must match the numbered branches in fromJson.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContinueWatchingFreeLearnerResponse_ResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContinueWatchingFreeLearnerResponse.Result>() {
    /**
     * The position of each name here is the index selectName returns, so the branches 0 to 29 in
     * fromJson depend on this exact order. For example, "goal" is at index 7, which matches the 7
     * branch that assigns goal. Inserting or moving a name without renumbering those branches
     * would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "color_code",
            "course_progress", "cover_photo", "cover_photo_v1", "ends_at", "for_subscription",
            "goal", "goal_uid", "in_app_product", "is_enrolled", "is_live", "is_special",
            "item_count", "language", "language_display", "name", "next_session", "opens_at",
            "permalink", "programme_type", "recommended_class", "relative_link", "starts_at",
            "state", "tag", "topic_groups", "total_time", "uid", "watch_progress")

    /**
     * Nested author objects are handed to whatever Author adapter Moshi resolves. The trailing
     * "author" string only names the property in Moshi's diagnostics.
     */
    private val nullableAuthorAdapter: JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.Author?> =
            moshi.adapter(ContinueWatchingFreeLearnerResponse.Result.Author::class.java, emptySet(),
            "author")

    /**
     * This one String adapter is shared by every string property (color_code, cover_photo, uid and
     * the rest). Its "colorCode" label is only a diagnostic name and does not limit which fields
     * use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "colorCode")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null decodes to Kotlin null
     * instead of failing as a primitive int would. It is reused for course_progress, item_count,
     * language, programme_type, state and total_time.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "courseProgress")

    /**
     * The Boolean is boxed for the same null-tolerance reason. It is shared by for_subscription,
     * is_enrolled, is_live, is_special and recommended_class.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forSubscription")

    private val nullableGoalAdapter: JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.Goal?> =
            moshi.adapter(ContinueWatchingFreeLearnerResponse.Result.Goal::class.java, emptySet(),
            "goal")

    /**
     * in_app_product is read with Moshi's Object adapter, which returns whatever JSON shape
     * arrives: a Map, a List, a String, a Double for numbers, a Boolean or null. It does not
     * produce a typed model.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "inAppProduct")

    private val nullableNextSessionAdapter: JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.NextSession?> =
            moshi.adapter(ContinueWatchingFreeLearnerResponse.Result.NextSession::class.java,
            emptySet(), "nextSession")

    /**
     * Types.newParameterizedType builds List<TopicGroup>, so Moshi picks its collection adapter
     * and decodes each element with the TopicGroup adapter. Passing the class literal alone would
     * lose the element type.
     */
    private val nullableListOfNullableTopicGroupAdapter:
            JsonAdapter<List<ContinueWatchingFreeLearnerResponse.Result.TopicGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ContinueWatchingFreeLearnerResponse.Result.TopicGroup::class.java), emptySet(),
            "topicGroups")

    /**
     * The Double is boxed so that a missing or null watch_progress stays null. It is the only
     * fractional field in the object.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "watchProgress")

    /**
     * Identifies the adapter by its target type when it appears in logs or error messages. The 64
     * passed to buildString is only the initial buffer capacity.
     */
    override fun toString(): String {
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("ContinueWatchingFreeLearnerResponse.Result")
                    .append(')')
        }
    }

    /**
     * Every local starts as null, so a key that is absent or holds JSON null ends up null in the
     * Result. If a key appears twice, the later value wins because each branch simply reassigns.
     * If a child adapter meets a value it cannot read, it throws and no Result is built.
     */
    override fun fromJson(reader: JsonReader): ContinueWatchingFreeLearnerResponse.Result {
        var author: ContinueWatchingFreeLearnerResponse.Result.Author? = null
        var colorCode: String? = null
        var courseProgress: Int? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var forSubscription: Boolean? = null
        var goal: ContinueWatchingFreeLearnerResponse.Result.Goal? = null
        var goalUid: String? = null
        var inAppProduct: Any? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var isSpecial: Boolean? = null
        var itemCount: Int? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var nextSession: ContinueWatchingFreeLearnerResponse.Result.NextSession? = null
        var opensAt: String? = null
        var permalink: String? = null
        var programmeType: Int? = null
        var recommendedClass: Boolean? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var state: Int? = null
        var tag: String? = null
        var topicGroups: List<ContinueWatchingFreeLearnerResponse.Result.TopicGroup>? = null
        var totalTime: Int? = null
        var uid: String? = null
        var watchProgress: Double? = null
        // beginObject requires the reader to be at a JSON object. A bare null or an array here
        // throws, so callers that may receive null need this adapter wrapped with nullSafe.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index. When nothing
            // matches it returns -1 without consuming the name, which is why the -1 branch must
            // skip the name explicitly.
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> colorCode = nullableStringAdapter.fromJson(reader)
                2 -> courseProgress = nullableIntAdapter.fromJson(reader)
                3 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                4 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                5 -> endsAt = nullableStringAdapter.fromJson(reader)
                6 -> forSubscription = nullableBooleanAdapter.fromJson(reader)
                7 -> goal = nullableGoalAdapter.fromJson(reader)
                8 -> goalUid = nullableStringAdapter.fromJson(reader)
                9 -> inAppProduct = nullableAnyAdapter.fromJson(reader)
                10 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                11 -> isLive = nullableBooleanAdapter.fromJson(reader)
                12 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                13 -> itemCount = nullableIntAdapter.fromJson(reader)
                14 -> language = nullableIntAdapter.fromJson(reader)
                15 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                16 -> name = nullableStringAdapter.fromJson(reader)
                17 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
                18 -> opensAt = nullableStringAdapter.fromJson(reader)
                19 -> permalink = nullableStringAdapter.fromJson(reader)
                20 -> programmeType = nullableIntAdapter.fromJson(reader)
                21 -> recommendedClass = nullableBooleanAdapter.fromJson(reader)
                22 -> relativeLink = nullableStringAdapter.fromJson(reader)
                23 -> startsAt = nullableStringAdapter.fromJson(reader)
                24 -> state = nullableIntAdapter.fromJson(reader)
                25 -> tag = nullableStringAdapter.fromJson(reader)
                // The whole array is decoded in one call. A JSON null yields a null list, while []
                // yields an empty list.
                26 -> topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                27 -> totalTime = nullableIntAdapter.fromJson(reader)
                28 -> uid = nullableStringAdapter.fromJson(reader)
                29 -> watchProgress = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including any nested object or array,
                    // so the loop resumes cleanly at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. This leaves the reader just past this object, so
        // an enclosing adapter can continue with its next key or array element.
        reader.endObject()
        // The Result is constructed only after the whole object has been read, so the order of
        // keys in the incoming JSON does not matter.
        return ContinueWatchingFreeLearnerResponse.Result(
                author = author,
                colorCode = colorCode,
                courseProgress = courseProgress,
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
                language = language,
                languageDisplay = languageDisplay,
                name = name,
                nextSession = nextSession,
                opensAt = opensAt,
                permalink = permalink,
                programmeType = programmeType,
                recommendedClass = recommendedClass,
                relativeLink = relativeLink,
                startsAt = startsAt,
                state = state,
                tag = tag,
                topicGroups = topicGroups,
                totalTime = totalTime,
                uid = uid,
                watchProgress = watchProgress
        )
    }

    /**
     * All thirty keys are written on every call. Null properties are passed to their child
     * adapters, which emit JSON null, and whether those null entries appear in the output is
     * decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ContinueWatchingFreeLearnerResponse.Result?) {
        if (value == null) {
            // Only the top-level value can reach this branch. Nullable properties never do,
            // because each one goes to its own child adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table. That way, output from this
        // method can be read back by fromJson key for key.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value.colorCode)
        writer.name("course_progress")
        nullableIntAdapter.toJson(writer, value.courseProgress)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("for_subscription")
        nullableBooleanAdapter.toJson(writer, value.forSubscription)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("in_app_product")
        nullableAnyAdapter.toJson(writer, value.inAppProduct)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value.nextSession)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value.opensAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("recommended_class")
        nullableBooleanAdapter.toJson(writer, value.recommendedClass)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("topic_groups")
        // The list is written as a JSON array, with each element serialized by the TopicGroup
        // adapter that Moshi resolved for the parameterized type.
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("total_time")
        nullableIntAdapter.toJson(writer, value.totalTime)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("watch_progress")
        nullableDoubleAdapter.toJson(writer, value.watchProgress)
        // This closes the object opened by beginObject. Leaving it out would leave the writer
        // unbalanced, and enclosing output would fail.
        writer.endObject()
    }
}
