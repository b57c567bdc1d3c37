/*
 * Converts between one JSON object and a ScholarshipData using Moshi. fromJson reads the keys in
 * any order and records which ones appeared in five Int bit masks; toJson writes every property
 * back under the same key names. The options table, the delegate adapters, the local variables in
 * fromJson and both constructor argument lists all follow one shared property order, so position i
 * in options means the same property everywhere. When all 129 keys appeared, the primary
 * constructor is called directly. Otherwise a reflective constructor, cached in constructorRef,
 * receives the masks so that absent properties take the defaults declared in ScholarshipData.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.batchGroup.ExtraBatchDetails
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BatchGroupMetaInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ClassType
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Credentials
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.InAppProduct
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Language
import com.quadator.consumption.entitiesModule.preSubscriptionModel.LeaderboardMetaInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.LevelInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Mentor
import com.quadator.consumption.entitiesModule.preSubscriptionModel.NextSession
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Reviewer
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ScholarshipCodeDetails
import com.quadator.consumption.entitiesModule.preSubscriptionModel.StateMetaInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TimeAndTrialInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopologyInfo
import com.quadator.consumption.entitiesModule.testseriesmodel.SessionItem
import org.json.JSONObject
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only in the field initializers below to resolve delegate adapters,
 * and it is not stored. If Moshi cannot supply an adapter for any listed type, building this
 * adapter fails at once rather than on the first read.
 */
class ScholarshipDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScholarshipData>() {

    @Volatile
    private var constructorRef: Constructor<ScholarshipData>? = null

