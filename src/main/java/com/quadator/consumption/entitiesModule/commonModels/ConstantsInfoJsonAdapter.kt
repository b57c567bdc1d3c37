/*
 * Converts between JSON objects and ConstantsInfo instances with Moshi, mapping upper-case JSON
 * keys (and "domain_config") to ConstantsInfo constructor parameters in one fixed order. fromJson
 * reads each known key through a delegate adapter that the constructor obtained from the Moshi
 * instance, and keeps the value in a local. Two bit masks record which parameters that have a
 * Kotlin default were present. When every such parameter was present, fromJson calls the
 * constructor directly. Otherwise it calls Kotlin's default-argument constructor by reflection,
 * cached in a volatile field. toJson writes all 63 properties under the same keys through the same
 * delegates.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes [ConstantsInfo] as JSON.
 */
class ConstantsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ConstantsInfo>() {
  /**
   * selectName returns key n of this list as index n, and that index is also the nth ConstantsInfo
   * constructor parameter. For parameters with defaults it is also mask bit n (in mask1) or bit
   * n-32 (in mask0). Adding, removing or reordering a key means changing, together, the when
   * branches, the mask constants, the fast-path check and the reflective constructor signature.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("OFFLINE_SUBSCRIPTION_CREDITS",
      "PLAYER_PROTOCOL", "PLAYER_DOMAIN", "PLAYER_IMAGE_PROTOCOL", "PLAYER_IMAGE_DOMAIN",
      "OFFLINE_SUBSCRIPTION_PROMOTIONAL_FREE_CREDITS", "TOPOLOGY_EXP_THRESHOLD_DATE",
      "LIVE_QUIZ_HOST", "PLAYER_ZIP_URL", "USE_WEB_PLAYER", "PDF_CREDITS",
      "DOUBT_AB_ENABLED_GOAL_UIDS", "ICONS_GOALS", "domain_config",
      "PLATFORM_UNLOCK_CODE", "DOWNLOADS_SYNC_FREQUENCY", "DEVICE_ACCESS_API_TIMEOUT_IN_MS",
      "STARGATE_SOCKET_RETRY_COUNT", "STARGATE_SOCKET_RETRY_INTERVAL_IN_MS",
      "STARGATE_API_DOMAIN", "STARGATE_SOCKET_TIMEOUT_IN_MS", "STARGATE_ENABLED_GOALS",
      "STARGATE_SOCKET_DOMAIN", "PLANNER_SYNC_INTERVAL_ANDROID_IN_MIN",
      "PLANNER_RANDOMISATION_INTERVAL_ANDROID_IN_MILLIS",
      "PLANNER_THROTTLE_INTERVAL_ANDROID_IN_SEC", "RECORDED_CONTENT_GOALS",
      "GTP_GOALS", "PRACTICE_V2_ENABLED_GOALS", "COMPETE_GOALS",
      "COMPETE_START_CANCEL_TIME_V2", "COMPETE_REWARDS_ENABLED_GOALS",
      "CLASS_RATING_FEEDBACK_ENABLED_GOALS", "IS_CLASS_RATING_ENABLED_FOR_ALL_GOALS",
      "IS_NEW_BATCH_ENROLLMENT_ENABLED_FOR_ALL_GOALS", "NEW_BATCH_ENROLLMENT_ENABLED_GOALS",
      "DISCOVERY_HOME_V1_SCREEN_CONFIG", "FREE_LEARNER_PLANNER_V1_SCREEN_CONFIG",
      "DISCOVERY_HOME_V1_SCREEN_AB_DISABLED_CONFIG", "SESSION_ID_TIME_LIMIT_IN_MIN",
      "EDUCATOR_CURATED_PLAYLIST_AB", "POST_SPECIAL_CLASS_RECOMMENDATIONS",
      "COMPETE_ANSWER_CELEBRATION_TIME_LIMIT_THRESHOLD", "RANKER_FORM_SHOW_AFTER_MIN",
      "RANKER_FORM_SUBMITTED_AFTER_MIN", "EVENT_SERVER_CONFIG",
      "POST_CLASS_VERTICAL_SCROLLING_GOALS", "PLANNER_ITEMS_CONFIG", "PYQ_ENABLED_GOALS",
      "ONBOARDING_TOOLTIPS_ENABLED", "CENTRES_ENABLED_GOAL_UIDS",
      "PLUS_TAB_CONFIG", "COMMUNITY_TAB_ENABLED",
      "CLASS_ANALYTICS_EVENT_INTERVAL", "PRE_SUB_FEED_NOTIF_PERMISSION_INTERVAL",
      "CLIENT_COLLECT_USER_LOCATION", "CLIENT_COLLECT_USER_LOCATION_PRECISION",
      "AMPLITUDE_ENABLED", "SEGMENT_ENABLED", "ENABLE_PREVIOUS_VERSION_PLANNER",
      "IS_AI_MENTOR_ENABLED", "AI_MENTOR_NAME", "AI_MENTOR_DISABLED_GOAL")

  /**
   * Uses the boxed Integer type so a JSON null reads as a Kotlin null, and this one instance
   * serves every nullable Int key. The last argument only names a property for Moshi's error
   * messages, here the first property that uses it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "offlineSubscriptionCredits")

  /**
   * Shared by every nullable String key; a JSON null yields null rather than an exception.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playerProtocol")

  /**
   * This field and the next request the same List<String> type from Moshi, so they decode
   * identically. DOUBT_AB_ENABLED_GOAL_UIDS uses this one, and every other list-of-strings key
   * uses the next.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "doubtAbEnabledGoalUids")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "iconsGoals")

  /**
   * Delegates the nested "domain_config" object to whatever adapter Moshi supplies for
   * DomainConfig.
   */
  private val nullableDomainConfigAdapter: JsonAdapter<DomainConfig?> =
      moshi.adapter(DomainConfig::class.java, emptySet(), "domainConfig")

