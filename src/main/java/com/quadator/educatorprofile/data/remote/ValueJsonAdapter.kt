/*
 * Converts JSON objects to and from Value instances with Moshi, matching 32 snake_case JSON names
 * to Value's properties. Reading walks the object once. Each known name goes to a per-type nested
 * adapter and clears that name's bit in a 32-bit mask, and unknown names are skipped. When every
 * name was seen, the primary constructor is called directly. Otherwise a reflected
 * default-arguments constructor, cached in constructorRef across calls, receives the mask so that
 * Value's own defaults fill the missing properties. Writing emits all 32 names in the same order
 * through the same nested adapters.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UnusedImport", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantSuppression", "LocalVariableName",
    "FunctionName", "MemberVisibilityCanBePrivate", "SENSELESS_COMPARISON",
    "ConvertToStringTemplate")
/**
 * The Moshi passed in is used only while the fields below are initialised, to look up the nested
 * adapters; after that the adapter's only mutable state is the cached constructor.
 */
public class ValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Value>() {
    /**
     * selectName returns the index of a matched name in this list, so this order fixes both the
     * when-branch numbers in fromJson and the bit each branch clears. Index n maps to bit 1 shl n;
     * for example "uid" at index 8 clears 0x00000100. Inserting or reordering a name shifts every
     * later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("test_series_count",
        "intro_video", "trial_info", "updated_at", "completed_at", "lessons_count", "tag",
        "batch_template", "uid", "time_type", "goal", "highlights", "languages", "state",
        "cover_photo_v1", "quizzes_count", "channel", "description", "cover_photo", "authors",
        "all_topics_covered", "slug", "permalink", "name", "created_at", "is_enrolled",
        "batch_type", "educator_type", "starts_at", "ends_at", "topic_groups", "syllabus_tag")

    /**
     * Shared by all six Int properties (test_series_count, lessons_count, state, quizzes_count,
     * batch_type, educator_type). The name argument only labels the first of them and is used by
     * Moshi for error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "testSeriesCount")

    /**
     * Reused for all 15 String properties, so any change to how one string is read affects every
     * one of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "introVideo")

    private val nullableTrialInfoAdapter: JsonAdapter<TrialInfo?> = moshi.adapter(TrialInfo::class.java,
            emptySet(), "trialInfo")

    /**
     * Types.newParameterizedType keeps Tag as the element type, so Moshi builds a list adapter
     * that decodes each element as Tag rather than as an untyped value.
     */
    private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java),
            emptySet(), "tag")

    private val nullableBatchTemplateAdapter: JsonAdapter<BatchTemplate?> =
            moshi.adapter(BatchTemplate::class.java, emptySet(), "batchTemplate")

    private val nullableTimeTypeAdapter: JsonAdapter<TimeType?> =
            moshi.adapter(TimeType::class.java, emptySet(), "timeType")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
            emptySet(), "goal")

    private val nullableListOfLanguagesAdapter: JsonAdapter<List<Languages>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Languages::class.java),
            emptySet(), "languages")

    private val nullableChannelAdapter: JsonAdapter<Channel?> =
            moshi.adapter(Channel::class.java, emptySet(), "channel")

    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java),
            emptySet(), "authors")

    /**
     * Shared by all_topics_covered and is_enrolled; the boxed Boolean type lets a JSON null be
     * held.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allTopicsCovered")

    private val nullableListOfTopicGroupsAdapter: JsonAdapter<List<TopicGroups>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroups::class.java),
            emptySet(), "topicGroups")

    /**
     * Caches the default-arguments constructor after its first reflective lookup in fromJson,
     * which happens only when some name was missing. Volatile makes a stored reference visible to
     * other threads. If two threads miss the cache together, each looks the constructor up and the
     * later write wins, with no locking.
     */
    @Volatile
    private var constructorRef: Constructor<Value>? = null

    /**
     * Capacity 27 is the exact length of "GeneratedJsonAdapter(Value)" (20 + 1 + 5 + 1), so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Value").append(')')
    }

    /**
     * Each property starts as null and stays null if its name never appears. The mask, not the
     * null, records absence, so an explicit JSON null and a missing name lead to different
     * results.
     */
    override fun fromJson(reader: JsonReader): Value {
        var testSeriesCount: Int? = null
        var introVideo: String? = null
        var trialInfo: TrialInfo? = null
        var updatedAt: String? = null
        var completedAt: String? = null
        var lessonsCount: Int? = null
        var tag: List<Tag>? = null
        var batchTemplate: BatchTemplate? = null
        var uid: String? = null
        var timeType: TimeType? = null
        var goal: Goal? = null
        var highlights: String? = null
        var languages: List<Languages>? = null
        var state: Int? = null
        var coverPhotoV1: String? = null
        var quizzesCount: Int? = null
        var channel: Channel? = null
        var description: String? = null
        var coverPhoto: String? = null
        var authors: List<Author>? = null
        var allTopicsCovered: Boolean? = null
        var slug: String? = null
        var permalink: String? = null
        var name: String? = null
        var createdAt: String? = null
        var isEnrolled: Boolean? = null
        var batchType: Int? = null
        var educatorType: Int? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var topicGroups: List<TopicGroups>? = null
        var syllabusTag: String? = null
        // One bit per property; a bit is cleared once its property has been read.
        var mask0 = -1

        // The loop between here and endObject consumes one name/value pair per pass until hasNext
        // reports the object is exhausted.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name runs its branch again, so the last value wins; its bit is already
            // clear, so the mask is unaffected.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched name, and skipValue then discards its whole
                    // value, nested objects or arrays included, so the loop resumes at the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the value read is null, so an explicit
                    // "test_series_count": null reaches Value as null instead of as its default.
                    testSeriesCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    introVideo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    trialInfo = nullableTrialInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    completedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    lessonsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    tag = nullableListOfTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    batchTemplate = nullableBatchTemplateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    timeType = nullableTimeTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    highlights = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    languages = nullableListOfLanguagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    quizzesCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    channel = nullableChannelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    authors = nullableListOfAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    allTopicsCovered = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    batchType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    educatorType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    topicGroups = nullableListOfTopicGroupsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    syllabusTag = nullableStringAdapter.fromJson(reader)
                    // 0x80000000 does not fit in an Int, so Kotlin types the literal as Long.
                    // toInt() yields Int.MIN_VALUE (only the sign bit set), and inv() gives
                    // 0x7FFFFFFF, which clears bit 31 alone.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
            }
        }
        reader.endObject()
        // The mask is zero only if all 32 names were read. For example, an object with every name
        // except "syllabus_tag" leaves mask0 at 0x80000000 (Int.MIN_VALUE). That is nonzero, so
        // the branch below runs and Value's default supplies syllabusTag.
        return if (mask0 == 0) {
            Value(
                testSeriesCount = testSeriesCount,
                introVideo = introVideo,
                trialInfo = trialInfo,
                updatedAt = updatedAt,
                completedAt = completedAt,
                lessonsCount = lessonsCount,
                tag = tag,
                batchTemplate = batchTemplate,
                uid = uid,
                timeType = timeType,
                goal = goal,
                highlights = highlights,
                languages = languages,
                state = state,
                coverPhotoV1 = coverPhotoV1,
                quizzesCount = quizzesCount,
                channel = channel,
                description = description,
                coverPhoto = coverPhoto,
                authors = authors,
                allTopicsCovered = allTopicsCovered,
                slug = slug,
                permalink = permalink,
                name = name,
                createdAt = createdAt,
                isEnrolled = isEnrolled,
                batchType = batchType,
                educatorType = educatorType,
                startsAt = startsAt,
                endsAt = endsAt,
                topicGroups = topicGroups,
                syllabusTag = syllabusTag
            )
        } else {
            // Missing properties: use the synthetic defaults constructor with the mask.
            val localConstructorRef = constructorRef
                ?: Value::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                TrialInfo::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                BatchTemplate::class.java,
                String::class.java,
                TimeType::class.java,
                Goal::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Channel::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The lookup above lists the 32 property types in constructor order: boxed for
            // nullable Int and Boolean, and erased to List for the lists. A primitive int for the
            // mask and the marker class follow; if Value's parameters change, that list must match
            // or getDeclaredConstructor throws NoSuchMethodException. Arguments here follow the
            // same order. Each set bit in mask0 makes the constructor replace the null passed for
            // that property with its default, and the final null fills the marker parameter.
            localConstructorRef.newInstance(
                testSeriesCount,
                introVideo,
                trialInfo,
                updatedAt,
                completedAt,
                lessonsCount,
                tag,
                batchTemplate,
                uid,
                timeType,
                goal,
                highlights,
                languages,
                state,
                coverPhotoV1,
                quizzesCount,
                channel,
                description,
                coverPhoto,
                authors,
                allTopicsCovered,
                slug,
                permalink,
                name,
                createdAt,
                isEnrolled,
                batchType,
                educatorType,
                startsAt,
                endsAt,
                topicGroups,
                syllabusTag,
                mask0,
                null
            )
        }
    }

    /**
     * A null Value is rejected rather than written as JSON null; callers that need null output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Value?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as options, and every property is passed to its
        // adapter even when null. Whether a null property actually appears in the output depends
        // on the writer's serializeNulls setting. If nulls are dropped, reading the output back
        // leaves their bits set, so Value's defaults, not null, fill those properties.
        writer.beginObject()
        writer.name("test_series_count")
        nullableIntAdapter.toJson(writer, value.testSeriesCount)

        writer.name("intro_video")
        nullableStringAdapter.toJson(writer, value.introVideo)

        writer.name("trial_info")
        nullableTrialInfoAdapter.toJson(writer, value.trialInfo)

        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)

        writer.name("completed_at")
        nullableStringAdapter.toJson(writer, value.completedAt)

        writer.name("lessons_count")
        nullableIntAdapter.toJson(writer, value.lessonsCount)

        writer.name("tag")
        nullableListOfTagAdapter.toJson(writer, value.tag)

        writer.name("batch_template")
        nullableBatchTemplateAdapter.toJson(writer, value.batchTemplate)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("time_type")
        nullableTimeTypeAdapter.toJson(writer, value.timeType)

        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)

        writer.name("highlights")
        nullableStringAdapter.toJson(writer, value.highlights)

        writer.name("languages")
        nullableListOfLanguagesAdapter.toJson(writer, value.languages)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)

        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value.coverPhotoV1)

        writer.name("quizzes_count")
        nullableIntAdapter.toJson(writer, value.quizzesCount)

        writer.name("channel")
        nullableChannelAdapter.toJson(writer, value.channel)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)

        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value.authors)

        writer.name("all_topics_covered")
        nullableBooleanAdapter.toJson(writer, value.allTopicsCovered)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isEnrolled)

        writer.name("batch_type")
        nullableIntAdapter.toJson(writer, value.batchType)

        writer.name("educator_type")
        nullableIntAdapter.toJson(writer, value.educatorType)

        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)

        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)

        writer.name("topic_groups")
        nullableListOfTopicGroupsAdapter.toJson(writer, value.topicGroups)

        writer.name("syllabus_tag")
        nullableStringAdapter.toJson(writer, value.syllabusTag)

        // Closes the object opened by beginObject; all 32 name/value pairs above must be written
        // between the two calls.
        writer.endObject()
    }
}
