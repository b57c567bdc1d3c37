/*
 * Converts the doubts configuration between its snake_case JSON object and a DoubtsConfig value
 * with Moshi. fromJson walks the object's keys once and matches each against the options table. It
 * reads each value with one of seven shared type adapters and clears that key's bit in a mask.
 * When every key was present it calls the constructor directly; otherwise a cached reflective
 * constructor receives the mask, so absent keys take the constructor's defaults. toJson writes all
 * sixteen keys in one fixed order, and the options order, the when branches and the mask bits must
 * stay aligned.
 */
package com.quadator.askadoubt.model.doubtconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.askadoubt.model.doubtfilter.Language
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the nested adapters while the fields initialize; it
 * is not kept.
 */
class DoubtsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoubtsConfig>() {
    /**
     * The index of each name is what selectName returns and which when branch handles it, so
     * inserting or reordering a name without renumbering the branches and mask bits would put
     * values in the wrong fields; for example "samples" is index 9, branch 9, bit 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed_to_ask_new_doubt",
            "daily_remaining_doubts_count", "daily_remaining_open_doubts_count", "daily_total_doubts_count",
            "did_user_ask_first_doubt", "daily_total_open_doubts_count", "is_aad_available", "live_doubt_lmp_uid",
            "sample", "samples", "is_asd_enabled", "is_fast_doubts_enabled", "ask_preferred_language",
            "preferred_language", "max_attachment_size_kb", "is_ai_doubts_enabled")
    /**
     * The boxed Boolean type lets a JSON null read as null; this one adapter serves all seven
     * boolean keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "allowedToAskNewDoubt")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "dailyRemainingDoubtsCount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "liveDoubtLmpUid")
    private val nullableOldSampleAdapter: JsonAdapter<OldSample?> = moshi.adapter(OldSample::class.java, emptySet(),
            "sample")
    /**
     * The parameterized List type lets Moshi resolve the element adapter for Sample; "sample" and
     * "samples" are separate keys read independently.
     */
    private val nullableListOfSampleAdapter: JsonAdapter<List<Sample>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Sample::class.java), emptySet(), "samples")
    private val nullableLanguageAdapter: JsonAdapter<Language?> = moshi.adapter(Language::class.java, emptySet(),
            "preferredLanguage")
    /**
     * A boxed Long lets max_attachment_size_kb be null and holds values beyond Int range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "maxAttachmentSizeKB")

    /**
     * Holds the mask-taking constructor after the first reflective lookup, and Volatile makes a
     * stored value visible to other threads; two threads racing may both look it up, which only
     * repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<DoubtsConfig>? = null

    /**
     * Capacity 34 is the exact result length: 21 characters of prefix, 12 for the type name, 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DoubtsConfig").append(')')
    }

    /**
     * The reader must be at an object, or beginObject throws; unknown keys are skipped, and a key
     * seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DoubtsConfig {
        var allowedToAskNewDoubt: Boolean? = null
        var dailyRemainingDoubtsCount: Int? = null
        var dailyRemainingOpenDoubtsCount: Int? = null
        var dailyTotalDoubtsCount: Int? = null
        var didUserAskFirstDoubt: Boolean? = null
        var dailyTotalOpenDoubtsCount: Int? = null
        var isAadAvailable: Boolean? = null
        var liveDoubtLmpUid: String? = null
        var sample: OldSample? = null
        var samples: List<Sample>? = null
        var isAsdEnabled: Boolean? = null
        var isFastDoubtsEnabled: Boolean? = null
        var askPreferredLanguage: Boolean? = null
        var preferredLanguage: Language? = null
        var maxAttachmentSizeKb: Long? = null
        var isAiDoubtsEnabled: Boolean? = null
        // -1 has every bit set, and bits 0 to 15 stand for the sixteen keys; a key clears its bit
        // even when its value is JSON null, so an explicit null is kept rather than replaced by a
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    allowedToAskNewDoubt = this.nullableBooleanAdapter.fromJson(reader)
                    mask =  mask and 0x1.inv()
                }
                1 -> {
                    dailyRemainingDoubtsCount = this.nullableIntAdapter.fromJson(reader)
                    mask =  mask and 0x2.inv()
                }
                2 -> {
                    dailyRemainingOpenDoubtsCount = this.nullableIntAdapter.fromJson(reader)
                    mask =  mask and 0x4.inv()
                }
                3 -> {
                    dailyTotalDoubtsCount = this.nullableIntAdapter.fromJson(reader)
                    mask =  mask and 0x8.inv()
                }
                4 -> {
                    didUserAskFirstDoubt = this.nullableBooleanAdapter.fromJson(reader)
                    mask =  mask and 0x10.inv()
                }
                5 -> {
                    dailyTotalOpenDoubtsCount = this.nullableIntAdapter.fromJson(reader)
                    mask =  mask and 0x20.inv()
                }
                6 -> {
                    isAadAvailable = this.nullableBooleanAdapter.fromJson(reader)
                    mask =  mask and 0x40.inv()
                }
                7 -> {
                    liveDoubtLmpUid = this.nullableStringAdapter.fromJson(reader)
                    mask =  mask and 0x80.inv()
                }
                8 -> {
                    sample = this.nullableOldSampleAdapter.fromJson(reader)
                    mask =  mask and 0x100.inv()
                }
                9 -> {
                    samples = this.nullableListOfSampleAdapter.fromJson(reader)
                    mask =  mask and 0x200.inv()
                }
                10 -> {
                    isAsdEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask =  mask and 0x400.inv()
                }
                11 -> {
                    isFastDoubtsEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask =  mask and 0x800.inv()
                }
                12 -> {
                    askPreferredLanguage = this.nullableBooleanAdapter.fromJson(reader)
                    mask =  mask and 0x1000.inv()
                }
                13 -> {
                    preferredLanguage = this.nullableLanguageAdapter.fromJson(reader)
                    mask =  mask and 0x2000.inv()
                }
                14 -> {
                    maxAttachmentSizeKb = this.nullableLongAdapter.fromJson(reader)
                    mask =  mask and 0x4000.inv()
                }
                15 -> {
                    isAiDoubtsEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask =  mask and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // -65536 is 0xFFFF0000, all sixteen low bits cleared, meaning every key appeared; if only
        // "sample" was missing, mask is -65536 or 0x100 = -65280 and the reflective path runs.
        if (mask == -65536) {
            return DoubtsConfig(allowedToAskNewDoubt, dailyRemainingDoubtsCount,
                    dailyRemainingOpenDoubtsCount, dailyTotalDoubtsCount, didUserAskFirstDoubt,
                    dailyTotalOpenDoubtsCount, isAadAvailable, liveDoubtLmpUid, sample, samples,
                    isAsdEnabled, isFastDoubtsEnabled, askPreferredLanguage, preferredLanguage,
                    maxAttachmentSizeKb, isAiDoubtsEnabled)
        } else {
            // The parameter types must list the sixteen property types in constructor order,
            // followed by the int mask and marker, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructorRef: Constructor<DoubtsConfig> = this.constructorRef
                    ?: DoubtsConfig::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                            String::class.java, OldSample::class.java, List::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Language::class.java,
                            Long::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Each bit still set in the low sixteen tells the constructor to use that parameter's
            // default, and null fills the marker parameter.
            return localConstructorRef.newInstance(allowedToAskNewDoubt, dailyRemainingDoubtsCount,
                    dailyRemainingOpenDoubtsCount, dailyTotalDoubtsCount, didUserAskFirstDoubt,
                    dailyTotalOpenDoubtsCount, isAadAvailable, liveDoubtLmpUid, sample, samples,
                    isAsdEnabled, isFastDoubtsEnabled, askPreferredLanguage, preferredLanguage,
                    maxAttachmentSizeKb, isAiDoubtsEnabled, mask, null)
        }
    }

    /**
     * Null is rejected instead of being written as JSON null; callers who need nulls wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DoubtsConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Calls name for every key in options order and delegates each value to the matching
        // shared adapter.
        writer.beginObject()
        writer.name("allowed_to_ask_new_doubt")
        this.nullableBooleanAdapter.toJson(writer, value.allowedToAskNewDoubt)
        writer.name("daily_remaining_doubts_count")
        this.nullableIntAdapter.toJson(writer, value.dailyRemainingDoubtsCount)
        writer.name("daily_remaining_open_doubts_count")
        this.nullableIntAdapter.toJson(writer, value.dailyRemainingOpenDoubtsCount)
        writer.name("daily_total_doubts_count")
        this.nullableIntAdapter.toJson(writer, value.dailyTotalDoubtsCount)
        writer.name("did_user_ask_first_doubt")
        this.nullableBooleanAdapter.toJson(writer, value.didUserAskFirstDoubt)
        writer.name("daily_total_open_doubts_count")
        this.nullableIntAdapter.toJson(writer, value.dailyTotalOpenDoubtsCount)
        writer.name("is_aad_available")
        this.nullableBooleanAdapter.toJson(writer, value.isAadAvailable)
        writer.name("live_doubt_lmp_uid")
        this.nullableStringAdapter.toJson(writer, value.liveDoubtLmpUid)
        writer.name("sample")
        this.nullableOldSampleAdapter.toJson(writer, value.sample)
        writer.name("samples")
        this.nullableListOfSampleAdapter.toJson(writer, value.samples)
        writer.name("is_asd_enabled")
        // Property names differ from the JSON keys here and below, so renaming a property means
        // updating this mapping along with the positional constructor arguments in fromJson.
        this.nullableBooleanAdapter.toJson(writer, value.isAutomaticSubjectDetectionEnabled)
        writer.name("is_fast_doubts_enabled")
        this.nullableBooleanAdapter.toJson(writer, value.isFastDoubtEnabled)
        writer.name("ask_preferred_language")
        this.nullableBooleanAdapter.toJson(writer, value.askPreferredLanguage)
        writer.name("preferred_language")
        this.nullableLanguageAdapter.toJson(writer, value.preferredLanguage)
        writer.name("max_attachment_size_kb")
        this.nullableLongAdapter.toJson(writer, value.maxAttachmentSizeKB)
        writer.name("is_ai_doubts_enabled")
        this.nullableBooleanAdapter.toJson(writer, value.isAIDoubtEnabled)
        writer.endObject()
    }
}
