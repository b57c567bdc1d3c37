/*
 * Converts between JSON objects with snake_case keys and `Value` instances for Moshi. `fromJson`
 * walks the object's keys in whatever order they arrive and matches each against a fixed name
 * table. It then hands the value to a delegate adapter chosen by the property's type, drops keys
 * it does not know, and builds a `Value` in which any absent key is null. `toJson` does the
 * reverse, writing every property under its JSON name in one fixed order. The delegate adapters
 * are created once per instance and reused for every property of the same type, so the name table
 * and the index branches in `fromJson` must stay in step.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Author
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Language
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TimeAndTrialInfo

/**
 * The `Moshi` instance is used only in the field initialisers to look up delegate adapters;
 * nothing else is kept from it after construction.
 */
internal class ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {

    /**
     * `selectName` returns a key's position in this list, and `fromJson` branches on that
     * position. For example, "goal" is index 11 and "watch_progress" is index 58. Inserting,
     * removing or reordering a name shifts every later index, so the branch numbers in `fromJson`
     * would then assign values to the wrong locals. A key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activated_at",
        "author",
        "authors",
        "avg_rating",
        "completed_at",
        "cover_photo",
        "created_at",
        "discount_end_date",
        "duration",
        "enrollment_end_date",
        "enrollment_start_date",
        "goal",
        "group_type",
        "intro_video",
        "is_discount_available",
        "is_enrolled",
        "languages",
        "lessons_count",
        "list_price",
        "partner_logo_url",
        "price",
        "promo_text",
        "quizzes_count",
        "starts_at",
        "state",
        "subscription_uid",
        "time_type",
        "trial_info",
        "updated_at",
        "bookmarked",
        "concept_topology",
        "description",
        "for_plus",
        "highlights",
        "is_active",
        "is_completed",
        "item_count",
        "language",
        "language_display",
        "last_item_added_at",
        "name",
        "permalink",
        "programme",
        "rating_counts",
        "relative_link",
        "review",
        "saved_count",
        "slug",
        "targeted_for",
        "thumbnail",
        "thumbnail_v1",
        "topologies",
        "total_ratings",
        "total_reviews",
        "total_time",
        "tracked_count",
        "uid",
        "view_count",
        "watch_progress"
    )

    /**
     * This one instance serves every `String?` property, not only `activatedAt`; the name argument
     * labels the lookup with the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "activatedAt")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * `Types.newParameterizedType` keeps `Author` as the element type, so Moshi builds a list
     * adapter that decodes each element as an `Author`. A raw `List` class would leave the
     * elements untyped.
     */
    private val nullableListOfAuthorAdapter =
        moshi.adapter<List<Author>?>(
            Types.newParameterizedType(
                List::class.java,
                Author::class.java
            ), emptySet(), "authors"
        )

    /**
     * `javaObjectType` asks for the boxed `Integer` adapter rather than primitive `int`, so a JSON
     * null can come back as null. Every `Int?` property, counts and `state` included, goes through
     * this instance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "avgRating")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(), "goal")

    /**
     * Boxed `Boolean` for the same reason as the `Int` adapter; shared by all seven `Boolean?`
     * properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDiscountAvailable")

    /**
     * Parameterised like the authors list so that each element of "languages" is decoded as a
     * `Language`.
     */
    private val nullableListOfLanguageAdapter =
        moshi.adapter<List<Language>?>(
            Types.newParameterizedType(
                List::class.java,
                Language::class.java
            ), emptySet(), "languages"
        )

