/*
 * Converts between JSON objects with snake_case keys and PrivateUser instances through Moshi's
 * streaming JsonReader and JsonWriter. Reading walks the object once. Each key is matched by its
 * index in options and decoded by one of the per-type adapters built in the constructor, and every
 * property that has a constructor default clears a bit in mask1 or mask0. After the object ends,
 * the two masks decide which way PrivateUser is built: the primary constructor when every
 * defaulted property arrived, or otherwise the Kotlin defaults constructor, found by reflection
 * and cached in constructorRef. Writing emits all fifty properties under the same keys, in options
 * order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Moshi is used only to look up the delegate adapters held in the fields below. Apart from the
 * cached constructor, all per-object state in fromJson lives in locals, so one adapter instance
 * can decode many objects.
 */
public class PrivateUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivateUser>() {

  @Volatile
  private var constructorRef: Constructor<PrivateUser>? = null

  /**
   * A key's position here is the index selectName returns, so it must match the branch numbers in
   * fromJson: user_id is 0 and user_subscription_timeline is 49. The order also follows the
   * PrivateUser constructor parameters. That is why branch n clears bit n of mask1 for n below 32,
   * and bit n minus 32 of mask0 otherwise. Several keys differ from the property names, such as
   * date_joined for joinDate and is_plus_enrolled for isPlusUser.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "uid", "username",
      "first_name", "last_name", "email", "phone", "is_phone_verified", "is_educator",
      "avatar_v1", "avatar", "bio", "is_email_verified", "credits", "is_password_set",
      "boarding_steps_v3", "language", "referral_info", "is_anonymous", "bifrost_api_threshold",
      "chat_with_us_flag", "state", "search_jwt_token", "practice_jwt_token", "social_sharing",
      "messenger_connected", "is_system_user", "date_joined", "checklist", "platform_unlock",
      "latest_user_subscriptions_type_wise", "notification_token", "educator_approval_voting_state",
      "subscription", "is_free_offline_promotion_credits_available", "is_intercom_enabled",
      "readonly", "is_kyc_completed", "has_accepted_tnc", "has_accepted_aggrement", "jwt_token",
      "country", "is_profile_filled", "is_plus_enrolled", "is_debug_user", "is_moderator",
      "is_exception_enabled", "gender_display", "stargate_jwt_token", "user_subscription_timeline")

  /**
   * Each adapter is looked up once and shared by every property of that type. The trailing name is
   * just the first property using it, so intAdapter also serves credits, language and the other
   * Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  /**
   * This and nullableStringAdapter come from the same String lookup and differ only in declared
   * nullability. For that reason, every non-null String property checks for a null result itself
   * in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPhoneVerified")

  /**
   * Types.newParameterizedType passes the element type as well, so each list element is decoded
   * with the BoardingStep adapter instead of as a raw map.
   */
  private val nullableListOfBoardingStepAdapter: JsonAdapter<List<BoardingStep>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BoardingStep::class.java),
      emptySet(), "boardingStepsV3")

  private val nullableReferralInfoAdapter: JsonAdapter<ReferralInfo?> =
      moshi.adapter(ReferralInfo::class.java, emptySet(), "referralInfo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "joinDate")

  /**
   * Unlike the other list adapters this one is not nullable, matching a checklist property that
   * takes a mutable list; fromJson rejects a null checklist.
   */
  private val listOfChecklistAdapter: JsonAdapter<MutableList<Checklist>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Checklist::class.java), emptySet(),
      "checklist")

  private val nullablePlatformUnlockAdapter: JsonAdapter<PlatformUnlock?> =
      moshi.adapter(PlatformUnlock::class.java, emptySet(), "platformUnlock")

  private val nullableListOfPlusSubscriptionAdapter: JsonAdapter<List<PlusSubscription>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlusSubscription::class.java),
      emptySet(), "latestUserSubscriptionTypeWise")

  private val nullableNotificationTokenAdapter: JsonAdapter<NotificationToken?> =
      moshi.adapter(NotificationToken::class.java, emptySet(), "notificationToken")

  private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
      moshi.adapter(Subscription::class.java, emptySet(), "subscription")

  /**
   * booleanAdapter is built from the primitive boolean class, while this one uses the boxed
   * java.lang.Boolean type. It serves the three Boolean? properties, where a JSON null is kept as
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFreeOfflinePromotionCreditsAvailable")

  private val nullableCountryInfoAdapter: JsonAdapter<CountryInfo?> =
      moshi.adapter(CountryInfo::class.java, emptySet(), "country")

  private val nullableListOfUserSubscriptionTimelineAdapter:
      JsonAdapter<List<UserSubscriptionTimeline>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UserSubscriptionTimeline::class.java), emptySet(), "userSubscriptionTimeline")

  /**
   * Capacity 33 is exactly the result's length: 21 characters for "GeneratedJsonAdapter(", 11 for
   * PrivateUser and one for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(33)
      .append("GeneratedJsonAdapter(").append("PrivateUser").append(')')
      .toString()

  /**
   * Keys may arrive in any order, and unknown keys are skipped. A repeated key replaces the
   * earlier value, and its mask bit simply stays cleared. A JSON null for a non-null property
   * throws unexpectedNull naming both the property and the key, and an absent uid throws
   * missingProperty. Any other key may be absent.
   */
  public override fun fromJson(reader: JsonReader): PrivateUser {
    // One bit per constructor parameter, all starting at 1, which the defaults constructor reads
    // as "use the default". mask1 covers parameters 0 to 31 and mask0 covers 32 to 49, and they
    // are passed in that order.
    var mask0 = -1
    var mask1 = -1
    // The starting 0, 0L and false values are placeholders only. If a key never arrives its mask
    // bit stays set, and the defaults constructor replaces the placeholder with the declared
    // default.
    var userId: Int? = 0
    var uid: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var isPhoneVerified: Boolean? = false
    var isEducator: Boolean? = false
    var avatarV1: String? = null
    var avatar: String? = null
    var bio: String? = null
    var isEmailVerified: Boolean? = false
    var credits: Int? = 0
    var isPasswordSet: Boolean? = false
    var boardingStepsV3: List<BoardingStep>? = null
    var language: Int? = 0
    var referralInfo: ReferralInfo? = null
    var isAnonymous: Boolean? = false
    var bifrostApiThreshold: Int? = 0
    var chatWithUsFlag: Int? = 0
    var state: String? = null
    var searchJwtToken: String? = null
    var practiceJwtToken: String? = null
    var socialSharing: Boolean? = false
    var messengerConnected: Boolean? = false
    var isSystemUser: Boolean? = false
    var joinDate: Long? = 0L
    var checklist: MutableList<Checklist>? = null
    var platformUnlock: PlatformUnlock? = null
    var latestUserSubscriptionTypeWise: List<PlusSubscription>? = null
    var notificationToken: NotificationToken? = null
    var educatorApprovalVotingState: Int? = 0
    var subscription: Subscription? = null
    var isFreeOfflinePromotionCreditsAvailable: Boolean? = null
    var isIntercomEnabled: Boolean? = false
    var readonly: Boolean? = false
    var isKycCompleted: Boolean? = false
    var hasAcceptedTnc: Boolean? = null
    var hasAcceptedAgreement: Boolean? = null
    var jwtToken: String? = null
    var country: CountryInfo? = null
    var isProfileFilled: Boolean? = false
    var isPlusUser: Boolean? = false
    var isDebugUser: Boolean? = false
    var isModerator: Boolean? = false
    var isExceptionEnabled: Boolean? = false
    var genderDisplay: String? = null
    var stargateJwtToken: String? = null
    var userSubscriptionTimeline : List<UserSubscriptionTimeline>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a listed name, selectName consumes it and returns its index in options; for an
      // unlisted name it returns -1.
      when (reader.selectName(options)) {
        0 -> {
          userId = intAdapter.fromJson(reader)
          if (userId == null) {
            throw unexpectedNull("userId", "user_id", reader)
          }

          // Clearing bit 0 records that userId was supplied: -1 AND 0xfffffffe leaves every bit
          // set except the lowest.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        // uid has no constructor default, so it clears no bit. A JSON null throws here, and a
        // missing key throws missingProperty when the object is built.
        1 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        2 -> username = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> email = nullableStringAdapter.fromJson(reader)
        6 -> phone = nullableStringAdapter.fromJson(reader)
        7 -> {
          isPhoneVerified = booleanAdapter.fromJson(reader)
          if (isPhoneVerified == null) {
            throw unexpectedNull("isPhoneVerified", "is_phone_verified", reader)
          }

          // Index 7 clears bit 7 (0xffffff7f). Every defaulted branch follows this index-to-bit
          // pattern, which the completion check after endObject depends on.
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        8 -> {
          isEducator = booleanAdapter.fromJson(reader)
          if (isEducator == null) {
            throw unexpectedNull("isEducator", "is_educator", reader)
          }

          mask1 = mask1 and 0xfffffeff.toInt()
        }
        9 -> avatarV1 = nullableStringAdapter.fromJson(reader)
        10 -> avatar = nullableStringAdapter.fromJson(reader)
        11 -> bio = nullableStringAdapter.fromJson(reader)
        12 -> {
          isEmailVerified = booleanAdapter.fromJson(reader)
          if (isEmailVerified == null) {
            throw unexpectedNull("isEmailVerified", "is_email_verified", reader)
          }

          mask1 = mask1 and 0xffffefff.toInt()
        }
        13 -> {
          credits = intAdapter.fromJson(reader)
          if (credits == null) {
            throw unexpectedNull("credits", "credits", reader)
          }

          mask1 = mask1 and 0xffffdfff.toInt()
        }
        14 -> {
          isPasswordSet = booleanAdapter.fromJson(reader)
          if (isPasswordSet == null) {
            throw unexpectedNull("isPasswordSet", "is_password_set", reader)
          }

          mask1 = mask1 and 0xffffbfff.toInt()
        }
        15 -> boardingStepsV3 = nullableListOfBoardingStepAdapter.fromJson(reader)
        16 -> {
          language = intAdapter.fromJson(reader)
          if (language == null) {
            throw unexpectedNull("language", "language", reader)
          }

          mask1 = mask1 and 0xfffeffff.toInt()
        }
        17 -> referralInfo = nullableReferralInfoAdapter.fromJson(reader)
        18 -> {
          isAnonymous = booleanAdapter.fromJson(reader)
          if (isAnonymous == null) {
            throw unexpectedNull("isAnonymous", "is_anonymous", reader)
          }

          mask1 = mask1 and 0xfffbffff.toInt()
        }
        19 -> {
          bifrostApiThreshold = intAdapter.fromJson(reader)
          if (bifrostApiThreshold == null) {
            throw unexpectedNull("bifrostApiThreshold", "bifrost_api_threshold", reader)
          }

          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        20 -> {
          chatWithUsFlag = intAdapter.fromJson(reader)
          if (chatWithUsFlag == null) {
            throw unexpectedNull("chatWithUsFlag", "chat_with_us_flag", reader)
          }

          mask1 = mask1 and 0xffefffff.toInt()
        }
        21 -> state = nullableStringAdapter.fromJson(reader)
        22 -> {
          searchJwtToken = stringAdapter.fromJson(reader)
          if (searchJwtToken == null) {
            throw unexpectedNull("searchJwtToken", "search_jwt_token", reader)
          }

          mask1 = mask1 and 0xffbfffff.toInt()
        }
        23 -> {
          practiceJwtToken = stringAdapter.fromJson(reader)
          if (practiceJwtToken == null) {
            throw unexpectedNull("practiceJwtToken", "practice_jwt_token", reader)
          }

          mask1 = mask1 and 0xff7fffff.toInt()
        }
        24 -> {
          socialSharing = booleanAdapter.fromJson(reader)
          if (socialSharing == null) {
            throw unexpectedNull("socialSharing", "social_sharing", reader)
          }

          mask1 = mask1 and 0xfeffffff.toInt()
        }
        25 -> {
          messengerConnected = booleanAdapter.fromJson(reader)
          if (messengerConnected == null) {
            throw unexpectedNull("messengerConnected", "messenger_connected", reader)
          }

          mask1 = mask1 and 0xfdffffff.toInt()
        }
        26 -> {
          isSystemUser = booleanAdapter.fromJson(reader)
          if (isSystemUser == null) {
            throw unexpectedNull("isSystemUser", "is_system_user", reader)
          }

          mask1 = mask1 and 0xfbffffff.toInt()
        }
        27 -> {
          joinDate = longAdapter.fromJson(reader)
          if (joinDate == null) {
            throw unexpectedNull("joinDate", "date_joined", reader)
          }

          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        28 -> {
          checklist = listOfChecklistAdapter.fromJson(reader)
          if (checklist == null) {
            throw unexpectedNull("checklist", "checklist", reader)
          }

          mask1 = mask1 and 0xefffffff.toInt()
        }
        // platformUnlock may be null but still has a default. So a present key clears bit 29 even
        // when its value is JSON null, and the explicit null is passed instead of the default.
        29 -> {
          platformUnlock = nullablePlatformUnlockAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        30 -> latestUserSubscriptionTypeWise = nullableListOfPlusSubscriptionAdapter.fromJson(reader)
        31 -> notificationToken = nullableNotificationTokenAdapter.fromJson(reader)
        32 -> {
          educatorApprovalVotingState = intAdapter.fromJson(reader)
          if (educatorApprovalVotingState == null) {
            throw unexpectedNull("educatorApprovalVotingState",
                "educator_approval_voting_state", reader)
          }

          // Index 32 is the first parameter counted by mask0, so it clears bit 0 of mask0 rather
          // than a bit of mask1.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        33 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
        34 -> isFreeOfflinePromotionCreditsAvailable = nullableBooleanAdapter.fromJson(reader)
        35 -> {
          isIntercomEnabled = booleanAdapter.fromJson(reader)
          if (isIntercomEnabled == null) {
            throw unexpectedNull("isIntercomEnabled", "is_intercom_enabled", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        36 -> {
          readonly = booleanAdapter.fromJson(reader)
          if (readonly == null) {
            throw unexpectedNull("readonly", "readonly", reader)
          }

          mask0 = mask0 and 0xffffffef.toInt()
        }
        37 -> {
          isKycCompleted = booleanAdapter.fromJson(reader)
          if (isKycCompleted == null) {
            throw unexpectedNull("isKycCompleted", "is_kyc_completed", reader)
          }

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        38 -> {
          // As with platformUnlock, a present key clears bit 6 even when the value is null.
          hasAcceptedTnc = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        39 -> {
          hasAcceptedAgreement = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        40 -> {
          jwtToken = stringAdapter.fromJson(reader)
          if (jwtToken == null) {
            throw unexpectedNull("jwtToken", "jwt_token", reader)
          }

          mask0 = mask0 and 0xfffffeff.toInt()
        }
        41 -> country = nullableCountryInfoAdapter.fromJson(reader)
        42 -> {
          isProfileFilled = booleanAdapter.fromJson(reader)
          if (isProfileFilled == null) {
            throw unexpectedNull("isProfileFilled", "is_profile_filled", reader)
          }

          mask0 = mask0 and 0xfffffbff.toInt()
        }
        43 -> {
          isPlusUser = booleanAdapter.fromJson(reader)
          if (isPlusUser == null) {
            throw unexpectedNull("isPlusUser", "is_plus_enrolled", reader)
          }

          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        44 -> {
          isDebugUser = booleanAdapter.fromJson(reader)
          if (isDebugUser == null) {
            throw unexpectedNull("isDebugUser", "is_debug_user", reader)
          }

          mask0 = mask0 and 0xffffefff.toInt()
        }
        45 -> {
          isModerator = booleanAdapter.fromJson(reader)
          if (isModerator == null) {
            throw unexpectedNull("isModerator", "is_moderator", reader)
          }

          mask0 = mask0 and 0xffffdfff.toInt()
        }
        46 -> {
          isExceptionEnabled = booleanAdapter.fromJson(reader)
          if (isExceptionEnabled == null) {
            throw unexpectedNull("isExceptionEnabled", "is_exception_enabled", reader)
          }

          mask0 = mask0 and 0xffffbfff.toInt()
        }
        47 -> {
          genderDisplay = stringAdapter.fromJson(reader)
          if (genderDisplay == null) {
            throw unexpectedNull("genderDisplay", "gender_display", reader)
          }

          mask0 = mask0 and 0xffff7fff.toInt()
        }
        48 -> {
          stargateJwtToken = stringAdapter.fromJson(reader)
          if (stargateJwtToken == null) {
            throw unexpectedNull("stargateJwtToken", "stargate_jwt_token", reader)
          }

          mask0 = mask0 and 0xfffeffff.toInt()
        }

        // Index 49 is 32 plus 17, hence bit 17 of mask0 (0xfffdffff). This is the last property
        // parameter before the two masks in the defaults constructor.
        49 -> {
          userSubscriptionTimeline = nullableListOfUserSubscriptionTimelineAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is left unread by selectName, so skipName must consume it before
          // skipValue discards the value, including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object.
    reader.endObject()
    // Each target is its mask with exactly the defaulted bits cleared. In 0xc0228e7e, mask1 keeps
    // bits 1 to 6, 9 to 11, 15, 17, 21, 30 and 31 set, the parameters without defaults such as
    // uid, username and state. In 0xfffc0206, mask0 keeps bits 1, 2 and 9 (subscription,
    // isFreeOfflinePromotionCreditsAvailable, country) plus the unused bits 18 to 31. Matching
    // both means every defaulted key was read, so each !! below was already checked non-null in
    // its branch.
    if (mask1 == 0xc0228e7e.toInt() && mask0 == 0xfffc0206.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PrivateUser(
          userId!!,
          uid ?: throw missingProperty("uid", "uid", reader),
          username,
          firstName,
          lastName,
          email,
          phone,
          isPhoneVerified!!,
          isEducator!!,
          avatarV1,
          avatar,
          bio,
          isEmailVerified!!,
          credits!!,
          isPasswordSet!!,
          boardingStepsV3,
          language!!,
          referralInfo,
          isAnonymous!!,
          bifrostApiThreshold!!,
          chatWithUsFlag!!,
          state,
          searchJwtToken!!,
          practiceJwtToken!!,
          socialSharing!!,
          messengerConnected!!,
          isSystemUser!!,
          joinDate!!,
          checklist!!,
          platformUnlock,
          latestUserSubscriptionTypeWise,
          notificationToken,
          educatorApprovalVotingState!!,
          subscription,
          isFreeOfflinePromotionCreditsAvailable,
          isIntercomEnabled!!,
          readonly!!,
          isKycCompleted!!,
          hasAcceptedTnc,
          hasAcceptedAgreement,
          jwtToken!!,
          country,
          isProfileFilled!!,
          isPlusUser!!,
          isDebugUser!!,
          isModerator!!,
          isExceptionEnabled!!,
          genderDisplay!!,
        stargateJwtToken!!,
          userSubscriptionTimeline
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PrivateUser> = this.constructorRef
          ?: PrivateUser::class.java.getDeclaredConstructor(
          Integer.TYPE,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          String::class.java,
          String::class.java,
          String::class.java,
          java.lang.Boolean.TYPE,
          Integer.TYPE,
          java.lang.Boolean.TYPE,
          List::class.java,
          Integer.TYPE,
          ReferralInfo::class.java,
          java.lang.Boolean.TYPE,
          Integer.TYPE,
          Integer.TYPE,
          String::class.java,
          String::class.java,
          String::class.java,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Long.TYPE,
          List::class.java,
          PlatformUnlock::class.java,
          List::class.java,
          NotificationToken::class.java,
          Integer.TYPE,
          Subscription::class.java,
          java.lang.Boolean::class.java,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean::class.java,
          java.lang.Boolean::class.java,
          String::class.java,
          CountryInfo::class.java,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          String::class.java,
          String::class.java,
          List::class.java,
          Integer.TYPE,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER)!!
      // Stored only after a lookup succeeds, so later objects with missing keys skip the
      // reflection. The type list above must change together with PrivateUser's parameter list, or
      // getDeclaredConstructor throws.
      this.constructorRef = localConstructor
      // Arguments follow the declared order: the fifty properties, then mask1, mask0 and null for
      // the marker parameter. For every set bit the constructor computes its own default and
      // ignores the placeholder. For example, a body without credits leaves bit 13 of mask1 set,
      // so credits gets its declared default rather than 0.
      return localConstructor.newInstance(
          userId,
          uid ?: throw missingProperty("uid", "uid", reader),
          username,
          firstName,
          lastName,
          email,
          phone,
          isPhoneVerified,
          isEducator,
          avatarV1,
          avatar,
          bio,
          isEmailVerified,
          credits,
          isPasswordSet,
          boardingStepsV3,
          language,
          referralInfo,
          isAnonymous,
          bifrostApiThreshold,
          chatWithUsFlag,
          state,
          searchJwtToken,
          practiceJwtToken,
          socialSharing,
          messengerConnected,
          isSystemUser,
          joinDate,
          checklist,
          platformUnlock,
          latestUserSubscriptionTypeWise,
          notificationToken,
          educatorApprovalVotingState,
          subscription,
          isFreeOfflinePromotionCreditsAvailable,
          isIntercomEnabled,
          readonly,
          isKycCompleted,
          hasAcceptedTnc,
          hasAcceptedAgreement,
          jwtToken,
          country,
          isProfileFilled,
          isPlusUser,
          isDebugUser,
          isModerator,
          isExceptionEnabled,
          genderDisplay,
          stargateJwtToken,
          userSubscriptionTimeline,
          mask1,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under the key fromJson reads, in options order. A null PrivateUser is
   * refused rather than written as JSON null. Nullable properties go through their nullable
   * adapters, and whether a null value and its name appear in the output depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PrivateUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("is_phone_verified")
    booleanAdapter.toJson(writer, value_.isPhoneVerified)
    writer.name("is_educator")
    booleanAdapter.toJson(writer, value_.isEducator)
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, value_.avatarV1)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("is_email_verified")
    booleanAdapter.toJson(writer, value_.isEmailVerified)
    writer.name("credits")
    intAdapter.toJson(writer, value_.credits)
    writer.name("is_password_set")
    booleanAdapter.toJson(writer, value_.isPasswordSet)
    writer.name("boarding_steps_v3")
    nullableListOfBoardingStepAdapter.toJson(writer, value_.boardingStepsV3)
    writer.name("language")
    intAdapter.toJson(writer, value_.language)
    writer.name("referral_info")
    nullableReferralInfoAdapter.toJson(writer, value_.referralInfo)
    writer.name("is_anonymous")
    booleanAdapter.toJson(writer, value_.isAnonymous)
    writer.name("bifrost_api_threshold")
    intAdapter.toJson(writer, value_.bifrostApiThreshold)
    writer.name("chat_with_us_flag")
    intAdapter.toJson(writer, value_.chatWithUsFlag)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("search_jwt_token")
    stringAdapter.toJson(writer, value_.searchJwtToken)
    writer.name("practice_jwt_token")
    stringAdapter.toJson(writer, value_.practiceJwtToken)
    writer.name("social_sharing")
    booleanAdapter.toJson(writer, value_.socialSharing)
    writer.name("messenger_connected")
    booleanAdapter.toJson(writer, value_.messengerConnected)
    writer.name("is_system_user")
    booleanAdapter.toJson(writer, value_.isSystemUser)
    // joinDate is written under date_joined, the same key that branch 27 of fromJson reads.
    writer.name("date_joined")
    longAdapter.toJson(writer, value_.joinDate)
    writer.name("checklist")
    listOfChecklistAdapter.toJson(writer, value_.checklist)
    writer.name("platform_unlock")
    nullablePlatformUnlockAdapter.toJson(writer, value_.platformUnlock)
    writer.name("latest_user_subscriptions_type_wise")
    nullableListOfPlusSubscriptionAdapter.toJson(writer, value_.latestUserSubscriptionTypeWise)
    writer.name("notification_token")
    nullableNotificationTokenAdapter.toJson(writer, value_.notificationToken)
    writer.name("educator_approval_voting_state")
    intAdapter.toJson(writer, value_.educatorApprovalVotingState)
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("is_free_offline_promotion_credits_available")
    nullableBooleanAdapter.toJson(writer, value_.isFreeOfflinePromotionCreditsAvailable)
    writer.name("is_intercom_enabled")
    booleanAdapter.toJson(writer, value_.isIntercomEnabled)
    writer.name("readonly")
    booleanAdapter.toJson(writer, value_.readonly)
    writer.name("is_kyc_completed")
    booleanAdapter.toJson(writer, value_.isKycCompleted)
    writer.name("has_accepted_tnc")
    nullableBooleanAdapter.toJson(writer, value_.hasAcceptedTnc)
    // This spelling must stay identical to the one in options, since reading and writing share the
    // key.
    writer.name("has_accepted_aggrement")
    nullableBooleanAdapter.toJson(writer, value_.hasAcceptedAgreement)
    writer.name("jwt_token")
    stringAdapter.toJson(writer, value_.jwtToken)
    writer.name("country")
    nullableCountryInfoAdapter.toJson(writer, value_.country)
    writer.name("is_profile_filled")
    booleanAdapter.toJson(writer, value_.isProfileFilled)
    writer.name("is_plus_enrolled")
    booleanAdapter.toJson(writer, value_.isPlusUser)
    writer.name("is_debug_user")
    booleanAdapter.toJson(writer, value_.isDebugUser)
    writer.name("is_moderator")
    booleanAdapter.toJson(writer, value_.isModerator)
    writer.name("is_exception_enabled")
    booleanAdapter.toJson(writer, value_.isExceptionEnabled)
    writer.name("gender_display")
    stringAdapter.toJson(writer, value_.genderDisplay)
    writer.name("stargate_jwt_token")
    stringAdapter.toJson(writer, value_.stargateJwtToken)
    writer.name("user_subscription_timeline")
    nullableListOfUserSubscriptionTimelineAdapter.toJson(writer, value_.userSubscriptionTimeline)
    writer.endObject()
  }
}
