/*
 * Converts between JSON objects and Datum values with Moshi, reading each recognised key into a
 * local and then building Datum through its Kotlin default-argument constructor, which is found by
 * reflection. The constructor receives the Moshi instance and resolves one child adapter per
 * distinct field type up front, and both fromJson and toJson reuse those adapters on every call.
 * fromJson matches keys against a fixed name table whose positions double as the indices of its
 * dispatch. It records in two bit masks which of a few later parameters were present, and it
 * caches the looked-up constructor for later calls. toJson writes the same 78 JSON names, in table
 * order, from the matching Datum properties.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.json.JSONObject

/**
 * Every child adapter below is requested from moshi while this adapter is constructed, so building
 * it fails if that Moshi instance cannot supply an adapter for any of the field types; after that,
 * the only state that changes is the cached constructor.
 */
class DatumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Datum>() {
  /**
   * Position in this table is the index selectName returns, and fromJson's when dispatches on
   * those indices, so the 78 names run from 0 for author to 77 for mentor. Inserting or reordering
   * a name shifts every later case and the mask bit tied to it. Several JSON names differ from the
   * Datum fields they fill: for example, value at index 63 feeds topologyInfo and banner_photo at
   * 57 feeds bannerURL.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "authors",
      "color_code", "completed_at", "course_progress", "cover_photo", "description", "ends_at",
      "for_subscription", "goal", "goal_uid", "in_app_product", "is_enrolled", "is_live",
      "is_special", "item_count", "language_display", "languages", "lessons_count", "name",
      "next_session", "opens_at", "programme_type", "quizzes_count", "slug", "starts_at", "state",
      "topic_groups", "topic_group", "uid", "avatar", "first_name", "last_name", "username",
      "topics_display", "followers_count", "avg_rating", "intro_photo", "bio",
      "is_verified_educator", "is_following", "data", "extra_block_info", "extra_info",
      "live_minutes", "total_watch_time", "leaderboard_rank", "credentials",
      "leaderboard_meta_info", "type", "language", "url", "img", "topic_display",
      "banner_type_str", "banner_type", "title", "banner_photo", "click_url", "session_info",
      "reviewer", "statement", "subscription_type", "value", "video_url", "time_type",
      "trial_info", "rank_tag", "achievement", "icon", "testimonial", "top_ranker_user_info",
      "no_of_achivers", "achievements_range_tag", "label", "brochure_url", "start_time", "mentor")

  /**
   * The third argument to moshi.adapter is only a field name Moshi puts into its error message if
   * no adapter can be found; it does not select a key in the JSON.
   */
  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
      emptySet(), "author")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
      "authors")

  /**
   * A single String adapter is shared by every string field in both directions, so colorCode here
   * is only the label used if the lookup fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "colorCode")

  /**
   * javaObjectType asks for the boxed Integer type, which can carry the null that every Int field
   * here may hold; the Boolean and Long adapters below are requested the same way.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "courseProgress")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forSubscription")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> =
      moshi.adapter(InAppProduct::class.java, emptySet(), "inAppProduct")

  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(),
      "languages")

  private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
      moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
      emptySet(), "topicGroups")

  /**
   * topic_group uses this single-object adapter, while topic_groups uses the list adapter just
   * above.
   */
  private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> =
      moshi.adapter(TopicGroup::class.java, emptySet(), "topicGroup")

  /**
   * Datum can nest lists of itself under data, so reading one object can recurse through Moshi's
   * adapter for Datum as deep as the JSON nests.
   */
  private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
      "data")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
      moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

  /**
   * Only total_watch_time goes through this Long adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "totalWatchTime")

  /**
   * The requested type is a map from string keys to lists of Credentials, read and written under
   * the credentials key.
   */
  private val nullableMapOfStringListOfNullableCredentialsAdapter:
      JsonAdapter<Map<String, List<Credentials?>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, Credentials::class.java)), emptySet(),
      "credentials")

  private val nullableLeaderboardMetaInfoAdapter: JsonAdapter<LeaderboardMetaInfo?> =
      moshi.adapter(LeaderboardMetaInfo::class.java, emptySet(), "leaderboardMetaInfo")

  private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
      moshi.adapter(JSONObject::class.java, emptySet(), "sessionInfo")

  private val nullableReviewerAdapter: JsonAdapter<Reviewer?> =
      moshi.adapter(Reviewer::class.java, emptySet(), "reviewer")

  /**
   * This adapter fills topologyInfo from the JSON key value, not from a key named after the field.
   */
  private val nullableTopologyInfoAdapter: JsonAdapter<TopologyInfo?> =
      moshi.adapter(TopologyInfo::class.java, emptySet(), "topologyInfo")

  /**
   * One adapter serves both time_type and trial_info, which fromJson and toJson map to timeType
   * and trialInfo respectively.
   */
  private val nullableTimeAndTrialInfoAdapter: JsonAdapter<TimeAndTrialInfo?> =
      moshi.adapter(TimeAndTrialInfo::class.java, emptySet(), "timeType")

  /**
   * Used for top_ranker_user_info, a single nested Datum, which, like data, makes reading and
   * writing recursive.
   */
  private val nullableDatumAdapter: JsonAdapter<Datum?> = moshi.adapter(Datum::class.java,
      emptySet(), "topRankerUserInfo")

  /**
   * brochure_url is a JSON array of strings, kept as a list whose entries are typed as nullable.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "brochureUrl")

  private val nullableMentorAdapter: JsonAdapter<Mentor?> = moshi.adapter(Mentor::class.java,
      emptySet(), "mentor")

  @Volatile
  private var constructorRef: Constructor<Datum>? = null

  /**
   * The capacity 27 is the exact length of the result: GeneratedJsonAdapter is 20 characters, plus
   * two parentheses and the 5 characters of Datum, giving GeneratedJsonAdapter(Datum).
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Datum").append(')') }

  /**
   * Reads one JSON object into locals, then calls Datum's default-argument constructor by
   * reflection with all 78 values, three masks and a null marker. A key that never appears leaves
   * its local null; for the parameters tracked in the masks, absence also leaves the bit set, so
   * the constructor can apply Datum's declared default instead.
   */
  override fun fromJson(reader: JsonReader): Datum {
    // Each local starts as null and keeps that value when its key is absent from the input.
    var author: Author? = null
    var authors: List<Author>? = null
    var colorCode: String? = null
    var completedAt: String? = null
    var courseProgress: Int? = null
    var coverPhoto: String? = null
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
    var state: Int? = null
    var topicGroups: List<TopicGroup>? = null
    var topicGroup: TopicGroup? = null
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
    var credentials: Map<String, List<Credentials?>>? = null
    var leaderboardMetaInfo: LeaderboardMetaInfo? = null
    var type: String? = null
    var language: Int? = null
    var url: String? = null
    var img: String? = null
    var topicDisplay: String? = null
    var bannerTypeStr: String? = null
    // Filled from the JSON key banner_type; the String form comes separately from banner_type_str
    // into bannerTypeStr.
    var bannerTypeInt: Int? = null
    var title: String? = null
    // Filled from banner_photo and written back under that same key.
    var bannerURL: String? = null
    var clickURL: String? = null
    var sessionInfo: JSONObject? = null
    var reviewer: Reviewer? = null
    var statement: String? = null
    var subscriptionType: Int? = null
    // Filled from the JSON key value at option index 63.
    var topologyInfo: TopologyInfo? = null
    var videoUrl: String? = null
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
    var mentor: Mentor? = null
    // Default-value masks for parameters 32..63 and 64..77; a cleared bit means the value was read.
    var mask1 = -1
    var mask2 = -1
    // beginObject makes the reader require a JSON object here, so a top-level array, scalar or
    // null fails before any field is read.
    reader.beginObject()
    // Keys are consumed in input order; if a key repeats, each occurrence is read again and the
    // last value overwrites the earlier ones.
    while (reader.hasNext()) {
      // selectName compares the next key against the prebuilt options and returns its table
      // position, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        // Each branch hands the reader to a child adapter, which consumes the whole value,
        // including any nested object or array, before the loop asks for the next name.
        0 -> author = nullableAuthorAdapter.fromJson(reader)
        1 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
        2 -> colorCode = nullableStringAdapter.fromJson(reader)
        3 -> completedAt = nullableStringAdapter.fromJson(reader)
        4 -> courseProgress = nullableIntAdapter.fromJson(reader)
        5 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> endsAt = nullableStringAdapter.fromJson(reader)
        8 -> forSubscription = nullableBooleanAdapter.fromJson(reader)
        9 -> goal = nullableGoalAdapter.fromJson(reader)
        10 -> goalUid = nullableStringAdapter.fromJson(reader)
        11 -> inAppProduct = nullableInAppProductAdapter.fromJson(reader)
        12 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
        13 -> isLive = nullableBooleanAdapter.fromJson(reader)
        14 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
        15 -> itemCount = nullableIntAdapter.fromJson(reader)
        16 -> languageDisplay = nullableStringAdapter.fromJson(reader)
        17 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
        18 -> lessonsCount = nullableIntAdapter.fromJson(reader)
        19 -> name = nullableStringAdapter.fromJson(reader)
        20 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
        21 -> opensAt = nullableStringAdapter.fromJson(reader)
        22 -> programmeType = nullableIntAdapter.fromJson(reader)
        23 -> quizzesCount = nullableIntAdapter.fromJson(reader)
        24 -> slug = nullableStringAdapter.fromJson(reader)
        25 -> startsAt = nullableStringAdapter.fromJson(reader)
        26 -> state = nullableIntAdapter.fromJson(reader)
        27 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
        28 -> topicGroup = nullableTopicGroupAdapter.fromJson(reader)
        29 -> uid = nullableStringAdapter.fromJson(reader)
        30 -> avatar = nullableStringAdapter.fromJson(reader)
        31 -> firstName = nullableStringAdapter.fromJson(reader)
        32 -> lastName = nullableStringAdapter.fromJson(reader)
        33 -> username = nullableStringAdapter.fromJson(reader)
        34 -> topicsDisplay = nullableStringAdapter.fromJson(reader)
        35 -> followersCount = nullableStringAdapter.fromJson(reader)
        36 -> avgRating = nullableStringAdapter.fromJson(reader)
        37 -> introPhoto = nullableStringAdapter.fromJson(reader)
        38 -> bio = nullableStringAdapter.fromJson(reader)
        39 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
        40 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
        41 -> data = nullableListOfDatumAdapter.fromJson(reader)
        // extra_block_info and extra_info share one ExtraBlockInfo adapter but land in separate
        // locals.
        42 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        43 -> extraInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        44 -> liveMinutes = nullableIntAdapter.fromJson(reader)
        45 -> totalWatchTime = nullableLongAdapter.fromJson(reader)
        46 -> leaderboardRank = nullableIntAdapter.fromJson(reader)
        // The map's values are lists of Credentials whose elements are typed as nullable.
        47 -> credentials = nullableMapOfStringListOfNullableCredentialsAdapter.fromJson(reader)
        48 -> leaderboardMetaInfo = nullableLeaderboardMetaInfoAdapter.fromJson(reader)
        49 -> type = nullableStringAdapter.fromJson(reader)
        50 -> language = nullableIntAdapter.fromJson(reader)
        51 -> url = nullableStringAdapter.fromJson(reader)
        52 -> img = nullableStringAdapter.fromJson(reader)
        53 -> topicDisplay = nullableStringAdapter.fromJson(reader)
        54 -> bannerTypeStr = nullableStringAdapter.fromJson(reader)
        55 -> bannerTypeInt = nullableIntAdapter.fromJson(reader)
        56 -> title = nullableStringAdapter.fromJson(reader)
        57 -> bannerURL = nullableStringAdapter.fromJson(reader)
        58 -> clickURL = nullableStringAdapter.fromJson(reader)
        59 -> sessionInfo = nullableJSONObjectAdapter.fromJson(reader)
        // Parameter 60 sits in the second mask at bit 60 - 32 = 28; 0xefffffff is all ones except
        // bit 28, so the AND clears just that bit and tells the constructor that the read value
        // replaces the default, even when it is null.
        60 -> {
          reviewer = nullableReviewerAdapter.fromJson(reader)
          mask1 = mask1 and 0xefffffff.toInt()
        }
        61 -> {
          statement = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        62 -> {
          subscriptionType = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xbfffffff.toInt()
        }
        63 -> {
          topologyInfo = nullableTopologyInfoAdapter.fromJson(reader)
          // Parameter 63 is bit 31, the sign bit; 0x7fffffff already fits in an Int, so unlike the
          // other constants it needs no toInt conversion.
          mask1 = mask1 and 0x7fffffff
        }
        64 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
          // From index 64 onward, bits go into the third mask: video_url at 64 - 64 = 0 clears bit
          // 0, which is why the constant ends in e.
          mask2 = mask2 and 0xfffffffe.toInt()
        }
        // time_type, trial_info and the last three keys clear no mask bit, and neither do indices
        // 0 to 59; the first mask is passed as the constant -1, and nothing in this loop changes
        // it.
        65 -> timeType = nullableTimeAndTrialInfoAdapter.fromJson(reader)
        66 -> trialInfo = nullableTimeAndTrialInfoAdapter.fromJson(reader)
        67 -> {
          rankTag = nullableStringAdapter.fromJson(reader)
          // rank_tag is index 67, so it clears bit 67 - 64 = 3 of the third mask, the bit with
          // value 8 that 0xfffffff7 leaves zero.
          mask2 = mask2 and 0xfffffff7.toInt()
        }
        68 -> {
          achievement = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffef.toInt()
        }
        69 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffdf.toInt()
        }
        70 -> {
          testimonial = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffbf.toInt()
        }
        71 -> {
          // top_ranker_user_info is index 71 and clears bit 7; by the same arithmetic,
          // no_of_achivers at 72 clears bit 8 (0xfffffeff) and label at 74 clears bit 10
          // (0xfffffbff).
          topRankerUserInfo = nullableDatumAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffff7f.toInt()
        }
        72 -> {
          noOfAchivers = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffeff.toInt()
        }
        73 -> {
          achievementsRangeTag = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffdff.toInt()
        }
        74 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffbff.toInt()
        }
        75 -> brochureUrl = nullableListOfNullableStringAdapter.fromJson(reader)
        76 -> startTime = nullableStringAdapter.fromJson(reader)
        77 -> mentor = nullableMentorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName drops the unknown key, skipValue discards its whole value, nested
          // structure included, so the loop resumes at the next key; a reader with failOnUnknown
          // set throws here instead.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace; only after the whole object has been read are the
    // collected values handed to the constructor.
    reader.endObject()

    // The synthetic constructor applies default values for parameters whose mask bit is set.
    val localConstructor: Constructor<Datum> = this.constructorRef ?:
        Datum::class.java.getDeclaredConstructor(Author::class.java, List::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType, Goal::class.java,
        String::class.java, InAppProduct::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, List::class.java, Int::class.javaObjectType, String::class.java,
        NextSession::class.java, String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaObjectType, List::class.java, TopicGroup::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        List::class.java, ExtraBlockInfo::class.java, ExtraBlockInfo::class.java,
        Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType,
        Map::class.java, LeaderboardMetaInfo::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, JSONObject::class.java, Reviewer::class.java, String::class.java,
        Int::class.javaObjectType, TopologyInfo::class.java, String::class.java,
        TimeAndTrialInfo::class.java, TimeAndTrialInfo::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Datum::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        String::class.java, Mentor::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments must follow Datum's constructor parameter order exactly, matching the reflected
    // type list above, then the three masks and null for the DefaultConstructorMarker slot. The
    // constructor replaces each parameter whose mask bit is set with its declared default, where
    // Datum declares one. Adding or moving a property means changing the name table, the when
    // cases, the type list, this argument list and toJson together. Exceptions thrown inside the
    // constructor reach the caller wrapped in InvocationTargetException.
    return localConstructor.newInstance(
      author,
      authors,
      colorCode,
      completedAt,
      courseProgress,
      coverPhoto,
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
      state,
      topicGroups,
      topicGroup,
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
      -1,
      mask1,
      mask2,
      null
    )
  }

  /**
   * Writes every Datum property under its JSON name, in name-table order, through the same child
   * adapters fromJson uses, and always opens and closes exactly one object.
   */
  override fun toJson(writer: JsonWriter, value: Datum?) {
    // A null Datum is rejected rather than written as JSON null; the message points to nullSafe(),
    // the JsonAdapter wrapper that handles null before this method runs.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No property is skipped here, so whether a null property appears in the output is left to its
    // child adapter and the writer's settings.
    writer.beginObject()
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value.author)
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value.authors)
    writer.name("color_code")
    nullableStringAdapter.toJson(writer, value.colorCode)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value.completedAt)
    writer.name("course_progress")
    nullableIntAdapter.toJson(writer, value.courseProgress)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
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
    writer.name("in_app_product")
    nullableInAppProductAdapter.toJson(writer, value.inAppProduct)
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
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value.languages)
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
    writer.name("topic_group")
    nullableTopicGroupAdapter.toJson(writer, value.topicGroup)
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
    writer.name("credentials")
    nullableMapOfStringListOfNullableCredentialsAdapter.toJson(writer, value.credentials)
    writer.name("leaderboard_meta_info")
    nullableLeaderboardMetaInfoAdapter.toJson(writer, value.leaderboardMetaInfo)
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
    nullableIntAdapter.toJson(writer, value.bannerTypeInt)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    // bannerURL goes out under banner_photo, the same key fromJson reads it from.
    writer.name("banner_photo")
    nullableStringAdapter.toJson(writer, value.bannerURL)
    writer.name("click_url")
    nullableStringAdapter.toJson(writer, value.clickURL)
    writer.name("session_info")
    nullableJSONObjectAdapter.toJson(writer, value.sessionInfo)
    writer.name("reviewer")
    nullableReviewerAdapter.toJson(writer, value.reviewer)
    writer.name("statement")
    nullableStringAdapter.toJson(writer, value.statement)
    writer.name("subscription_type")
    nullableIntAdapter.toJson(writer, value.subscriptionType)
    // topologyInfo is written under value, matching index 63 of the name table.
    writer.name("value")
    nullableTopologyInfoAdapter.toJson(writer, value.topologyInfo)
    writer.name("video_url")
    nullableStringAdapter.toJson(writer, value.videoUrl)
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
    // The nested top-ranker Datum is written by the Datum adapter obtained from Moshi, so writing
    // recurses as deep as these objects nest.
    writer.name("top_ranker_user_info")
    nullableDatumAdapter.toJson(writer, value.topRankerUserInfo)
    writer.name("no_of_achivers")
    nullableStringAdapter.toJson(writer, value.noOfAchivers)
    writer.name("achievements_range_tag")
    nullableStringAdapter.toJson(writer, value.achievementsRangeTag)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("brochure_url")
    nullableListOfNullableStringAdapter.toJson(writer, value.brochureUrl)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("mentor")
    nullableMentorAdapter.toJson(writer, value.mentor)
    // Closes the object opened at the start of this method, returning the writer to the enclosing
    // level.
    writer.endObject()
  }
}
