/*
 * Converts CurrentGoal objects to and from JSON for Moshi, covering 34 named properties through
 * four value adapters taken from the Moshi instance at construction. fromJson matches each key
 * against a fixed name table and stores the value in a local. For properties other than name and
 * icon it also clears a bit in one of two int masks, recording that the key appeared. If every
 * such key appeared, it calls the CurrentGoal constructor directly. Otherwise it calls the Kotlin
 * defaults constructor by reflection, passing the masks so that absent properties take their
 * declared defaults. toJson writes the same names in the same order, and the only shared state is
 * a lazily cached reflective constructor.
 */
package com.quadator.consumption.entitiesModule.goalModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentGoalJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentGoal>() {
    /**
     * The position of each name is what selectName returns, and it must match the when branches in
     * fromJson and the constructor's parameter order. For indexes 0 to 31 the index is also the
     * bit number in mask0, so "uid" at index 3 owns bit 0x8. Indexes 32 and 33 are bits 0 and 1 of
     * mask1. Inserting or reordering a name means renumbering the branches and their bit constants
     * to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "icon",
        "plusIcon",
        "uid",
        "isFreeBlocked",
        "isHostQuizAvailable",
        "isPlusAvailable",
        "isIconicAvailable",
        "isCentreAvailable",
        "isContestFeatureEnabled",
        "isBookClassFeatureAvailable",
        "isGoalOnboardingAvailable",
        "userOnboardingStatus",
        "isPracticeAvailable",
        "colorCode",
        "language",
        "hasEnrolledInCourses",
        "isCatalogueFeatureAvailable",
        "slug",
        "isK12Goal",
        "showLMPAwarenessChanges",
        "hasBatches",
        "isSyllabusV1Enabled",
        "isPlatformGoal",
        "plusLowestPrice",
        "isTestV2Enabled",
        "isGtpGoal",
        "isRecordedGoal",
        "isEligibleFor7DFreeTrialExp",
        "showStoreTab",
        "isGroupServiceEnabled",
        "freeTrialConfig",
        "isAIDoubtEnabled",
        "isPaidTrialEnabled",
    )

    /**
     * One adapter serves every String property, read and written. The name argument is just the
     * first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Boolean type is requested so that a JSON null yields null. An adapter for the
     * primitive type would reject a null value. All 26 Boolean properties share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFreeBlocked")

    /**
     * Boxed for the same reason as the Boolean adapter. It is shared by userOnboardingStatus and
     * plusLowestPrice.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userOnboardingStatus")

    /**
     * Reads and writes the nested freeTrialConfig object. It accepts a JSON null as a null
     * property.
     */
    private val nullableGoalItemFreeTrialConfigAdapter: JsonAdapter<GoalItemFreeTrialConfig?> =
        moshi.adapter(GoalItemFreeTrialConfig::class.java, emptySet(), "freeTrialConfig")

    /**
     * Caches the reflective defaults constructor after its first lookup in fromJson. Volatile
     * makes a stored reference visible to other threads. Two threads may both perform the lookup,
     * and either result is stored and used.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentGoal>? = null

    /**
     * The capacity 33 is exactly the length of "GeneratedJsonAdapter(CurrentGoal)", so the builder
     * never grows.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CurrentGoal").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CurrentGoal {
        var name: String? = null
        var icon: String? = null
        var plusIcon: String? = null
        var uid: String? = null
        var isFreeBlocked: Boolean? = null
        var isHostQuizAvailable: Boolean? = null
        var isPlusAvailable: Boolean? = null
        var isIconicAvailable: Boolean? = null
        var isCentreAvailable: Boolean? = null
        var isContestFeatureEnabled: Boolean? = null
        var isBookClassFeatureAvailable: Boolean? = null
        var isGoalOnboardingAvailable: Boolean? = null
        var userOnboardingStatus: Int? = null
        var isPracticeAvailable: Boolean? = null
        var colorCode: String? = null
        var language: String? = null
        var hasEnrolledInCourses: Boolean? = null
        var isCatalogueFeatureAvailable: Boolean? = null
        var slug: String? = null
        var isK12Goal: Boolean? = null
        var showLMPAwarenessChanges: Boolean? = null
        var hasBatches: Boolean? = null
        var isSyllabusV1Enabled: Boolean? = null
        var isPlatformGoal: Boolean? = null
        var plusLowestPrice: Int? = null
        var isTestV2Enabled: Boolean? = null
        var isGtpGoal: Boolean? = null
        var isRecordedGoal: Boolean? = null
        var isEligibleFor7DFreeTrialExp: Boolean? = null
        var showStoreTab: Boolean? = null
        var isGroupServiceEnabled: Boolean? = null
        var freeTrialConfig: GoalItemFreeTrialConfig? = null
        var isAIDoubtEnabled: Boolean? = null
        var isPaidTrialEnabled: Boolean? = null
        // Both masks start with every bit set, meaning "not seen; use the default". Each
        // recognised key clears its own bit, so at the end the set bits name the absent defaulted
        // properties.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prebuilt options and returns its index,
            // or -1 for any key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped along with its whole value, including nested
                    // objects or arrays, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // name and icon clear no bit, so bits 0 and 1 of mask0 stay set whatever the input
                // holds. They are passed as read, and they stay null when their key is absent.
                0 -> name = nullableStringAdapter.fromJson(reader)

                1 -> icon = nullableStringAdapter.fromJson(reader)

                2 -> {
                    plusIcon = nullableStringAdapter.fromJson(reader)
                    // Every branch follows this pattern: the bit is 1 shl index, here 1 shl 2 =
                    // 0x4. A key present with a JSON null still clears its bit, so the property
                    // becomes null instead of taking its default.
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    isFreeBlocked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    isHostQuizAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    isPlusAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    isIconicAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    isCentreAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    isContestFeatureEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    isBookClassFeatureAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    isGoalOnboardingAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    userOnboardingStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    isPracticeAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    colorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    hasEnrolledInCourses = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    isCatalogueFeatureAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    isK12Goal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    showLMPAwarenessChanges = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    hasBatches = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    isSyllabusV1Enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    isPlatformGoal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }

                24 -> {
                    plusLowestPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }

                25 -> {
                    isTestV2Enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }

                26 -> {
                    isGtpGoal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }

                27 -> {
                    isRecordedGoal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }

                28 -> {
                    isEligibleFor7DFreeTrialExp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    showStoreTab = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    isGroupServiceEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    freeTrialConfig = nullableGoalItemFreeTrialConfigAdapter.fromJson(reader)
                    // The literal 0x80000000 does not fit in an Int and is a Long in Kotlin.
                    // toInt() gives Int.MIN_VALUE, which is bit 31, and inv() gives 0x7FFFFFFF.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    isAIDoubtEnabled = nullableBooleanAdapter.fromJson(reader)
                    // The second mask starts over at bit 0 for the 33rd property.
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    isPaidTrialEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
            }
        }
        reader.endObject()
        // This branch is reached only if every defaulted key appeared: mask0 then keeps only bits
        // 0 and 1 (0x3), and mask1 has bits 0 and 1 cleared (-1 with 3 removed, which is -4). For
        // example, if only "uid" is missing, mask0 is 0xB. If only "isPaidTrialEnabled" is
        // missing, mask1 is -2. Either case falls through to the reflective path.
        if (mask0 == 0x00000003 && mask1 == -4) {
            return CurrentGoal(
                name = name,
                icon = icon,
                plusIcon = plusIcon,
                uid = uid,
                isFreeBlocked = isFreeBlocked,
                isHostQuizAvailable = isHostQuizAvailable,
                isPlusAvailable = isPlusAvailable,
                isIconicAvailable = isIconicAvailable,
                isCentreAvailable = isCentreAvailable,
                isContestFeatureEnabled = isContestFeatureEnabled,
                isBookClassFeatureAvailable = isBookClassFeatureAvailable,
                isGoalOnboardingAvailable = isGoalOnboardingAvailable,
                userOnboardingStatus = userOnboardingStatus,
                isPracticeAvailable = isPracticeAvailable,
                colorCode = colorCode,
                language = language,
                hasEnrolledInCourses = hasEnrolledInCourses,
                isCatalogueFeatureAvailable = isCatalogueFeatureAvailable,
                slug = slug,
                isK12Goal = isK12Goal,
                showLMPAwarenessChanges = showLMPAwarenessChanges,
                hasBatches = hasBatches,
                isSyllabusV1Enabled = isSyllabusV1Enabled,
                isPlatformGoal = isPlatformGoal,
                plusLowestPrice = plusLowestPrice,
                isTestV2Enabled = isTestV2Enabled,
                isGtpGoal = isGtpGoal,
                isRecordedGoal = isRecordedGoal,
                isEligibleFor7DFreeTrialExp = isEligibleFor7DFreeTrialExp,
                showStoreTab = showStoreTab,
                isGroupServiceEnabled = isGroupServiceEnabled,
                freeTrialConfig = freeTrialConfig,
                isAIDoubtEnabled = isAIDoubtEnabled,
                isPaidTrialEnabled = isPaidTrialEnabled,
            )
        } else {
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<CurrentGoal>? = this.constructorRef
            // The lookup runs only on the first call that needs defaults. Later calls reuse the
            // cached reference.
            if (localConstructor == null) {
                // This selects the synthetic constructor Kotlin emits for default arguments. It
                // takes the 34 properties in declaration order, with nullable Boolean and Int as
                // boxed types, then one primitive int mask per 32 parameters, then the marker
                // type. Any change to CurrentGoal's parameters must be mirrored here, or the
                // lookup throws NoSuchMethodException.
                localConstructor = CurrentGoal::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    GoalItemFreeTrialConfig::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }
            // The masks tell the constructor which arguments to ignore in favour of their
            // defaults. The trailing null fills the marker parameter. Exceptions thrown inside the
            // constructor arrive wrapped by reflection.
            return localConstructor.newInstance(
                name, // 0
                icon, // 1
                plusIcon, // 2
                uid, // 3
                isFreeBlocked, // 4
                isHostQuizAvailable, // 5
                isPlusAvailable, // 6
                isIconicAvailable, // 7
                isCentreAvailable, // 8
                isContestFeatureEnabled, // 9
                isBookClassFeatureAvailable, // 10
                isGoalOnboardingAvailable, // 11
                userOnboardingStatus, // 12
                isPracticeAvailable, // 13
                colorCode, // 14
                language, // 15
                hasEnrolledInCourses, // 16
                isCatalogueFeatureAvailable, // 17
                slug, // 18
                isK12Goal, // 19
                showLMPAwarenessChanges, // 20
                hasBatches, // 21
                isSyllabusV1Enabled, // 22
                isPlatformGoal, // 23
                plusLowestPrice, // 24
                isTestV2Enabled, // 25
                isGtpGoal, // 26
                isRecordedGoal, // 27
                isEligibleFor7DFreeTrialExp, // 28
                showStoreTab, // 29
                isGroupServiceEnabled, // 30
                freeTrialConfig, // 31
                isAIDoubtEnabled, // 32
                isPaidTrialEnabled, // 33
                mask0, // 34
                mask1, // 35
                null, // 36
            )
        }
    }

    /**
     * Every property is written through its shared adapter, in the same order as the options
     * table. Whether null properties appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: CurrentGoal?) {
        // A null root value is rejected here. Callers that need null support must use the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)

        writer.name("plusIcon")
        nullableStringAdapter.toJson(writer, value.plusIcon)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("isFreeBlocked")
        nullableBooleanAdapter.toJson(writer, value.isFreeBlocked)

        writer.name("isHostQuizAvailable")
        nullableBooleanAdapter.toJson(writer, value.isHostQuizAvailable)

        writer.name("isPlusAvailable")
        nullableBooleanAdapter.toJson(writer, value.isPlusAvailable)

        writer.name("isIconicAvailable")
        nullableBooleanAdapter.toJson(writer, value.isIconicAvailable)

        writer.name("isCentreAvailable")
        nullableBooleanAdapter.toJson(writer, value.isCentreAvailable)

        writer.name("isContestFeatureEnabled")
        nullableBooleanAdapter.toJson(writer, value.isContestFeatureEnabled)

        writer.name("isBookClassFeatureAvailable")
        nullableBooleanAdapter.toJson(writer, value.isBookClassFeatureAvailable)

        writer.name("isGoalOnboardingAvailable")
        nullableBooleanAdapter.toJson(writer, value.isGoalOnboardingAvailable)

        writer.name("userOnboardingStatus")
        nullableIntAdapter.toJson(writer, value.userOnboardingStatus)

        writer.name("isPracticeAvailable")
        nullableBooleanAdapter.toJson(writer, value.isPracticeAvailable)

        writer.name("colorCode")
        nullableStringAdapter.toJson(writer, value.colorCode)

        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)

        writer.name("hasEnrolledInCourses")
        nullableBooleanAdapter.toJson(writer, value.hasEnrolledInCourses)

        writer.name("isCatalogueFeatureAvailable")
        nullableBooleanAdapter.toJson(writer, value.isCatalogueFeatureAvailable)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)

        writer.name("isK12Goal")
        nullableBooleanAdapter.toJson(writer, value.isK12Goal)

        writer.name("showLMPAwarenessChanges")
        nullableBooleanAdapter.toJson(writer, value.showLMPAwarenessChanges)

        writer.name("hasBatches")
        nullableBooleanAdapter.toJson(writer, value.hasBatches)

        writer.name("isSyllabusV1Enabled")
        nullableBooleanAdapter.toJson(writer, value.isSyllabusV1Enabled)

        writer.name("isPlatformGoal")
        nullableBooleanAdapter.toJson(writer, value.isPlatformGoal)

        writer.name("plusLowestPrice")
        nullableIntAdapter.toJson(writer, value.plusLowestPrice)

        writer.name("isTestV2Enabled")
        nullableBooleanAdapter.toJson(writer, value.isTestV2Enabled)

        writer.name("isGtpGoal")
        nullableBooleanAdapter.toJson(writer, value.isGtpGoal)

        writer.name("isRecordedGoal")
        nullableBooleanAdapter.toJson(writer, value.isRecordedGoal)

        writer.name("isEligibleFor7DFreeTrialExp")
        nullableBooleanAdapter.toJson(writer, value.isEligibleFor7DFreeTrialExp)

        writer.name("showStoreTab")
        nullableBooleanAdapter.toJson(writer, value.showStoreTab)

        writer.name("isGroupServiceEnabled")
        nullableBooleanAdapter.toJson(writer, value.isGroupServiceEnabled)

        writer.name("freeTrialConfig")
        nullableGoalItemFreeTrialConfigAdapter.toJson(writer, value.freeTrialConfig)

        writer.name("isAIDoubtEnabled")
        nullableBooleanAdapter.toJson(writer, value.isAIDoubtEnabled)

        writer.name("isPaidTrialEnabled")
        nullableBooleanAdapter.toJson(writer, value.isPaidTrialEnabled)

        // Closes the object opened above. The writer must not be used for other members of this
        // object in between.
        writer.endObject()
    }
}
