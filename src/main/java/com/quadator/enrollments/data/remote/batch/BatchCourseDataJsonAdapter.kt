/*
 * Converts BatchCourseData to and from JSON with Moshi, mapping the snake_case keys in options
 * onto its 24 properties. fromJson walks the object once and hands each known key to the adapter
 * for that property's type. For each key it sees, it clears one bit of a mask. If every key was
 * present it calls the primary constructor. Otherwise it looks up Kotlin's synthetic defaults
 * constructor once, caches it in constructorRef, and passes the mask so that absent properties
 * take their declared defaults. toJson writes the same 24 keys, so the names in options and toJson
 * must stay in step.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Nested adapters come from the Moshi instance given here. Apart from the cached constructor, it
 * keeps no state between calls.
 */
class BatchCourseDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchCourseData>() {

    @Volatile
    private var constructorRef: Constructor<BatchCourseData>? = null

    /**
     * selectName returns a name's index in this list, so the when branches 0 to 23 and the mask
     * bit for each key both depend on this order. Adding a key means adding a branch and a bit,
     * and changing the all-present value checked in fromJson.
     */
    private val options = JsonReader.Options.of(
        "author",
        "authors",
        "cover_photo",
        "cover_photo_v1",
        "ends_at",
        "is_live",
        "language_display",
        "languages",
        "name",
        "next_session",
        "starts_at",
        "topic_groups",
        "topic_group",
        "uid",
        "language",
        "title",
        "time_type",
        "trial_info",
        "start_date",
        "end_date",
        "goal_uid",
        "all_topics_covered",
        "syllabus_tag",
        "is_primary_centre_batch"
    )

