/*
 * Reads and writes BatchCourseData as a JSON object with Moshi, mapping 34 snake_case keys to
 * constructor arguments and properties. fromJson walks the object once and hands each known key's
 * value to a delegate adapter chosen by value type. For each key it sees, it clears one bit in one
 * of two int masks, and it skips unknown keys. If every key was seen, it calls the constructor
 * directly. Otherwise it passes the masks to Kotlin's defaults-aware constructor, so absent keys
 * take their declared defaults; that constructor is looked up by reflection once and cached in
 * constructorRef. toJson writes all 34 keys back in the same order, with colorPrimary under the
 * key "color".
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to obtain the delegate adapters. After construction, the
 * only state the adapter keeps between calls is the cached constructor.
 */
class BatchCourseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BatchCourseData>() {
    /**
     * The position of each name is the index selectName returns. fromJson uses that index both as
     * its when branch and as the mask bit to clear: index i maps to bit i of _mask0 for 0..31, and
     * to bit i-32 of _mask1 for 32 and 33. Reordering or inserting a name therefore means shifting
     * the branches and the bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author", "authors", "cover_photo", "cover_photo_v1", "ends_at", "is_live",
        "language_display", "languages", "name", "next_session", "starts_at", "topic_groups",
        "topic_group", "uid", "language", "title", "time_type", "trial_info", "start_date",
        "end_date", "goal_uid", "relative_link", "completed_at", "is_enrolled", "slug",
        "description", "state", "permalink", "programme_type", "is_live_class_present",
        "item_count", "all_topics_covered", "syllabus_tag", "color"
    )

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(
        Author::class.java, emptySet(), "author"
    )

    private val nullableListOfNullableAuthorAdapter: JsonAdapter<List<Author>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Author::class.java),
            emptySet(), "authors"
        )

    /**
     * One delegate serves every String-typed key, from cover_photo to color. The third argument
     * names only the first property it was requested for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "coverPhoto"
    )

    /**
     * Requested with javaObjectType, which gives java.lang.Boolean, so a JSON null comes back as
     * null rather than failing as a primitive would. It is shared by is_live, is_enrolled,
     * is_live_class_present and all_topics_covered.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "isLive"
        )

    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Language::class.java),
            emptySet(), "languages"
        )

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    /**
     * This is separate from the single-object adapter below: topic_groups is read as a list, while
     * topic_group is read as one TopicGroup.
     */
    private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(), "topicGroups"
        )

    private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> =
        moshi.adapter(TopicGroup::class.java, emptySet(), "topicGroup")

    /**
     * Boxed Integer for the same null reason. It serves language, state, programme_type and
     * item_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "language"
    )

    /**
     * Both time_type and trial_info are read and written with this one TimeAndTrialInfo adapter.
     */
    private val nullableTimeAndTrialInfoAdapter: JsonAdapter<TimeAndTrialInfo?> =
        moshi.adapter(TimeAndTrialInfo::class.java, emptySet(), "timeType")

    @Volatile
    private var constructorRef: Constructor<BatchCourseData>? = null

    /**
     * beginObject fails if the current token is not an object, which includes a JSON null unless
     * the adapter is wrapped with nullSafe. A key that appears twice is read twice and the later
     * value wins; its mask bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): BatchCourseData {
        var _author: Author? = null
        var _authors: List<Author>? = null
        var _coverPhoto: String? = null
        var _coverPhotoV1: String? = null
        var _endsAt: String? = null
        var _isLive: Boolean? = null
        var _languageDisplay: String? = null
        var _languages: List<Language>? = null
        var _name: String? = null
        var _nextSession: NextSession? = null
        var _startsAt: String? = null
        var _topicGroups: List<TopicGroup>? = null
        var _topicGroup: TopicGroup? = null
        var _uid: String? = null
        var _language: Int? = null
        var _title: String? = null
        var _timeType: TimeAndTrialInfo? = null
        var _trialInfo: TimeAndTrialInfo? = null
        var _startDate: String? = null
        var _endDate: String? = null
        var _goalUid: String? = null
        var _relativeLink: String? = null
        var _completedAt: String? = null
        var _isEnrolled: Boolean? = null
        var _slug: String? = null
        var _description: String? = null
        var _state: Int? = null
        var _permalink: String? = null
        var _programmeType: Int? = null
        var _isLiveClassPresent: Boolean? = null
        var _itemCount: Int? = null
        var _allTopicsCovered: Boolean? = null
        var _syllabusTag: String? = null
        var _color: String? = null
        // Both masks start at -1, all bits set, which means "use the default" for every parameter,
        // and each branch clears the bit for its key. A key present with JSON null still clears
        // its bit, so that property becomes null rather than its default.
        var _mask0 = -1
        var _mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included,
                    // leaving the reader at the next name or at the end of the object.
                    reader.skipValue()
                    continue
                }
                0 -> {
                    _author = nullableAuthorAdapter.fromJson(reader)
                    // Example: a body with only author and uid ends with _mask0 = -1 & ~0x1 &
                    // ~0x2000 = 0xFFFFDFFE and _mask1 = -1, so the defaults path below runs.
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    _authors = nullableListOfNullableAuthorAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    _coverPhoto = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    _coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    _endsAt = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    _isLive = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    _languageDisplay = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    _languages = nullableListOfLanguageAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
                8 -> {
                    _name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100.inv()
                }
                9 -> {
                    _nextSession = nullableNextSessionAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x200.inv()
                }
                10 -> {
                    _startsAt = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x400.inv()
                }
                11 -> {
                    _topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x800.inv()
                }
                12 -> {
                    _topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1000.inv()
                }
                13 -> {
                    _uid = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2000.inv()
                }
                14 -> {
                    _language = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4000.inv()
                }
                15 -> {
                    _title = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8000.inv()
                }
                16 -> {
                    _timeType = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10000.inv()
                }
                17 -> {
                    _trialInfo = nullableTimeAndTrialInfoAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20000.inv()
                }
                18 -> {
                    _startDate = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40000.inv()
                }
                19 -> {
                    _endDate = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80000.inv()
                }
                20 -> {
                    _goalUid = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100000.inv()
                }
                21 -> {
                    _relativeLink = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x200000.inv()
                }
                22 -> {
                    _completedAt = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x400000.inv()
                }
                23 -> {
                    _isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x800000.inv()
                }
                24 -> {
                    _slug = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1000000.inv()
                }
                25 -> {
                    _description = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2000000.inv()
                }
                26 -> {
                    _state = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4000000.inv()
                }
                27 -> {
                    _permalink = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8000000.inv()
                }
                28 -> {
                    _programmeType = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10000000.inv()
                }
                29 -> {
                    _isLiveClassPresent = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20000000.inv()
                }
                30 -> {
                    _itemCount = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40000000.inv()
                }
                31 -> {
                    _allTopicsCovered = nullableBooleanAdapter.fromJson(reader)
                    // Bit 31 is cleared with Int.MIN_VALUE.inv(), which is 0x7FFFFFFF, because in
                    // Kotlin the literal 0x80000000 does not fit in an Int.
                    _mask0 = _mask0 and Int.MIN_VALUE.inv()
                }
                32 -> {
                    _syllabusTag = nullableStringAdapter.fromJson(reader)
                    // Keys past index 31 spill into _mask1, starting again at bit 0.
                    _mask1 = _mask1 and 0x1.inv()
                }
                33 -> {
                    _color = nullableStringAdapter.fromJson(reader)
                    _mask1 = _mask1 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // When all 34 keys were seen, _mask0 is 0 and _mask1 is ~0x3, which is -4 because its
        // unused upper bits stay set. No defaults are then needed, so the plain constructor runs
        // without reflection.
        if (_mask0 == 0 && _mask1 == 0x3.inv()) {
            return BatchCourseData(
                author = _author,
                authors = _authors,
                coverPhoto = _coverPhoto,
                coverPhotoV1 = _coverPhotoV1,
                endsAt = _endsAt,
                isLive = _isLive,
                languageDisplay = _languageDisplay,
                languages = _languages,
                name = _name,
                nextSession = _nextSession,
                startsAt = _startsAt,
                topicGroups = _topicGroups,
                topicGroup = _topicGroup,
                uid = _uid,
                language = _language,
                title = _title,
                timeType = _timeType,
                trialInfo = _trialInfo,
                startDate = _startDate,
                endDate = _endDate,
                goalUid = _goalUid,
                relativeLink = _relativeLink,
                completedAt = _completedAt,
                isEnrolled = _isEnrolled,
                slug = _slug,
                description = _description,
                state = _state,
                permalink = _permalink,
                programmeType = _programmeType,
                isLiveClassPresent = _isLiveClassPresent,
                itemCount = _itemCount,
                allTopicsCovered = _allTopicsCovered,
                syllabusTag = _syllabusTag,
                colorPrimary = _color
            )
        } else {
            // At least one key was missing. If a constructor is already cached, reuse it and pass
            // the masks so Kotlin substitutes the declared default for each parameter whose bit is
            // still set. The trailing null fills the DefaultConstructorMarker slot.
            return constructorRef?.newInstance(
                _author,
                _authors,
                _coverPhoto,
                _coverPhotoV1,
                _endsAt,
                _isLive,
                _languageDisplay,
                _languages,
                _name,
                _nextSession,
                _startsAt,
                _topicGroups,
                _topicGroup,
                _uid,
                _language,
                _title,
                _timeType,
                _trialInfo,
                _startDate,
                _endDate,
                _goalUid,
                _relativeLink,
                _completedAt,
                _isEnrolled,
                _slug,
                _description,
                _state,
                _permalink,
                _programmeType,
                _isLiveClassPresent,
                _itemCount,
                _allTopicsCovered,
                _syllabusTag,
                _color,
                _mask0,
                _mask1,
                null
            ) ?: run {
                // These parameter types must match the defaults-aware constructor exactly: boxed
                // java.lang.Boolean and java.lang.Integer for the nullable Boolean and Int
                // properties, raw List for each list, then two primitive ints for the masks and
                // the marker type. Any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                val baseConstructor = BatchCourseData::class.java.getDeclaredConstructor(
                    Author::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    NextSession::class.java,
                    String::class.java,
                    List::class.java,
                    TopicGroup::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    TimeAndTrialInfo::class.java,
                    TimeAndTrialInfo::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    java.lang.Boolean::class.java,
                    java.lang.Integer::class.java,
                    java.lang.Boolean::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // Stored so that later calls that miss keys skip the reflective lookup.
                    this@BatchCourseDataJsonAdapter.constructorRef = this
                }
                // The arguments are positional and must line up with the parameter types listed
                // above. Misordering them fails at runtime with IllegalArgumentException or puts a
                // value into the wrong property.
                baseConstructor.newInstance(
                    _author,
                    _authors,
                    _coverPhoto,
                    _coverPhotoV1,
                    _endsAt,
                    _isLive,
                    _languageDisplay,
                    _languages,
                    _name,
                    _nextSession,
                    _startsAt,
                    _topicGroups,
                    _topicGroup,
                    _uid,
                    _language,
                    _title,
                    _timeType,
                    _trialInfo,
                    _startDate,
                    _endDate,
                    _goalUid,
                    _relativeLink,
                    _completedAt,
                    _isEnrolled,
                    _slug,
                    _description,
                    _state,
                    _permalink,
                    _programmeType,
                    _isLiveClassPresent,
                    _itemCount,
                    _allTopicsCovered,
                    _syllabusTag,
                    _color,
                    _mask0,
                    _mask1,
                    null
                )
            }
        }
    }

    /**
     * A null value throws instead of being written as JSON null; the nullSafe() wrapper named in
     * the message is what handles null.
     */
    override fun toJson(writer: JsonWriter, value_: BatchCourseData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written under its snake_case key in the same order as options, and
        // null properties are still passed to the delegates. Whether those null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("authors")
        nullableListOfNullableAuthorAdapter.toJson(writer, value_.authors)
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
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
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
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("completed_at")
        nullableStringAdapter.toJson(writer, value_.completedAt)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("is_live_class_present")
        nullableBooleanAdapter.toJson(writer, value_.isLiveClassPresent)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.name("all_topics_covered")
        nullableBooleanAdapter.toJson(writer, value_.allTopicsCovered)
        writer.name("syllabus_tag")
        nullableStringAdapter.toJson(writer, value_.syllabusTag)
        // colorPrimary is written under "color", the same key fromJson reads into it, so the value
        // survives a round trip.
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.colorPrimary)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the built text: 21 for "GeneratedJsonAdapter(", 15 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BatchCourseData").append(')')
    }
}
