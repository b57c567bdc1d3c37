/*
 * Converts TopologyNode values to and from JSON objects with Moshi, using the snake_case keys in
 * the options table. fromJson reads the object in one pass. It sends each known key, by its index,
 * to one of six shared per-type adapters and keeps the results in local variables; unknown keys
 * are skipped. Four of the keys also clear bits in a mask, and the final mask value decides how
 * the object is built: either the TopologyNode constructor is called directly, or a defaults
 * constructor is found by reflection and cached in constructorRef. toJson writes every property
 * back under the same key names, in the same order as the options table.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All six value adapters are fetched from moshi while this object is constructed, so if Moshi
 * cannot adapt one of the property types, construction throws before any JSON is read.
 */
@OptIn(ExperimentalStdlibApi::class)
class TopologyNodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopologyNode>() {
    /**
     * Key i of this table is the name whose value fromJson stores in branch i of its when. Adding,
     * removing or reordering a key therefore shifts every later branch, and also the mask bits
     * tied to indices 48, 50 and 51. Keep this table in step with fromJson and with the names
     * toJson writes. Several keys differ from their property names, such as enrolled_status for
     * enrollmentStatus and is_ua_icon_goal for isIconsGoal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "level", "modified_at", "created_at", "rank", "uid", "title", "language",
            "description", "slug", "permalink", "relative_link", "courses_count", "pinned_count",
            "is_pinned", "educators_count", "lists_count", "icon", "plus_icon_url",
            "is_practice_session", "is_free_unavailable", "color_code", "color",
            "is_plus_available", "is_iconic_available", "is_centre_available", "og_image",
            "is_contest_feature_enabled", "is_host_quiz_available",
            "is_leaderdboard_meta_info_available", "is_goal_onboarding_available",
            "is_book_class_feature_available", "user_onboarding_status", "enrolled_status",
            "is_catalogue_feature_available", "is_k12_goal", "is_ua_icon_goal",
            "show_lmp_awareness_changes", "has_batches", "is_syllabus_v1_enabled",
            "is_platform_goal", "plus_lowest_price", "is_test_v2_enabled", "is_gtp_goal",
            "is_recorded_goal", "is_eligible_for_7_days_free_trial", "user_preferences_selected",
            "show_store_tab", "is_group_service_enabled", "free_trial_config",
            "is_ai_doubts_enabled", "is_paid_trial_enabled")

    /**
     * One adapter is shared by every String? property. The trailing name argument only labels
     * error messages from the lookup; it does not tie the adapter to the name property.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null
     * instead of failing the way the primitive int adapter would.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "level")

    /**
     * Uses the boxed Boolean type for the same null handling as the Int adapter; this one adapter
     * backs every is_, has_ and show_ flag.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isPinned")

    /**
     * Reads and writes the enrolled_status value; how an EnrollmentStatus is encoded is left to
     * whichever adapter Moshi supplies for that type.
     */
    private val nullableEnrollmentStatusAdapter =
            moshi.adapter<EnrollmentStatus?>(EnrollmentStatus::class.java, emptySet(),
                    "enrollmentStatus")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because a plain Class
     * object cannot carry the String element type; the adapter turns a JSON array into a list.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userSelectedPreferences")

    /**
     * Passes the nested free_trial_config object to the FreeTrialConfig adapter that Moshi
     * supplies.
     */
    private val nullableFreeTrialConfigAdapter = moshi.adapter<FreeTrialConfig?>(FreeTrialConfig::class.java, emptySet(), "freeTrialConfig")

    @Volatile
    private var constructorRef: Constructor<TopologyNode>? = null

