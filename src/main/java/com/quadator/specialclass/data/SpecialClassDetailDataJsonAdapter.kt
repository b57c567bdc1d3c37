/*
 * Converts a JSON object into a SpecialClassDetailData and back for Moshi. fromJson reads the
 * object one key at a time, matches each key against a fixed option table, and passes the value to
 * a delegate adapter that was resolved from the Moshi instance when this adapter was built. toJson
 * writes the same keys in the same table order through the same delegates. While reading, eleven
 * keys are tracked in two bit masks. The plain constructor is used only when all eleven were seen;
 * otherwise a constructor found by reflection and cached in a volatile field receives the masks.
 * The option table, the when branches, the mask bits and the constructor argument order must stay
 * aligned, so a new key must be added at the same position in each of them.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.json.JSONObject

/**
 * The Moshi instance is used only here, to resolve each delegate adapter once. Every delegate is
 * kept in a field and reused for all later reads and writes.
 */
class SpecialClassDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialClassDetailData>() {
    /**
     * Holds the reflectively resolved constructor once a read has needed it, so
     * getDeclaredConstructor runs again only while this is still null. Volatile makes a reference
     * stored by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SpecialClassDetailData>? = null

    /**
     * selectName returns the zero-based position of a key in this list, and fromJson's when
     * branches use those positions directly. Inserting or reordering here therefore shifts every
     * later branch and mask bit. Keys at positions 32 to 63 map to bit (position − 32) of mask0,
     * and positions 64 to 72 map to bit (position − 64) of mask1. Two keys fill differently named
     * properties: banner_type fills bannerTypeInt and banner_photo fills bannerURL.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "authors",
        "color_code", "completed_at", "course_progress", "cover_photo", "cover_photo_v1",
        "description", "ends_at", "for_subscription", "goal", "goal_uid", "is_enrolled", "is_live",
        "is_special", "item_count", "language_display", "lessons_count", "name", "next_session",
        "opens_at", "programme_type", "quizzes_count", "slug", "starts_at", "state", "topic_groups",
        "uid", "avatar", "first_name", "last_name", "username", "topics_display", "followers_count",
        "avg_rating", "intro_photo", "bio", "is_verified_educator", "is_following", "data",
        "extra_block_info", "extra_info", "live_minutes", "total_watch_time", "leaderboard_rank",
        "type", "language", "url", "img", "topic_display", "banner_type_str", "banner_type",
        "title", "banner_photo", "click_url", "session_info", "subscription_type", "video_url",
        "permalink", "time_type", "trial_info", "rank_tag", "achievement", "icon", "testimonial",
        "top_ranker_user_info", "no_of_achivers", "achievements_range_tag", "label",
        "brochure_url", "start_time", "batch_group", "isEducatorFollowAb")

    /**
     * Each delegate is requested with no qualifier annotations. The trailing string is the
     * property name Moshi can report when that delegate fails. All delegates are resolved while
     * this adapter is constructed, so a failure to create one surfaces here rather than on the
     * first read.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
        emptySet(), "author")

    /**
     * The type is built with Types.newParameterizedType so each list element is decoded as
     * SpecialClassAuthor rather than as an untyped map.
     */
    private val nullableListOfSpecialClassAuthorAdapter: JsonAdapter<List<SpecialClassAuthor>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClassAuthor::class.java),
            emptySet(), "authors")

    /**
     * This one String delegate serves every string-valued key, not only color_code, despite the
     * property name it was created with.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "colorCode")

    /**
     * Uses the boxed Integer class so a JSON null comes back as null. Every Int-valued key shares
     * this delegate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "courseProgress")

    /**
     * Boxed Boolean, shared by for_subscription, is_enrolled, is_live, is_special,
     * is_verified_educator and is_following.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "forSubscription")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
        "goal")

    /**
     * Delegate for the single nested next_session object.
     */
    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    /**
     * List delegate whose elements decode as TopicGroup, used only for topic_groups.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(), "topicGroups")

    /**
     * List delegate for data, whose elements are Datum. The single-object Datum delegate further
     * down is separate.
     */
    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
            "data")

    /**
     * Shared by extra_block_info and extra_info, which both decode to ExtraBlockInfo.
     */
    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * Only total_watch_time is read as a Long; every other number uses the Int delegate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "totalWatchTime")

    /**
     * Delegate for session_info, whose value is kept as an org.json JSONObject in both directions.
     */
    private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
        moshi.adapter(JSONObject::class.java, emptySet(), "sessionInfo")

    /**
     * Shared by time_type and trial_info, which both decode to TimeAndTrialInfo.
     */
    private val nullableTimeAndTrialInfoAdapter: JsonAdapter<TimeAndTrialInfo?> =
        moshi.adapter(TimeAndTrialInfo::class.java, emptySet(), "timeType")

    /**
     * Single-object Datum delegate for top_ranker_user_info, distinct from the list delegate used
     * for data.
     */
    private val nullableDatumAdapter: JsonAdapter<Datum?> = moshi.adapter(Datum::class.java,
        emptySet(), "topRankerUserInfo")

    /**
     * Delegate for brochure_url. The result is stored as a list whose elements may be null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "brochureUrl")

    /**
     * Delegate for the nested batch_group object.
     */
    private val nullableBatchGroupDataAdapter: JsonAdapter<BatchGroupData?> =
        moshi.adapter(BatchGroupData::class.java, emptySet(), "batchGroup")

    /**
     * Non-nullable primitive Boolean delegate, used only for isEducatorFollowAb, the one key whose
     * null value is rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEducatorFollowAb")

    /**
     * The builder capacity of 44 equals the length of the finished text: GeneratedJsonAdapter( is
     * 21 characters, SpecialClassDetailData is 22, and the closing parenthesis is 1. So the buffer
     * never needs to grow.
     */
    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(").append("SpecialClassDetailData")
            .append(')').toString()

    /**
     * Reads one JSON object and returns a new SpecialClassDetailData. Keys may appear in any order
     * and unknown keys are skipped. If a key repeats, the later value overwrites the earlier one,
     * because each branch simply assigns. Absent keys leave their local at null, except
     * isEducatorFollowAb, which starts at false.
     */
    override fun fromJson(reader: JsonReader): SpecialClassDetailData {
        // Bitmasks of parameters 32-63 and 64-72 that were present in the JSON (cleared bit = present)
        var mask0 = -1
        // Example: if subscription_type (position 56) is the only tracked key read, mask0 ends as
        // 0xFEFFFFFF (bit 24 cleared) and mask1 stays -1.
        var mask1 = -1
        // Locals for positions 0 to 55 and several later ones have no mask bit, so their presence
        // is not recorded; only their values reach the constructor.
        var author: Author? = null
        var authors: List<SpecialClassAuthor>? = null
        var colorCode: String? = null
        var completedAt: String? = null
        var courseProgress: Int? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var description: String? = null
        var endsAt: String? = null
        var forSubscription: Boolean? = null
        var goal: Goal? = null
        var goalUid: String? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var isSpecial: Boolean? = null
        var itemCount: Int? = null
        var languageDisplay: String? = null
        var lessonsCount: Int? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var opensAt: String? = null
        var programmeType: Int? = null
        var quizzesCount: Int? = null
        var slug: String? = null
        var startsAt: String? = null
        var state: Int? = null
        var topicGroups: List<TopicGroup>? = null
        var uid: String? = null
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var topicsDisplay: String? = null
        var followersCount: String? = null
        var avgRating: String? = null
        var introPhoto: String? = null
        var bio: String? = null
        var isVerifiedEducator: Boolean? = null
        var isFollowing: Boolean? = null
        var data: List<Datum>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var extraInfo: ExtraBlockInfo? = null
        var liveMinutes: Int? = null
        var totalWatchTime: Long? = null
        var leaderboardRank: Int? = null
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
        var subscriptionType: Int? = null
        var videoUrl: String? = null
        var permalink: String? = null
        var timeType: TimeAndTrialInfo? = null
        var trialInfo: TimeAndTrialInfo? = null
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
        var batchGroup: BatchGroupData? = null
        // Starts at false rather than null, so a missing isEducatorFollowAb key still passes the
        // non-null cast in the direct constructor path.
        var isEducatorFollowAb: Boolean? = false
        // Consumes the opening brace. A non-object value such as an array or a bare null makes the
        // reader throw here, before any field is read.
        reader.beginObject()
        // Loops over the names at this depth only; nested objects and arrays are consumed entirely
        // by the delegates.
        while (reader.hasNext()) {
            // The result is either the key's index in options or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed. Otherwise the next iteration would try to read that
                    // value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
                // The branch number is the key's position in options. Each delegate reads exactly
                // one value and leaves the reader on the next name or the closing brace.
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> {
                    authors = nullableListOfSpecialClassAuthorAdapter.fromJson(reader)
                }
                2 -> colorCode = nullableStringAdapter.fromJson(reader)
                3 -> completedAt = nullableStringAdapter.fromJson(reader)
                4 -> courseProgress = nullableIntAdapter.fromJson(reader)
                5 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                6 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                7 -> description = nullableStringAdapter.fromJson(reader)
                8 -> endsAt = nullableStringAdapter.fromJson(reader)
                9 -> forSubscription = nullableBooleanAdapter.fromJson(reader)
                10 -> goal = nullableGoalAdapter.fromJson(reader)
                11 -> goalUid = nullableStringAdapter.fromJson(reader)
                12 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                13 -> isLive = nullableBooleanAdapter.fromJson(reader)
                14 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                15 -> itemCount = nullableIntAdapter.fromJson(reader)
                16 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                17 -> lessonsCount = nullableIntAdapter.fromJson(reader)
                18 -> name = nullableStringAdapter.fromJson(reader)
                19 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
                20 -> opensAt = nullableStringAdapter.fromJson(reader)
                21 -> programmeType = nullableIntAdapter.fromJson(reader)
                22 -> quizzesCount = nullableIntAdapter.fromJson(reader)
                23 -> slug = nullableStringAdapter.fromJson(reader)
                24 -> startsAt = nullableStringAdapter.fromJson(reader)
                25 -> state = nullableIntAdapter.fromJson(reader)
                26 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                27 -> uid = nullableStringAdapter.fromJson(reader)
                28 -> avatar = nullableStringAdapter.fromJson(reader)
                29 -> firstName = nullableStringAdapter.fromJson(reader)
                30 -> lastName = nullableStringAdapter.fromJson(reader)
                31 -> username = nullableStringAdapter.fromJson(reader)
                32 -> topicsDisplay = nullableStringAdapter.fromJson(reader)
                33 -> followersCount = nullableStringAdapter.fromJson(reader)
                34 -> avgRating = nullableStringAdapter.fromJson(reader)
                35 -> introPhoto = nullableStringAdapter.fromJson(reader)
                36 -> bio = nullableStringAdapter.fromJson(reader)
                37 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                38 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                // data is decoded as a list of Datum, while top_ranker_user_info below is a single
                // Datum.
                39 -> data = nullableListOfDatumAdapter.fromJson(reader)
                40 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                41 -> extraInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                42 -> liveMinutes = nullableIntAdapter.fromJson(reader)
                // Long delegate, so watch times beyond the Int range still parse.
                43 -> totalWatchTime = nullableLongAdapter.fromJson(reader)
                44 -> leaderboardRank = nullableIntAdapter.fromJson(reader)
                45 -> type = nullableStringAdapter.fromJson(reader)
                46 -> language = nullableIntAdapter.fromJson(reader)
                47 -> url = nullableStringAdapter.fromJson(reader)
                48 -> img = nullableStringAdapter.fromJson(reader)
                49 -> topicDisplay = nullableStringAdapter.fromJson(reader)
                50 -> bannerTypeStr = nullableStringAdapter.fromJson(reader)
                // The numeric banner_type value lands in bannerTypeInt; the text form comes
                // separately from banner_type_str.
                51 -> bannerTypeInt = nullableIntAdapter.fromJson(reader)
                52 -> title = nullableStringAdapter.fromJson(reader)
                // The JSON key banner_photo fills the property bannerURL.
                53 -> bannerURL = nullableStringAdapter.fromJson(reader)
                54 -> clickURL = nullableStringAdapter.fromJson(reader)
                55 -> sessionInfo = nullableJSONObjectAdapter.fromJson(reader)
                // A tracked key clears its bit even when its JSON value is null, so the mask
                // records that the key was present, not that its value was non-null.
                56 -> {
                    subscriptionType = nullableIntAdapter.fromJson(reader)
                    // 0xFEFFFFFF has only bit 24 clear, the bit for position 56 (56 − 32 = 24).
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                57 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 25, for position 57.
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }
                // Positions 58 to 60 store their values but clear no bit, so bits 26 to 28 of
                // mask0 stay set.
                58 -> permalink = nullableStringAdapter.fromJson(reader)
                59 -> timeType = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                60 -> trialInfo = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                61 -> {
                    rankTag = nullableStringAdapter.fromJson(reader)
                    // Bit 29, for position 61.
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
                62 -> {
                    achievement = nullableStringAdapter.fromJson(reader)
                    // Bit 30, for position 62.
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                63 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    // Bit 31, the sign bit, for position 63. The literal already fits in an Int,
                    // so no toInt call is needed.
                    mask0 = mask0 and 0x7FFFFFFF
                }
                64 -> {
                    testimonial = nullableStringAdapter.fromJson(reader)
                    // mask1 restarts at bit 0 for position 64, so 0xFFFFFFFE clears bit 0.
                    mask1 = mask1 and 0xFFFFFFFE.toInt()
                }
                65 -> {
                    topRankerUserInfo = nullableDatumAdapter.fromJson(reader)
                    // Bit 1, for position 65.
                    mask1 = mask1 and 0xFFFFFFFD.toInt()
                }
                66 -> {
                    noOfAchivers = nullableStringAdapter.fromJson(reader)
                    // Bit 2, for position 66.
                    mask1 = mask1 and 0xFFFFFFFB.toInt()
                }
                67 -> {
                    achievementsRangeTag = nullableStringAdapter.fromJson(reader)
                    // Bit 3, for position 67.
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                68 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Bit 4, for position 68.
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
                // Positions 69 to 71 store their values without touching mask1, so bits 5 to 7
                // stay set.
                69 -> brochureUrl = nullableListOfNullableStringAdapter.fromJson(reader)
                70 -> startTime = nullableStringAdapter.fromJson(reader)
                71 -> batchGroup = nullableBatchGroupDataAdapter.fromJson(reader)
                72 -> {
                    isEducatorFollowAb = booleanAdapter.fromJson(reader)
                    // A JSON null for this key is rejected with the exception built by
                    // Util.unexpectedNull, which names the property, the JSON key and the reader's
                    // current path.
                    if (isEducatorFollowAb == null) {
                        throw Util.unexpectedNull("isEducatorFollowAb", "isEducatorFollowAb", reader)
                    }
                    // 0xFFFFFEFF clears bit 8, matching position 72 − 64.
                    mask1 = mask1 and 0xFFFFFEFF.toInt()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for whatever
        // encloses it.
        reader.endObject()
        // 0x1cffffff is -1 with bits 24, 25, 29, 30 and 31 cleared, and -288 is -1 with bits 0 to
        // 4 and 8 cleared (287 = 0x11F). So this holds only when every one of the eleven tracked
        // keys appeared. Example: if all keys but subscription_type are present, bit 24 stays set,
        // mask0 is 0x1DFFFFFF, and control goes to the else branch.
        if (mask0 == 0x1cffffff && mask1 == -288) {
            // Direct call to the primary constructor. The cast on isEducatorFollowAb cannot fail
            // here, because that local starts at false and its read branch throws on null.
            return SpecialClassDetailData(
                author = author,
                authors = authors,
                colorCode = colorCode,
                completedAt = completedAt,
                courseProgress = courseProgress,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                description = description,
                endsAt = endsAt,
                forSubscription = forSubscription,
                goal = goal,
                goalUid = goalUid,
                isEnrolled = isEnrolled,
                isLive = isLive,
                isSpecial = isSpecial,
                itemCount = itemCount,
                languageDisplay = languageDisplay,
                lessonsCount = lessonsCount,
                name = name,
                nextSession = nextSession,
                opensAt = opensAt,
                programmeType = programmeType,
                quizzesCount = quizzesCount,
                slug = slug,
                startsAt = startsAt,
                state = state,
                topicGroups = topicGroups,
                uid = uid,
                avatar = avatar,
                firstName = firstName,
                lastName = lastName,
                username = username,
                topicsDisplay = topicsDisplay,
                followersCount = followersCount,
                avgRating = avgRating,
                introPhoto = introPhoto,
                bio = bio,
                isVerifiedEducator = isVerifiedEducator,
                isFollowing = isFollowing,
                data = data,
                extraBlockInfo = extraBlockInfo,
                extraInfo = extraInfo,
                liveMinutes = liveMinutes,
                totalWatchTime = totalWatchTime,
                leaderboardRank = leaderboardRank,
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
                subscriptionType = subscriptionType,
                videoUrl = videoUrl,
                permalink = permalink,
                timeType = timeType,
                trialInfo = trialInfo,
                rankTag = rankTag,
                achievement = achievement,
                icon = icon,
                testimonial = testimonial,
                topRankerUserInfo = topRankerUserInfo,
                noOfAchivers = noOfAchivers,
                achievementsRangeTag = achievementsRangeTag,
                label = label,
                brochureUrl = brochureUrl,
                startTime = startTime,
                batchGroup = batchGroup,
                isEducatorFollowAb = isEducatorFollowAb as Boolean
            )
        } else {
            // Resolves the constructor whose parameters are the 73 properties in options order,
            // followed by three primitive ints and Moshi's DEFAULT_CONSTRUCTOR_MARKER.
            // getDeclaredConstructor throws NoSuchMethodException if no constructor has exactly
            // this signature, so any change to the data class's parameters must be mirrored here.
            // Boxed classes are used for nullable properties, and the primitive Boolean matches
            // the non-null isEducatorFollowAb.
            val localConstructor: Constructor<SpecialClassDetailData> = this.constructorRef ?:
                SpecialClassDetailData::class.java.getDeclaredConstructor(Author::class.java,
                    List::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Goal::class.java, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, NextSession::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaObjectType, List::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    List::class.java, ExtraBlockInfo::class.java, ExtraBlockInfo::class.java,
                    Int::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, JSONObject::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, TimeAndTrialInfo::class.java,
                    TimeAndTrialInfo::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Datum::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    BatchGroupData::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the resolved constructor so later reads skip the reflective lookup.
                    this.constructorRef = it
                }
            // Arguments follow the order of the lookup above: the 73 property values, then -1,
            // mask0 and mask1 for the three int slots, then null for the marker slot. The masks
            // from the read loop are passed unchanged, so their bit positions must keep matching
            // parameter positions.
            val `instance`: SpecialClassDetailData = localConstructor.newInstance(
                author,
                authors,
                colorCode,
                completedAt,
                courseProgress,
                coverPhoto,
                coverPhotoV1,
                description,
                endsAt,
                forSubscription,
                goal,
                goalUid,
                isEnrolled,
                isLive,
                isSpecial,
                itemCount,
                languageDisplay,
                lessonsCount,
                name,
                nextSession,
                opensAt,
                programmeType,
                quizzesCount,
                slug,
                startsAt,
                state,
                topicGroups,
                uid,
                avatar,
                firstName,
                lastName,
                username,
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
                subscriptionType,
                videoUrl,
                permalink,
                timeType,
                trialInfo,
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
                batchGroup,
                isEducatorFollowAb,
                -1,
                mask0,
                mask1, null
            )
            // The instance was created by reflection, so any exception thrown inside the data
            // class constructor reaches the caller wrapped in an InvocationTargetException.
            return `instance`
        }
    }

    /**
     * Writes value as one JSON object with all 73 keys in options order, using for each key the
     * same delegate that fromJson uses. A null property goes through its delegate as a JSON null.
     * Whether the writer then emits or drops that name depends on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SpecialClassDetailData?) {
        // Only the object itself is refused when null. Nullable fields inside it are passed to
        // their delegates as they are.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object. Each name call below must be followed by exactly one value, which the
        // next delegate call supplies.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("authors")
        nullableListOfSpecialClassAuthorAdapter.toJson(writer, value.authors)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value.colorCode)
        writer.name("completed_at")
        nullableStringAdapter.toJson(writer, value.completedAt)
        writer.name("course_progress")
        nullableIntAdapter.toJson(writer, value.courseProgress)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("for_subscription")
        nullableBooleanAdapter.toJson(writer, value.forSubscription)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("lessons_count")
        nullableIntAdapter.toJson(writer, value.lessonsCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value.nextSession)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value.opensAt)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("quizzes_count")
        nullableIntAdapter.toJson(writer, value.quizzesCount)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("topics_display")
        nullableStringAdapter.toJson(writer, value.topicsDisplay)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value.followersCount)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value.avgRating)
        writer.name("intro_photo")
        nullableStringAdapter.toJson(writer, value.introPhoto)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerifiedEducator)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)
        writer.name("data")
        // data is written through the list delegate, matching how it is read.
        nullableListOfDatumAdapter.toJson(writer, value.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
        writer.name("extra_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value.extraInfo)
        writer.name("live_minutes")
        nullableIntAdapter.toJson(writer, value.liveMinutes)
        writer.name("total_watch_time")
        nullableLongAdapter.toJson(writer, value.totalWatchTime)
        writer.name("leaderboard_rank")
        nullableIntAdapter.toJson(writer, value.leaderboardRank)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value.img)
        writer.name("topic_display")
        nullableStringAdapter.toJson(writer, value.topicDisplay)
        writer.name("banner_type_str")
        nullableStringAdapter.toJson(writer, value.bannerTypeStr)
        writer.name("banner_type")
        // bannerTypeInt is written back under banner_type, the key fromJson reads it from.
        nullableIntAdapter.toJson(writer, value.bannerTypeInt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("banner_photo")
        // bannerURL is written under banner_photo, mirroring the read side.
        nullableStringAdapter.toJson(writer, value.bannerURL)
        writer.name("click_url")
        nullableStringAdapter.toJson(writer, value.clickURL)
        writer.name("session_info")
        // session_info is written through the same JSONObject delegate that reads it.
        nullableJSONObjectAdapter.toJson(writer, value.sessionInfo)
        writer.name("subscription_type")
        nullableIntAdapter.toJson(writer, value.subscriptionType)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("time_type")
        nullableTimeAndTrialInfoAdapter.toJson(writer, value.timeType)
        writer.name("trial_info")
        nullableTimeAndTrialInfoAdapter.toJson(writer, value.trialInfo)
        writer.name("rank_tag")
        nullableStringAdapter.toJson(writer, value.rankTag)
        writer.name("achievement")
        nullableStringAdapter.toJson(writer, value.achievement)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("testimonial")
        nullableStringAdapter.toJson(writer, value.testimonial)
        writer.name("top_ranker_user_info")
        // The single Datum delegate, not the list one, writes top_ranker_user_info.
        nullableDatumAdapter.toJson(writer, value.topRankerUserInfo)
        writer.name("no_of_achivers")
        nullableStringAdapter.toJson(writer, value.noOfAchivers)
        writer.name("achievements_range_tag")
        nullableStringAdapter.toJson(writer, value.achievementsRangeTag)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("brochure_url")
        // Writes brochure_url as a list; null elements inside it are handed to the element adapter
        // as null.
        nullableListOfNullableStringAdapter.toJson(writer, value.brochureUrl)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("batch_group")
        nullableBatchGroupDataAdapter.toJson(writer, value.batchGroup)
        // This key keeps its camel-case spelling, unlike the snake_case keys above, to match the
        // last entry of options.
        writer.name("isEducatorFollowAb")
        // Written through the primitive Boolean delegate, so this value is never null in the
        // output.
        booleanAdapter.toJson(writer, value.isEducatorFollowAb)
        // Closes the object opened by beginObject; every name written above must have received its
        // value before this call.
        writer.endObject()
    }
}
