/*
 * Reads and writes Programme as JSON by delegation: options maps each expected key to an index,
 * and fromJson collects values into locals through one adapter per field type, then builds the
 * object. A bit mask records whether is_live_class_present was seen. When it was, the plain
 * constructor runs; otherwise a reflected constructor that applies defaults is looked up once and
 * cached in constructorRef. toJson writes the same thirteen keys back in a fixed order, and the
 * delegate adapters are fetched from Moshi once, at construction, and reused on every call.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<Programme>() {

    @Volatile
    private var constructorRef: Constructor<Programme>? = null

    /**
     * The position of each name is the index selectName returns, so reordering this list without
     * renumbering the when branches in fromJson would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author",
        "cover_photo",
        "cover_photo_v1",
        "goal",
        "is_special",
        "language",
        "name",
        "programme_type",
        "slug",
        "topic_groups",
        "uid",
        "user_progress",
        "is_live_class_present")

    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * One string adapter is shared by all five String? fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverPhoto")

    private val nullableGoalAdapter: JsonAdapter<Programme.Goal?> =
        moshi.adapter(Programme.Goal::class.java, emptySet(), "goal")

    /**
     * javaObjectType requests the boxed type, whose adapter accepts JSON null; the same holds for
     * the Int adapter below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpecial")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

    /**
     * Built as a parameterized List type so each element is decoded as a TopicGroup.
     */
    private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<Programme.TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Programme.TopicGroup::class.java),
            emptySet(),
            "topicGroups")

    override fun toString(): String = "GeneratedJsonAdapter(Programme)"

    override fun fromJson(reader: JsonReader): Programme {
        // Bit 12 stays set while "is_live_class_present" is absent, so its default is used
        var mask0 = -1
        // Every field starts as null, so a key absent from the JSON leaves its property null.
        var author: Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var goal: Programme.Goal? = null
        var isSpecial: Boolean? = null
        var language: Int? = null
        var name: String? = null
        var programmeType: Int? = null
        var slug: String? = null
        var topicGroups: List<Programme.TopicGroup>? = null
        var uid: String? = null
        var userProgress: Int? = null
        var isLiveClassPresent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                2 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                3 -> goal = nullableGoalAdapter.fromJson(reader)
                4 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                5 -> language = nullableIntAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> programmeType = nullableIntAdapter.fromJson(reader)
                8 -> slug = nullableStringAdapter.fromJson(reader)
                9 -> topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                10 -> uid = nullableStringAdapter.fromJson(reader)
                11 -> userProgress = nullableIntAdapter.fromJson(reader)
                12 -> {
                    isLiveClassPresent = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 12 marks the key as seen: -1 and the inverse of 4096 gives
                    // -4097, and this happens even when the value read was null.
                    mask0 = mask0 and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()
        // Equality holds only when is_live_class_present was read; otherwise mask0 is still -1 and
        // the defaults path below runs.
        if (mask0 == (1 shl 12).inv()) {
            return Programme(
                author = author,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                goal = goal,
                isSpecial = isSpecial,
                language = language,
                name = name,
                programmeType = programmeType,
                slug = slug,
                topicGroups = topicGroups,
                uid = uid,
                userProgress = userProgress,
                isLiveClassPresent = isLiveClassPresent
            )
        }
        // Use the synthetic defaults constructor so missing properties take their default values
        val localConstructor: Constructor<Programme> = this.constructorRef
            ?: Programme::class.java.getDeclaredConstructor(
                Author::class.java,
                String::class.java,
                String::class.java,
                Programme.Goal::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 tells the constructor which parameters to replace with defaults, so with the key
        // absent isLiveClassPresent gets its declared null; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            author,
            coverPhoto,
            coverPhotoV1,
            goal,
            isSpecial,
            language,
            name,
            programmeType,
            slug,
            topicGroups,
            uid,
            userProgress,
            isLiveClassPresent,
            mask0,
            null
        )
    }

    /**
     * Every key is written through its adapter, so a null property reaches the writer as a null
     * value, and whether that key appears is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Programme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("topic_groups")
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("user_progress")
        nullableIntAdapter.toJson(writer, value.userProgress)
        writer.name("is_live_class_present")
        nullableBooleanAdapter.toJson(writer, value.isLiveClassPresent)
        writer.endObject()
    }
}
