/*
 * Converts the JSON object for one upcoming course item to and from UpcomingCourseItemData using
 * Moshi. fromJson walks the object's keys and matches each against the options table. It decodes
 * the value with the delegate adapter for that property's type and clears that key's bit in an int
 * mask. When all 17 keys were seen it calls the primary constructor directly. Otherwise it passes
 * the mask to Kotlin's synthetic default-argument constructor, which is found once by reflection
 * and cached in constructorRef, so absent keys take their declared defaults. toJson writes all 17
 * keys back in the same fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.UpcomingCoursesResponse.Author
import com.quadator.discover.data.remote.UpcomingCoursesResponse.NextSession
import com.quadator.discover.data.remote.UpcomingCoursesResponse.TopicGroup
import com.quadator.discover.data.remote.UpcomingCoursesResponse.UpcomingCourseItemData
import java.lang.reflect.Constructor

class UpcomingCoursesResponse_UpcomingCourseItemDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpcomingCourseItemData>() {

    /**
     * The index of each name here is both its branch number in fromJson and its bit position in
     * the mask, so a new key must be added together with a branch, a constructor parameter type
     * and a new all-present mask value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "cover_photo",
        "cover_photo_v1", "ends_at", "is_live", "item_count", "language", "language_display",
        "name", "next_session", "opens_at", "relative_link", "starts_at", "topic_groups", "uid",
        "title", "goal_uid")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
        emptySet(), "author")

    /**
     * This one string adapter is shared by all eleven String properties; the last argument names
     * the property in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "coverPhoto")

    /**
     * isLive is nullable, so the boxed Boolean type is used; the Int adapter below is boxed for
     * the same reason and is shared by itemCount and language.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "itemCount")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<TopicGroup?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
        emptySet(), "topicGroups")

    @Volatile
    private var constructorRef: Constructor<UpcomingCourseItemData>? = null

    /**
     * The capacity 68 is the exact length: 21 characters for "GeneratedJsonAdapter(", 46 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("UpcomingCoursesResponse.UpcomingCourseItemData")
                    .append(')')
        }

    override fun fromJson(reader: JsonReader): UpcomingCourseItemData {
        var author: Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var isLive: Boolean? = null
        var itemCount: Int? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var opensAt: String? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var topicGroups: List<TopicGroup?>? = null
        var uid: String? = null
        var title: String? = null
        var goalUid: String? = null
        // All 32 bits start set, and each key found clears its own bit (author is bit 0 and
        // goal_uid is bit 16), so a bit still set among the low 17 marks a key that never
        // appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null still clears the bit, so a present null reaches the
                // constructor as null instead of the property's default; a repeated key overwrites
                // the earlier value.
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    opensAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }

                16 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
            }
        }
        reader.endObject()
        // With all 17 bits cleared, the mask is -1 with bits 0 to 16 off, which is -131072
        // (-2^17); only then is every value known, and the constructor is called directly.
        if(mask == -131072) {
            return UpcomingCourseItemData(author, coverPhoto, coverPhotoV1, endsAt, isLive,
                itemCount, language, languageDisplay, name, nextSession, opensAt, relativeLink,
                startsAt, topicGroups as List<UpcomingCoursesResponse.TopicGroup>?, uid, title, goalUid)
        }
        // The parameter list is the 17 property types, followed by the int mask and the
        // DefaultConstructorMarker that Kotlin adds to its default-argument constructor; these
        // types must match the declaration exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<UpcomingCourseItemData> =
                this.constructorRef ?: UpcomingCourseItemData::class.java.getDeclaredConstructor(
                        Author::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        NextSession::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in the mask tell that constructor which parameters take their defaults.
        // If only uid was missing, the mask is -131072 + 16384 = -114688, so bit 14 selects uid's
        // default and the other 16 parsed values are used. The trailing null fills the marker
        // slot.
        return localConstructor.newInstance(author, coverPhoto, coverPhotoV1, endsAt, isLive,
                itemCount, language, languageDisplay, name, nextSession, opensAt, relativeLink,
                startsAt, topicGroups, uid, title, goalUid, mask, null)
    }

    /**
     * A null value is rejected outright, so callers that may hold null need the nullSafe() wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: UpcomingCourseItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the options order. Null properties go through
        // their adapters as JSON null, and whether those pairs appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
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
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("topic_groups")
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.endObject()
    }
}