    /**
     * Two properties, `time_type` and `trial_info`, are both read and written through this single
     * `TimeAndTrialInfo` adapter.
     */
    private val nullableTimeAndTrialInfoAdapter: JsonAdapter<TimeAndTrialInfo?> =
        moshi.adapter(TimeAndTrialInfo::class.java, emptySet(), "timeType")
    /**
     * With a plain `Any` target, Moshi's standard object adapter yields maps, lists, strings,
     * doubles, booleans or null. A JSON number in `concept_topology`, `highlights`,
     * `last_item_added_at` or `review` therefore arrives as a `Double`.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "conceptTopology")

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> =
        moshi.adapter(Programme::class.java, emptySet(), "programme")

    private val nullableRatingCountsAdapter: JsonAdapter<RatingCounts?> =
        moshi.adapter(RatingCounts::class.java, emptySet(), "ratingCounts")

    /**
     * Elements of "topologies" are decoded as untyped `Any` values, with the same shapes as the
     * single `Any` adapter gives.
     */
    private val nullableListOfAnyAdapter =
        moshi.adapter<List<Any>?>(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java
            ), emptySet(), "topologies"
        )

    /**
     * The result is always "GeneratedJsonAdapter(Value)". That is 21 + 5 + 1 = 27 characters,
     * which matches the builder's initial capacity.
     */
    override fun toString(): String {
        return StringBuilder(27)
            .append("GeneratedJsonAdapter(").append("Value").append(')').toString()
    }

    /**
     * The reader must be positioned at the start of a JSON object; `beginObject` throws on any
     * other token, a JSON null included. Every local starts as null and changes only when its key
     * is seen. A key that appears twice keeps its last value: `{"uid":"a","uid":"b"}` yields `uid`
     * "b".
     */
    override fun fromJson(reader: JsonReader): Value {
        reader.beginObject()
        var activatedAt: String? = null
        var author: Author? = null
        var authors: List<Author>? = null
        var avgRating: Int? = null
        var completedAt: String? = null
        var coverPhoto: String? = null
        var createdAt: String? = null
        var discountEndDate: String? = null
        var duration: String? = null
        var enrollmentEndDate: String? = null
        var enrollmentStartDate: String? = null
        var goal: Goal? = null
        var groupType: String? = null
        var introVideo: String? = null
        var isDiscountAvailable: Boolean? = null
        var isEnrolled: Boolean? = null
        var languages: List<Language>? = null
        var lessonsCount: Int? = null
        var listPrice: String? = null
        var partnerLogoUrl: String? = null
        var price: String? = null
        var promoText: String? = null
        var quizzesCount: Int? = null
        var startsAt: String? = null
        var state: Int? = null
        var subscriptionUid: String? = null
        var timeType: TimeAndTrialInfo? = null
        var trialInfo: TimeAndTrialInfo? = null
        var updatedAt: String? = null
        var bookmarked: Boolean? = null
        var conceptTopology: Any? = null
        var description: String? = null
        var forPlus: Boolean? = null
        var highlights: Any? = null
        var isActive: Boolean? = null
        var isCompleted: Boolean? = null
        var itemCount: Int? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var lastItemAddedAt: Any? = null
        var name: String? = null
        var permalink: String? = null
        var programme: Programme? = null
        var ratingCounts: RatingCounts? = null
        var relativeLink: String? = null
        var review: Any? = null
        var savedCount: Int? = null
        var slug: String? = null
        var targetedFor: String? = null
        var thumbnail: String? = null
        var thumbnailV1: String? = null
        var topologies: List<Any>? = null
        var totalRatings: Int? = null
        var totalReviews: Int? = null
        var totalTime: Int? = null
        var trackedCount: Int? = null
        var uid: String? = null
        var viewCount: Int? = null
        var watchProgress: Int? = null
        // The loop runs until the object's closing brace is next, handling exactly one name/value
        // pair per pass.
        while (reader.hasNext()) {
            // `selectName` compares the next name against the prepared `options` table, consuming
            // it and returning its index on a match. On no match it returns -1 and leaves the name
            // unread.
            when (reader.selectName(options)) {
                // A JSON null here stores null, which is indistinguishable from the key being
                // absent.
                0 -> activatedAt = nullableStringAdapter.fromJson(reader)
                1 -> author = nullableAuthorAdapter.fromJson(reader)
                2 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
                3 -> avgRating = nullableIntAdapter.fromJson(reader)
                4 -> completedAt = nullableStringAdapter.fromJson(reader)
                5 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                6 -> createdAt = nullableStringAdapter.fromJson(reader)
                7 -> discountEndDate = nullableStringAdapter.fromJson(reader)
                8 -> duration = nullableStringAdapter.fromJson(reader)
                9 -> enrollmentEndDate = nullableStringAdapter.fromJson(reader)
                10 -> enrollmentStartDate = nullableStringAdapter.fromJson(reader)
                11 -> goal = nullableGoalAdapter.fromJson(reader)
                12 -> groupType = nullableStringAdapter.fromJson(reader)
                13 -> introVideo = nullableStringAdapter.fromJson(reader)
                14 -> isDiscountAvailable = nullableBooleanAdapter.fromJson(reader)
                15 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                16 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
                17 -> lessonsCount = nullableIntAdapter.fromJson(reader)
                18 -> listPrice = nullableStringAdapter.fromJson(reader)
                19 -> partnerLogoUrl = nullableStringAdapter.fromJson(reader)
                20 -> price = nullableStringAdapter.fromJson(reader)
                21 -> promoText = nullableStringAdapter.fromJson(reader)
                22 -> quizzesCount = nullableIntAdapter.fromJson(reader)
                23 -> startsAt = nullableStringAdapter.fromJson(reader)
                24 -> state = nullableIntAdapter.fromJson(reader)
                25 -> subscriptionUid = nullableStringAdapter.fromJson(reader)
                // `time_type` and `trial_info` both decode to `TimeAndTrialInfo`, so both fields
                // expect an object of that shape, or null.
                26 -> timeType = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                27 -> trialInfo = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                28 -> updatedAt = nullableStringAdapter.fromJson(reader)
                29 -> bookmarked = nullableBooleanAdapter.fromJson(reader)
                // Whatever shape `concept_topology` has is kept as the untyped structure Moshi
                // produces, with no further checking.
                30 -> conceptTopology = nullableAnyAdapter.fromJson(reader)
                31 -> description = nullableStringAdapter.fromJson(reader)
                32 -> forPlus = nullableBooleanAdapter.fromJson(reader)
                33 -> highlights = nullableAnyAdapter.fromJson(reader)
                34 -> isActive = nullableBooleanAdapter.fromJson(reader)
                35 -> isCompleted = nullableBooleanAdapter.fromJson(reader)
                36 -> itemCount = nullableIntAdapter.fromJson(reader)
                // `language` is read as a number, while `language_display` beside it is read as a
                // string.
                37 -> language = nullableIntAdapter.fromJson(reader)
                38 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                39 -> lastItemAddedAt = nullableAnyAdapter.fromJson(reader)
                40 -> name = nullableStringAdapter.fromJson(reader)
                41 -> permalink = nullableStringAdapter.fromJson(reader)
                42 -> programme = nullableProgrammeAdapter.fromJson(reader)
                43 -> ratingCounts = nullableRatingCountsAdapter.fromJson(reader)
                44 -> relativeLink = nullableStringAdapter.fromJson(reader)
                45 -> review = nullableAnyAdapter.fromJson(reader)
                46 -> savedCount = nullableIntAdapter.fromJson(reader)
                47 -> slug = nullableStringAdapter.fromJson(reader)
                48 -> targetedFor = nullableStringAdapter.fromJson(reader)
                49 -> thumbnail = nullableStringAdapter.fromJson(reader)
                50 -> thumbnailV1 = nullableStringAdapter.fromJson(reader)
                51 -> topologies = nullableListOfAnyAdapter.fromJson(reader)
                52 -> totalRatings = nullableIntAdapter.fromJson(reader)
                53 -> totalReviews = nullableIntAdapter.fromJson(reader)
                54 -> totalTime = nullableIntAdapter.fromJson(reader)
                55 -> trackedCount = nullableIntAdapter.fromJson(reader)
                56 -> uid = nullableStringAdapter.fromJson(reader)
                57 -> viewCount = nullableIntAdapter.fromJson(reader)
                58 -> watchProgress = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Because an unmatched name is still pending, `skipName` consumes it and
                    // `skipValue` then drops its whole value, nested objects and arrays included.
                    // Skipping only one of the two would leave the reader out of step, and the
                    // next `selectName` would fail. A key such as "extra":{"a":[1,2]} is passed
                    // over without affecting any field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // `endObject` consumes the closing brace; it runs only after `hasNext` turns false, so
        // every pair has been read or skipped first.
        reader.endObject()
        // Each property is passed by name, so the constructor's own parameter order does not
        // matter. No field is required: an empty object `{}` yields a `Value` whose properties are
        // all null.
        return Value(
            activatedAt = activatedAt,
            author = author,
            authors = authors,
            avgRating = avgRating,
            completedAt = completedAt,
            coverPhoto = coverPhoto,
            createdAt = createdAt,
            discountEndDate = discountEndDate,
            duration = duration,
            enrollmentEndDate = enrollmentEndDate,
            enrollmentStartDate = enrollmentStartDate,
            goal = goal,
            groupType = groupType,
            introVideo = introVideo,
            isDiscountAvailable = isDiscountAvailable,
            isEnrolled = isEnrolled,
            languages = languages,
            lessonsCount = lessonsCount,
            listPrice = listPrice,
            partnerLogoUrl = partnerLogoUrl,
            price = price,
            promoText = promoText,
            quizzesCount = quizzesCount,
            startsAt = startsAt,
            state = state,
            subscriptionUid = subscriptionUid,
            timeType = timeType,
            trialInfo = trialInfo,
            updatedAt = updatedAt,
            bookmarked = bookmarked,
            conceptTopology = conceptTopology,
            description = description,
            forPlus = forPlus,
            highlights = highlights,
            isActive = isActive,
            isCompleted = isCompleted,
            itemCount = itemCount,
            language = language,
            languageDisplay = languageDisplay,
            lastItemAddedAt = lastItemAddedAt,
            name = name,
            permalink = permalink,
            programme = programme,
            ratingCounts = ratingCounts,
            relativeLink = relativeLink,
            review = review,
            savedCount = savedCount,
            slug = slug,
            targetedFor = targetedFor,
            thumbnail = thumbnail,
            thumbnailV1 = thumbnailV1,
            topologies = topologies,
            totalRatings = totalRatings,
            totalReviews = totalReviews,
            totalTime = totalTime,
            trackedCount = trackedCount,
            uid = uid,
            viewCount = viewCount,
            watchProgress = watchProgress,
        )
    }

    /**
     * A null `Value` is refused with the exception below rather than written as JSON null. Callers
     * that may hold null need the `nullSafe()` wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value: Value?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are always emitted in this fixed order, which need not match the key order of the
        // JSON that was read. A round trip can therefore reorder keys and drops any unknown ones
        // skipped in `fromJson`.
        writer.beginObject()
        // Each `name` call is followed by exactly one delegate write. For a null property the
        // delegate writes a JSON null, and Moshi's writer either keeps that pair or drops the name
        // along with it, depending on its `serializeNulls` setting.
        writer.name("activated_at")
        nullableStringAdapter.toJson(writer, value.activatedAt)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value.authors)
        writer.name("avg_rating")
        nullableIntAdapter.toJson(writer, value.avgRating)
        writer.name("completed_at")
        nullableStringAdapter.toJson(writer, value.completedAt)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("discount_end_date")
        nullableStringAdapter.toJson(writer, value.discountEndDate)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("enrollment_end_date")
        nullableStringAdapter.toJson(writer, value.enrollmentEndDate)
        writer.name("enrollment_start_date")
        nullableStringAdapter.toJson(writer, value.enrollmentStartDate)
        writer.name("goal")
        // The `Goal` delegate decides how the nested goal object is laid out; this adapter only
        // places it under "goal".
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("group_type")
        nullableStringAdapter.toJson(writer, value.groupType)
        writer.name("intro_video")
        nullableStringAdapter.toJson(writer, value.introVideo)
        writer.name("is_discount_available")
        nullableBooleanAdapter.toJson(writer, value.isDiscountAvailable)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value.languages)
        writer.name("lessons_count")
        nullableIntAdapter.toJson(writer, value.lessonsCount)
        writer.name("list_price")
        nullableStringAdapter.toJson(writer, value.listPrice)
        writer.name("partner_logo_url")
        nullableStringAdapter.toJson(writer, value.partnerLogoUrl)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("promo_text")
        nullableStringAdapter.toJson(writer, value.promoText)
        writer.name("quizzes_count")
        nullableIntAdapter.toJson(writer, value.quizzesCount)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("subscription_uid")
        nullableStringAdapter.toJson(writer, value.subscriptionUid)
        writer.name("time_type")
        // The shared `TimeAndTrialInfo` adapter writes both this value and `trial_info` below, so
        // changing its output changes both keys.
        nullableTimeAndTrialInfoAdapter.toJson(writer, value.timeType)
        writer.name("trial_info")
        nullableTimeAndTrialInfoAdapter.toJson(writer, value.trialInfo)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("bookmarked")
        nullableBooleanAdapter.toJson(writer, value.bookmarked)
        writer.name("concept_topology")
        // Untyped values are written back from whatever maps, lists, strings, numbers or booleans
        // they hold. A whole number read earlier as a `Double`, such as 3, comes back out as 3.0.
        nullableAnyAdapter.toJson(writer, value.conceptTopology)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("for_plus")
        nullableBooleanAdapter.toJson(writer, value.forPlus)
        writer.name("highlights")
        nullableAnyAdapter.toJson(writer, value.highlights)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, value.isCompleted)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("language")
        // `language` is written as a number, matching how `fromJson` reads it.
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("last_item_added_at")
        nullableAnyAdapter.toJson(writer, value.lastItemAddedAt)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value.programme)
        writer.name("rating_counts")
        nullableRatingCountsAdapter.toJson(writer, value.ratingCounts)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("review")
        nullableAnyAdapter.toJson(writer, value.review)
        writer.name("saved_count")
        nullableIntAdapter.toJson(writer, value.savedCount)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("targeted_for")
        nullableStringAdapter.toJson(writer, value.targetedFor)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("thumbnail_v1")
        nullableStringAdapter.toJson(writer, value.thumbnailV1)
        writer.name("topologies")
        // Each element of `topologies` is written according to its runtime type, as with the
        // single untyped fields.
        nullableListOfAnyAdapter.toJson(writer, value.topologies)
        writer.name("total_ratings")
        nullableIntAdapter.toJson(writer, value.totalRatings)
        writer.name("total_reviews")
        nullableIntAdapter.toJson(writer, value.totalReviews)
        writer.name("total_time")
        nullableIntAdapter.toJson(writer, value.totalTime)
        writer.name("tracked_count")
        nullableIntAdapter.toJson(writer, value.trackedCount)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("view_count")
        nullableIntAdapter.toJson(writer, value.viewCount)
        writer.name("watch_progress")
        nullableIntAdapter.toJson(writer, value.watchProgress)
        // `endObject` closes the object opened above. The writer's nesting must balance, so every
        // property write in between must leave the writer back at object level.
        writer.endObject()
    }
}
