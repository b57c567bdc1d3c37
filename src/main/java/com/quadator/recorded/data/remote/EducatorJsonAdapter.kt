/*
 * Converts between an educator JSON object and an Educator value with Moshi. The constructor
 * builds a name table and one delegate adapter per value type, and both directions share them.
 * fromJson reads keys in any order into locals and records in a bitmask which keys were present.
 * If every key appeared, it builds the Educator through its ordinary constructor; otherwise it
 * uses the reflective defaults constructor, which is looked up once and cached. toJson writes all
 * twenty-two keys back out in a fixed order through the same delegates.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.recorded.data.remote.Educator.Credentials
import com.quadator.recorded.data.remote.Educator.LeaderboardMetaInfo
import com.quadator.recorded.data.remote.Educator.LevelInfo
import java.lang.reflect.Constructor

class EducatorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Educator>() {
    /**
     * The position of each name here is the index selectName returns, and that index also picks
     * the mask bit in fromJson (index n clears bit n). Reordering, inserting or removing a name
     * therefore means updating the when branches and the mask constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
            "username", "uid", "avatar", "topics_display", "intro_photo", "avg_rating", "bio",
            "is_verified_educator", "followers_count", "is_following", "credentials",
            "leaderboard_rank", "leaderboard_meta_info", "live_minutes", "total_watch_time",
            "level_info", "topic", "avatar_v1", "avatar_v2", "old_avatar")

    /**
     * One String adapter serves every string field, and its label names only the first of them.
     * Because JsonReader.nextString also returns numbers in string form, a numeric followers_count
     * or avg_rating still reads as a string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")

    /**
     * Expects credentials as a JSON object whose string keys each map to an array of Credentials
     * objects; any other shape fails the parse.
     */
    private val nullableMapOfStringListOfNullableCredentialsAdapter:
            JsonAdapter<Map<String, List<Educator.Credentials>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java,
            Credentials::class.java)), emptySet(), "credentials")

    /**
     * Reads leaderboard_rank through reader.nextInt, so a fractional or out-of-range number raises
     * JsonDataException instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "leaderboardRank")

    private val nullableLeaderboardMetaInfoAdapter: JsonAdapter<LeaderboardMetaInfo?> =
            moshi.adapter(LeaderboardMetaInfo::class.java, emptySet(), "leaderboardMetaInfo")

    /**
     * One Long adapter is shared by live_minutes and total_watch_time.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "liveMinutes")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
            moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    @Volatile
    private var constructorRef: Constructor<Educator>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Educator").append(')')
    }

    /**
     * The reader must sit at the start of a JSON object, or beginObject throws. A duplicate key
     * overwrites the earlier value, since each branch assigns unconditionally.
     */
    override fun fromJson(reader: JsonReader): Educator {
        // Every field starts as null, so an absent key and an explicit JSON null look the same in
        // these locals; only mask0 tells them apart.
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var uid: String? = null
        var avatar: String? = null
        var topicsDisplay: String? = null
        var introPhoto: String? = null
        var avgRating: String? = null
        var bio: String? = null
        var isVerifiedEducator: Boolean? = null
        var followersCount: String? = null
        var isFollowing: Boolean? = null
        var credentials: Map<String, List<Credentials>>? = null
        var leaderboardRank: Int? = null
        var leaderboardMetaInfo: LeaderboardMetaInfo? = null
        var liveMinutes: Long? = null
        var totalWatchTime: Long? = null
        var levelInfo: LevelInfo? = null
        var topic: String? = null
        var avatarV1: String? = null
        var avatarV2: String? = null
        var avatarOldV1: String? = null
        // All 32 bits start set, and each recognised key clears its own bit (bit n for option
        // index n). After the loop, a set low bit means that key never appeared. Example: a
        // payload missing only uid leaves bit 3 set, so mask0 ends as 0xffc00008 rather than
        // 0xffc00000.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed through as null rather than replaced by a default.
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    topicsDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    introPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    avgRating = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv())
                }
                8 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100.inv())
                }
                9 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200.inv())
                }
                10 -> {
                    followersCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400.inv())
                }
                11 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800.inv())
                }
                12 -> {
                    credentials = nullableMapOfStringListOfNullableCredentialsAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000.inv())
                }
                13 -> {
                    leaderboardRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000.inv())
                }
                14 -> {
                    leaderboardMetaInfo = nullableLeaderboardMetaInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000.inv())
                }
                15 -> {
                    liveMinutes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000.inv())
                }
                16 -> {
                    totalWatchTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000.inv())
                }
                17 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000.inv())
                }
                18 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000.inv())
                }
                19 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000.inv())
                }
                20 -> {
                    avatarV2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100000.inv())
                }
                21 -> {
                    avatarOldV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200000.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // adapter.
        reader.endObject()
        // 0xffc00000 is -1 with exactly the 22 low bits cleared, meaning all 22 keys were seen.
        // Every argument is then known, and reflection is avoided.
        if (mask0 == 0xffc00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Educator(
                    firstName = firstName,
                    lastName = lastName,
                    username = username,
                    uid = uid,
                    avatar = avatar,
                    topicsDisplay = topicsDisplay,
                    introPhoto = introPhoto,
                    avgRating = avgRating,
                    bio = bio,
                    isVerifiedEducator = isVerifiedEducator,
                    followersCount = followersCount,
                    isFollowing = isFollowing,
                    credentials = credentials,
                    leaderboardRank = leaderboardRank,
                    leaderboardMetaInfo = leaderboardMetaInfo,
                    liveMinutes = liveMinutes,
                    totalWatchTime = totalWatchTime,
                    levelInfo = levelInfo,
                    topic = topic,
                    avatarV1 = avatarV1,
                    avatarV2 = avatarV2,
                    avatarOldV1 = avatarOldV1
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: Educator::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Map::class.java, Int::class.javaObjectType, LeaderboardMetaInfo::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType, LevelInfo::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Arguments follow the constructor's declaration order. mask0 comes next: its set bits
            // tell the constructor which parameters take Educator's declared defaults. The marker
            // slot gets null. In the uid example, bit 3 is set, so uid takes its default while
            // every other field is used as read, nulls included. The parameter types passed to
            // getDeclaredConstructor must match Educator's constructor exactly, or the lookup
            // throws NoSuchMethodException.
            return localConstructor.newInstance(firstName,
                    lastName,
                    username,
                    uid,
                    avatar,
                    topicsDisplay,
                    introPhoto,
                    avgRating,
                    bio,
                    isVerifiedEducator,
                    followersCount,
                    isFollowing,
                    credentials,
                    leaderboardRank,
                    leaderboardMetaInfo,
                    liveMinutes,
                    totalWatchTime,
                    levelInfo,
                    topic,
                    avatarV1,
                    avatarV2,
                    avatarOldV1,
                    mask0,
                    null)
        }
    }

    /**
     * Writes every property under its JSON name in the same order as options. A null property goes
     * out as JSON null, and whether its key survives depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Educator?) {
        // Rejects a null Educator outright, so callers that need null support must wrap this
        // adapter with nullSafe(), which deals with null before reaching here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("topics_display")
        nullableStringAdapter.toJson(writer, value_.topicsDisplay)
        writer.name("intro_photo")
        nullableStringAdapter.toJson(writer, value_.introPhoto)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value_.avgRating)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("credentials")
        nullableMapOfStringListOfNullableCredentialsAdapter.toJson(writer, value_.credentials)
        writer.name("leaderboard_rank")
        nullableIntAdapter.toJson(writer, value_.leaderboardRank)
        writer.name("leaderboard_meta_info")
        nullableLeaderboardMetaInfoAdapter.toJson(writer, value_.leaderboardMetaInfo)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value_.liveMinutes)
        writer.name("total_watch_time")
        nullableLongAdapter.toJson(writer, value_.totalWatchTime)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value_.avatarV2)
        // avatarOldV1 is written under old_avatar, the same name fromJson maps to index 21, so the
        // value survives a round trip.
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.avatarOldV1)
        writer.endObject()
    }
}
