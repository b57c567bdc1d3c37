/*
 * Converts between JSON objects and EdV2Course values using Moshi. Per-type adapters are looked up
 * from the Moshi instance once at construction and reused. fromJson matches each key against a
 * fixed option list, reads the value with the matching adapter and records in a bitmask which
 * properties appeared. When every property appeared, the primary constructor is called directly;
 * otherwise a default-argument constructor is found by reflection, cached, and called with that
 * mask. toJson writes all seventeen properties in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no mutable state apart from the cached constructor, so one instance can serve repeated
 * reads and writes.
 */
@Suppress("unused")
class EdV2CourseJsonAdapter(moshi: Moshi) : JsonAdapter<EdV2Course>() {
    /**
     * The position of each name here is the index selectName returns and the bit cleared in mask0,
     * so reordering this list requires matching changes in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_count", "thumbnail",
        "thumbnail_v1", "starts_at", "author", "relative_link", "uid", "language_display",
        "goal_uid", "next_session", "name", "topic_groups", "ends_at", "permalink", "view_count",
        "slug", "language")

    /**
     * Shared by itemCount and viewCount; the boxed Long type lets a JSON null decode to null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "itemCount")

    /**
     * One String adapter serves all eleven String properties, not only thumbnail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "thumbnail")

    private val nullableAuthorV2Adapter: JsonAdapter<AuthorV2?> = moshi.adapter(AuthorV2::class.java,
        emptySet(), "author")

    private val nullableNextSessionV2Adapter: JsonAdapter<NextSessionV2?> =
        moshi.adapter(NextSessionV2::class.java, emptySet(), "nextSession")

    /**
     * Built from a parameterized List<TopicGroupsItem> type so that elements are read by Moshi's
     * TopicGroupsItem adapter rather than as a raw List.
     */
    private val nullableListOfNullableTopicGroupsItemAdapter:
            JsonAdapter<List<TopicGroupsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroupsItem::class.java),
            emptySet(), "topicGroups")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "languageCode")

    /**
     * Filled on first use of the default-argument path; volatile so other threads see the stored
     * value, and two threads racing here may each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<EdV2Course>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EdV2Course").append(')')
    }

    override fun fromJson(reader: JsonReader): EdV2Course {
        // Starts with all 32 bits set; each property read clears its own bit (option index i
        // clears bit i), so a set bit among the low 17 means that property was absent.
        var mask0 = -1
        var itemCount: Long? = null
        var thumbnail: String? = null
        var thumbnailV1: String? = null
        var startsAt: String? = null
        var author: AuthorV2? = null
        var relativeLink: String? = null
        var uid: String? = null
        var languageDisplay: String? = null
        var goalUid: String? = null
        var nextSession: NextSessionV2? = null
        var name: String? = null
        var topicGroups: List<TopicGroupsItem>? = null
        var endsAt: String? = null
        var permalink: String? = null
        var viewCount: Long? = null
        var slug: String? = null
        var languageCode: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null still clears the bit, because the nullable adapter returns
            // null but the branch runs. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    itemCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    thumbnailV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    author = nullableAuthorV2Adapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    nextSession = nullableNextSessionV2Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    topicGroups = nullableListOfNullableTopicGroupsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    viewCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    languageCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // Keys not in options return -1; both name and value are skipped, so unknown
                    // fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffe0000 is the state with bits 0 to 16 all cleared, meaning every key was present.
        // Example: a body with only uid and name clears bits 6 and 10, leaving 0xfffffbbf, which
        // takes the else branch.
        return if (mask0 == 0xfffe0000.toInt()) {
            EdV2Course(
                itemCount = itemCount,
                thumbnail = thumbnail,
                thumbnailV1 = thumbnailV1,
                startsAt = startsAt,
                author = author,
                relativeLink = relativeLink,
                uid = uid,
                languageDisplay = languageDisplay,
                goalUid = goalUid,
                nextSession = nextSession,
                name = name,
                topicGroups = topicGroups,
                endsAt = endsAt,
                permalink = permalink,
                viewCount = viewCount,
                slug = slug,
                languageCode = languageCode
            )
        } else {
            // Reads the volatile field once into a local so the null check and the later use see
            // the same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the seventeen property types, then an Int mask and the marker
                // type, matching Kotlin's default-argument constructor; parameter order must
                // follow the data class declaration.
                localConstructor =
                    EdV2Course::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        AuthorV2::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, NextSessionV2::class.java,
                        String::class.java, List::class.java, String::class.java, String::class.java,
                        Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            }
            // Set bits in mask0 make the constructor use the declared default for that property
            // instead of the passed value; the trailing null fills the marker slot.
            localConstructor.newInstance(
                itemCount,
                thumbnail,
                thumbnailV1,
                startsAt,
                author,
                relativeLink,
                uid,
                languageDisplay,
                goalUid,
                nextSession,
                name,
                topicGroups,
                endsAt,
                permalink,
                viewCount,
                slug,
                languageCode,
                mask0,
                null
            )
        }
    }

    /**
     * Writes properties in declaration order, each under its JSON name; null properties are handed
     * to the writer as null, and whether their names are emitted depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: EdV2Course?) {
        if (value == null) {
            // Only the whole value is checked here; null properties inside it are written through
            // their nullable adapters below.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_count")
        nullableLongAdapter.toJson(writer, value.itemCount)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("thumbnail_v1")
        nullableStringAdapter.toJson(writer, value.thumbnailV1)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("author")
        nullableAuthorV2Adapter.toJson(writer, value.author)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("next_session")
        nullableNextSessionV2Adapter.toJson(writer, value.nextSession)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("topic_groups")
        // Each list element is written by the TopicGroupsItem adapter that Moshi supplied for the
        // parameterized type.
        nullableListOfNullableTopicGroupsItemAdapter.toJson(writer, value.topicGroups)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("view_count")
        nullableLongAdapter.toJson(writer, value.viewCount)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.languageCode)
        writer.endObject()
    }
}