    /**
     * Lists the 129 JSON keys in property order. A matched key's position is its case label in
     * fromJson; position divided by 32 picks the mask and the remainder picks the bit. For
     * example, "uid" is position 34, so it is mask1, bit 2 (0x04). Some keys feed differently
     * named properties: "old_avatar" goes to avatarOldV1, "banner_photo" to bannerURL,
     * "banner_type" to bannerTypeInt and "value" to topologyInfo. Inserting a key anywhere but the
     * end shifts every later position, so the cases, mask bits and both constructor calls must
     * shift with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author",
        "authors",
        "color_code",
        "completed_at",
        "course_progress",
        "cover_photo",
        "cover_photo_v1",
        "thumbnail",
        "thumbnail_v1",
        "description",
        "ends_at",
        "for_subscription",
        "goal",
        "goal_uid",
        "in_app_product",
        "is_enrolled",
        "is_live",
        "is_special",
        "item_count",
        "language_display",
        "languages",
        "lessons_count",
        "name",
        "next_session",
        "opens_at",
        "programme_type",
        "quizzes_count",
        "slug",
        "starts_at",
        "enrollment_start_date",
        "enrollment_end_date",
        "state",
        "topic_groups",
        "topic_group",
        "uid",
        "avatar",
        "avatar_v1",
        "avatar_v2",
        "old_avatar",
        "first_name",
        "last_name",
        "username",
        "topic",
        "topic_group_name",
        "topics_display",
        "followers_count",
        "avg_rating",
        "intro_photo",
        "bio",
        "is_verified_educator",
        "is_following",
        "data",
        "extra_block_info",
        "extra_info",
        "live_minutes",
        "total_watch_time",
        "leaderboard_rank",
        "credentials",
        "leaderboard_meta_info",
        "type",
        "language",
        "url",
        "img",
        "topic_display",
        "banner_type_str",
        "banner_type",
        "title",
        "banner_photo",
        "click_url",
        "session_info",
        "reviewer",
        "statement",
        "subscription_type",
        "value",
        "video_url",
        "time_type",
        "trial_info",
        "extra_details",
        "rank_tag",
        "achievement",
        "icon",
        "testimonial",
        "top_ranker_user_info",
        "no_of_achivers",
        "achievements_range_tag",
        "label",
        "brochure_url",
        "start_time",
        "mentor",
        "duration",
        "attempts_left",
        "no_of_question",
        "additional_info",
        "finish_time",
        "result_generation_timestamp",
        "scholarship_code_details",
        "days_since_last_attempt",
        "question_count",
        "test_duration",
        "level_info",
        "level_id",
        "follower_count",
        "openhouse_details",
        "icon_url",
        "sub_label",
        "price",
        "all_topics_covered",
        "test_series_count",
        "intro_video",
        "notes_count",
        "is_discount_available",
        "discount_end_date",
        "list_price",
        "promo_text",
        "start_date",
        "end_date",
        "banner_uid",
        "num_questions",
        "view_type",
        "attempt_count",
        "test_series_slug",
        "quiz_session_uid",
        "last_attempt",
        "session_details",
        "quiz_type",
        "class_type",
        "batch_group_meta_info",
        "state_meta_info",
        "is_access_ended"
    )

    /**
     * The last argument to moshi.adapter is a property label that Moshi uses only when it reports
     * a failed adapter lookup. It has no effect on how values are read or written.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * Types.newParameterizedType builds the runtime type List<Author>, so Moshi returns a list
     * adapter that sends each array element through the Author adapter. A JSON value under
     * "authors" that is not an array fails the read.
     */
    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author?>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Author::class.java), emptySet(), "authors")

    /**
     * One String adapter serves every String-typed property, both when reading and when writing.
     * Its label names only colorCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "colorCode")

    /**
     * Int::class.javaObjectType asks for the boxed java.lang.Integer rather than primitive int, so
     * a JSON null comes back as null. This one instance serves every Int? property, and a
     * fractional or out-of-range number under such a key fails the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "courseProgress")

    /**
     * Boxed Boolean, shared by every Boolean? property. A JSON null yields null, and anything
     * other than true, false or null fails the read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "forSubscription")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(), "goal")

    private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> =
        moshi.adapter(InAppProduct::class.java, emptySet(), "inAppProduct")

    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language?>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Language::class.java), emptySet(), "languages")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> = moshi.adapter(NextSession::class.java,
            emptySet(), "nextSession")

    /**
     * topic_groups (a list) and topic_group (a single object) are separate keys with separate
     * adapters. Filling one never fills the other.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup?>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, TopicGroup::class.java), emptySet(), "topicGroups")

    private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> = moshi.adapter(TopicGroup::class.java,
            emptySet(), "topicGroup")

    /**
     * The array under "data" goes through this list adapter. The single object under
     * "top_ranker_user_info" reaches the same Datum type through nullableDatumAdapter instead.
     */
    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum?>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Datum::class.java), emptySet(), "data")

    /**
     * Shared by extra_block_info and extra_info, which both hold an ExtraBlockInfo. Its label
     * names only the first.
     */
    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * Boxed Long, used by live_minutes and total_watch_time, so these can hold values beyond the
     * Int range that would make the Int adapter fail.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "liveMinutes")

    /**
     * Expects a JSON object whose string keys each map to an array of Credentials, or to null.
     * Moshi's map adapter fails the read if the same key appears twice inside that object.
     */
    private val nullableMapOfStringListOfNullableCredentialsAdapter: JsonAdapter<Map<String,
                List<Credentials?>?>?> = moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, Types.newParameterizedType(List::class.java,
                Credentials::class.java)), emptySet(), "credentials")

    private val nullableLeaderboardMetaInfoAdapter: JsonAdapter<LeaderboardMetaInfo?> =
        moshi.adapter(LeaderboardMetaInfo::class.java, emptySet(), "leaderboardMetaInfo")

    private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java,
        emptySet(), "sessionInfo")

    private val nullableReviewerAdapter: JsonAdapter<Reviewer?> = moshi.adapter(Reviewer::class.java, emptySet(),
        "reviewer")

    /**
     * Label aside, this adapter is used for the JSON key "value" in both directions. No key named
     * topology_info is read or written.
     */
    private val nullableTopologyInfoAdapter: JsonAdapter<TopologyInfo?> = moshi.adapter(TopologyInfo::class.java,
            emptySet(), "topologyInfo")

    /**
     * One adapter serves both time_type and trial_info, since both hold a TimeAndTrialInfo object.
     */
    private val nullableTimeAndTrialInfoAdapter: JsonAdapter<TimeAndTrialInfo?> =
        moshi.adapter(TimeAndTrialInfo::class.java, emptySet(), "timeType")

    private val nullableExtraBatchDetailsAdapter: JsonAdapter<ExtraBatchDetails?> =
        moshi.adapter(ExtraBatchDetails::class.java, emptySet(), "extraDetails")

    private val nullableDatumAdapter: JsonAdapter<Datum?> = moshi.adapter(Datum::class.java, emptySet(),
        "topRankerUserInfo")

    /**
     * brochure_url is read as an array of strings, not a single string. A bare string under that
     * key fails the read.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "brochureUrl")

    private val nullableMentorAdapter: JsonAdapter<Mentor?> = moshi.adapter(Mentor::class.java, emptySet(), "mentor")

    /**
     * duration accepts any JSON shape. With Moshi's standard Object adapter, a number arrives as
     * Double, an object as a Map and an array as a List, so readers of the property must check its
     * runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "duration")

    private val nullableScholarshipCodeDetailsAdapter: JsonAdapter<ScholarshipCodeDetails?> =
        moshi.adapter(ScholarshipCodeDetails::class.java, emptySet(), "scholarshipCodeDetails")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
        moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    private val nullableOpenHouseAdapter: JsonAdapter<OpenHouse?> =
        moshi.adapter(OpenHouse::class.java, emptySet(), "openHouseDetails")

    private val nullableSessionItemAdapter: JsonAdapter<SessionItem?> =
        moshi.adapter(SessionItem::class.java, emptySet(), "sessionDetails")

    private val nullableClassTypeAdapter: JsonAdapter<ClassType?> =
        moshi.adapter(ClassType::class.java, emptySet(), "classType")

    private val nullableListOfBatchGroupMetaInfoAdapter: JsonAdapter<List<BatchGroupMetaInfo?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BatchGroupMetaInfo::class.java), emptySet(),
            "batchGroupMetaInfo")

    private val nullableStateMetaInfoAdapter: JsonAdapter<StateMetaInfo?> =
        moshi.adapter(StateMetaInfo::class.java, emptySet(), "stateMetaInfo")

    /**
     * Returns "GeneratedJsonAdapter(ScholarshipData)". That text is 21 + 15 + 1 = 37 characters,
     * which matches the builder's initial capacity, so no resizing happens.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ScholarshipData").append(')')
        }

    /**
     * Requires the reader to be positioned at the start of a JSON object. A JSON null, or any
     * other token, makes beginObject throw, so nullable input needs this adapter wrapped with
     * nullSafe(). An empty object {} leaves every mask at -1 and takes the reflective path, so
     * every property gets its declared default. Exceptions from delegate adapters propagate
     * unchanged and leave the reader partway through the object.
     */
    override fun fromJson(reader: JsonReader): ScholarshipData {
        // There is one local per property, in options order, and each starts at null. After the
        // loop, null can mean either that the key was absent or that it held JSON null; only the
        // masks tell these apart.
        var author: Author? = null
        var authors: List<Author?>? = null
        var colorCode: String? = null
        var completedAt: String? = null
        var courseProgress: Int? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var thumbnail: String? = null
        var thumbnailV1: String? = null
        var description: String? = null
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
        var languages: List<Language?>? = null
        var lessonsCount: Int? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var opensAt: String? = null
        var programmeType: Int? = null
        var quizzesCount: Int? = null
        var slug: String? = null
        var startsAt: String? = null
        var enrollmentStartDate: String? = null
        var enrollmentEndDate: String? = null
        var state: Int? = null
        var topicGroups: List<TopicGroup?>? = null
        var topicGroup: TopicGroup? = null
        var uid: String? = null
        var avatar: String? = null
        var avatarV1: String? = null
        var avatarV2: String? = null
        // Filled from the JSON key "old_avatar", not from any key containing "v1".
        var avatarOldV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var topic: String? = null
        var topicGroupName: String? = null
        var topicsDisplay: String? = null
        // followersCount holds followers_count as a String. follower_count (position 101) is a
        // different key and is held as an Int in followerCount.
        var followersCount: String? = null
        var avgRating: String? = null
        var introPhoto: String? = null
        var bio: String? = null
        var isVerifiedEducator: Boolean? = null
        var isFollowing: Boolean? = null
        var data: List<Datum?>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var extraInfo: ExtraBlockInfo? = null
        var liveMinutes: Long? = null
        var totalWatchTime: Long? = null
        var leaderboardRank: Int? = null
        var credentials: Map<String, List<Credentials?>?>? = null
        var leaderboardMetaInfo: LeaderboardMetaInfo? = null
        var type: String? = null
        var language: Int? = null
        var url: String? = null
        var img: String? = null
        var topicDisplay: String? = null
        var bannerTypeStr: String? = null
        var bannerTypeInt: Int? = null
        var title: String? = null
        var bannerURL: String? = null
        var clickURL: String? = null
        var sessionInfo: JSONObject? = null
        var reviewer: Reviewer? = null
        var statement: String? = null
        var subscriptionType: Int? = null
        var topologyInfo: TopologyInfo? = null
        var videoUrl: String? = null
        var timeType: TimeAndTrialInfo? = null
        var trialInfo: TimeAndTrialInfo? = null
        var extraDetails: ExtraBatchDetails? = null
        var rankTag: String? = null
        var achievement: String? = null
        var icon: String? = null
        var testimonial: String? = null
        var topRankerUserInfo: Datum? = null
        var noOfAchivers: String? = null
        var achievementsRangeTag: String? = null
        var label: String? = null
        var brochureUrl: List<String?>? = null
        var startTime: String? = null
        var mentor: Mentor? = null
        // Typed Any? because duration may hold any JSON shape; see nullableAnyAdapter.
        var duration: Any? = null
        var attemptsLeft: Int? = null
        var noOfQuestion: String? = null
        var additionalInfo: String? = null
        var finishTime: String? = null
        var resultGenerationTimestamp: String? = null
        var scholarshipCodeDetails: ScholarshipCodeDetails? = null
        var daysSinceLastAttempt: Int? = null
        var questionCount: Int? = null
        var testDuration: Int? = null
        var levelInfo: LevelInfo? = null
        var levelId: Int? = null
        var followerCount: Int? = null
        var openHouseDetails: OpenHouse? = null
        var iconUrl: String? = null
        var subLabel: String? = null
        var price: String? = null
        var allTopicCovered: Boolean? = null
        var testSeriesCount: Int? = null
        var introVideo: String? = null
        var notesCount: Int? = null
        var isDiscountAvailable: Boolean? = null
        var discountEndDate: String? = null
        var listPrice: String? = null
        var promoText: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var bannerUid: String? = null
        var numQuestions: Int? = null
        var viewType: String? = null
        var attemptCount: Int? = null
        var testSeriesSlug: String? = null
        var quizSessionUid: String? = null
        var lastAttempt: String? = null
        var sessionDetails: SessionItem? = null
        var quizType: Int? = null
        var classType: ClassType? = null
        var batchGroupMetaInfo: List<BatchGroupMetaInfo?>? = null
        var stateMetaInfo: StateMetaInfo? = null
        // The 129th and last property, and the only one tracked by mask4.
        var isAccessEnded: Boolean? = null

        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // mask1 covers positions 32 to 63, mask2 covers 64 to 95, mask3 covers 96 to 127, and
        // mask4 covers only position 128. Every bit starts set (-1), so a key the loop never sees
        // stays marked absent.
        var mask1 = -1
        var mask2 = -1
        var mask3 = -1
        var mask4 = -1

        // Consumes the opening brace and fails with a JsonDataException if the next token is not
        // an object.
        reader.beginObject()
        // Runs once per key/value pair until the reader reaches the closing brace of this object.
        // Nested objects are consumed entirely by the delegate adapters.
        while (reader.hasNext()) {
            // selectName compares the next key with options and consumes it on a match. On no
            // match it returns -1 and leaves the name unread, which is why the -1 branch calls
            // skipName before skipValue.
            when (reader.selectName(options)) {

                // Each branch reads the value with the delegate for its type and then clears that
                // property's bit. An explicit JSON null still clears the bit, so the constructor
                // receives null instead of the default. A key repeated within the object
                // overwrites the earlier value, and its bit is simply cleared again.
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    authors = nullableListOfAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    colorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    completedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    // nullableIntAdapter is shared, so this case and every other Int? case follow
                    // the same rules for null and non-integral input.
                    courseProgress = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    thumbnailV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    // nullableBooleanAdapter is shared, so the same true/false/null rule applies
                    // to every Boolean? key.
                    forSubscription = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    inAppProduct = nullableInAppProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    languages = nullableListOfLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    lessonsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    opensAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    quizzesCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    enrollmentStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    enrollmentEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                // In Kotlin, 0x80000000 on its own is a Long literal because it exceeds
                // Int.MAX_VALUE. .toInt() turns it into Int.MIN_VALUE (only the sign bit set), and
                // inv() gives 0x7FFFFFFF, which clears bit 31. mask1, mask2 and mask3 each end the
                // same way.
                31 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                // Position 32 starts the second mask: 32 / 32 = 1 selects mask1, and 32 % 32 = 0
                // selects bit 0x01.
                32 -> {
                    topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                    mask1 = mask1 and 0x01.inv()
                }

                33 -> {
                    topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02.inv()
                }

                34 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04.inv()
                }

                35 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08.inv()
                }

                36 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }

                37 -> {
                    avatarV2 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }

                // Key "old_avatar" (position 38 = mask1 bit 6, 0x40) fills avatarOldV1.
                38 -> {
                    avatarOldV1 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }

                39 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }

                40 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }

                41 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }

                42 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }

                43 -> {
                    topicGroupName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }

                44 -> {
                    topicsDisplay = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }

                45 -> {
                    // Read as a String, so a numeric JSON value here is converted to its text form
                    // rather than rejected. Compare position 101, which is read as an Int.
                    followersCount = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }

                46 -> {
                    avgRating = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }

                47 -> {
                    introPhoto = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }

                48 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }

                49 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }

                50 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }

                51 -> {
                    data = nullableListOfDatumAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }

                52 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }

                53 -> {
                    // Reads extra_info with the same ExtraBlockInfo adapter as extra_block_info,
                    // but into a separate local and bit.
                    extraInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }

                54 -> {
                    // liveMinutes and totalWatchTime are read as Long, so large values stay exact.
                    liveMinutes = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }

                55 -> {
                    totalWatchTime = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }

                56 -> {
                    leaderboardRank = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }

                57 -> {
                    // On success, credentials becomes a map from each JSON key to its Credentials
                    // list. A duplicate key inside that nested object fails here, before any later
                    // keys are read.
                    credentials = nullableMapOfStringListOfNullableCredentialsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }

                58 -> {
                    leaderboardMetaInfo = nullableLeaderboardMetaInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000000.inv()
                }

                59 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000000.inv()
                }

                60 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }

                61 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000000.inv()
                }

                62 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }

                63 -> {
                    topicDisplay = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000000.toInt().inv()
                }

                64 -> {
                    bannerTypeStr = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x01.inv()
                }

                65 -> {
                    // "banner_type" (position 65) fills bannerTypeInt as an Int, while
                    // "banner_type_str" (position 64) fills bannerTypeStr as text. The two are
                    // independent.
                    bannerTypeInt = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0x02.inv()
                }

                66 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x04.inv()
                }

                67 -> {
                    // The JSON key is "banner_photo", but the value lands in bannerURL.
                    bannerURL = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x08.inv()
                }

                68 -> {
                    clickURL = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10.inv()
                }

                69 -> {
                    sessionInfo = nullableJSONObjectAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20.inv()
                }

                70 -> {
                    reviewer = nullableReviewerAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40.inv()
                }

                71 -> {
                    statement = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80.inv()
                }

                72 -> {
                    subscriptionType = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100.inv()
                }

                73 -> {
                    // Position 73 is the key "value". Its object is parsed as TopologyInfo.
                    topologyInfo = nullableTopologyInfoAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200.inv()
                }

                74 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400.inv()
                }

                75 -> {
                    timeType = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                    mask2 = mask2 and 0x800.inv()
                }

                76 -> {
                    // trial_info is parsed with the same adapter as time_type, into its own local
                    // and bit.
                    trialInfo = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1000.inv()
                }

                77 -> {
                    extraDetails = nullableExtraBatchDetailsAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2000.inv()
                }

                78 -> {
                    rankTag = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4000.inv()
                }

                79 -> {
                    achievement = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x8000.inv()
                }

                80 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10000.inv()
                }

                81 -> {
                    testimonial = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20000.inv()
                }

                82 -> {
                    topRankerUserInfo = nullableDatumAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40000.inv()
                }

                83 -> {
                    noOfAchivers = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80000.inv()
                }

                84 -> {
                    achievementsRangeTag = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100000.inv()
                }

                85 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200000.inv()
                }

                86 -> {
                    // Gives a list of strings. An empty JSON array yields an empty list, not null,
                    // and still clears bit 0x400000 of mask2.
                    brochureUrl = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400000.inv()
                }

                87 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x800000.inv()
                }

                88 -> {
                    mentor = nullableMentorAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1000000.inv()
                }

                89 -> {
                    // Whatever JSON shape appears is kept as produced by the Any adapter, with no
                    // conversion to a number type.
                    duration = nullableAnyAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2000000.inv()
                }

                90 -> {
                    attemptsLeft = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4000000.inv()
                }

                91 -> {
                    noOfQuestion = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x8000000.inv()
                }

                92 -> {
                    additionalInfo = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10000000.inv()
                }

                93 -> {
                    finishTime = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20000000.inv()
                }

                94 -> {
                    resultGenerationTimestamp = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40000000.inv()
                }

                // Position 95 is the last bit of mask2: 95 / 32 = 2, and 95 % 32 = 31, hence the
                // sign-bit form.
                95 -> {
                    scholarshipCodeDetails = nullableScholarshipCodeDetailsAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80000000.toInt().inv()
                }

                // Position 96 starts mask3 at bit 0 (96 / 32 = 3, 96 % 32 = 0).
                96 -> {
                    daysSinceLastAttempt = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x01.inv()
                }

                97 -> {
                    questionCount = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x02.inv()
                }

                98 -> {
                    testDuration = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x04.inv()
                }

                99 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                    mask3 = mask3 and 0x08.inv()
                }

                100 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x10.inv()
                }

                101 -> {
                    // follower_count is read as an Int, unlike followers_count at position 45,
                    // which is read as a String.
                    followerCount = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x20.inv()
                }

                102 -> {
                    openHouseDetails = nullableOpenHouseAdapter.fromJson(reader)
                    mask3 = mask3 and 0x40.inv()
                }

                103 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x80.inv()
                }

                104 -> {
                    subLabel = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x100.inv()
                }

                105 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x200.inv()
                }

                106 -> {
                    allTopicCovered = nullableBooleanAdapter.fromJson(reader)
                    mask3 = mask3 and 0x400.inv()
                }

                107 -> {
                    testSeriesCount = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x800.inv()
                }

                108 -> {
                    introVideo = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x1000.inv()
                }

                109 -> {
                    notesCount = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x2000.inv()
                }

                110 -> {
                    isDiscountAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask3 = mask3 and 0x4000.inv()
                }

                111 -> {
                    discountEndDate = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x8000.inv()
                }

                112 -> {
                    listPrice = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x10000.inv()
                }

                113 -> {
                    promoText = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x20000.inv()
                }

                114 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x40000.inv()
                }

                115 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x80000.inv()
                }

                116 -> {
                    bannerUid = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x100000.inv()
                }

                117 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x200000.inv()
                }

                118 -> {
                    viewType = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x400000.inv()
                }

                119 -> {
                    attemptCount = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x800000.inv()
                }

                120 -> {
                    testSeriesSlug = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x1000000.inv()
                }

                121 -> {
                    quizSessionUid = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x2000000.inv()
                }

                122 -> {
                    lastAttempt = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x4000000.inv()
                }

                123 -> {
                    sessionDetails = nullableSessionItemAdapter.fromJson(reader)
                    mask3 = mask3 and 0x8000000.inv()
                }

                124 -> {
                    quizType = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0x10000000.inv()
                }

                125 -> {
                    classType = nullableClassTypeAdapter.fromJson(reader)
                    mask3 = mask3 and 0x20000000.inv()
                }

                126 -> {
                    batchGroupMetaInfo = nullableListOfBatchGroupMetaInfoAdapter.fromJson(reader)
                    mask3 = mask3 and 0x40000000.inv()
                }

                127 -> {
                    stateMetaInfo = nullableStateMetaInfoAdapter.fromJson(reader)
                    mask3 = mask3 and 0x80000000.toInt().inv()
                }

                // Position 128 is the only property in mask4, so only bit 0 is ever cleared. Bits
                // 1 to 31 stay set, which is why the all-present test compares mask4 with -0x02
                // rather than 0.
                128 -> {
                    isAccessEnded = nullableBooleanAdapter.fromJson(reader)
                    mask4 = mask4 and 0x01.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value of an unknown key, including nested
                    // arrays and objects, so extra fields do not disturb parsing. If the reader
                    // has failOnUnknown enabled, Moshi makes skipValue throw instead.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object so that an
        // enclosing list or object adapter can continue.
        reader.endObject()
        // Takes the direct path only when all 129 keys appeared. Example: with every key present,
        // masks 0 to 3 end at 0, and mask4 is -1 with bit 0 cleared, which is -2. If only "uid" is
        // missing, mask1 is left as 0x04 = 4, the test fails, and the reflective branch lets uid
        // take its default.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0 && mask3 == 0 && mask4 == -0x02) {
            // The casts to List and Map types are unchecked and do nothing at runtime, because the
            // locals already have exactly these types.
            @Suppress("UNCHECKED_CAST")
            return ScholarshipData(
                author = author,
                authors = authors as List<Author?>?,
                colorCode = colorCode,
                completedAt = completedAt,
                courseProgress = courseProgress,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                thumbnail = thumbnail,
                thumbnailV1 = thumbnailV1,
                description = description,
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
                languages = languages as List<Language?>?,
                lessonsCount = lessonsCount,
                name = name,
                nextSession = nextSession,
                opensAt = opensAt,
                programmeType = programmeType,
                quizzesCount = quizzesCount,
                slug = slug,
                startsAt = startsAt,
                enrollment_start_date = enrollmentStartDate,
                enrollment_end_date = enrollmentEndDate,
                state = state,
                topicGroups = topicGroups as List<TopicGroup?>?,
                topicGroup = topicGroup,
                uid = uid,
                avatar = avatar,
                avatarV1 = avatarV1,
                avatarV2 = avatarV2,
                avatarOldV1 = avatarOldV1,
                firstName = firstName,
                lastName = lastName,
                username = username,
                topic = topic,
                topicGroupName = topicGroupName,
                topicsDisplay = topicsDisplay,
                followersCount = followersCount,
                avgRating = avgRating,
                introPhoto = introPhoto,
                bio = bio,
                isVerifiedEducator = isVerifiedEducator,
                isFollowing = isFollowing,
                data = data as List<Datum?>?,
                extraBlockInfo = extraBlockInfo,
                extraInfo = extraInfo,
                liveMinutes = liveMinutes,
                totalWatchTime= totalWatchTime,
                leaderboardRank = leaderboardRank,
                credentials = credentials as Map<String, List<Credentials?>?>?,
                leaderboardMetaInfo = leaderboardMetaInfo,
                type = type,
                language = language,
                url = url,
                img = img,
                topicDisplay = topicDisplay,
                bannerTypeStr = bannerTypeStr,
                bannerTypeInt = bannerTypeInt,
                title = title,
                bannerURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = sessionInfo,
                reviewer = reviewer,
                statement = statement,
                subscriptionType = subscriptionType,
                topologyInfo = topologyInfo,
                videoUrl = videoUrl,
                timeType = timeType,
                trialInfo = trialInfo,
                extraDetails = extraDetails,
                rankTag = rankTag,
                achievement = achievement,
                icon = icon,
                testimonial = testimonial,
                topRankerUserInfo = topRankerUserInfo,
                noOfAchivers = noOfAchivers,
                achievementsRangeTag = achievementsRangeTag,
                label = label,
                brochureUrl = brochureUrl as List<String?>?,
                startTime = startTime,
                mentor = mentor,
                duration = duration,
                attemptsLeft = attemptsLeft,
                noOfQuestion = noOfQuestion,
                additionalInfo = additionalInfo,
                finishTime = finishTime,
                resultGenerationTimestamp = resultGenerationTimestamp,
                scholarshipCodeDetails = scholarshipCodeDetails,
                daysSinceLastAttempt = daysSinceLastAttempt,
                questionCount = questionCount,
                testDuration = testDuration,
                levelInfo = levelInfo,
                levelId = levelId,
                followerCount = followerCount,
                openHouseDetails = openHouseDetails,
                iconUrl = iconUrl,
                subLabel = subLabel,
                price = price,
                allTopicCovered = allTopicCovered,
                testSeriesCount = testSeriesCount,
                introVideo = introVideo,
                notesCount = notesCount,
                isDiscountAvailable = isDiscountAvailable,
                discountEndDate = discountEndDate,
                listPrice = listPrice,
                promoText = promoText,
                startDate = startDate,
                endDate = endDate,
                bannerUid = bannerUid,
                numQuestions = numQuestions,
                viewType = viewType,
                attemptCount = attemptCount,
                testSeriesSlug = testSeriesSlug,
                quizSessionUid = quizSessionUid,
                lastAttempt = lastAttempt,
                sessionDetails = sessionDetails,
                quiz_type = quizType,
                classType = classType,
                batchGroupMetaInfo = batchGroupMetaInfo as List<BatchGroupMetaInfo?>?,
                stateMetaInfo = stateMetaInfo,
                isAccessEnded = isAccessEnded
            )
        } else {
            // Not every property was present: use the synthetic defaults constructor, looked up once.
            val localConstructor: Constructor<ScholarshipData> = this.constructorRef
                ?: ScholarshipData::class.java.getDeclaredConstructor(
                    Author::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Goal::class.java,
                    String::class.java,
                    InAppProduct::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    NextSession::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    TopicGroup::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    ExtraBlockInfo::class.java,
                    ExtraBlockInfo::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Map::class.java,
                    LeaderboardMetaInfo::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    JSONObject::class.java,
                    Reviewer::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    TopologyInfo::class.java,
                    String::class.java,
                    TimeAndTrialInfo::class.java,
                    TimeAndTrialInfo::class.java,
                    ExtraBatchDetails::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Datum::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Mentor::class.java,
                    Any::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ScholarshipCodeDetails::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    LevelInfo::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    OpenHouse::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SessionItem::class.java,
                    Int::class.javaObjectType,
                    ClassType::class.java,
                    List::class.java,
                    StateMetaInfo::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments must follow the parameter-type order given to getDeclaredConstructor: 129
            // property values, then the masks, then null in the DefaultConstructorMarker slot.
            // Kotlin uses one mask Int per 32 parameters, and 129 needs 5. A set bit makes the
            // constructor ignore the passed null and compute that parameter's default; a cleared
            // bit keeps the value read. The lookup throws NoSuchMethodException if ScholarshipData
            // has no such constructor, and an exception thrown inside the constructor arrives
            // wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                author,
                authors,
                colorCode,
                completedAt,
                courseProgress,
                coverPhoto,
                coverPhotoV1,
                thumbnail,
                thumbnailV1,
                description,
                endsAt,
                forSubscription,
                goal,
                goalUid,
                inAppProduct,
                isEnrolled,
                isLive,
                isSpecial,
                itemCount,
                languageDisplay,
                languages,
                lessonsCount,
                name,
                nextSession,
                opensAt,
                programmeType,
                quizzesCount,
                slug,
                startsAt,
                enrollmentStartDate,
                enrollmentEndDate,
                state,
                topicGroups,
                topicGroup,
                uid,
                avatar,
                avatarV1,
                avatarV2,
                avatarOldV1,
                firstName,
                lastName,
                username,
                topic,
                topicGroupName,
                topicsDisplay,
                followersCount,
                avgRating,
                introPhoto,
                bio,
                isVerifiedEducator,
                isFollowing,
                data,
                extraBlockInfo,
                extraInfo,
                liveMinutes,
                totalWatchTime,
                leaderboardRank,
                credentials,
                leaderboardMetaInfo,
                type,
                language,
                url,
                img,
                topicDisplay,
                bannerTypeStr,
                bannerTypeInt,
                title,
                bannerURL,
                clickURL,
                sessionInfo,
                reviewer,
                statement,
                subscriptionType,
                topologyInfo,
                videoUrl,
                timeType,
                trialInfo,
                extraDetails,
                rankTag,
                achievement,
                icon,
                testimonial,
                topRankerUserInfo,
                noOfAchivers,
                achievementsRangeTag,
                label,
                brochureUrl,
                startTime,
                mentor,
                duration,
                attemptsLeft,
                noOfQuestion,
                additionalInfo,
                finishTime,
                resultGenerationTimestamp,
                scholarshipCodeDetails,
                daysSinceLastAttempt,
                questionCount,
                testDuration,
                levelInfo,
                levelId,
                followerCount,
                openHouseDetails,
                iconUrl,
                subLabel,
                price,
                allTopicCovered,
                testSeriesCount,
                introVideo,
                notesCount,
                isDiscountAvailable,
                discountEndDate,
                listPrice,
                promoText,
                startDate,
                endDate,
                bannerUid,
                numQuestions,
                viewType,
                attemptCount,
                testSeriesSlug,
                quizSessionUid,
                lastAttempt,
                sessionDetails,
                quizType, classType, batchGroupMetaInfo, stateMetaInfo,
                isAccessEnded,
                mask0,
                mask1,
                mask2,
                mask3,
                mask4,
                null
            )
        }
    }

    /**
     * Writes one JSON object containing all 129 keys in options order, each through the same
     * delegate that fromJson uses, so the output reads back through fromJson. A null property is
     * written as JSON null only when the writer serializes nulls. By default Moshi's JsonWriter
     * drops such a name, and on reading back those properties take their declared defaults rather
     * than null.
     */
    override fun toJson(writer: JsonWriter, value_: ScholarshipData?) {
        // A null root value throws here. nullSafe() handles null by writing JSON null itself
        // before this method would be reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order that matches options. Property values are never
        // inspected to skip or reorder keys.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value_.authors)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value_.colorCode)
        writer.name("completed_at")
        nullableStringAdapter.toJson(writer, value_.completedAt)
        writer.name("course_progress")
        nullableIntAdapter.toJson(writer, value_.courseProgress)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("thumbnail_v1")
        nullableStringAdapter.toJson(writer, value_.thumbnailV1)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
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
        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value_.languages)
        writer.name("lessons_count")
        nullableIntAdapter.toJson(writer, value_.lessonsCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value_.opensAt)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("quizzes_count")
        nullableIntAdapter.toJson(writer, value_.quizzesCount)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        // The properties enrollment_start_date and enrollment_end_date are written under keys with
        // the same spelling, matching positions 29 and 30 when read.
        writer.name("enrollment_start_date")
        nullableStringAdapter.toJson(writer, value_.enrollment_start_date)
        writer.name("enrollment_end_date")
        nullableStringAdapter.toJson(writer, value_.enrollment_end_date)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("topic_group")
        nullableTopicGroupAdapter.toJson(writer, value_.topicGroup)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value_.avatarV2)
        // avatarOldV1 is written under "old_avatar", mirroring the mapping in fromJson.
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.avatarOldV1)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        writer.name("topic_group_name")
        nullableStringAdapter.toJson(writer, value_.topicGroupName)
        writer.name("topics_display")
        nullableStringAdapter.toJson(writer, value_.topicsDisplay)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value_.avgRating)
        writer.name("intro_photo")
        nullableStringAdapter.toJson(writer, value_.introPhoto)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.name("extra_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraInfo)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value_.liveMinutes)
        writer.name("total_watch_time")
        nullableLongAdapter.toJson(writer, value_.totalWatchTime)
        writer.name("leaderboard_rank")
        nullableIntAdapter.toJson(writer, value_.leaderboardRank)
        writer.name("credentials")
        nullableMapOfStringListOfNullableCredentialsAdapter.toJson(writer, value_.credentials)
        writer.name("leaderboard_meta_info")
        nullableLeaderboardMetaInfoAdapter.toJson(writer, value_.leaderboardMetaInfo)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("topic_display")
        nullableStringAdapter.toJson(writer, value_.topicDisplay)
        writer.name("banner_type_str")
        nullableStringAdapter.toJson(writer, value_.bannerTypeStr)
        writer.name("banner_type")
        nullableIntAdapter.toJson(writer, value_.bannerTypeInt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        // bannerURL is written under "banner_photo", the key position 67 reads.
        writer.name("banner_photo")
        nullableStringAdapter.toJson(writer, value_.bannerURL)
        writer.name("click_url")
        nullableStringAdapter.toJson(writer, value_.clickURL)
        writer.name("session_info")
        nullableJSONObjectAdapter.toJson(writer, value_.sessionInfo)
        writer.name("reviewer")
        nullableReviewerAdapter.toJson(writer, value_.reviewer)
        writer.name("statement")
        nullableStringAdapter.toJson(writer, value_.statement)
        writer.name("subscription_type")
        nullableIntAdapter.toJson(writer, value_.subscriptionType)
        // topologyInfo is written under the key "value", so fromJson position 73 restores it.
        writer.name("value")
        nullableTopologyInfoAdapter.toJson(writer, value_.topologyInfo)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("time_type")
        nullableTimeAndTrialInfoAdapter.toJson(writer, value_.timeType)
        writer.name("trial_info")
        nullableTimeAndTrialInfoAdapter.toJson(writer, value_.trialInfo)
        writer.name("extra_details")
        nullableExtraBatchDetailsAdapter.toJson(writer, value_.extraDetails)
        writer.name("rank_tag")
        nullableStringAdapter.toJson(writer, value_.rankTag)
        writer.name("achievement")
        nullableStringAdapter.toJson(writer, value_.achievement)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("testimonial")
        nullableStringAdapter.toJson(writer, value_.testimonial)
        writer.name("top_ranker_user_info")
        nullableDatumAdapter.toJson(writer, value_.topRankerUserInfo)
        writer.name("no_of_achivers")
        nullableStringAdapter.toJson(writer, value_.noOfAchivers)
        writer.name("achievements_range_tag")
        nullableStringAdapter.toJson(writer, value_.achievementsRangeTag)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("brochure_url")
        nullableListOfNullableStringAdapter.toJson(writer, value_.brochureUrl)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("mentor")
        nullableMentorAdapter.toJson(writer, value_.mentor)
        writer.name("duration")
        // The Any adapter chooses how to write from the value's runtime class. A Double that came
        // from reading is written back as a JSON number.
        nullableAnyAdapter.toJson(writer, value_.duration)
        writer.name("attempts_left")
        nullableIntAdapter.toJson(writer, value_.attemptsLeft)
        writer.name("no_of_question")
        nullableStringAdapter.toJson(writer, value_.noOfQuestion)
        writer.name("additional_info")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("finish_time")
        nullableStringAdapter.toJson(writer, value_.finishTime)
        writer.name("result_generation_timestamp")
        nullableStringAdapter.toJson(writer, value_.resultGenerationTimestamp)
        writer.name("scholarship_code_details")
        nullableScholarshipCodeDetailsAdapter.toJson(writer, value_.scholarshipCodeDetails)
        writer.name("days_since_last_attempt")
        nullableIntAdapter.toJson(writer, value_.daysSinceLastAttempt)
        writer.name("question_count")
        nullableIntAdapter.toJson(writer, value_.questionCount)
        writer.name("test_duration")
        nullableIntAdapter.toJson(writer, value_.testDuration)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)
        writer.name("follower_count")
        nullableIntAdapter.toJson(writer, value_.followerCount)
        writer.name("openhouse_details")
        nullableOpenHouseAdapter.toJson(writer, value_.openHouseDetails)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("sub_label")
        nullableStringAdapter.toJson(writer, value_.subLabel)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("all_topics_covered")
        nullableBooleanAdapter.toJson(writer, value_.allTopicCovered)
        writer.name("test_series_count")
        nullableIntAdapter.toJson(writer, value_.testSeriesCount)
        writer.name("intro_video")
        nullableStringAdapter.toJson(writer, value_.introVideo)
        writer.name("notes_count")
        nullableIntAdapter.toJson(writer, value_.notesCount)
        writer.name("is_discount_available")
        nullableBooleanAdapter.toJson(writer, value_.isDiscountAvailable)
        writer.name("discount_end_date")
        nullableStringAdapter.toJson(writer, value_.discountEndDate)
        writer.name("list_price")
        nullableStringAdapter.toJson(writer, value_.listPrice)
        writer.name("promo_text")
        nullableStringAdapter.toJson(writer, value_.promoText)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("banner_uid")
        nullableStringAdapter.toJson(writer, value_.bannerUid)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.numQuestions)
        writer.name("view_type")
        nullableStringAdapter.toJson(writer, value_.viewType)
        writer.name("attempt_count")
        nullableIntAdapter.toJson(writer, value_.attemptCount)
        writer.name("test_series_slug")
        nullableStringAdapter.toJson(writer, value_.testSeriesSlug)
        writer.name("quiz_session_uid")
        nullableStringAdapter.toJson(writer, value_.quizSessionUid)
        writer.name("last_attempt")
        nullableStringAdapter.toJson(writer, value_.lastAttempt)
        writer.name("session_details")
        nullableSessionItemAdapter.toJson(writer, value_.sessionDetails)
        // The property quiz_type is written under "quiz_type", the key that fills quizType when
        // read.
        writer.name("quiz_type")
        nullableIntAdapter.toJson(writer, value_.quiz_type)
        writer.name("class_type")
        nullableClassTypeAdapter.toJson(writer, value_.classType)
        writer.name("batch_group_meta_info")
        nullableListOfBatchGroupMetaInfoAdapter.toJson(writer, value_.batchGroupMetaInfo)
        writer.name("state_meta_info")
        nullableStateMetaInfoAdapter.toJson(writer, value_.stateMetaInfo)
        writer.name("is_access_ended")
        nullableBooleanAdapter.toJson(writer, value_.isAccessEnded)
        // Closes the object. The writer's nesting then returns to whatever level the caller began
        // at.
        writer.endObject()
    }
}