  /**
   * Boxed Long adapter for the optional long keys: DOWNLOADS_SYNC_FREQUENCY and the two
   * ranker-form keys.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "downloadsSyncFrequency")

  /**
   * Primitive long adapter for the keys whose parameter is a non-null Long; a JSON null for these
   * keys ends in an exception instead of a null value.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timeout")

  /**
   * Primitive int counterpart of longAdapter, used for the three required Int keys: retry count,
   * socket timeout and planner throttle.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "retryCount")

  /**
   * Reads PLANNER_RANDOMISATION_INTERVAL_ANDROID_IN_MILLIS. Elements use the boxed Long type
   * because a generic List holds objects, and MutableList maps to java.util.List at runtime.
   */
  private val mutableListOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
          Long::class.javaObjectType), emptySet(), "randomisationInMillis")

  /**
   * Boxed Boolean adapter, so a JSON null reads as null rather than false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "classRatingFeedbackAllGoalsEnabled")

  /**
   * JSON object keys are always strings, so Moshi's map adapter reads each name back through the
   * Integer adapter: a key "2" becomes the Int 2, and a non-numeric key fails with an exception.
   * Used for the three Map<Int, Config> keys.
   */
  private val nullableMapOfIntConfigAdapter: JsonAdapter<MutableMap<Int, Config>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
          Config::class.java), emptySet(), "discoveryHomeV1Config")

  /**
   * Same key handling as the previous field, but the values decode as ABConfig.
   */
  private val nullableMapOfIntABConfigAdapter: JsonAdapter<MutableMap<Int, ABConfig>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
          ABConfig::class.java), emptySet(), "discoveryHomeV1AbDisabledConfig")

  /**
   * One Config adapter serves both POST_SPECIAL_CLASS_RECOMMENDATIONS and
   * POST_CLASS_VERTICAL_SCROLLING_GOALS.
   */
  private val nullableConfigAdapter: JsonAdapter<Config?> = moshi.adapter(Config::class.java,
      emptySet(), "postSpecialClassRecommendation")

  /**
   * Nested adapter for EVENT_SERVER_CONFIG.
   */
  private val nullableEventServeConfigAdapter: JsonAdapter<EventServeConfig?> =
      moshi.adapter(EventServeConfig::class.java, emptySet(), "eventServerConfig")

  /**
   * Nested adapter for PLANNER_ITEMS_CONFIG.
   */
  private val nullablePlannerItemsConfigAdapter: JsonAdapter<PlannerItemsConfig?> =
      moshi.adapter(PlannerItemsConfig::class.java, emptySet(), "plannerItemsConfig")

  @Volatile
  private var constructorRef: Constructor<ConstantsInfo>? = null

  /**
   * Returns a fixed label naming the target class, which shows up in logs and Moshi messages; 35
   * is only a capacity hint for the builder.
   */
  override fun toString(): String {
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("ConstantsInfo").append(')')
    }
  }

  /**
   * Reads one JSON object into a ConstantsInfo. Unknown keys are ignored and a repeated key keeps
   * its last value. A required key given an explicit null throws before any object is built. An
   * absent key takes the class default when its parameter declares one, and null otherwise.
   */
  override fun fromJson(reader: JsonReader): ConstantsInfo {
    // Keys with no default (indices 0 to 15, 19 and 22) leave these locals at null when absent,
    // and that null goes straight to the constructor.
    var offlineSubscriptionCredits: Int? = null
    var playerProtocol: String? = null
    var playerDomain: String? = null
    var playerImageProtocol: String? = null
    var playerImageDomain: String? = null
    var offlineSubscriptionPromotionalFreeCredits: Int? = null
    var topologyExpThresholdDate: Int? = null
    var liveQuizHost: String? = null
    var playerZipUrl: String? = null
    var useWebPlayer: Int? = null
    var pdfCredits: Int? = null
    var doubtAbEnabledGoalUids: List<String>? = null
    var iconsGoals: List<String>? = null
    var domainConfig: DomainConfig? = null
    var platformUnlockCode: String? = null
    var downloadsSyncFrequency: Long? = null
    // Initial values such as 0L are placeholders. If the key never appears, its mask bit stays
    // set, and Kotlin's default-argument constructor ignores this argument and uses the class's
    // own default.
    var timeout: Long? = 0L
    var retryCount: Int? = 0
    var retryInterval: Long? = 0L
    var url: String? = null
    var socketTimeout: Int? = 0
    var featureFlag: List<String>? = null
    var socketUrl: String? = null
    var plannerSyncIntervalInMin: Long? = 0L
    var randomisationInMillis: List<Long>? = null
    var throttleInSec: Int? = 0
    var recordedContentGoals: List<String>? = null
    var gtpGoals: List<String>? = null
    var practiceV2Goals: List<String>? = null
    var competeGoals: List<String>? = null
    var competeStartCancelTime: Int? = null
    var competeRewardsGoals: List<String>? = null
    var classRatingFeedbackEnabledGoals: List<String>? = null
    var classRatingFeedbackAllGoalsEnabled: Boolean? = null
    var batchEnrolmentsForAllGoals: Boolean? = null
    var batchEnrolmentEnabledGoals: List<String>? = null
    var discoveryHomeV1Config: MutableMap<Int, Config>? = null
    var freeLearnerPlannerV1Config: MutableMap<Int, Config>? = null
    var discoveryHomeV1AbDisabledConfig: MutableMap<Int, ABConfig>? = null
    var sessionIdTimeLimitInMin: Long? = 0L
    var educatorCuratedPlaylist: List<String>? = null
    var postSpecialClassRecommendation: Config? = null
    var competeAnswerCelebrationTimeLimit: Int? = null
    var rankerFormShowAfterMin: Long? = null
    var rankerFormSubmittedAfterMin: Long? = null
    var eventServerConfig: EventServeConfig? = null
    var postClassRecommendationVertical: Config? = null
    var plannerItemsConfig: PlannerItemsConfig? = null
    var pyqEnabledGoals: List<String>? = null
    var onboardingTooltipsEnabled: Boolean? = null
    var centreEnabledGoals: List<String>? = null
    var plusTabConfig: MutableMap<Int, Config>? = null
    var communityTabEnabled: Boolean? = null
    var classAnalyticsInterval: Int? = null
    var notificationPermissionInterval: Int? = null
    var askLocationPermissionEnabled: Boolean? = null
    var locationPrecision: Int? = null
    var amplitudeEnabled: Boolean? = null
    var segmentEnabled: Boolean? = null
    var enablePreviousVersionPlanner: Boolean? = null
    var aiMentorEnabled: Int? = null
    var aiMentorName: String? = null
    var aiMentorDisabledGoal: List<String>? = null
    // mask1 tracks constructor parameters 0-31, mask0 parameters 32-62
    var mask0 = -1
    // Both masks start at -1, every bit set, meaning "use the default" for every parameter. A
    // branch clears its bit only once its key has been read, so a bit still set after the loop
    // marks a missing key.
    var mask1 = -1
    reader.beginObject()
    // selectName matches the next name against options and returns its index, or -1 when the name
    // is not in the list.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Keys 0 to 15 have no default, so their branches only assign and leave the masks
        // untouched; an explicit null is stored as null.
        0 -> offlineSubscriptionCredits = nullableIntAdapter.fromJson(reader)
        1 -> playerProtocol = nullableStringAdapter.fromJson(reader)
        2 -> playerDomain = nullableStringAdapter.fromJson(reader)
        3 -> playerImageProtocol = nullableStringAdapter.fromJson(reader)
        4 -> playerImageDomain = nullableStringAdapter.fromJson(reader)
        5 -> offlineSubscriptionPromotionalFreeCredits = nullableIntAdapter.fromJson(reader)
        6 -> topologyExpThresholdDate = nullableIntAdapter.fromJson(reader)
        7 -> liveQuizHost = nullableStringAdapter.fromJson(reader)
        8 -> playerZipUrl = nullableStringAdapter.fromJson(reader)
        9 -> useWebPlayer = nullableIntAdapter.fromJson(reader)
        10 -> pdfCredits = nullableIntAdapter.fromJson(reader)
        11 -> doubtAbEnabledGoalUids = nullableListOfNullableStringAdapter.fromJson(reader)
        12 -> iconsGoals = nullableListOfStringAdapter.fromJson(reader)
        13 -> domainConfig = nullableDomainConfigAdapter.fromJson(reader)
        14 -> platformUnlockCode = nullableStringAdapter.fromJson(reader)
        15 -> downloadsSyncFrequency = nullableLongAdapter.fromJson(reader)
        // Example: index 16 maps to bit 16 of mask1, which is 0x10000, and 0xfffeffff is -1 with
        // just that bit off. A JSON null never reaches the mask step: it ends in an exception,
        // either inside the primitive adapter or from Util.unexpectedNull, which names both the
        // property and the JSON key.
        16 -> {
          timeout = longAdapter.fromJson(reader)
          if (timeout == null) {
            throw Util.unexpectedNull("timeout", "DEVICE_ACCESS_API_TIMEOUT_IN_MS", reader)
          } else {
            mask1 = mask1 and 0xfffeffff.toInt()
          }
        }
        17 -> {
          retryCount = intAdapter.fromJson(reader)
          if (retryCount == null) {
            throw Util.unexpectedNull("retryCount", "STARGATE_SOCKET_RETRY_COUNT", reader)
          } else {
            mask1 = mask1 and 0xfffdffff.toInt()
          }
        }
        18 -> {
          retryInterval = longAdapter.fromJson(reader)
          if (retryInterval == null) {
            throw Util.unexpectedNull("retryInterval", "STARGATE_SOCKET_RETRY_INTERVAL_IN_MS", reader)
          } else {
            mask1 = mask1 and 0xfffbffff.toInt()
          }
        }
        // STARGATE_API_DOMAIN has no default, so bit 19 stays set, and the fast-path check expects
        // exactly that.
        19 -> url = nullableStringAdapter.fromJson(reader)
        20 -> {
          socketTimeout = intAdapter.fromJson(reader)
          if (socketTimeout == null) {
            throw Util.unexpectedNull("socketTimeout", "STARGATE_SOCKET_TIMEOUT_IN_MS", reader)
          } else {
            mask1 = mask1 and 0xffefffff.toInt()
          }
        }
        // A nullable key with a default still clears its bit when the JSON value is null. An
        // explicit null therefore replaces the default with null, while an absent key keeps the
        // default.
        21 -> {
          featureFlag = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        // STARGATE_SOCKET_DOMAIN has no default either, so bit 22 also stays set for the fast-path
        // check.
        22 -> socketUrl = nullableStringAdapter.fromJson(reader)
        23 -> {
          plannerSyncIntervalInMin = longAdapter.fromJson(reader)
          if (plannerSyncIntervalInMin == null) {
            throw Util.unexpectedNull("plannerSyncIntervalInMin",
                "PLANNER_SYNC_INTERVAL_ANDROID_IN_MIN", reader)
          } else {
            mask1 = mask1 and 0xff7fffff.toInt()
          }
        }
        // An explicit null list is rejected here. An empty array is accepted and clears bit 24
        // like any other value.
        24 -> {
          randomisationInMillis = mutableListOfLongAdapter.fromJson(reader)
          if (randomisationInMillis == null) {
            throw Util.unexpectedNull("randomisationInMillis",
                "PLANNER_RANDOMISATION_INTERVAL_ANDROID_IN_MILLIS", reader)
          } else {
            mask1 = mask1 and 0xfeffffff.toInt()
          }
        }
        25 -> {
          throttleInSec = intAdapter.fromJson(reader)
          if (throttleInSec == null) {
            throw Util.unexpectedNull("throttleInSec", "PLANNER_THROTTLE_INTERVAL_ANDROID_IN_SEC",
                reader)
          } else {
            mask1 = mask1 and 0xfdffffff.toInt()
          }
        }
        26 -> {
          recordedContentGoals = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        27 -> {
          gtpGoals = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        28 -> {
          practiceV2Goals = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xefffffff.toInt()
        }
        29 -> {
          competeGoals = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        30 -> {
          competeStartCancelTime = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xbfffffff.toInt()
        }
        // Index 31 is the top bit of mask1, and 0x7fffffff already fits in an Int, so no toInt()
        // conversion is needed.
        31 -> {
          competeRewardsGoals = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x7fffffff
        }
        // From index 32 onward the bits live in mask0 at position index minus 32, so
        // CLASS_RATING_FEEDBACK_ENABLED_GOALS clears bit 0 with 0xfffffffe.
        32 -> {
          classRatingFeedbackEnabledGoals = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        33 -> {
          classRatingFeedbackAllGoalsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        34 -> {
          batchEnrolmentsForAllGoals = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        35 -> {
          batchEnrolmentEnabledGoals = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        36 -> {
          discoveryHomeV1Config = nullableMapOfIntConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        37 -> {
          freeLearnerPlannerV1Config = nullableMapOfIntConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        38 -> {
          discoveryHomeV1AbDisabledConfig = nullableMapOfIntABConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // Index 39 maps to bit 39 - 32 = 7, which is 0x80, cleared only after the null check. This
        // is the one required key tracked in mask0.
        39 -> {
          sessionIdTimeLimitInMin = longAdapter.fromJson(reader)
          if (sessionIdTimeLimitInMin == null) {
            throw Util.unexpectedNull("sessionIdTimeLimitInMin", "SESSION_ID_TIME_LIMIT_IN_MIN", reader)
          } else {
            mask0 = mask0 and 0xffffff7f.toInt()
          }
        }
        40 -> {
          educatorCuratedPlaylist = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        41 -> {
          postSpecialClassRecommendation = nullableConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        42 -> {
          competeAnswerCelebrationTimeLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        43 -> {
          rankerFormShowAfterMin = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        44 -> {
          rankerFormSubmittedAfterMin = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        45 -> {
          eventServerConfig = nullableEventServeConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        46 -> {
          postClassRecommendationVertical = nullableConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        47 -> {
          plannerItemsConfig = nullablePlannerItemsConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        48 -> {
          pyqEnabledGoals = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        49 -> {
          onboardingTooltipsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        50 -> {
          centreEnabledGoals = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        51 -> {
          plusTabConfig = nullableMapOfIntConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        52 -> {
          communityTabEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        53 -> {
          classAnalyticsInterval = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        54 -> {
          notificationPermissionInterval = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        55 -> {
          askLocationPermissionEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        56 -> {
          locationPrecision = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        57 -> {
          amplitudeEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        58 -> {
          segmentEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        59 -> {
          enablePreviousVersionPlanner = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        60 -> {
          aiMentorEnabled = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        61 -> {
          aiMentorName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        // Index 62 is the last parameter and clears bit 30 of mask0; bit 31 has no parameter and
        // is never cleared.
        62 -> {
          aiMentorDisabledGoal = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
      }
    }
    // Consumes the closing brace; a malformed or truncated object fails here or inside the loop,
    // before any constructor runs.
    reader.endObject()
    // Fast path. mask0 == 0x80000000 means bits 0 to 30, all 31 parameters from index 32 on, were
    // read, leaving only the unused bit 31. mask1 == 0x48ffff means only bits 0 to 15 (0xffff), 19
    // (0x80000) and 22 (0x400000) are still set. Those are exactly the parameters without
    // defaults, so every defaulted parameter from 0 to 31 was read. No default is needed, and the
    // primary constructor is called without reflection.
    if (mask0 == 0x80000000.toInt() && mask1 == 0x48ffff) {
      // On this path the !! calls cannot throw, because each required bit is cleared only after
      // its null check passed. The suppression covers the unchecked cast of randomisationInMillis.
      @Suppress("UNCHECKED_CAST")
      return ConstantsInfo(
          offlineSubscriptionCredits,
          playerProtocol,
          playerDomain,
          playerImageProtocol,
          playerImageDomain,
          offlineSubscriptionPromotionalFreeCredits,
          topologyExpThresholdDate,
          liveQuizHost,
          playerZipUrl,
          useWebPlayer,
          pdfCredits,
          doubtAbEnabledGoalUids,
          iconsGoals,
          domainConfig,
          platformUnlockCode,
          downloadsSyncFrequency,
          timeout!!.toLong(),
          retryCount!!.toInt(),
          retryInterval!!.toLong(),
          url,
          socketTimeout!!.toInt(),
          featureFlag,
          socketUrl,
          plannerSyncIntervalInMin!!.toLong(),
          randomisationInMillis as MutableList<Long>,
          throttleInSec!!.toInt(),
          recordedContentGoals,
          gtpGoals,
          practiceV2Goals,
          competeGoals,
          competeStartCancelTime,
          competeRewardsGoals,
          classRatingFeedbackEnabledGoals,
          classRatingFeedbackAllGoalsEnabled,
          batchEnrolmentsForAllGoals,
          batchEnrolmentEnabledGoals,
          discoveryHomeV1Config,
          freeLearnerPlannerV1Config,
          discoveryHomeV1AbDisabledConfig,
          sessionIdTimeLimitInMin!!.toLong(),
          educatorCuratedPlaylist,
          postSpecialClassRecommendation,
          competeAnswerCelebrationTimeLimit,
          rankerFormShowAfterMin,
          rankerFormSubmittedAfterMin,
          eventServerConfig,
          postClassRecommendationVertical,
          plannerItemsConfig,
          pyqEnabledGoals,
          onboardingTooltipsEnabled,
          centreEnabledGoals,
          plusTabConfig,
          communityTabEnabled,
          classAnalyticsInterval,
          notificationPermissionInterval,
          askLocationPermissionEnabled,
          locationPrecision,
          amplitudeEnabled,
          segmentEnabled,
          enablePreviousVersionPlanner,
          aiMentorEnabled,
          aiMentorName,
          aiMentorDisabledGoal
      )
    }
    // Slow path, taken when at least one defaulted key was missing: the defaults are applied by
    // Kotlin's synthetic default-argument constructor, looked up once by reflection and then
    // reused.
    val localConstructorRef = this.constructorRef
    val constructor:  Constructor<ConstantsInfo> = if (localConstructorRef ==
    null) {
      // This parameter list must mirror ConstantsInfo's constructor exactly. Nullable Int, Long
      // and Boolean use the boxed javaObjectType and the non-null ones use javaPrimitiveType,
      // followed by two int masks and the marker type. Any mismatch makes getDeclaredConstructor
      // throw NoSuchMethodException.
      val newConstructor =  ConstantsInfo::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, List::class.java, List::class.java,
          DomainConfig::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          List::class.java, String::class.java, Long::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java,
          List::class.java, Int::class.javaObjectType, List::class.java, List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
          Map::class.java, Map::class.java, Map::class.java, Long::class.javaPrimitiveType,
          List::class.java, Config::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, EventServeConfig::class.java, Config::class.java,
          PlannerItemsConfig::class.java, List::class.java, Boolean::class.javaObjectType,
          List::class.java, Map::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Stores the constructor so later reads skip the lookup; a concurrent reader may overwrite
      // it with an equal constructor, which changes nothing.
      this.constructorRef = newConstructor
      newConstructor
    } else {
      localConstructorRef
    }
    // Arguments follow parameter order, then mask1 for parameters 0 to 31, mask0 for 32 to 62, and
    // null for the marker. Reflection unboxes the boxed locals for primitive parameters.
    // Placeholders such as 0L sit under set bits and are replaced by defaults. Exceptions thrown
    // inside the constructor arrive wrapped in InvocationTargetException.
    val result = constructor.newInstance(
      offlineSubscriptionCredits,
      playerProtocol,
      playerDomain,
      playerImageProtocol,
      playerImageDomain,
      offlineSubscriptionPromotionalFreeCredits,
      topologyExpThresholdDate,
      liveQuizHost,
      playerZipUrl,
      useWebPlayer,
      pdfCredits,
      doubtAbEnabledGoalUids,
      iconsGoals,
      domainConfig,
      platformUnlockCode,
      downloadsSyncFrequency,
      timeout,
      retryCount,
      retryInterval,
      url,
      socketTimeout,
      featureFlag,
      socketUrl,
      plannerSyncIntervalInMin,
      randomisationInMillis,
      throttleInSec,
      recordedContentGoals,
      gtpGoals,
      practiceV2Goals,
      competeGoals,
      competeStartCancelTime,
      competeRewardsGoals,
      classRatingFeedbackEnabledGoals,
      classRatingFeedbackAllGoalsEnabled,
      batchEnrolmentsForAllGoals,
      batchEnrolmentEnabledGoals,
      discoveryHomeV1Config,
      freeLearnerPlannerV1Config,
      discoveryHomeV1AbDisabledConfig,
      sessionIdTimeLimitInMin,
      educatorCuratedPlaylist,
      postSpecialClassRecommendation,
      competeAnswerCelebrationTimeLimit,
      rankerFormShowAfterMin,
      rankerFormSubmittedAfterMin,
      eventServerConfig,
      postClassRecommendationVertical,
      plannerItemsConfig,
      pyqEnabledGoals,
      onboardingTooltipsEnabled,
      centreEnabledGoals,
      plusTabConfig,
      communityTabEnabled,
      classAnalyticsInterval,
      notificationPermissionInterval,
      askLocationPermissionEnabled,
      locationPrecision,
      amplitudeEnabled,
      segmentEnabled,
      enablePreviousVersionPlanner,
      aiMentorEnabled,
      aiMentorName,
      aiMentorDisabledGoal,
      mask1,
      mask0,
      null
    )
    return result
  }

  /**
   * Writes value_ as one JSON object with all 63 keys, in the same order as options, each through
   * the adapter used to read that key.
   */
  override fun toJson(writer: JsonWriter, value_: ConstantsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names here must stay identical to the options list, including the lower-case
    // "domain_config", or written JSON would not be matched when read back.
    writer.beginObject()
    writer.name("OFFLINE_SUBSCRIPTION_CREDITS")
    nullableIntAdapter.toJson(writer, value_.offlineSubscriptionCredits)
    writer.name("PLAYER_PROTOCOL")
    nullableStringAdapter.toJson(writer, value_.playerProtocol)
    writer.name("PLAYER_DOMAIN")
    nullableStringAdapter.toJson(writer, value_.playerDomain)
    writer.name("PLAYER_IMAGE_PROTOCOL")
    nullableStringAdapter.toJson(writer, value_.playerImageProtocol)
    writer.name("PLAYER_IMAGE_DOMAIN")
    nullableStringAdapter.toJson(writer, value_.playerImageDomain)
    writer.name("OFFLINE_SUBSCRIPTION_PROMOTIONAL_FREE_CREDITS")
    nullableIntAdapter.toJson(writer, value_.offlineSubscriptionPromotionalFreeCredits)
    writer.name("TOPOLOGY_EXP_THRESHOLD_DATE")
    nullableIntAdapter.toJson(writer, value_.topologyExpThresholdDate)
    writer.name("LIVE_QUIZ_HOST")
    nullableStringAdapter.toJson(writer, value_.liveQuizHost)
    writer.name("PLAYER_ZIP_URL")
    nullableStringAdapter.toJson(writer, value_.playerZipUrl)
    writer.name("USE_WEB_PLAYER")
    nullableIntAdapter.toJson(writer, value_.useWebPlayer)
    writer.name("PDF_CREDITS")
    nullableIntAdapter.toJson(writer, value_.pdfCredits)
    writer.name("DOUBT_AB_ENABLED_GOAL_UIDS")
    nullableListOfNullableStringAdapter.toJson(writer, value_.doubtAbEnabledGoalUids)
    writer.name("ICONS_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.iconsGoals)
    writer.name("domain_config")
    nullableDomainConfigAdapter.toJson(writer, value_.domainConfig)
    writer.name("PLATFORM_UNLOCK_CODE")
    nullableStringAdapter.toJson(writer, value_.platformUnlockCode)
    writer.name("DOWNLOADS_SYNC_FREQUENCY")
    nullableLongAdapter.toJson(writer, value_.downloadsSyncFrequency)
    writer.name("DEVICE_ACCESS_API_TIMEOUT_IN_MS")
    // Non-null properties go through the primitive adapters, so these keys always carry a number.
    longAdapter.toJson(writer, value_.timeout)
    writer.name("STARGATE_SOCKET_RETRY_COUNT")
    intAdapter.toJson(writer, value_.retryCount)
    writer.name("STARGATE_SOCKET_RETRY_INTERVAL_IN_MS")
    longAdapter.toJson(writer, value_.retryInterval)
    writer.name("STARGATE_API_DOMAIN")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("STARGATE_SOCKET_TIMEOUT_IN_MS")
    intAdapter.toJson(writer, value_.socketTimeout)
    writer.name("STARGATE_ENABLED_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.featureFlag)
    writer.name("STARGATE_SOCKET_DOMAIN")
    nullableStringAdapter.toJson(writer, value_.socketUrl)
    writer.name("PLANNER_SYNC_INTERVAL_ANDROID_IN_MIN")
    longAdapter.toJson(writer, value_.plannerSyncIntervalInMin)
    writer.name("PLANNER_RANDOMISATION_INTERVAL_ANDROID_IN_MILLIS")
    mutableListOfLongAdapter.toJson(writer, value_.randomisationInMillis)
    writer.name("PLANNER_THROTTLE_INTERVAL_ANDROID_IN_SEC")
    intAdapter.toJson(writer, value_.throttleInSec)
    writer.name("RECORDED_CONTENT_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.recordedContentGoals)
    writer.name("GTP_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.gtpGoals)
    writer.name("PRACTICE_V2_ENABLED_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.practiceV2Goals)
    writer.name("COMPETE_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.competeGoals)
    writer.name("COMPETE_START_CANCEL_TIME_V2")
    nullableIntAdapter.toJson(writer, value_.competeStartCancelTime)
    writer.name("COMPETE_REWARDS_ENABLED_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.competeRewardsGoals)
    writer.name("CLASS_RATING_FEEDBACK_ENABLED_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.classRatingFeedbackEnabledGoals)
    writer.name("IS_CLASS_RATING_ENABLED_FOR_ALL_GOALS")
    nullableBooleanAdapter.toJson(writer, value_.classRatingFeedbackAllGoalsEnabled)
    writer.name("IS_NEW_BATCH_ENROLLMENT_ENABLED_FOR_ALL_GOALS")
    nullableBooleanAdapter.toJson(writer, value_.batchEnrolmentsForAllGoals)
    writer.name("NEW_BATCH_ENROLLMENT_ENABLED_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.batchEnrolmentEnabledGoals)
    writer.name("DISCOVERY_HOME_V1_SCREEN_CONFIG")
    nullableMapOfIntConfigAdapter.toJson(writer, value_.discoveryHomeV1Config)
    writer.name("FREE_LEARNER_PLANNER_V1_SCREEN_CONFIG")
    nullableMapOfIntConfigAdapter.toJson(writer, value_.freeLearnerPlannerV1Config)
    writer.name("DISCOVERY_HOME_V1_SCREEN_AB_DISABLED_CONFIG")
    nullableMapOfIntABConfigAdapter.toJson(writer, value_.discoveryHomeV1AbDisabledConfig)
    writer.name("SESSION_ID_TIME_LIMIT_IN_MIN")
    longAdapter.toJson(writer, value_.sessionIdTimeLimitInMin)
    writer.name("EDUCATOR_CURATED_PLAYLIST_AB")
    nullableListOfStringAdapter.toJson(writer, value_.educatorCuratedPlaylist)
    writer.name("POST_SPECIAL_CLASS_RECOMMENDATIONS")
    nullableConfigAdapter.toJson(writer, value_.postSpecialClassRecommendation)
    writer.name("COMPETE_ANSWER_CELEBRATION_TIME_LIMIT_THRESHOLD")
    nullableIntAdapter.toJson(writer, value_.competeAnswerCelebrationTimeLimit)
    writer.name("RANKER_FORM_SHOW_AFTER_MIN")
    nullableLongAdapter.toJson(writer, value_.rankerFormShowAfterMin)
    writer.name("RANKER_FORM_SUBMITTED_AFTER_MIN")
    nullableLongAdapter.toJson(writer, value_.rankerFormSubmittedAfterMin)
    writer.name("EVENT_SERVER_CONFIG")
    nullableEventServeConfigAdapter.toJson(writer, value_.eventServerConfig)
    writer.name("POST_CLASS_VERTICAL_SCROLLING_GOALS")
    nullableConfigAdapter.toJson(writer, value_.postClassRecommendationVertical)
    writer.name("PLANNER_ITEMS_CONFIG")
    nullablePlannerItemsConfigAdapter.toJson(writer, value_.plannerItemsConfig)
    writer.name("PYQ_ENABLED_GOALS")
    nullableListOfStringAdapter.toJson(writer, value_.pyqEnabledGoals)
    writer.name("ONBOARDING_TOOLTIPS_ENABLED")
    nullableBooleanAdapter.toJson(writer, value_.onboardingTooltipsEnabled)
    writer.name("CENTRES_ENABLED_GOAL_UIDS")
    nullableListOfStringAdapter.toJson(writer, value_.centreEnabledGoals)
    writer.name("PLUS_TAB_CONFIG")
    nullableMapOfIntConfigAdapter.toJson(writer, value_.plusTabConfig)
    writer.name("COMMUNITY_TAB_ENABLED")
    nullableBooleanAdapter.toJson(writer, value_.communityTabEnabled)
    writer.name("CLASS_ANALYTICS_EVENT_INTERVAL")
    nullableIntAdapter.toJson(writer, value_.classAnalyticsInterval)
    writer.name("PRE_SUB_FEED_NOTIF_PERMISSION_INTERVAL")
    nullableIntAdapter.toJson(writer, value_.notificationPermissionInterval)
    writer.name("CLIENT_COLLECT_USER_LOCATION")
    nullableBooleanAdapter.toJson(writer, value_.askLocationPermissionEnabled)
    writer.name("CLIENT_COLLECT_USER_LOCATION_PRECISION")
    nullableIntAdapter.toJson(writer, value_.locationPrecision)
    writer.name("AMPLITUDE_ENABLED")
    nullableBooleanAdapter.toJson(writer, value_.amplitudeEnabled)
    writer.name("SEGMENT_ENABLED")
    nullableBooleanAdapter.toJson(writer, value_.segmentEnabled)
    writer.name("ENABLE_PREVIOUS_VERSION_PLANNER")
    nullableBooleanAdapter.toJson(writer, value_.enablePreviousVersionPlanner)
    writer.name("IS_AI_MENTOR_ENABLED")
    nullableIntAdapter.toJson(writer, value_.isAIMentorEnabled)
    writer.name("AI_MENTOR_NAME")
    nullableStringAdapter.toJson(writer, value_.aiMentorName)
    writer.name("AI_MENTOR_DISABLED_GOAL")
    nullableListOfStringAdapter.toJson(writer, value_.aiMentorDisabledGoal)
    // Closes the object; every name written above was followed by exactly one value, which keeps
    // the writer's nesting balanced.
    writer.endObject()
  }
}
