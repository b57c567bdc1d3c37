/*
 * Converts between JSON objects and ScholarshipData in both directions through Moshi's JsonAdapter
 * contract. fromJson walks the object's keys and matches each one against a fixed table of 129
 * names. It decodes each value with a delegate adapter for that value type and records in five int
 * bitmasks which keys appeared. It then builds the result with the full constructor when every key
 * was seen, or otherwise with a reflectively found defaults-aware constructor that receives the
 * masks. toJson writes the same 129 keys in the same order from the object's properties, using the
 * same delegates, so the name table, locals, mask bits, both argument lists and the parameter type
 * list must all stay in one matching order.
 */
package com.quadator.recorded.api.data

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
import java.lang.reflect.Constructor
import org.json.JSONObject

/**
 * Every delegate adapter is resolved from the given Moshi instance while this adapter is being
 * built. A value type for which Moshi cannot create an adapter therefore makes construction throw,
 * rather than the first parse. After construction, constructorRef is the only field whose value
 * changes.
 */
class ScholarshipDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScholarshipData>() {

    @Volatile
    private var constructorRef: Constructor<ScholarshipData>? = null

    /**
     * selectName in fromJson matches key names against this table. The position of a name is the
     * index that the when branch receives: 0 is "author", 31 is "state", 32 is "topic_groups" and
     * 128 is "is_access_ended". Inserting a name anywhere but the end shifts every later index and
     * mask bit, so the branches, locals and constructor arguments would have to shift with it.
     * Several keys fill a differently named property: "old_avatar" feeds avatarOldV1,
     * "banner_photo" feeds bannerURL, "banner_type" feeds bannerTypeInt and "value" feeds
     * topologyInfo.
     */
    private val options = JsonReader.Options.of(
        "author", "authors", "color_code", "completed_at", "course_progress", "cover_photo",
        "cover_photo_v1", "thumbnail", "thumbnail_v1", "description", "ends_at", "for_subscription",
        "goal", "goal_uid", "in_app_product", "is_enrolled", "is_live", "is_special",
        "item_count", "language_display", "languages", "lessons_count", "name", "next_session",
        "opens_at", "programme_type", "quizzes_count", "slug", "starts_at", "enrollment_start_date",
        "enrollment_end_date", "state", "topic_groups", "topic_group", "uid", "avatar",
        "avatar_v1", "avatar_v2","old_avatar", "first_name", "last_name", "username",
        "topic", "topic_group_name", "topics_display", "followers_count", "avg_rating",
        "intro_photo", "bio", "is_verified_educator", "is_following", "data",
        "extra_block_info", "extra_info", "live_minutes", "total_watch_time", "leaderboard_rank",
        "credentials", "leaderboard_meta_info", "type", "language", "url",
        "img", "topic_display", "banner_type_str", "banner_type", "title",
        "banner_photo", "click_url", "session_info", "reviewer", "statement",
        "subscription_type", "value", "video_url", "time_type", "trial_info",
        "extra_details", "rank_tag", "achievement", "icon", "testimonial",
        "top_ranker_user_info", "no_of_achivers", "achievements_range_tag", "label", "brochure_url",
        "start_time", "mentor", "duration", "attempts_left", "no_of_question",
        "additional_info", "finish_time", "result_generation_timestamp", "scholarship_code_details",
        "days_since_last_attempt", "question_count", "test_duration", "level_info", "level_id",
        "follower_count", "openhouse_details", "icon_url", "sub_label", "price",
        "all_topics_covered", "test_series_count", "intro_video", "notes_count", "is_discount_available",
        "discount_end_date", "list_price", "promo_text", "start_date", "end_date",
        "banner_uid", "num_questions", "view_type", "attempt_count", "test_series_slug",
        "quiz_session_uid", "last_attempt", "session_details", "quiz_type", "class_type",
        "batch_group_meta_info", "state_meta_info", "is_access_ended"
    )
    /**
     * Each delegate is looked up once and reused for every key of that type. The third argument is
     * a field name that Moshi can report if the lookup fails; it does not limit where the adapter
     * is used. This one decodes only "author".
     */
    private val nullableAuthorAdapter = moshi.adapter(Author::class.java, emptySet(), "author")
    /**
     * Types.newParameterizedType builds the runtime type List<Author>, so Moshi returns a
     * collection adapter that decodes each element through the Author adapter. Passing a plain
     * List::class.java would lose the element type and yield untyped elements.
     */
    private val nullableListOfAuthorAdapter = moshi.adapter<List<Author>?>(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(), "authors")
    /**
     * Despite its "colorCode" label, this single String adapter decodes and writes every
     * String-typed key, from color_code through last_attempt, including followers_count,
     * avg_rating and price.
     */
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "colorCode")
    /**
     * Int::class.javaObjectType is the boxed java.lang.Integer rather than primitive int, which
     * lets the result be null and matches the Int? locals. This adapter serves every Int key,
     * among them course_progress, state, language, banner_type, attempts_left and quiz_type.
     */
    private val nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "courseProgress")
    /**
     * The boxed Boolean adapter is shared by all flag keys, such as for_subscription, is_enrolled,
     * is_live, is_special, is_following, all_topics_covered, is_discount_available and
     * is_access_ended.
     */
    private val nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forSubscription")

    /**
     * Decodes the nested "goal" object; "goal_uid" is a separate String key and does not go
     * through this adapter.
     */
    private val nullableGoalAdapter = moshi.adapter(Goal::class.java, emptySet(), "goal")

    /**
     * Used only for "in_app_product".
     */
    private val nullableInAppProductAdapter = moshi.adapter(InAppProduct::class.java, emptySet(), "inAppProduct")
    /**
     * Decodes the "languages" array into List<Language>. The single "language" key is a different
     * field read as Int, not through this adapter.
     */
    private val nullableListOfLanguageAdapter = moshi.adapter<List<Language>?>(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(), "languages")
    /**
     * Used only for "next_session", a nested object.
     */
    private val nullableNextSessionAdapter = moshi.adapter(NextSession::class.java, emptySet(), "nextSession")
    /**
     * "topic_groups" holds an array and "topic_group" a single object of the same element type, so
     * each needs its own adapter: this list adapter and the single-object one below.
     */
    private val nullableListOfTopicGroupAdapter = moshi.adapter<List<TopicGroup>?>(Types.newParameterizedType(List::class.java, TopicGroup::class.java), emptySet(), "topicGroups")
    private val nullableTopicGroupAdapter = moshi.adapter(TopicGroup::class.java, emptySet(), "topicGroup")
    /**
     * Decodes the "data" array of Datum. A single Datum, for "top_ranker_user_info", goes through
     * nullableDatumAdapter instead.
     */
    private val nullableListOfDatumAdapter = moshi.adapter<List<Datum>?>(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(), "data")
    /**
     * Shared by "extra_block_info" and "extra_info"; both keys decode into ExtraBlockInfo and fill
     * separate properties.
     */
    private val nullableExtraBlockInfoAdapter = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")
    /**
     * The boxed Long adapter serves only "live_minutes" and "total_watch_time". These are the only
     * keys read as 64-bit integers, so a count above Int.MAX_VALUE fits there but not under the
     * Int keys.
     */
    private val nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "liveMinutes")
    /**
     * Expects a JSON object whose values are arrays. Each member name becomes a map key and its
     * array becomes a List<Credentials>, so {"k": [..]} yields a map with one entry for "k".
     */
    private val nullableMapOfStringListOfNullableCredentialsAdapter =
        moshi.adapter<Map<String, List<Credentials>>>(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, Credentials::class.java)), emptySet(), "credentials")

    /**
     * Used only for "leaderboard_meta_info".
     */
    private val nullableLeaderboardMetaInfoAdapter = moshi.adapter(LeaderboardMetaInfo::class.java, emptySet(), "leaderboardMetaInfo")

    /**
     * "session_info" is decoded into org.json's JSONObject by whatever adapter the Moshi instance
     * supplies for that class. This class does no conversion of its own for it.
     */
    private val nullableJSONObjectAdapter =
        moshi.adapter(JSONObject::class.java, emptySet(), "sessionInfo")
    /**
     * Used only for "reviewer".
     */
    private val nullableReviewerAdapter =
        moshi.adapter(Reviewer::class.java, emptySet(), "reviewer")
    /**
     * Fills the topologyInfo property from the JSON key "value", not from a key named after the
     * property.
     */
    private val nullableTopologyInfoAdapter =
        moshi.adapter(
            TopologyInfo::class.java,
            emptySet(),
            "topologyInfo"
        )
    /**
     * Shared by "time_type" and "trial_info", which both decode into TimeAndTrialInfo despite the
     * differing key names.
     */
    private val nullableTimeAndTrialInfoAdapter =
        moshi.adapter(
            TimeAndTrialInfo::class.java,
            emptySet(),
            "timeType"
        )

    /**
     * Used only for "extra_details".
     */
    private val nullableExtraBatchDetailsAdapter =
        moshi.adapter(ExtraBatchDetails::class.java, emptySet(), "extraDetails")

    /**
     * Decodes one Datum object for "top_ranker_user_info"; the "data" key uses the list adapter of
     * the same element type.
     */
    private val nullableDatumAdapter =
        moshi.adapter(Datum::class.java, emptySet(), "topRankerUserInfo")
    /**
     * Decodes "brochure_url" as an array of strings; the List<String?> declaration lets elements
     * be null.
     */
    private val nullableListOfNullableStringAdapter =
        moshi.adapter<List<String?>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "brochureUrl"
        )
    /**
     * Used only for "mentor".
     */
    private val nullableMentorAdapter = moshi.adapter(Mentor::class.java, emptySet(), "mentor")
    /**
     * "duration" is typed Any, so Moshi's built-in adapter for Object is used. It yields a Map,
     * List, String, Double, Boolean or null depending on the JSON shape, and numbers arrive as
     * Double, so 90 is stored as 90.0. Callers must check the runtime type.
     */
    private val nullableAnyAdapter = moshi.adapter(Any::class.java, emptySet(), "duration")
    /**
     * Used only for "scholarship_code_details".
     */
    private val nullableScholarshipCodeDetailsAdapter =
        moshi.adapter(ScholarshipCodeDetails::class.java, emptySet(), "scholarshipCodeDetails")

    /**
     * Used only for "level_info". "level_id" is a plain Int and goes through nullableIntAdapter.
     */
    private val nullableLevelInfoAdapter =
        moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    /**
     * Reads the key spelled "openhouse_details" into the openHouseDetails property.
     */
    private val nullableOpenHouseAdapter =
        moshi.adapter(OpenHouse::class.java, emptySet(), "openHouseDetails")

    /**
     * Used only for "session_details".
     */
    private val nullableSessionItemAdapter =
        moshi.adapter(SessionItem::class.java, emptySet(), "sessionDetails")

    /**
     * Used only for "class_type".
     */
    private val nullableClassTypeAdapter = moshi.adapter(ClassType::class.java, emptySet(), "classType")

    /**
     * MutableList::class.java and List::class.java are the same Java class, java.util.List, so
     * this resolves to the same kind of collection adapter as the other list fields. The explicit
     * type keeps the elements nullable.
     */
    private val nullableListOfBatchGroupMetaInfoAdapter: JsonAdapter<List<BatchGroupMetaInfo?>?> = moshi.adapter<List<BatchGroupMetaInfo?>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            BatchGroupMetaInfo::class.java
        ),
        emptySet(),
        "batchGroupMetaInfo"
    )

    /**
     * Used only for "state_meta_info".
     */
    private val nullableStateMetaInfoAdapter: JsonAdapter<StateMetaInfo?> = moshi.adapter<StateMetaInfo?>(
        StateMetaInfo::class.java,
        emptySet(),
        "stateMetaInfo"
    )
    /**
     * Identifies the adapter in logs and error messages by the target class.
     */
    override fun toString(): String {
        // The capacity 37 is exact: "GeneratedJsonAdapter(" has 21 characters, "ScholarshipData"
        // has 15 and ")" has 1.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ScholarshipData").append(')')
        }
    }

    /**
     * Reads one JSON object into a new ScholarshipData. Each known key is decoded into a local and
     * marked in a mask, and unknown keys are skipped. The object is then built either directly or
     * through the defaults-aware constructor. The return type is nullable, but every path here
     * either returns an instance or throws; reflection failures from newInstance come wrapped in
     * Java's reflection exceptions.
     */
    override fun fromJson(reader: JsonReader): ScholarshipData? {
        // Each local starts as null only to mean "not read yet". Whether the finished property
        // ends up null or takes its declared default is decided by the field's mask bit, not by
        // this value.
        var author: Author? = null
        var authors: List<Author>? = null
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
        var languages: List<Language>? = null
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
        var topicGroups: List<TopicGroup>? = null
        var topicGroup: TopicGroup? = null
        var uid: String? = null
        var avatar: String? = null
        var avatarV1: String? = null
        var avatarV2: String? = null
        // Filled from the "old_avatar" key, which the when branch at index 38 maps here.
        var avatarOldV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var topic: String? = null
        var topicGroupName: String? = null
        var topicsDisplay: String? = null
        // "followers_count" is read as a String, while the separate "follower_count" key further
        // down is read as an Int into followerCount.
        var followersCount: String? = null
        var avgRating: String? = null
        var introPhoto: String? = null
        var bio: String? = null
        var isVerifiedEducator: Boolean? = null
        var isFollowing: Boolean? = null
        // The "data" array is kept as a list; the single Datum under "top_ranker_user_info" lands
        // in topRankerUserInfo.
        var data: List<Datum>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var extraInfo: ExtraBlockInfo? = null
        var liveMinutes: Long? = null
        var totalWatchTime: Long? = null
        var leaderboardRank: Int? = null
        var credentials: Map<String, List<Credentials>>? = null
        var leaderboardMetaInfo: LeaderboardMetaInfo? = null
        var type: String? = null
        var language: Int? = null
        var url: String? = null
        var img: String? = null
        var topicDisplay: String? = null
        var bannerTypeStr: String? = null
        // Holds "banner_type" as an Int; "banner_type_str" is a separate key kept as text in
        // bannerTypeStr.
        var bannerTypeInt: Int? = null
        var title: String? = null
        // Filled from "banner_photo", not from a key named after this local.
        var bannerURL: String? = null
        var clickURL: String? = null
        // Holds "session_info" as an org.json JSONObject, decoded by the delegate adapter for that
        // class.
        var sessionInfo: JSONObject? = null
        var reviewer: Reviewer? = null
        var statement: String? = null
        var subscriptionType: Int? = null
        // Filled from the JSON key "value".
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
        // Holds whichever JSON shape "duration" had, as produced by Moshi's Object adapter.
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
        // The only field tracked in mask4, as index 128.
        var isAccessEnded: Boolean? = null
        // One bit per field (32 per mask); a cleared bit means the field was present in the JSON
        var mask0 = -1
        // A field with key index i uses mask number i / 32 and bit i % 32. mask1 covers indices 32
        // to 63, so "uid", index 34, clears bit 2 of mask1.
        var mask1 = -1
        var mask2 = -1
        var mask3 = -1
        // Only bit 0 of mask4 is used, for index 128. Its other 31 bits stay set throughout, which
        // is why the all-present test compares mask4 with (1 shl 0).inv(), that is -2, rather than
        // with 0.
        var mask4 = -1

        // The reader must be positioned at the start of an object. A JSON null or array here makes
        // beginObject throw, because this method does not accept null itself.
        reader.beginObject()
        // Keys are handled in whatever order they arrive, since each branch writes only its own
        // local and bit.
        while (reader.hasNext()) {
            // selectName compares the next name with the options table and returns its index. When
            // no entry matches, it returns -1 without consuming the name.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name is still pending, so it has to be skipped before its
                    // value. skipValue then discards the whole value, nested objects and arrays
                    // included, so unknown keys never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch decodes the value and then clears the field's bit. The bit is
                // cleared whatever the delegate returned, so a JSON null replaces the constructor
                // default while a missing key keeps it. A repeated key overwrites the earlier
                // value, and clearing a bit that is already clear changes nothing. For example,
                // reading only "author" turns mask0 from -1 into -1 and (1 shl 0).inv() = -2.
                0 -> { author = nullableAuthorAdapter.fromJson(reader); mask0 = mask0 and (1 shl 0).inv() }
                1 -> { authors = nullableListOfAuthorAdapter.fromJson(reader); mask0 = mask0 and (1 shl 1).inv() }
                2 -> { colorCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
                3 -> { completedAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 3).inv() }
                4 -> { courseProgress = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                5 -> { coverPhoto = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 5).inv() }
                6 -> { coverPhotoV1 = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 6).inv() }
                7 -> { thumbnail = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 7).inv() }
                8 -> { thumbnailV1 = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 8).inv() }
                9 -> { description = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 9).inv() }
                10 -> { endsAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 10).inv() }
                11 -> { forSubscription = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 11).inv() }
                12 -> { goal = nullableGoalAdapter.fromJson(reader); mask0 = mask0 and (1 shl 12).inv() }
                13 -> { goalUid = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 13).inv() }
                14 -> { inAppProduct = nullableInAppProductAdapter.fromJson(reader); mask0 = mask0 and (1 shl 14).inv() }
                15 -> { isEnrolled = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 15).inv() }
                16 -> { isLive = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 16).inv() }
                17 -> { isSpecial = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 17).inv() }
                18 -> { itemCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 18).inv() }
                19 -> { languageDisplay = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 19).inv() }
                20 -> { languages = nullableListOfLanguageAdapter.fromJson(reader); mask0 = mask0 and (1 shl 20).inv() }
                21 -> { lessonsCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 21).inv() }
                22 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 22).inv() }
                23 -> { nextSession = nullableNextSessionAdapter.fromJson(reader); mask0 = mask0 and (1 shl 23).inv() }
                24 -> { opensAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 24).inv() }
                25 -> { programmeType = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 25).inv() }
                26 -> { quizzesCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 26).inv() }
                27 -> { slug = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 27).inv() }
                28 -> { startsAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 28).inv() }
                29 -> { enrollmentStartDate = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 29).inv() }
                30 -> { enrollmentEndDate = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 30).inv() }
                // 1 shl 31 is Int.MIN_VALUE and its inverse is Int.MAX_VALUE. Clearing this bit
                // flips mask0 from negative to non-negative; only whether it reaches zero matters
                // later.
                31 -> { state = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 31).inv() }
                // Index 32 is the first key in mask1 and therefore uses bit 0 again.
                32 -> { topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader); mask1 = mask1 and (1 shl 0).inv() }
                33 -> { topicGroup = nullableTopicGroupAdapter.fromJson(reader); mask1 = mask1 and (1 shl 1).inv() }
                34 -> { uid = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 2).inv() }
                35 -> { avatar = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 3).inv() }
                36 -> { avatarV1 = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 4).inv() }
                37 -> { avatarV2 = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 5).inv() }
                // "old_avatar" fills avatarOldV1, as fixed by the options table.
                38 -> { avatarOldV1 = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 6).inv() }
                39 -> { firstName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 7).inv() }
                40 -> { lastName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 8).inv() }
                41 -> { username = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 9).inv() }
                42 -> { topic = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 10).inv() }
                43 -> { topicGroupName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 11).inv() }
                44 -> { topicsDisplay = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 12).inv() }
                45 -> { followersCount = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 13).inv() }
                46 -> { avgRating = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 14).inv() }
                47 -> { introPhoto = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 15).inv() }
                48 -> { bio = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 16).inv() }
                49 -> { isVerifiedEducator = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 17).inv() }
                50 -> { isFollowing = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 18).inv() }
                51 -> { data = nullableListOfDatumAdapter.fromJson(reader); mask1 = mask1 and (1 shl 19).inv() }
                // "extra_block_info" and "extra_info", next, share one adapter but keep separate
                // bits, 20 and 21 of mask1.
                52 -> { extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader); mask1 = mask1 and (1 shl 20).inv() }
                53 -> { extraInfo = nullableExtraBlockInfoAdapter.fromJson(reader); mask1 = mask1 and (1 shl 21).inv() }
                54 -> { liveMinutes = nullableLongAdapter.fromJson(reader); mask1 = mask1 and (1 shl 22).inv() }
                55 -> { totalWatchTime = nullableLongAdapter.fromJson(reader); mask1 = mask1 and (1 shl 23).inv() }
                56 -> { leaderboardRank = nullableIntAdapter.fromJson(reader); mask1 = mask1 and (1 shl 24).inv() }
                // The decoded map replaces any earlier value for a repeated "credentials" key;
                // entries are not merged.
                57 -> { credentials = nullableMapOfStringListOfNullableCredentialsAdapter.fromJson(reader); mask1 = mask1 and (1 shl 25).inv() }
                58 -> { leaderboardMetaInfo = nullableLeaderboardMetaInfoAdapter.fromJson(reader); mask1 = mask1 and (1 shl 26).inv() }
                59 -> { type = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 27).inv() }
                60 -> { language = nullableIntAdapter.fromJson(reader); mask1 = mask1 and (1 shl 28).inv() }
                61 -> { url = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 29).inv() }
                62 -> { img = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 30).inv() }
                63 -> { topicDisplay = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 31).inv() }
                // Index 64 starts mask2 at bit 0.
                64 -> { bannerTypeStr = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 0).inv() }
                // "banner_type" is decoded as an Int; a quoted or fractional value is handled by
                // the Int adapter, not here.
                65 -> { bannerTypeInt = nullableIntAdapter.fromJson(reader); mask2 = mask2 and (1 shl 1).inv() }
                66 -> { title = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 2).inv() }
                // "banner_photo" fills bannerURL.
                67 -> { bannerURL = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 3).inv() }
                68 -> { clickURL = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 4).inv() }
                69 -> { sessionInfo = nullableJSONObjectAdapter.fromJson(reader); mask2 = mask2 and (1 shl 5).inv() }
                70 -> { reviewer = nullableReviewerAdapter.fromJson(reader); mask2 = mask2 and (1 shl 6).inv() }
                71 -> { statement = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 7).inv() }
                72 -> { subscriptionType = nullableIntAdapter.fromJson(reader); mask2 = mask2 and (1 shl 8).inv() }
                // The key "value" fills topologyInfo.
                73 -> { topologyInfo = nullableTopologyInfoAdapter.fromJson(reader); mask2 = mask2 and (1 shl 9).inv() }
                74 -> { videoUrl = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 10).inv() }
                75 -> { timeType = nullableTimeAndTrialInfoAdapter.fromJson(reader); mask2 = mask2 and (1 shl 11).inv() }
                // "trial_info" goes through the same TimeAndTrialInfo adapter as "time_type" in
                // the previous branch.
                76 -> { trialInfo = nullableTimeAndTrialInfoAdapter.fromJson(reader); mask2 = mask2 and (1 shl 12).inv() }
                77 -> { extraDetails = nullableExtraBatchDetailsAdapter.fromJson(reader); mask2 = mask2 and (1 shl 13).inv() }
                78 -> { rankTag = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 14).inv() }
                79 -> { achievement = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 15).inv() }
                80 -> { icon = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 16).inv() }
                81 -> { testimonial = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 17).inv() }
                82 -> { topRankerUserInfo = nullableDatumAdapter.fromJson(reader); mask2 = mask2 and (1 shl 18).inv() }
                83 -> { noOfAchivers = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 19).inv() }
                84 -> { achievementsRangeTag = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 20).inv() }
                85 -> { label = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 21).inv() }
                86 -> { brochureUrl = nullableListOfNullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 22).inv() }
                87 -> { startTime = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 23).inv() }
                88 -> { mentor = nullableMentorAdapter.fromJson(reader); mask2 = mask2 and (1 shl 24).inv() }
                // "duration" keeps the untyped result of the Object adapter.
                89 -> { duration = nullableAnyAdapter.fromJson(reader); mask2 = mask2 and (1 shl 25).inv() }
                90 -> { attemptsLeft = nullableIntAdapter.fromJson(reader); mask2 = mask2 and (1 shl 26).inv() }
                91 -> { noOfQuestion = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 27).inv() }
                92 -> { additionalInfo = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 28).inv() }
                93 -> { finishTime = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 29).inv() }
                94 -> { resultGenerationTimestamp = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 30).inv() }
                95 -> { scholarshipCodeDetails = nullableScholarshipCodeDetailsAdapter.fromJson(reader); mask2 = mask2 and (1 shl 31).inv() }
                // Index 96 starts mask3 at bit 0.
                96 -> { daysSinceLastAttempt = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 0).inv() }
                97 -> { questionCount = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 1).inv() }
                98 -> { testDuration = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 2).inv() }
                99 -> { levelInfo = nullableLevelInfoAdapter.fromJson(reader); mask3 = mask3 and (1 shl 3).inv() }
                100 -> { levelId = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 4).inv() }
                101 -> { followerCount = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 5).inv() }
                102 -> { openHouseDetails = nullableOpenHouseAdapter.fromJson(reader); mask3 = mask3 and (1 shl 6).inv() }
                103 -> { iconUrl = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 7).inv() }
                104 -> { subLabel = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 8).inv() }
                105 -> { price = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 9).inv() }
                106 -> { allTopicCovered = nullableBooleanAdapter.fromJson(reader); mask3 = mask3 and (1 shl 10).inv() }
                107 -> { testSeriesCount = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 11).inv() }
                108 -> { introVideo = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 12).inv() }
                109 -> { notesCount = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 13).inv() }
                110 -> { isDiscountAvailable = nullableBooleanAdapter.fromJson(reader); mask3 = mask3 and (1 shl 14).inv() }
                111 -> { discountEndDate = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 15).inv() }
                112 -> { listPrice = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 16).inv() }
                113 -> { promoText = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 17).inv() }
                114 -> { startDate = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 18).inv() }
                115 -> { endDate = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 19).inv() }
                116 -> { bannerUid = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 20).inv() }
                117 -> { numQuestions = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 21).inv() }
                118 -> { viewType = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 22).inv() }
                119 -> { attemptCount = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 23).inv() }
                120 -> { testSeriesSlug = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 24).inv() }
                121 -> { quizSessionUid = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 25).inv() }
                122 -> { lastAttempt = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 26).inv() }
                123 -> { sessionDetails = nullableSessionItemAdapter.fromJson(reader); mask3 = mask3 and (1 shl 27).inv() }
                124 -> { quizType = nullableIntAdapter.fromJson(reader); mask3 = mask3 and (1 shl 28).inv() }
                125 -> { classType = nullableClassTypeAdapter.fromJson(reader); mask3 = mask3 and (1 shl 29).inv() }
                // The list may hold null entries, matching the element type of the adapter field.
                126 -> { batchGroupMetaInfo = nullableListOfBatchGroupMetaInfoAdapter.fromJson(reader); mask3 = mask3 and (1 shl 30).inv() }
                127 -> { stateMetaInfo = nullableStateMetaInfoAdapter.fromJson(reader); mask3 = mask3 and (1 shl 31).inv() }
                // Index 128 is the only key that touches mask4.
                128 -> { isAccessEnded = nullableBooleanAdapter.fromJson(reader); mask4 = mask4 and (1 shl 0).inv() }
            }
        }
        // endObject consumes the closing brace. It must run before either return so the reader is
        // left just past this object, for callers reading an enclosing array or object.
        reader.endObject()
        // Every field was present: call the constructor directly
        if (mask0 == 0 && mask1 == 0 && mask2 == 0 && mask3 == 0 && mask4 == (1 shl 0).inv()) {
            // Reached only when all 129 keys appeared at least once, that is when mask0 to mask3
            // are 0 and mask4 is -2. Every argument then carries a decoded value, so the primary
            // constructor runs without reflection and no default is applied, not even for keys
            // whose value was null.
            return ScholarshipData(
                author, authors, colorCode, completedAt, courseProgress, coverPhoto, coverPhotoV1,
                thumbnail, thumbnailV1, description, endsAt, forSubscription, goal, goalUid,
                inAppProduct, isEnrolled, isLive, isSpecial, itemCount, languageDisplay, languages,
                lessonsCount, name, nextSession, opensAt, programmeType, quizzesCount, slug,
                startsAt, enrollmentStartDate, enrollmentEndDate, state, topicGroups, topicGroup,
                uid, avatar, avatarV1, avatarV2, avatarOldV1, firstName, lastName, username, topic,
                topicGroupName, topicsDisplay, followersCount, avgRating, introPhoto, bio,
                isVerifiedEducator, isFollowing, data, extraBlockInfo, extraInfo, liveMinutes,
                totalWatchTime, leaderboardRank, credentials, leaderboardMetaInfo, type, language,
                url, img, topicDisplay, bannerTypeStr, bannerTypeInt, title, bannerURL, clickURL,
                sessionInfo, reviewer, statement, subscriptionType, topologyInfo, videoUrl,
                timeType, trialInfo, extraDetails, rankTag, achievement, icon, testimonial,
                topRankerUserInfo, noOfAchivers, achievementsRangeTag, label, brochureUrl,
                startTime, mentor, duration, attemptsLeft, noOfQuestion, additionalInfo,
                finishTime, resultGenerationTimestamp, scholarshipCodeDetails, daysSinceLastAttempt,
                questionCount, testDuration, levelInfo, levelId, followerCount, openHouseDetails,
                iconUrl, subLabel, price, allTopicCovered, testSeriesCount, introVideo, notesCount,
                isDiscountAvailable, discountEndDate, listPrice, promoText, startDate, endDate,
                bannerUid, numQuestions, viewType, attemptCount, testSeriesSlug, quizSessionUid,
                lastAttempt, sessionDetails, quizType, classType, batchGroupMetaInfo, stateMetaInfo,
                isAccessEnded
            )
        }
        // Some fields were absent: use the synthetic constructor so their defaults apply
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
        // Reached when at least one key was missing. The defaults-aware constructor takes the 129
        // values, then the five masks, then a trailing marker passed as null. For each parameter
        // that declares a default and whose bit is still set, it uses that default and ignores the
        // null passed here. For example, JSON holding only "name" gives mask0 = (1 shl 22).inv(),
        // so name keeps its decoded value and all other defaulted properties take their defaults.
        // The parameter type list above must match this call position by position, and
        // getDeclaredConstructor throws if ScholarshipData's parameters do not match it.
        return localConstructor.newInstance(
            author, authors, colorCode, completedAt, courseProgress, coverPhoto, coverPhotoV1,
            thumbnail, thumbnailV1, description, endsAt, forSubscription, goal, goalUid,
            inAppProduct, isEnrolled, isLive, isSpecial, itemCount, languageDisplay, languages,
            lessonsCount, name, nextSession, opensAt, programmeType, quizzesCount, slug,
            startsAt, enrollmentStartDate, enrollmentEndDate, state, topicGroups, topicGroup,
            uid, avatar, avatarV1, avatarV2, avatarOldV1, firstName, lastName, username, topic,
            topicGroupName, topicsDisplay, followersCount, avgRating, introPhoto, bio,
            isVerifiedEducator, isFollowing, data, extraBlockInfo, extraInfo, liveMinutes,
            totalWatchTime, leaderboardRank, credentials, leaderboardMetaInfo, type, language,
            url, img, topicDisplay, bannerTypeStr, bannerTypeInt, title, bannerURL, clickURL,
            sessionInfo, reviewer, statement, subscriptionType, topologyInfo, videoUrl,
            timeType, trialInfo, extraDetails, rankTag, achievement, icon, testimonial,
            topRankerUserInfo, noOfAchivers, achievementsRangeTag, label, brochureUrl,
            startTime, mentor, duration, attemptsLeft, noOfQuestion, additionalInfo,
            finishTime, resultGenerationTimestamp, scholarshipCodeDetails, daysSinceLastAttempt,
            questionCount, testDuration, levelInfo, levelId, followerCount, openHouseDetails,
            iconUrl, subLabel, price, allTopicCovered, testSeriesCount, introVideo, notesCount,
            isDiscountAvailable, discountEndDate, listPrice, promoText, startDate, endDate,
            bannerUid, numQuestions, viewType, attemptCount, testSeriesSlug, quizSessionUid,
            lastAttempt, sessionDetails, quizType, classType, batchGroupMetaInfo, stateMetaInfo,
            isAccessEnded,
            mask0, mask1, mask2, mask3, mask4,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes a non-null ScholarshipData as one JSON object with the same 129 keys, in the table's
     * order. A null input throws NullPointerException; the message points callers to nullSafe(),
     * which writes null values as JSON null instead of passing them here. Every key is written
     * even when its property is null. Whether those null entries appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ScholarshipData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Because every key is emitted, reading the output back with fromJson takes the
        // direct-constructor path when nulls are serialized. When nulls are dropped, those keys
        // come back missing and get their defaults, which may differ from null.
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
        writer.name("enrollment_start_date")
        // Writes the property named enrollment_start_date. fromJson passes values by position, so
        // that property name need not match the local enrollmentStartDate.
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
        // The avatarOldV1 property goes out under the "old_avatar" key, mirroring the read side.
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
        // The map is written as a JSON object whose member names are its keys and whose values are
        // arrays.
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
        // bannerTypeInt is written under "banner_type", separate from "banner_type_str" above.
        nullableIntAdapter.toJson(writer, value_.bannerTypeInt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("banner_photo")
        // bannerURL is written under "banner_photo".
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
        writer.name("value")
        // topologyInfo is written under the key "value", so fromJson reads it back into the same
        // property.
        nullableTopologyInfoAdapter.toJson(writer, value_.topologyInfo)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("time_type")
        // timeType and, next, trialInfo both go through the TimeAndTrialInfo adapter.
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
        // duration is written according to its runtime type, so a Double read earlier comes out as
        // a number again.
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
        writer.name("quiz_type")
        // Writes the property named quiz_type under "quiz_type"; fromJson fills it positionally
        // from the local quizType.
        nullableIntAdapter.toJson(writer, value_.quiz_type)
        writer.name("class_type")
        nullableClassTypeAdapter.toJson(writer, value_.classType)
        writer.name("batch_group_meta_info")
        nullableListOfBatchGroupMetaInfoAdapter.toJson(writer, value_.batchGroupMetaInfo)
        writer.name("state_meta_info")
        nullableStateMetaInfoAdapter.toJson(writer, value_.stateMetaInfo)
        writer.name("is_access_ended")
        // is_access_ended is the last key, matching index 128 in the options table.
        nullableBooleanAdapter.toJson(writer, value_.isAccessEnded)

        // Closes the object opened by beginObject; the writer requires the two calls to be
        // balanced before the enclosing value can continue.
        writer.endObject()
    }
}
