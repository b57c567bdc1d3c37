/*
 * Converts between JSON objects and UserStats, reading twelve snake_case keys into local variables
 * and writing them back in a fixed order. fromJson tracks which keys appeared in a bitmask whose
 * bit i matches index i of options. When all twelve appear it calls the primary constructor
 * directly. Otherwise it reflectively calls the defaults-filling constructor with that mask, and
 * caches that constructor in constructorRef. The nested Rank and Statistics values are handled by
 * adapters that the shared Moshi instance supplies.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserStatsJsonAdapter(moshi: Moshi) : JsonAdapter<UserStats>() {
    /**
     * Each name's position here is both the value returned by selectName in fromJson and the mask
     * bit cleared for it, so reordering these names also requires changing the when branches and
     * the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("followers", "follows_count",
            "is_educator", "is_email_verified", "is_verified_educator", "lesson_views",
            "lesson_views_30_days", "live_minutes", "live_minutes_30_days", "rank", "statistics",
            "username")

    /**
     * A single nullable Int adapter serves all five integer properties, so a JSON null for any of
     * them becomes a Kotlin null rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "followers")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEducator")

    /**
     * The only non-nullable adapter here: it hands back null for a JSON null, and fromJson turns
     * that into an error for live_minutes.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "liveMinutes")

    private val nullableRankAdapter: JsonAdapter<UserStats.Rank?> =
            moshi.adapter(UserStats.Rank::class.java, emptySet(), "rank")

    private val nullableStatisticsAdapter: JsonAdapter<UserStats.Statistics?> =
            moshi.adapter(UserStats.Statistics::class.java, emptySet(), "statistics")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * Starts empty and is filled on the first decode that is missing a key. Two threads may each
     * look up the constructor before either stores it, and either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<UserStats>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserStats").append(')')
    }

    /**
     * Consumes exactly one JSON object, so the reader must be positioned at its opening brace.
     */
    override fun fromJson(reader: JsonReader): UserStats {
        var followers: Int? = null
        var followsCount: Int? = null
        var isEducator: Boolean? = null
        var isEmailVerified: Boolean? = null
        var isVerifiedEducator: Boolean? = null
        var lessonViews: Int? = null
        var lessonViews30Days: Int? = null
        // The 0L only occupies the primitive long slot passed to the reflective constructor. When
        // live_minutes is absent, bit 7 stays set and the constructor ignores this value.
        var liveMinutes: Long? = 0L
        var liveMinutes30Days: Int? = null
        var rank: UserStats.Rank? = null
        var statistics: UserStats.Statistics? = null
        var username: String? = null
        // With all 32 bits set, bit i means the key at options index i has not been seen yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    followers = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the property's default while an absent key keeps it. A repeated key
                    // overwrites the earlier value, and its bit is already clear.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    followsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isEmailVerified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    lessonViews = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    lessonViews30Days = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // A JSON null here fails with an error that names both the Kotlin property and
                    // the JSON key.
                    liveMinutes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "liveMinutes", "live_minutes", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    liveMinutes30Days = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    rank = nullableRankAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    statistics = nullableStatisticsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 0 through 11 are all cleared, meaning every key appeared
        // at least once.
        if (mask0 == 0xfffff000.toInt()) {
            return UserStats(
                followers = followers,
                followsCount = followsCount,
                isEducator = isEducator,
                isEmailVerified = isEmailVerified,
                isVerifiedEducator = isVerifiedEducator,
                lessonViews = lessonViews,
                lessonViews30Days = lessonViews30Days,
                liveMinutes = liveMinutes!!,
                liveMinutes30Days = liveMinutes30Days,
                rank = rank,
                statistics = statistics,
                username = username
            )
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            val localConstructor = this.constructorRef ?:
                    UserStats::class.java.getDeclaredConstructor(Integer::class.java,
                    Integer::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Integer::class.java, Integer::class.java, java.lang.Long.TYPE,
                    Integer::class.java, UserStats.Rank::class.java, UserStats.Statistics::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup is stored so that later partial objects skip reflection.
                this.constructorRef = it
            }
            // mask0 fills the int slot after username, and null fills the marker slot. For
            // example, if only followers and username appear, mask0 is 0xfffff7fe, so bits 1
            // through 10 ask for defaults.
            return localConstructor.newInstance(followers, followsCount, isEducator, isEmailVerified,
                    isVerifiedEducator, lessonViews, lessonViews30Days, liveMinutes, liveMinutes30Days, rank,
                    statistics, username, mask0, null)
        }
    }

    /**
     * Always writes all twelve keys in the same order as options. Whether null values appear in
     * the output depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserStats?) {
        if (value_ == null) {
            // A null top-level value is rejected here instead of being written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("followers")
        nullableIntAdapter.toJson(writer, value_.followers)
        writer.name("follows_count")
        nullableIntAdapter.toJson(writer, value_.followsCount)
        writer.name("is_educator")
        nullableBooleanAdapter.toJson(writer, value_.isEducator)
        writer.name("is_email_verified")
        nullableBooleanAdapter.toJson(writer, value_.isEmailVerified)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("lesson_views")
        nullableIntAdapter.toJson(writer, value_.lessonViews)
        writer.name("lesson_views_30_days")
        nullableIntAdapter.toJson(writer, value_.lessonViews30Days)
        writer.name("live_minutes")
        // liveMinutes is a non-null Long, so this key always carries a number.
        longAdapter.toJson(writer, value_.liveMinutes)
        writer.name("live_minutes_30_days")
        nullableIntAdapter.toJson(writer, value_.liveMinutes30Days)
        writer.name("rank")
        nullableRankAdapter.toJson(writer, value_.rank)
        writer.name("statistics")
        nullableStatisticsAdapter.toJson(writer, value_.statistics)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