    /**
     * Each nested adapter is fetched from moshi once, when this adapter is built, and is reused on
     * every read and write.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(
        Author::class.java,
        emptySet(),
        "author"
    )

    /**
     * Types.newParameterizedType keeps the element type, so each list element is decoded as an
     * Author rather than as a generic map.
     */
    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java),
            emptySet(),
            "authors"
        )

    /**
     * This adapter is shared by all twelve String properties, not only coverPhoto. A JSON null
     * reads back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(),
            "coverPhoto"
        )

    /**
     * javaObjectType gives a boxed Boolean that can hold null. This adapter serves isLive,
     * allTopicsCovered and isPrimaryCentreBatch.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            emptySet(),
            "isLive"
        )

    /**
     * The Language element type is kept, so the list holds decoded Language objects.
     */
    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java),
            emptySet(),
            "languages"
        )

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java,
            emptySet(),
            "nextSession"
        )

    /**
     * The TopicGroup element type is kept here, while topic_group uses the single-object adapter
     * below.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(),
            "topicGroups"
        )

    private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> =
        moshi.adapter(TopicGroup::class.java,
            emptySet(),
            "topicGroup"
        )

    /**
     * This is a boxed Integer, so a JSON null for language stays null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(),
            "language"
        )

    /**
     * This adapter serves both time_type and trial_info, which share the TimeAndTrialInfo type.
     */
    private val nullableTimeAndTrialInfoAdapter: JsonAdapter<TimeAndTrialInfo?> =
        moshi.adapter(TimeAndTrialInfo::class.java,
            emptySet(),
            "timeType"
        )

    /**
     * This is the label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"BatchCourseData"})"

    /**
     * Reads exactly one JSON object. The reader must be positioned at its opening brace, or
     * beginObject throws.
     */
    override fun fromJson(reader: JsonReader): BatchCourseData {
        // Every bit starts set, meaning "not seen", and each recognised key clears the bit for its
        // options index. A key present with the value null still clears its bit, so that property
        // gets null rather than its default. A repeated key overwrites the earlier value.
        var mask0 = -1
        var author: Author? = null
        var authors: List<Author>? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var isLive: Boolean? = null
        var languageDisplay: String? = null
        var languages: List<Language>? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var startsAt: String? = null
        var topicGroups: List<TopicGroup>? = null
        var topicGroup: TopicGroup? = null
        var uid: String? = null
        var language: Int? = null
        var title: String? = null
        var timeType: TimeAndTrialInfo? = null
        var trialInfo: TimeAndTrialInfo? = null
        var startDate: String? = null
        var endDate: String? = null
        var goalUid: String? = null
        var allTopicsCovered: Boolean? = null
        var syllabusTag: String? = null
        var isPrimaryCentreBatch: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against the prepared options and returns -1 for any
            // name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    authors = nullableListOfAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    languages = nullableListOfLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    timeType = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    trialInfo = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    allTopicsCovered = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    syllabusTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    isPrimaryCentreBatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }

                -1 -> {
                    // An unknown key is dropped along with its whole value, nested content
                    // included, so the reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the loop has already read every name inside the object.
        reader.endObject()
        // When all 24 low bits are cleared, only the top 8 remain set, which is 0xff000000. For
        // example, a body holding only uid clears bit 13 and gives 0xFFFFDFFF, so the defaults
        // constructor path is taken.
        return if (mask0 == 0xff000000.toInt()) {
            // Every key was seen, so each argument comes straight from the JSON and no reflection
            // is needed.
            BatchCourseData(
                author = author,
                authors = authors,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                endsAt = endsAt,
                isLive = isLive,
                languageDisplay = languageDisplay,
                languages = languages,
                name = name,
                nextSession = nextSession,
                startsAt = startsAt,
                topicGroups = topicGroups,
                topicGroup = topicGroup,
                uid = uid,
                language = language,
                title = title,
                timeType = timeType,
                trialInfo = trialInfo,
                startDate = startDate,
                endDate = endDate,
                goalUid = goalUid,
                allTopicsCovered = allTopicsCovered,
                syllabusTag = syllabusTag,
                isPrimaryCentreBatch = isPrimaryCentreBatch
            )
        } else {
            // These parameter types must match BatchCourseData's properties in declaration order.
            // Nullable Boolean and Int use boxed classes, and every list uses raw List. They are
            // followed by the primitive int mask and the marker type that identify the synthetic
            // constructor. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<BatchCourseData> =
                this.constructorRef ?: BatchCourseData::class.java.getDeclaredConstructor(
                    Author::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    NextSession::class.java,
                    String::class.java,
                    List::class.java,
                    TopicGroup::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    TimeAndTrialInfo::class.java,
                    TimeAndTrialInfo::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Storing the result lets later calls skip reflection.
                    this.constructorRef = it
                }
            // Each set mask bit tells the synthetic constructor to replace that parameter with its
            // declared default, ignoring the null passed in its slot. The trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                author,
                authors,
                coverPhoto,
                coverPhotoV1,
                endsAt,
                isLive,
                languageDisplay,
                languages,
                name,
                nextSession,
                startsAt,
                topicGroups,
                topicGroup,
                uid,
                language,
                title,
                timeType,
                trialInfo,
                startDate,
                endDate,
                goalUid,
                allTopicsCovered,
                syllabusTag,
                isPrimaryCentreBatch,
                mask0,
                null
            )
        }
    }

    /**
     * Writes each property under the same key fromJson reads, using the same nested adapters.
     * Whether null properties are written as null or left out depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BatchCourseData?) {
        // A null value_ is refused here; wrapping the adapter with nullSafe lets a null be written
        // as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value_.authors)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value_.languages)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("topic_group")
        nullableTopicGroupAdapter.toJson(writer, value_.topicGroup)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("time_type")
        nullableTimeAndTrialInfoAdapter.toJson(writer, value_.timeType)
        writer.name("trial_info")
        nullableTimeAndTrialInfoAdapter.toJson(writer, value_.trialInfo)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("all_topics_covered")
        nullableBooleanAdapter.toJson(writer, value_.allTopicsCovered)
        writer.name("syllabus_tag")
        nullableStringAdapter.toJson(writer, value_.syllabusTag)
        writer.name("is_primary_centre_batch")
        nullableBooleanAdapter.toJson(writer, value_.isPrimaryCentreBatch)
        writer.endObject()
    }
}
