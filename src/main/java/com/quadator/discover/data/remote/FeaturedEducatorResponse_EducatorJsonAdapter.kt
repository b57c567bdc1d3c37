/*
 * Decodes and encodes the educator record of a featured-educator payload with Moshi, mapping each
 * snake_case JSON key to one of 13 nullable properties. fromJson walks the object once, storing
 * each value it recognises and clearing that field's bit in a presence mask. Afterwards the mask
 * decides the construction path: the plain constructor if every key was seen, otherwise a
 * reflective defaults constructor that is looked up once and cached in constructorRef. toJson
 * always writes all 13 keys in the same fixed order, delegating each value to a shared per-type
 * adapter.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FeaturedEducatorResponse.Educator].
 *
 * All 13 fields are nullable; missing JSON keys leave the corresponding bit
 * set in `mask` via `fromJson`, so the defaults constructor fills them in.
 */
class FeaturedEducatorResponse_EducatorJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeaturedEducatorResponse.Educator>() {

    /**
     * Cached reflective constructor for the partial-payload path; concurrent first calls may each
     * perform the lookup and store an equivalent result, so the race is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<FeaturedEducatorResponse.Educator>? = null

    /**
     * One adapter per value type is shared by every field of that type, so the String adapter
     * serves all eight string fields despite the single label passed here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "yearsExperience")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "totalWatchTimeMinutes")
    private val nullableTopicGroupAdapter: JsonAdapter<FeaturedEducatorResponse.TopicGroup?> =
        moshi.adapter(FeaturedEducatorResponse.TopicGroup::class.java, emptySet(), "topicGroup")

    /**
     * The position of each name is the index selectName returns, so it must stay in step with the
     * when branches and mask bits in fromJson; reordering one without the others assigns values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "years_experience",
        "first_name",
        "last_name",
        "username",
        "avatar",
        "bio",
        "uid",
        "relative_link",
        "permalink",
        "level_id",
        "total_watch_time",
        "follower_count",
        "topic_group",
    )

    /**
     * Throws if the reader is not at an object; a repeated key simply overwrites the earlier
     * value, and its bit is already cleared, so the mask is unaffected.
     */
    override fun fromJson(reader: JsonReader): FeaturedEducatorResponse.Educator {
        var yearsExperience: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var avatar: String? = null
        var bio: String? = null
        var uid: String? = null
        var relativeLink: String? = null
        var permalink: String? = null
        var levelId: Int? = null
        var totalWatchTimeMinutes: Long? = null
        var followerCount: Long? = null
        var topicGroup: FeaturedEducatorResponse.TopicGroup? = null
        var mask = -1 // 13 bits, all set; cleared as each field is decoded

        // Locals start as null, which is indistinguishable from an explicit JSON null, so presence
        // is tracked only through the mask and not through these values.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName does not consume an unmatched name, so the unknown branch must skip both
            // the name and its value before the loop can continue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the result holds null rather
                    // than the property's declared default.
                    yearsExperience = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    totalWatchTimeMinutes = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    followerCount = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()

        // With all 13 low bits cleared, the mask equals -8192 (0xFFFFE000). If only avatar and uid
        // were missing, bits 0x10 and 0x40 stay set, the comparison fails, and the defaults path
        // below runs.
        if (mask == -(1 shl 13)) {
            // All 13 fields were present in the wire payload.
            return FeaturedEducatorResponse.Educator(
                yearsExperience = yearsExperience,
                firstName = firstName,
                lastName = lastName,
                username = username,
                avatar = avatar,
                bio = bio,
                uid = uid,
                relativeLink = relativeLink,
                permalink = permalink,
                levelId = levelId,
                totalWatchTimeMinutes = totalWatchTimeMinutes,
                followerCount = followerCount,
                topicGroup = topicGroup,
            )
        }

        // Some fields were absent: use the synthetic defaults constructor, cached after first lookup.
        val constructor: Constructor<FeaturedEducatorResponse.Educator> =
            this.constructorRef ?: FeaturedEducatorResponse.Educator::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                FeaturedEducatorResponse.TopicGroup::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The argument order must match the parameter types listed above, with the mask and a null
        // marker last; the defaults constructor uses a property's default wherever that property's
        // bit is still set.
        return constructor.newInstance(
            yearsExperience,
            firstName,
            lastName,
            username,
            avatar,
            bio,
            uid,
            relativeLink,
            permalink,
            levelId,
            totalWatchTimeMinutes,
            followerCount,
            topicGroup,
            mask,
            null,
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null; a nullable Educator needs
     * the adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: FeaturedEducatorResponse.Educator?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted even when its value is null; whether such null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("years_experience")
        nullableIntAdapter.toJson(writer, value.yearsExperience)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)

        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)

        writer.name("total_watch_time")
        nullableLongAdapter.toJson(writer, value.totalWatchTimeMinutes)

        writer.name("follower_count")
        nullableLongAdapter.toJson(writer, value.followerCount)

        writer.name("topic_group")
        nullableTopicGroupAdapter.toJson(writer, value.topicGroup)

        writer.endObject()
    }

    /**
     * Capacity 55 is exact: 21 characters for the prefix, 33 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("FeaturedEducatorResponse.Educator").append(')')
    }
}
