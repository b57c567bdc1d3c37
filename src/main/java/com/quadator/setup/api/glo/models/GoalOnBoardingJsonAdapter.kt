/*
 * Reads and writes GoalOnBoarding as a JSON object with Moshi, mapping the keys in options to
 * constructor parameters. fromJson walks the object's names once and sends each value to a typed
 * adapter built in the constructor. It also records in mask0 which of four defaulted parameters
 * appeared. When all four appeared it calls the constructor directly. Otherwise it looks up,
 * caches in constructorRef and calls the Kotlin default-argument constructor, so absent ones take
 * their defaults. toJson emits the same 23 keys in options order.
 */
package com.quadator.setup.api.glo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.setup.api.glo.SubscriptionForUI
import java.lang.reflect.Constructor

/**
 * All child adapters are resolved once when the adapter is built from the given Moshi instance;
 * afterwards only constructorRef changes.
 */
class GoalOnBoardingJsonAdapter(moshi: Moshi) : JsonAdapter<GoalOnBoarding>() {

    /**
     * selectName returns the position in this list, so the indices in fromJson's when branches are
     * tied to this order. The mask bits follow constructor parameter positions, which here
     * coincide with these indices. Inserting or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_book_class_feature_available",
        "slug",
        "uid",
        "title",
        "courses_count",
        "permalink",
        "parent_uid",
        "name",
        "languages",
        "is_goal_onboarding_available",
        "relative_link",
        "icon",
        "children",
        "description",
        "user_onboarding_status",
        "is_k12_goal",
        "category_info",
        "show_lmp_awareness_changes",
        "is_ua_icon_goal",
        "is_platform_goal",
        "is_centre_available",
        "isUserFollowingTheGoal",
        "goalSubscriptionData"
    )

    /**
     * The third argument names one property for the lookup, yet this single instance reads and
     * writes every Boolean? property in the class.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBookaClassAvailable")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "coursesCount")

    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Language::class.java
            ), emptySet(), "languages"
        )

    /**
     * children nests GoalOnBoarding values, so parsing a tree re-enters an adapter for this same
     * type at each level.
     */
    private val nullableListOfGoalOnBoardingAdapter: JsonAdapter<List<GoalOnBoarding>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GoalOnBoarding::class.java
            ), emptySet(), "children"
        )

    private val nullableCategoryInfoAdapter: JsonAdapter<CategoryInfo?> =
        moshi.adapter(CategoryInfo::class.java, emptySet(), "categoryInfo")

    private val nullableSubscriptionForUIAdapter: JsonAdapter<SubscriptionForUI?> =
        moshi.adapter(SubscriptionForUI::class.java, emptySet(), "goalSubscriptionData")

    @Volatile
    private var constructorRef: Constructor<GoalOnBoarding>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GoalOnBoarding)"

    override fun fromJson(reader: JsonReader): GoalOnBoarding {
        reader.beginObject()

        // All locals start null, so a key without a default that is missing from the JSON reaches
        // the constructor as null.
        var isBookaClassAvailable: Boolean? = null
        var slug: String? = null
        var uid: String? = null
        var title: String? = null
        var coursesCount: Int? = null
        var permalink: String? = null
        var parentUid: String? = null
        var name: String? = null
        var languages: List<Language>? = null
        var isGloAvailable: Boolean? = null
        var relativeLink: String? = null
        var icon: String? = null
        var children: List<GoalOnBoarding>? = null
        var description: String? = null
        var userOnboardingStatus: Int? = null
        var isK12Goal: Boolean? = null
        var categoryInfo: CategoryInfo? = null
        var showLMPAwarenessChanges: Boolean? = null
        var isUaIcon: Boolean? = null
        var isPlatformGoal: Boolean? = null
        var isCentreAvailable: Boolean? = null
        var isUerFollowingTheGoal: Boolean? = null
        var goalSubscriptionData: SubscriptionForUI? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // Keys may arrive in any order; a key repeated in the JSON is read each time and its last
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options; the name and its value are both skipped
                    // so unknown fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isBookaClassAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    coursesCount = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    parentUid = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    languages = nullableListOfLanguageAdapter.fromJson(reader)
                }
                9 -> {
                    isGloAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                10 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    children = nullableListOfGoalOnBoardingAdapter.fromJson(reader)
                }
                13 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    userOnboardingStatus = nullableIntAdapter.fromJson(reader)
                }
                15 -> {
                    isK12Goal = nullableBooleanAdapter.fromJson(reader)
                }
                16 -> {
                    categoryInfo = nullableCategoryInfoAdapter.fromJson(reader)
                }
                17 -> {
                    showLMPAwarenessChanges = nullableBooleanAdapter.fromJson(reader)
                }
                18 -> {
                    isUaIcon = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 18 (0xfffbffff is -1 with only that bit off), the position of
                    // isUAIcon among the constructor parameters. An explicit JSON null also clears
                    // it, so null replaces the default.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    isPlatformGoal = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 19, the position of isPlatformGoal; as with bit 18, a JSON null
                    // counts as present.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // Index 20 touches no mask bit, and the check below expects bit 20 still set,
                    // so this key never decides which constructor runs.
                    isCentreAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                21 -> {
                    isUerFollowingTheGoal = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 21, the position of isUserFollowingTheGoal.
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    goalSubscriptionData = nullableSubscriptionForUIAdapter.fromJson(reader)
                    // Clears bit 22, the position of goalSubscriptionData.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xff93ffff is -1 with bits 18, 19, 21 and 22 cleared, so equality means all four
        // defaulted keys were present. In that case every argument has a read value. For example,
        // JSON lacking only goalSubscriptionData leaves mask0 at 0xffd3ffff and takes the
        // reflective path.
        if (mask0 == 0xff93ffff.toInt()) {
            return GoalOnBoarding(
                isBookaClassAvailable = isBookaClassAvailable,
                slug = slug,
                uid = uid,
                title = title,
                coursesCount = coursesCount,
                permalink = permalink,
                parentUid = parentUid,
                name = name,
                languages = languages,
                isGloAvailable = isGloAvailable,
                relativeLink = relativeLink,
                icon = icon,
                children = children,
                description = description,
                userOnboardingStatus = userOnboardingStatus,
                isK12Goal = isK12Goal,
                categoryInfo = categoryInfo,
                showLMPAwarenessChanges = showLMPAwarenessChanges,
                isUAIcon = isUaIcon,
                isPlatformGoal = isPlatformGoal,
                isCentreAvailable = isCentreAvailable,
                isUserFollowingTheGoal = isUerFollowingTheGoal,
                goalSubscriptionData = goalSubscriptionData
            )
        } else {
            // Reads the volatile field once so the null check and the call below use the same
            // reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor Kotlin emits for default arguments. It takes
                // the 23 parameter types in declaration order, then an Int bit mask and the marker
                // type. Int and Boolean use boxed classes to match the nullable parameters.
                localConstructor = GoalOnBoarding::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    CategoryInfo::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    SubscriptionForUI::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Caching skips reflection on later calls; two threads racing through the first
                // call may both do the lookup, which only repeats work.
                this.constructorRef = localConstructor
            }
            // Each bit still set in mask0 tells this constructor to use that parameter's default
            // instead of the passed value; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                isBookaClassAvailable,
                slug,
                uid,
                title,
                coursesCount,
                permalink,
                parentUid,
                name,
                languages,
                isGloAvailable,
                relativeLink,
                icon,
                children,
                description,
                userOnboardingStatus,
                isK12Goal,
                categoryInfo,
                showLMPAwarenessChanges,
                isUaIcon,
                isPlatformGoal,
                isCentreAvailable,
                isUerFollowingTheGoal,
                goalSubscriptionData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoalOnBoarding?) {
        // Null input is rejected instead of written as JSON null; callers needing nullable output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property under the same key fromJson reads, in options order. Null
        // properties go to the nullable adapters, and whether they appear in the output follows
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("is_book_class_feature_available")
        nullableBooleanAdapter.toJson(writer, value_.isBookaClassAvailable)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("courses_count")
        nullableIntAdapter.toJson(writer, value_.coursesCount)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("parent_uid")
        nullableStringAdapter.toJson(writer, value_.parentUid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value_.languages)
        writer.name("is_goal_onboarding_available")
        nullableBooleanAdapter.toJson(writer, value_.isGloAvailable)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("children")
        nullableListOfGoalOnBoardingAdapter.toJson(writer, value_.children)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("user_onboarding_status")
        nullableIntAdapter.toJson(writer, value_.userOnboardingStatus)
        writer.name("is_k12_goal")
        nullableBooleanAdapter.toJson(writer, value_.isK12Goal)
        writer.name("category_info")
        nullableCategoryInfoAdapter.toJson(writer, value_.categoryInfo)
        writer.name("show_lmp_awareness_changes")
        nullableBooleanAdapter.toJson(writer, value_.showLMPAwarenessChanges)
        writer.name("is_ua_icon_goal")
        nullableBooleanAdapter.toJson(writer, value_.isUAIcon)
        writer.name("is_platform_goal")
        nullableBooleanAdapter.toJson(writer, value_.isPlatformGoal)
        writer.name("is_centre_available")
        nullableBooleanAdapter.toJson(writer, value_.isCentreAvailable)
        // These two keys are camelCase unlike the rest; the strings here and in options must stay
        // identical for values to survive a round trip.
        writer.name("isUserFollowingTheGoal")
        nullableBooleanAdapter.toJson(writer, value_.isUserFollowingTheGoal)
        writer.name("goalSubscriptionData")
        nullableSubscriptionForUIAdapter.toJson(writer, value_.goalSubscriptionData)
        writer.endObject()
    }
}