    /**
     * A capacity of 34 is exactly the length of GeneratedJsonAdapter(TopologyNode): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TopologyNode").append(')')
    }

    /**
     * Expects the reader to be at a JSON object; beginObject and endObject throw if the input has
     * another shape. Every property starts as null, so a key missing from the input reaches the
     * constructor as null unless its mask bit selects a default. When a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TopologyNode {
        var name: String? = null
        var level: Int? = null
        var modifiedAt: String? = null
        var createdAt: String? = null
        var rank: Int? = null
        var uid: String? = null
        var title: String? = null
        var language: String? = null
        var description: String? = null
        var slug: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var coursesCount: Int? = null
        var pinnedCount: Int? = null
        var isPinned: Boolean? = null
        var educatorsCount: Int? = null
        var listsCount: Int? = null
        var icon: String? = null
        var plusIconUrl: String? = null
        var isPracticeSession: Boolean? = null
        var isFreeUnavailable: Boolean? = null
        var colorCode: String? = null
        var color: String? = null
        var isPlusAvailable: Boolean? = null
        var isIconicAvailable: Boolean? = null
        var isCentreAvailable: Boolean? = null
        var ogImage: String? = null
        var isContestFeatureEnabled: Boolean? = null
        var isHostQuizAvailable: Boolean? = null
        var isLeaderdboardMetaInfoAvailable: Boolean? = null
        var isGoalOnboardingAvailable: Boolean? = null
        var isBookClassFeatureAvailable: Boolean? = null
        var userOnboardingStatus: Int? = null
        var enrollmentStatus: EnrollmentStatus? = null
        var isCatalogueFeatureAvailable: Boolean? = null
        var isK12Goal: Boolean? = null
        var isIconsGoal: Boolean? = null
        var showLMPAwarenessChanges: Boolean? = null
        var hasBatches: Boolean? = null
        var isSyllabusV1Enabled: Boolean? = null
        var isPlatformGoal: Boolean? = null
        var plusLowestPrice: Int? = null
        var isTestV2Enabled: Boolean? = null
        var isGtpGoal: Boolean? = null
        var isRecordedGoal: Boolean? = null
        var isEligibleFor7DFreeTrialExp: Boolean? = null
        var userSelectedPreferences: List<String>? = null
        var showStoreTab: Boolean? = null
        var isGroupServiceEnabled: Boolean? = null
        var freeTrialConfig: FreeTrialConfig? = null
        var isAIDoubtEnabled: Boolean? = null
        var isPaidTrialEnabled: Boolean? = null
        // Each bit stands for one constructor parameter, and a set bit means "use the declared
        // default". mask0 covers parameters 0 to 31 and mask1 covers parameters 32 to 63, so
        // parameter 48 is bit 16 of mask1. Both masks start with every bit set. In this loop only
        // keys 48, 50 and 51 clear a bit, and mask0 is never changed.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table; that index picks the branch below.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // discards its whole value, including nested objects or arrays. The next
                    // hasNext then starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch passes the value to the adapter for the property's type. A JSON null
                // yields null, and a value of the wrong JSON kind makes that adapter throw.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> level = nullableIntAdapter.fromJson(reader)
                2 -> modifiedAt = nullableStringAdapter.fromJson(reader)
                3 -> createdAt = nullableStringAdapter.fromJson(reader)
                4 -> rank = nullableIntAdapter.fromJson(reader)
                5 -> uid = nullableStringAdapter.fromJson(reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                7 -> language = nullableStringAdapter.fromJson(reader)
                8 -> description = nullableStringAdapter.fromJson(reader)
                9 -> slug = nullableStringAdapter.fromJson(reader)
                10 -> permalink = nullableStringAdapter.fromJson(reader)
                11 -> relativeLink = nullableStringAdapter.fromJson(reader)
                12 -> coursesCount = nullableIntAdapter.fromJson(reader)
                13 -> pinnedCount = nullableIntAdapter.fromJson(reader)
                14 -> isPinned = nullableBooleanAdapter.fromJson(reader)
                15 -> educatorsCount = nullableIntAdapter.fromJson(reader)
                16 -> listsCount = nullableIntAdapter.fromJson(reader)
                17 -> icon = nullableStringAdapter.fromJson(reader)
                18 -> plusIconUrl = nullableStringAdapter.fromJson(reader)
                19 -> isPracticeSession = nullableBooleanAdapter.fromJson(reader)
                20 -> isFreeUnavailable = nullableBooleanAdapter.fromJson(reader)
                21 -> colorCode = nullableStringAdapter.fromJson(reader)
                22 -> color = nullableStringAdapter.fromJson(reader)
                23 -> isPlusAvailable = nullableBooleanAdapter.fromJson(reader)
                24 -> isIconicAvailable = nullableBooleanAdapter.fromJson(reader)
                25 -> isCentreAvailable = nullableBooleanAdapter.fromJson(reader)
                26 -> ogImage = nullableStringAdapter.fromJson(reader)
                27 -> isContestFeatureEnabled = nullableBooleanAdapter.fromJson(reader)
                28 -> isHostQuizAvailable = nullableBooleanAdapter.fromJson(reader)
                29 -> isLeaderdboardMetaInfoAvailable = nullableBooleanAdapter.fromJson(reader)
                30 -> isGoalOnboardingAvailable = nullableBooleanAdapter.fromJson(reader)
                31 -> isBookClassFeatureAvailable = nullableBooleanAdapter.fromJson(reader)
                32 -> userOnboardingStatus = nullableIntAdapter.fromJson(reader)
                33 -> enrollmentStatus = nullableEnrollmentStatusAdapter.fromJson(reader)
                34 -> isCatalogueFeatureAvailable = nullableBooleanAdapter.fromJson(reader)
                35 -> isK12Goal = nullableBooleanAdapter.fromJson(reader)
                36 -> isIconsGoal = nullableBooleanAdapter.fromJson(reader)
                37 -> showLMPAwarenessChanges = nullableBooleanAdapter.fromJson(reader)
                38 -> hasBatches = nullableBooleanAdapter.fromJson(reader)
                39 -> isSyllabusV1Enabled = nullableBooleanAdapter.fromJson(reader)
                40 -> isPlatformGoal = nullableBooleanAdapter.fromJson(reader)
                41 -> plusLowestPrice = nullableIntAdapter.fromJson(reader)
                42 -> isTestV2Enabled = nullableBooleanAdapter.fromJson(reader)
                43 -> isGtpGoal = nullableBooleanAdapter.fromJson(reader)
                44 -> isRecordedGoal = nullableBooleanAdapter.fromJson(reader)
                45 -> isEligibleFor7DFreeTrialExp = nullableBooleanAdapter.fromJson(reader)
                46 -> userSelectedPreferences = nullableListOfStringAdapter.fromJson(reader)
                47 -> showStoreTab = nullableBooleanAdapter.fromJson(reader)
                // 0xfffeffff clears bit 16, marking parameter 48 as supplied. The bit is cleared
                // even when the JSON value is null, so an explicit null is passed on instead of
                // the default.
                48 -> {
                    isGroupServiceEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                // Unlike the neighbouring branches, this one clears no mask bit, so bit 17 of
                // mask1 stays set whatever the input contains.
                49 -> {
                    freeTrialConfig = nullableFreeTrialConfigAdapter.fromJson(reader)
                }
                // 0xfffbffff clears bit 18, which marks parameter 50 as supplied.
                50 -> {
                    isAIDoubtEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                // 0xfff7ffff clears bit 19, which marks parameter 51 as supplied.
                51 -> {
                    isPaidTrialEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever reads
        // next.
        reader.endObject()
        // 0xfff2ffff is -1 with bits 16, 18 and 19 cleared, which happens only when keys 48, 50
        // and 51 all appeared, in any order. For example, with is_group_service_enabled and
        // is_ai_doubts_enabled but no is_paid_trial_enabled, mask1 goes from -1 to 0xfffeffff and
        // then 0xfffaffff. The test fails, and the defaults path below runs with bit 19 still set.
        if (mask1 == 0xfff2ffff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TopologyNode(
                    name = name,
                    level = level,
                    modifiedAt = modifiedAt,
                    createdAt = createdAt,
                    rank = rank,
                    uid = uid,
                    title = title,
                    language = language,
                    description = description,
                    slug = slug,
                    permalink = permalink,
                    relativeLink = relativeLink,
                    coursesCount = coursesCount,
                    pinnedCount = pinnedCount,
                    isPinned = isPinned,
                    educatorsCount = educatorsCount,
                    listsCount = listsCount,
                    icon = icon,
                    plusIconUrl = plusIconUrl,
                    isPracticeSession = isPracticeSession,
                    isFreeUnavailable = isFreeUnavailable,
                    colorCode = colorCode,
                    color = color,
                    isPlusAvailable = isPlusAvailable,
                    isIconicAvailable = isIconicAvailable,
                    isCentreAvailable = isCentreAvailable,
                    ogImage = ogImage,
                    isContestFeatureEnabled = isContestFeatureEnabled,
                    isHostQuizAvailable = isHostQuizAvailable,
                    isLeaderdboardMetaInfoAvailable = isLeaderdboardMetaInfoAvailable,
                    isGoalOnboardingAvailable = isGoalOnboardingAvailable,
                    isBookClassFeatureAvailable = isBookClassFeatureAvailable,
                    userOnboardingStatus = userOnboardingStatus,
                    enrollmentStatus = enrollmentStatus,
                    isCatalogueFeatureAvailable = isCatalogueFeatureAvailable,
                    isK12Goal = isK12Goal,
                    isIconsGoal = isIconsGoal,
                    showLMPAwarenessChanges = showLMPAwarenessChanges,
                    hasBatches = hasBatches,
                    isSyllabusV1Enabled = isSyllabusV1Enabled,
                    isPlatformGoal = isPlatformGoal,
                    plusLowestPrice = plusLowestPrice,
                    isTestV2Enabled = isTestV2Enabled,
                    isGtpGoal = isGtpGoal,
                    isRecordedGoal = isRecordedGoal,
                    isEligibleFor7DFreeTrialExp = isEligibleFor7DFreeTrialExp,
                    userSelectedPreferences = userSelectedPreferences,
                    showStoreTab = showStoreTab,
                    isGroupServiceEnabled = isGroupServiceEnabled,
                    freeTrialConfig,
                    isAIDoubtEnabled,
                    isPaidTrialEnabled,
            )
        }
        // Otherwise use the synthetic defaults constructor, looked up once and cached.
        var localConstructor = constructorRef
        // Only the first call on this adapter pays for the reflective lookup; later calls reuse
        // the cached constructor.
        localConstructor = if (localConstructor == null) {
            // This parameter list must match TopologyNode's defaults constructor exactly. It holds
            // the 52 property types in declaration order, with boxed Integer and Boolean, raw List
            // for the list and EnrollmentStatus for the enum. After them come two primitive int
            // masks and the marker type. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            localConstructor = TopologyNode::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, EnrollmentStatus::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, FreeTrialConfig::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Caching here means later parses skip the reflective search entirely.
            this.constructorRef = localConstructor
            localConstructor
        } else {
            localConstructor
        }
        // Passes the 52 values, then mask0, mask1 and null in the marker slot. Any parameter whose
        // bit is still set, and which declares a default, gets that default instead of the value
        // that was read. Any exception the constructor throws comes back wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
                name,
                level,
                modifiedAt,
                createdAt,
                rank,
                uid,
                title,
                language,
                description,
                slug,
                permalink,
                relativeLink,
                coursesCount,
                pinnedCount,
                isPinned,
                educatorsCount,
                listsCount,
                icon,
                plusIconUrl,
                isPracticeSession,
                isFreeUnavailable,
                colorCode,
                color,
                isPlusAvailable,
                isIconicAvailable,
                isCentreAvailable,
                ogImage,
                isContestFeatureEnabled,
                isHostQuizAvailable,
                isLeaderdboardMetaInfoAvailable,
                isGoalOnboardingAvailable,
                isBookClassFeatureAvailable,
                userOnboardingStatus,
                enrollmentStatus,
                isCatalogueFeatureAvailable,
                isK12Goal,
                isIconsGoal,
                showLMPAwarenessChanges,
                hasBatches,
                isSyllabusV1Enabled,
                isPlatformGoal,
                plusLowestPrice,
                isTestV2Enabled,
                isGtpGoal,
                isRecordedGoal,
                isEligibleFor7DFreeTrialExp,
                userSelectedPreferences,
                showStoreTab,
                isGroupServiceEnabled,
                freeTrialConfig,
                isAIDoubtEnabled,
                isPaidTrialEnabled,
                mask0, mask1, null)
    }

    /**
     * Writes every property in the same order and under the same keys as the options table, so its
     * output reads back through fromJson. Whether a null property appears as null or is dropped
     * along with its key depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TopologyNode?) {
        // A null TopologyNode is refused; wrapping this adapter with nullSafe() lets a null be
        // written as JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each writer.name call must be followed by exactly one value before the next name; each
        // adapter call below supplies that value.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("modified_at")
        nullableStringAdapter.toJson(writer, value.modifiedAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("courses_count")
        nullableIntAdapter.toJson(writer, value.coursesCount)
        writer.name("pinned_count")
        nullableIntAdapter.toJson(writer, value.pinnedCount)
        writer.name("is_pinned")
        nullableBooleanAdapter.toJson(writer, value.isPinned)
        writer.name("educators_count")
        nullableIntAdapter.toJson(writer, value.educatorsCount)
        writer.name("lists_count")
        nullableIntAdapter.toJson(writer, value.listsCount)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("plus_icon_url")
        nullableStringAdapter.toJson(writer, value.plusIconUrl)
        writer.name("is_practice_session")
        nullableBooleanAdapter.toJson(writer, value.isPracticeSession)
        writer.name("is_free_unavailable")
        nullableBooleanAdapter.toJson(writer, value.isFreeUnavailable)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value.colorCode)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("is_plus_available")
        nullableBooleanAdapter.toJson(writer, value.isPlusAvailable)
        writer.name("is_iconic_available")
        nullableBooleanAdapter.toJson(writer, value.isIconicAvailable)
        writer.name("is_centre_available")
        nullableBooleanAdapter.toJson(writer, value.isCentreAvailable)
        writer.name("og_image")
        nullableStringAdapter.toJson(writer, value.ogImage)
        writer.name("is_contest_feature_enabled")
        nullableBooleanAdapter.toJson(writer, value.isContestFeatureEnabled)
        writer.name("is_host_quiz_available")
        nullableBooleanAdapter.toJson(writer, value.isHostQuizAvailable)
        writer.name("is_leaderdboard_meta_info_available")
        nullableBooleanAdapter.toJson(writer, value.isLeaderdboardMetaInfoAvailable)
        writer.name("is_goal_onboarding_available")
        nullableBooleanAdapter.toJson(writer, value.isGoalOnboardingAvailable)
        writer.name("is_book_class_feature_available")
        nullableBooleanAdapter.toJson(writer, value.isBookClassFeatureAvailable)
        writer.name("user_onboarding_status")
        nullableIntAdapter.toJson(writer, value.userOnboardingStatus)
        // The key enrolled_status carries enrollmentStatus, matching index 33 in options.
        writer.name("enrolled_status")
        nullableEnrollmentStatusAdapter.toJson(writer, value.enrollmentStatus)
        writer.name("is_catalogue_feature_available")
        nullableBooleanAdapter.toJson(writer, value.isCatalogueFeatureAvailable)
        writer.name("is_k12_goal")
        nullableBooleanAdapter.toJson(writer, value.isK12Goal)
        // The key is_ua_icon_goal carries isIconsGoal, as in the options table.
        writer.name("is_ua_icon_goal")
        nullableBooleanAdapter.toJson(writer, value.isIconsGoal)
        writer.name("show_lmp_awareness_changes")
        nullableBooleanAdapter.toJson(writer, value.showLMPAwarenessChanges)
        writer.name("has_batches")
        nullableBooleanAdapter.toJson(writer, value.hasBatches)
        writer.name("is_syllabus_v1_enabled")
        nullableBooleanAdapter.toJson(writer, value.isSyllabusV1Enabled)
        writer.name("is_platform_goal")
        nullableBooleanAdapter.toJson(writer, value.isPlatformGoal)
        writer.name("plus_lowest_price")
        nullableIntAdapter.toJson(writer, value.plusLowestPrice)
        writer.name("is_test_v2_enabled")
        nullableBooleanAdapter.toJson(writer, value.isTestV2Enabled)
        writer.name("is_gtp_goal")
        nullableBooleanAdapter.toJson(writer, value.isGtpGoal)
        writer.name("is_recorded_goal")
        nullableBooleanAdapter.toJson(writer, value.isRecordedGoal)
        // The key is_eligible_for_7_days_free_trial carries isEligibleFor7DFreeTrialExp, matching
        // index 45 in options.
        writer.name("is_eligible_for_7_days_free_trial")
        nullableBooleanAdapter.toJson(writer, value.isEligibleFor7DFreeTrialExp)
        // A non-null list is written as a JSON array of strings under user_preferences_selected.
        writer.name("user_preferences_selected")
        nullableListOfStringAdapter.toJson(writer, value.userSelectedPreferences)
        writer.name("show_store_tab")
        nullableBooleanAdapter.toJson(writer, value.showStoreTab)
        writer.name("is_group_service_enabled")
        nullableBooleanAdapter.toJson(writer, value.isGroupServiceEnabled)
        // The nested FreeTrialConfig is written as whatever JSON its own adapter produces.
        writer.name("free_trial_config")
        nullableFreeTrialConfigAdapter.toJson(writer, value.freeTrialConfig)
        writer.name("is_ai_doubts_enabled")
        nullableBooleanAdapter.toJson(writer, value.isAIDoubtEnabled)
        writer.name("is_paid_trial_enabled")
        nullableBooleanAdapter.toJson(writer, value.isPaidTrialEnabled)
        // Closes the object; without it the writer stays mid-document and closing the writer later
        // would fail.
        writer.endObject()
    }
}
