/*
 * Maps a JSON object describing a free live class, with snake_case member names, to
 * EdProfileFreeLiveClass and back. Nested author, goal, next-session and topic-group values go to
 * adapters obtained from the Moshi instance at construction, while strings, ints and booleans each
 * share one nullable adapter per type. fromJson reads members in any order and clears one mask bit
 * per member seen. It then uses the plain constructor if all 25 members appeared, and otherwise a
 * cached reflective default-arguments constructor. toJson writes all 25 names in the order of the
 * options list.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdProfileFreeLiveClassJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EdProfileFreeLiveClass>() {
    /**
     * A name's position in this list is both the index selectName returns and the mask bit cleared
     * in fromJson: "author" is 0 and bit 0, "uid" is 24 and bit 24. Adding or reordering names
     * means changing the when branches, the full-mask constant and the constructor argument order
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author",
        "color_code",
        "course_progress",
        "cover_photo",
        "cover_photo_v1",
        "ends_at",
        "for_subscription",
        "goal",
        "goal_uid",
        "is_enrolled",
        "is_live",
        "is_special",
        "item_count",
        "language",
        "language_display",
        "name",
        "next_session",
        "opens_at",
        "permalink",
        "programme_type",
        "relative_link",
        "starts_at",
        "state",
        "topic_groups",
        "uid")
    private val nullableAuthorAdapter: JsonAdapter<EdProfileFreeLiveClass.Author?> =
        moshi.adapter(EdProfileFreeLiveClass.Author::class.java, emptySet(), "author")
    /**
     * This one instance serves every String? property below, although the name argument says
     * colorCode. The Int? and Boolean? adapters are shared across their properties in the same
     * way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "colorCode")
    /**
     * Requests the boxed Integer type, whose standard Moshi adapter accepts JSON null. The
     * primitive int adapter would reject null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "courseProgress")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forSubscription")
    private val nullableGoalAdapter: JsonAdapter<EdProfileFreeLiveClass.Goal?> =
        moshi.adapter(EdProfileFreeLiveClass.Goal::class.java, emptySet(), "goal")
    private val nullableNextSessionAdapter: JsonAdapter<EdProfileFreeLiveClass.NextSession?> =
        moshi.adapter(EdProfileFreeLiveClass.NextSession::class.java, emptySet(), "nextSession")
    /**
     * Reads a JSON array into List<TopicGroup> and hands each element to whatever adapter Moshi
     * resolves for TopicGroup.
     */
    private val nullableListOfNullableTopicGroupAdapter:
            JsonAdapter<List<EdProfileFreeLiveClass.TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            EdProfileFreeLiveClass.TopicGroup::class.java), emptySet(), "topicGroups")

    @Volatile
    private var constructorRef: Constructor<EdProfileFreeLiveClass>? = null

    /**
     * Returns a fixed label naming the adapted type; 44 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EdProfileFreeLiveClass")
        append(')')
    }

    /**
     * Each local starts null, so a member that is absent and a member sent as JSON null both read
     * as null here. Only the mask tells the two cases apart.
     */
    override fun fromJson(reader: JsonReader): EdProfileFreeLiveClass {
        var author: EdProfileFreeLiveClass.Author? = null
        var colorCode: String? = null
        var courseProgress: Int? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var forSubscription: Boolean? = null
        var goal: EdProfileFreeLiveClass.Goal? = null
        var goalUid: String? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var isSpecial: Boolean? = null
        var itemCount: Int? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var nextSession: EdProfileFreeLiveClass.NextSession? = null
        var opensAt: String? = null
        var permalink: String? = null
        var programmeType: Int? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var state: Int? = null
        var topicGroups: List<EdProfileFreeLiveClass.TopicGroup>? = null
        var uid: String? = null
        // All 32 bits start set, and the branch for options index n clears bit n. Bits 25 to 31
        // are never cleared, so a complete object ends with the mask at 0xfe000000.
        var mask = -1
        // beginObject throws if the next token is not the start of an object, so an array or
        // primitive in this position fails before any member is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a member name repeats, it is read again and overwrites the earlier value;
            // clearing a bit that is already clear changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    colorCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    courseProgress = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    forSubscription = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                // Bit 12 belongs to item_count: 0xffffefff is all ones except 0x1000, which is 1
                // shl 12. Every branch follows this pattern with its own index.
                12 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }

                13 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }

                14 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }

                15 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }

                16 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }

                17 -> {
                    opensAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }

                18 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }

                19 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }

                20 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt()
                }

                21 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }

                22 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffbfffff.toInt()
                }

                23 -> {
                    topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                    mask = mask and 0xff7fffff.toInt()
                }

                24 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfeffffff.toInt()
                }

                -1 -> {
                    // Unknown members are dropped. Both the name and its whole value, nested
                    // structures included, are consumed so the loop resumes at the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Taken only when all 25 members appeared, including any sent as JSON null. Those nulls
        // reach the constructor as they are instead of being replaced by defaults.
        if (mask == 0xfe000000.toInt()) {
            return EdProfileFreeLiveClass(
                author = author,
                colorCode = colorCode,
                courseProgress = courseProgress,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                endsAt = endsAt,
                forSubscription = forSubscription,
                goal = goal,
                goalUid = goalUid,
                isEnrolled = isEnrolled,
                isLive = isLive,
                isSpecial = isSpecial,
                itemCount = itemCount,
                language = language,
                languageDisplay = languageDisplay,
                name = name,
                nextSession = nextSession,
                opensAt = opensAt,
                permalink = permalink,
                programmeType = programmeType,
                relativeLink = relativeLink,
                startsAt = startsAt,
                state = state,
                topicGroups = topicGroups,
                uid = uid
            )
        }
        // Some properties were absent: the synthetic constructor applies their default values.
        val localConstructor: Constructor<EdProfileFreeLiveClass> = this.constructorRef
            ?: EdProfileFreeLiveClass::class.java.getDeclaredConstructor(
                EdProfileFreeLiveClass.Author::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                EdProfileFreeLiveClass.Goal::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                EdProfileFreeLiveClass.NextSession::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The parameter types in the lookup must match the class's constructor in order: Int? and
        // Boolean? as boxed types, and only the mask as primitive int. Otherwise
        // getDeclaredConstructor throws NoSuchMethodException. The call passes the 25 values, then
        // the mask, then null for the marker. A set bit among the low 25 makes that property use
        // its default; for example, if only "goal" was missing, the mask is 0xfe000080 and only
        // goal takes its default.
        return localConstructor.newInstance(author, colorCode, courseProgress, coverPhoto, coverPhotoV1,
            endsAt, forSubscription, goal, goalUid, isEnrolled, isLive, isSpecial, itemCount, language,
            languageDisplay, name, nextSession, opensAt, permalink, programmeType, relativeLink, startsAt,
            state, topicGroups, uid, mask, null)
    }

    /**
     * Writes every property, including null ones. Whether a null member appears in the output or
     * is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: EdProfileFreeLiveClass?) {
        // A null value has no object to write, so it is refused with an exception rather than
        // written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the options-list order, whatever order they were read in.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value_.colorCode)
        writer.name("course_progress")
        nullableIntAdapter.toJson(writer, value_.courseProgress)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("for_subscription")
        nullableBooleanAdapter.toJson(writer, value_.forSubscription)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value_.opensAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("topic_groups")
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
