/*
 * Converts SyllabusCourses.Result.Programme to and from a JSON object with 23 keys, and hands each
 * value to a typed adapter obtained from Moshi in the constructor. fromJson reads the keys into
 * locals and clears one bit of mask0 for each key it sees. topic_group is the exception: instead
 * of a bit, it is checked for presence and non-null. After the object is consumed, the plain
 * constructor is used only if every other key appeared. Otherwise the cached defaults constructor
 * receives mask0 so that absent properties take their declared defaults. toJson writes all 23 keys
 * in a fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusCourses_Result_ProgrammeJsonAdapter : JsonAdapter<SyllabusCourses.Result.Programme> {

    private lateinit var options: JsonReader.Options
    private lateinit var nullableAuthorAdapter: JsonAdapter<SyllabusCourses.Result.Programme.Author?>
    private lateinit var nullableStringAdapter: JsonAdapter<String?>
    private lateinit var nullableGoalAdapter: JsonAdapter<SyllabusCourses.Result.Programme.Goal?>
    private lateinit var nullableBooleanAdapter: JsonAdapter<Boolean?>
    private lateinit var nullableIntAdapter: JsonAdapter<Int?>
    private lateinit var nullableNextSessionAdapter: JsonAdapter<SyllabusCourses.Result.Programme.NextSession?>
    private lateinit var topicGroupAdapter: JsonAdapter<TopicGroup>

    constructor(moshi: Moshi) {
        // Each key's position in this list is both its when branch and its bit in mask0.
        // topic_group sits at index 21, and reordering the list breaks the bit checks below.
        options = JsonReader.Options.of("author", "cover_photo", "cover_photo_v1", "description", "ends_at", "goal", "is_enrolled", "is_live", "item_count", "language_display", "language", "lessons_completed", "name", "next_session", "opens_at", "permalink", "programme_type", "relative_link", "starts_at", "state", "uid", "topic_group", "is_live_class_present")
        nullableAuthorAdapter = moshi.adapter(SyllabusCourses.Result.Programme.Author::class.java, emptySet<Annotation>(), "author")
        // One String adapter serves every string property, and the Boolean and Int adapters
        // likewise serve every property of their type. The boxed Java types let a JSON null be
        // held as a Kotlin null.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "coverPhoto")
        nullableGoalAdapter = moshi.adapter(SyllabusCourses.Result.Programme.Goal::class.java, emptySet<Annotation>(), "goal")
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "isEnrolled")
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "itemCount")
        nullableNextSessionAdapter = moshi.adapter(SyllabusCourses.Result.Programme.NextSession::class.java, emptySet<Annotation>(), "nextSession")
        // Unlike the others, this adapter is typed non-null, and fromJson rejects a null
        // topic_group itself.
        topicGroupAdapter = moshi.adapter(TopicGroup::class.java, emptySet<Annotation>(), "topicGroup")
    }

    override fun fromJson(reader: JsonReader): SyllabusCourses.Result.Programme {
        reader.beginObject()
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1
        var author: SyllabusCourses.Result.Programme.Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var description: String? = null
        var endsAt: String? = null
        var goal: SyllabusCourses.Result.Programme.Goal? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var itemCount: Int? = null
        var languageDisplay: String? = null
        var language: Int? = null
        var lessonsCompleted: Int? = null
        var name: String? = null
        var nextSession: SyllabusCourses.Result.Programme.NextSession? = null
        var opensAt: String? = null
        var permalink: String? = null
        var programmeType: Int? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var state: Int? = null
        var uid: String? = null
        var topicGroup: TopicGroup? = null
        var isLiveClassPresent: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    author = this.nullableAuthorAdapter.fromJson(reader)
                    // The bit cleared is 1 shl index. For example, item_count at index 8 clears
                    // 0x100 through the mask 0xfffffeff.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    coverPhoto = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    coverPhotoV1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    endsAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    goal = this.nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isEnrolled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isLive = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    itemCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    languageDisplay = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    language = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    lessonsCompleted = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    nextSession = this.nullableNextSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    opensAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    permalink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    programmeType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    relativeLink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    startsAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    state = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    // A JSON null here throws at once, naming both the Kotlin property and the
                    // JSON key. This branch clears no bit, so bit 21 of mask0 stays set.
                    topicGroup = this.topicGroupAdapter.fromJson(reader)
                    if (topicGroup == null) {
                        throw Util.unexpectedNull("topicGroup", "topic_group", reader)
                    }
                }
                22 -> {
                    isLiveClassPresent = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffa00000 has bits 0 to 20 and bit 22 cleared, with bit 21 set. The plain constructor
        // is therefore chosen only when all 22 optional keys were present. A repeated key keeps
        // its last value and does not change the mask.
        if (mask0 == 0xffa00000.toInt()) {
            if (topicGroup != null) {
                return SyllabusCourses.Result.Programme(author, coverPhoto, coverPhotoV1, description, endsAt, goal, isEnrolled, isLive, itemCount, languageDisplay, language, lessonsCompleted, name, nextSession, opensAt, permalink, programmeType, relativeLink, startsAt, state, uid, topicGroup, isLiveClassPresent)
            } else {
                // An absent topic_group is reported only after the whole object has been read.
                // This check is repeated in the defaults branch, so a missing topic_group fails on
                // both paths.
                throw Util.missingProperty("topicGroup", "topic_group", reader)
            }
        } else {
            // Missing properties fall back to the constructor that applies default values.
            val cachedConstructor = this.constructorRef
            val localConstructor: Constructor<SyllabusCourses.Result.Programme>
            if (cachedConstructor == null) {
                // The parameter list must match the class's defaults constructor exactly: 23
                // properties in declared order with boxed Boolean and Int, then a primitive int
                // mask and the marker type. Any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                localConstructor = SyllabusCourses.Result.Programme::class.java.getDeclaredConstructor(SyllabusCourses.Result.Programme.Author::class.java, String::class.java, String::class.java, String::class.java, String::class.java, SyllabusCourses.Result.Programme.Goal::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, SyllabusCourses.Result.Programme.NextSession::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, TopicGroup::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            } else {
                localConstructor = cachedConstructor
            }

            return if (topicGroup != null) {
                // mask0 is passed as is, with bit 21 still set. The trailing null fills the marker
                // parameter.
                localConstructor.newInstance(author, coverPhoto, coverPhotoV1, description, endsAt, goal, isEnrolled, isLive, itemCount, languageDisplay, language, lessonsCompleted, name, nextSession, opensAt, permalink, programmeType, relativeLink, startsAt, state, uid, topicGroup, isLiveClassPresent, mask0, null)
            } else {
                throw Util.missingProperty("topicGroup", "topic_group", reader)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: SyllabusCourses.Result.Programme?) {
        if (value == null) {
            // Null input is rejected, so callers that may hold null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All 23 keys are written every time, in list order. Null properties go to the
            // nullable adapters, which write JSON null, and the writer's serializeNulls setting
            // decides whether those names are kept.
            writer.beginObject()
            writer.name("author")
            nullableAuthorAdapter.toJson(writer, value.author)
            writer.name("cover_photo")
            nullableStringAdapter.toJson(writer, value.coverPhoto)
            writer.name("cover_photo_v1")
            nullableStringAdapter.toJson(writer, value.coverPhotoV1)
            writer.name("description")
            nullableStringAdapter.toJson(writer, value.description)
            writer.name("ends_at")
            nullableStringAdapter.toJson(writer, value.endsAt)
            writer.name("goal")
            nullableGoalAdapter.toJson(writer, value.goal)
            writer.name("is_enrolled")
            nullableBooleanAdapter.toJson(writer, value.isEnrolled)
            writer.name("is_live")
            nullableBooleanAdapter.toJson(writer, value.isLive)
            writer.name("item_count")
            nullableIntAdapter.toJson(writer, value.itemCount)
            writer.name("language_display")
            nullableStringAdapter.toJson(writer, value.languageDisplay)
            writer.name("language")
            nullableIntAdapter.toJson(writer, value.language)
            writer.name("lessons_completed")
            nullableIntAdapter.toJson(writer, value.lessonsCompleted)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value.name)
            writer.name("next_session")
            nullableNextSessionAdapter.toJson(writer, value.nextSession)
            writer.name("opens_at")
            nullableStringAdapter.toJson(writer, value.opensAt)
            writer.name("permalink")
            nullableStringAdapter.toJson(writer, value.permalink)
            writer.name("programme_type")
            nullableIntAdapter.toJson(writer, value.programmeType)
            writer.name("relative_link")
            nullableStringAdapter.toJson(writer, value.relativeLink)
            writer.name("starts_at")
            nullableStringAdapter.toJson(writer, value.startsAt)
            writer.name("state")
            nullableIntAdapter.toJson(writer, value.state)
            writer.name("uid")
            nullableStringAdapter.toJson(writer, value.uid)
            writer.name("topic_group")
            // topicGroup is written through the non-null adapter, matching the rule enforced in
            // fromJson.
            topicGroupAdapter.toJson(writer, value.topicGroup)
            writer.name("is_live_class_present")
            nullableBooleanAdapter.toJson(writer, value.isLiveClassPresent)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val typeName = "SyllabusCourses.Result.Programme"
        // 54 is the exact output length: 21 characters of prefix, 32 of type name and one closing
        // parenthesis.
        val capacity = 54
        val builder = StringBuilder(capacity)
        builder.append("GeneratedJsonAdapter(")
        builder.append(typeName)
        builder.append(')')
        return builder.toString()
    }


    /**
     * Holds the defaults constructor once fromJson first needs it. Later calls that are missing
     * keys reuse it instead of searching by reflection again.
     */
    @Volatile private var constructorRef: Constructor<SyllabusCourses.Result.Programme>? = null

}
