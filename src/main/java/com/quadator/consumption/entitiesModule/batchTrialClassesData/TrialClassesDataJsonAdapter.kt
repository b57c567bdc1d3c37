/*
 * Converts TrialClassesData to and from a JSON object. fromJson reads the object key by key, maps
 * each key to an index through the options table and decodes its value with one of the delegate
 * adapters, which are built once from the given Moshi instance; keys it does not know are skipped.
 * A bit mask records which of the three defaulted fields appeared, and that decides between the
 * plain constructor and a cached reflective call to the Kotlin defaults constructor. toJson writes
 * every property back under its JSON key in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup
import java.lang.reflect.Constructor

class TrialClassesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrialClassesData>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * that position. Inserting or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "author", "uid",
        "cover_photo", "cover_photo_v1", "is_live", "next_session", "language_display", "language",
        "is_enrolled", "avatar", "starts_at", "ends_at", "topic_group")

    /**
     * One String adapter serves all eight string properties, and one Boolean adapter serves both
     * is_live and is_enrolled.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
        emptySet(), "author")

    /**
     * javaObjectType asks for the boxed Boolean so the adapter can return null. The primitive type
     * cannot represent a JSON null, and the Int adapter below follows the same reasoning.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isLive")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "language")

    private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> = moshi.adapter(TopicGroup::class.java,
        emptySet(), "topicGroup")

    override fun toString(): String = "GeneratedJsonAdapter(TrialClassesData)"

    /**
     * Every local starts at null, so a missing key leaves its property null for the first eleven
     * parameters.
     */
    override fun fromJson(reader: JsonReader): TrialClassesData {
        var name: String? = null
        var author: Author? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var isLive: Boolean? = null
        var nextSession: NextSession? = null
        var languageDisplay: String? = null
        var language: Int? = null
        var isEnrolled: Boolean? = null
        var avatar: String? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var topicGroup: TopicGroup? = null
        // mask0 starts with every bit set, and a set bit n means parameter n should take its
        // default. Only bits 11, 12 and 13 are ever cleared, one for each defaulted parameter
        // found in the input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                }
                7 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    language = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                }
                10 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    // 0x800 is 1 shl 11, which is the position of startsAt among the constructor
                    // parameters. Clearing the bit, even when the value was JSON null, tells the
                    // defaults constructor to use the value read here.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Consumes both the unmatched key and its whole value, including any nested
                    // object or array, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -14337 is -1 with 0x800, 0x1000 and 0x2000 cleared (-1 - 14336), meaning all three
        // defaulted keys were present. In that case the ordinary constructor can take every value
        // directly. For example, input without ends_at leaves mask0 at -10241, which sends control
        // to the reflective branch.
        if (mask0 == -14337) {
            return TrialClassesData(name, author, uid, coverPhoto, coverPhotoV1, isLive, nextSession, languageDisplay, language, isEnrolled, avatar, startsAt, endsAt, topicGroup)
        } else {
            // The synthetic constructor takes the fourteen properties plus an Int mask and a
            // DefaultConstructorMarker. It is looked up once and kept in constructorRef for later
            // parses.
            val localConstructor = constructorRef ?:
            TrialClassesData::class.java.getDeclaredConstructor(String::class.java, Author::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                NextSession::class.java, String::class.java, Int::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                TopicGroup::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter. The mask makes the constructor
            // substitute the default for each parameter whose bit is still set, so a missing
            // ends_at becomes its declared default.
            return localConstructor.newInstance(
                name,
                author,
                uid,
                coverPhoto,
                coverPhotoV1,
                isLive,
                nextSession,
                languageDisplay,
                language,
                isEnrolled,
                avatar,
                startsAt,
                endsAt,
                topicGroup,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<TrialClassesData>? = null

    override fun toJson(writer: JsonWriter, value_: TrialClassesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each followed by its delegate's output. A
        // null property is passed to its delegate unchanged.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)

        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)

        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)

        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)

        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)

        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)

        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)

        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)

        writer.name("topic_group")
        nullableTopicGroupAdapter.toJson(writer, value_.topicGroup)

        writer.endObject()
    }
}
