/*
 * Converts UserProfileInfoResponse to and from JSON objects with Moshi, mapping snake_case keys
 * onto its properties. fromJson walks the object once, matching each key by position against a
 * fixed options table and passing the value to a delegate adapter for its type. Each key it reads
 * also clears a bit in one of two Int masks, which records which properties arrived. When exactly
 * the expected bits are cleared it calls the primary constructor; otherwise it calls the synthetic
 * defaults constructor through reflection and caches that Constructor in a volatile field. toJson
 * writes the properties back in the same fixed order, so the options order, the when indices, the
 * mask bits and the reflective parameter list must stay in step.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is looked up once from the given Moshi instance when this adapter is
 * built, then reused for every read and write.
 */
class UserProfileInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileInfoResponse>() {

    @Volatile
    private var constructorRef: Constructor<UserProfileInfoResponse>? = null

    /**
     * selectName returns a key's position in this list, 0 to 36, or -1 for any other key. Those
     * positions are the when branches below and also the bit numbers: 0 to 31 map to mask0, and 32
     * to 36 map to bits 0 to 4 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "avatar_v1",
        "become_educator_at",
        "bio",
        "channels",
        "country",
        "credentials",
        "date_joined",
        "dedications",
        "direct_messaging",
        "educator_type",
        "educator_type_v2",
        "first_name",
        "gender",
        "intro_photo",
        "is_educator",
        "is_ex_educator",
        "is_following",
        "is_moderator",
        "is_platform_educator",
        "is_platinum_educator",
        "is_plus_educator",
        "is_verified_educator",
        "knows_about",
        "language",
        "languages",
        "last_name",
        "leaderboard_meta_info",
        "level_info",
        "message_credits",
        "og_image",
        "overall_rating",
        "permalink",
        "relative_link",
        "uid",
        "upvotes",
        "username"
    )
    /**
     * Shared by every String property, not only avatar; likewise each adapter below serves every
     * property of its type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "avatar"
    )
    private val nullableListOfNullableChannelAdapter: JsonAdapter<List<UserProfileInfoResponse.Channel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserProfileInfoResponse.Channel::class.java
            ),
            emptySet(),
            "channels"
        )
    private val nullableCountryAdapter: JsonAdapter<UserProfileInfoResponse.Country?> =
        moshi.adapter(
            UserProfileInfoResponse.Country::class.java,
            emptySet(),
            "country"
        )
    private val nullableListOfNullableCredentialAdapter: JsonAdapter<List<UserProfileInfoResponse.Credential>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserProfileInfoResponse.Credential::class.java
            ),
            emptySet(),
            "credentials"
        )
    /**
     * Long::class.javaObjectType asks for the boxed java.lang.Long, so a JSON null can become a
     * Kotlin null instead of failing as a primitive long would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "dateJoined"
    )
    /**
     * Unlike the other list adapters this one is typed non-null, and fromJson enforces that by
     * throwing on an explicit JSON null for dedications.
     */
    private val listOfNullableDedicationAdapter: JsonAdapter<List<UserProfileInfoResponse.Dedication>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserProfileInfoResponse.Dedication::class.java
            ),
            emptySet(),
            "dedications"
        )
    /**
     * Boxed Boolean adapter shared by direct_messaging and all the is_ flags, so each flag can
     * hold true, false or null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "directMessaging"
    )
    /**
     * Boxed Integer adapter shared by educator_type, educator_type_v2, gender, language and
     * message_credits.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "educatorType"
    )
    /**
     * Serves both knows_about and languages as lists of strings, and the list itself may be null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "knowsAbout"
        )
    private val nullableLeaderboardMetaInfoAdapter: JsonAdapter<UserProfileInfoResponse.LeaderboardMetaInfo?> =
        moshi.adapter(
            UserProfileInfoResponse.LeaderboardMetaInfo::class.java,
            emptySet(),
            "leaderboardMetaInfo"
        )
    private val nullableLevelInfoAdapter: JsonAdapter<UserProfileInfoResponse.LevelInfo?> =
        moshi.adapter(
            UserProfileInfoResponse.LevelInfo::class.java,
            emptySet(),
            "levelInfo"
        )
    /**
     * A type of Any resolves to Moshi's general-purpose adapter, so og_image comes back as
     * whatever shape the JSON holds, such as a String, Double, List or Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "ogImage"
    )
    /**
     * Shared by overall_rating and upvotes; values are read as Double, so a JSON 12 comes back as
     * 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "overallRating"
    )

    /**
     * Only a label for debugging; it plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserProfileInfoResponse)"

    override fun fromJson(reader: JsonReader): UserProfileInfoResponse {
        // Fails before any property is read when the next token is not a JSON object.
        reader.beginObject()
        // Cleared bits mark parameters that were read; set bits fall back to constructor defaults.
        var mask0 = -1
        // mask1 covers properties 32 to 36, which do not fit in the 32 bits of mask0.
        var mask1 = -1
        // Each local starts as null. A key missing from the JSON leaves its local null and its
        // mask bit set. An explicit JSON null also yields null but clears the bit, and that is how
        // absence is told apart from null.
        var avatar: String? = null
        var avatarV1: String? = null
        var becomeEducatorAt: String? = null
        var bio: String? = null
        var channels: List<UserProfileInfoResponse.Channel>? = null
        var country: UserProfileInfoResponse.Country? = null
        var credentials: List<UserProfileInfoResponse.Credential>? = null
        var dateJoined: Long? = null
        var dedications: List<UserProfileInfoResponse.Dedication>? = null
        var directMessaging: Boolean? = null
        var educatorType: Int? = null
        var educatorTypeV2: Int? = null
        var firstName: String? = null
        var gender: Int? = null
        var introPhoto: String? = null
        var isEducator: Boolean? = null
        var isExEducator: Boolean? = null
        var isFollowing: Boolean? = null
        var isModerator: Boolean? = null
        var isPlatformEducator: Boolean? = null
        var isPlatinumEducator: Boolean? = null
        var isPlusEducator: Boolean? = null
        var isVerifiedEducator: Boolean? = null
        var knowsAbout: List<String>? = null
        var language: Int? = null
        var languages: List<String>? = null
        var lastName: String? = null
        var leaderboardMetaInfo: UserProfileInfoResponse.LeaderboardMetaInfo? = null
        var levelInfo: UserProfileInfoResponse.LevelInfo? = null
        var messageCredits: Int? = null
        var ogImage: Any? = null
        var overallRating: Double? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var upvotes: Double? = null
        var username: String? = null
        // Keys are handled in whatever order they arrive. A repeated key overwrites the earlier
        // value, and clearing a bit that is already cleared changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    // Each mask constant has exactly one zero bit, at the branch index. avatar is
                    // index 0, so 0xfffffffe clears bit 0. toInt() reinterprets the hex literal,
                    // which is a Long above Int.MAX_VALUE, as the negative Int with the same bits.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    becomeEducatorAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    // Example: bio is index 3, 1 shl 3 is 8, and 0xfffffff7 is all ones except 8.
                    // After reading only bio, mask0 is therefore -1 and -9, which is -9.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    channels = nullableListOfNullableChannelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    country = nullableCountryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    credentials = nullableListOfNullableCredentialAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    dateJoined = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // An explicit null for dedications throws a JsonDataException naming the
                    // property and the reader's path. Bit 8 is therefore cleared only after a
                    // non-null list was read.
                    dedications = listOfNullableDedicationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dedications", "dedications", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    directMessaging = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    educatorType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                // educator_type_v2 is the only key that clears no mask bit. Bit 11 (0x800) stays
                // set whether or not the key arrived, and the fast-path test below expects exactly
                // that bit.
                11 -> educatorTypeV2 = nullableIntAdapter.fromJson(reader)
                12 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    gender = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    introPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    isEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    isExEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    isModerator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    isPlatformEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    isPlatinumEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    isPlusEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    knowsAbout = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    languages = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    leaderboardMetaInfo = nullableLeaderboardMetaInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    messageCredits = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    ogImage = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    overallRating = nullableDoubleAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so no conversion
                    // is needed, and clearing this bit makes mask0 non-negative.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    // Index 32 wraps to bit 0 of the second mask, so permalink uses the same
                    // constant as avatar, but on mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    upvotes = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                -1 -> {
                    // For unknown keys, skipName drops the name and skipValue consumes the whole
                    // value, nested objects included, so parsing resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed; the masks are checked only after the whole
        // object has been consumed.
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used directly.
        if (mask0 == 0x800 && mask1 == 0xffffffe0.toInt()) {
            // Reached only when every key except educator_type_v2 was present: mask0 is 0x800, and
            // mask1 is 0xffffffe0 with bits 0 to 4 cleared. Because bit 8 is cleared only after a
            // non-null read, dedications is non-null here and the cast cannot fail.
            return UserProfileInfoResponse(
                avatar,
                avatarV1,
                becomeEducatorAt,
                bio,
                channels,
                country,
                credentials,
                dateJoined,
                dedications as List<UserProfileInfoResponse.Dedication>,
                directMessaging,
                educatorType,
                educatorTypeV2,
                firstName,
                gender,
                introPhoto,
                isEducator,
                isExEducator,
                isFollowing,
                isModerator,
                isPlatformEducator,
                isPlatinumEducator,
                isPlusEducator,
                isVerifiedEducator,
                knowsAbout,
                language,
                languages,
                lastName,
                leaderboardMetaInfo,
                levelInfo,
                messageCredits,
                ogImage,
                overallRating,
                permalink,
                relativeLink,
                uid,
                upvotes,
                username
            )
        }
        // Otherwise go through the synthetic defaults constructor with the presence masks.
        val localConstructor: Constructor<UserProfileInfoResponse> = this.constructorRef
            ?: UserProfileInfoResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                UserProfileInfoResponse.Country::class.java,
                List::class.java,
                Long::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaObjectType,
                List::class.java,
                String::class.java,
                UserProfileInfoResponse.LeaderboardMetaInfo::class.java,
                UserProfileInfoResponse.LevelInfo::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The lookup above lists the 37 property types in declaration order, boxed for numbers and
        // booleans, then two primitive ints and the marker type; any mismatch throws
        // NoSuchMethodException on first use. The masks tell the constructor which arguments to
        // replace: a set bit means use the default, so an absent dedications is passed as null
        // with bit 8 set. The trailing null fills the marker slot. Exceptions thrown inside the
        // constructor reach the caller wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            avatar,
            avatarV1,
            becomeEducatorAt,
            bio,
            channels,
            country,
            credentials,
            dateJoined,
            dedications,
            directMessaging,
            educatorType,
            educatorTypeV2,
            firstName,
            gender,
            introPhoto,
            isEducator,
            isExEducator,
            isFollowing,
            isModerator,
            isPlatformEducator,
            isPlatinumEducator,
            isPlusEducator,
            isVerifiedEducator,
            knowsAbout,
            language,
            languages,
            lastName,
            leaderboardMetaInfo,
            levelInfo,
            messageCredits,
            ogImage,
            overallRating,
            permalink,
            relativeLink,
            uid,
            upvotes,
            username,
            mask0,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UserProfileInfoResponse?) {
        // Null values are rejected here. Callers who need null support wrap the adapter with
        // nullSafe(), which handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null or not, in the same order as the options table. Whether
        // a null property appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value.avatarV1)
        writer.name("become_educator_at")
        nullableStringAdapter.toJson(writer, value.becomeEducatorAt)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("channels")
        nullableListOfNullableChannelAdapter.toJson(writer, value.channels)
        writer.name("country")
        nullableCountryAdapter.toJson(writer, value.country)
        writer.name("credentials")
        nullableListOfNullableCredentialAdapter.toJson(writer, value.credentials)
        writer.name("date_joined")
        nullableLongAdapter.toJson(writer, value.dateJoined)
        writer.name("dedications")
        listOfNullableDedicationAdapter.toJson(writer, value.dedications)
        writer.name("direct_messaging")
        nullableBooleanAdapter.toJson(writer, value.directMessaging)
        writer.name("educator_type")
        nullableIntAdapter.toJson(writer, value.educatorType)
        writer.name("educator_type_v2")
        // educator_type_v2 is written like every other property, even though reading it sets no
        // mask bit.
        nullableIntAdapter.toJson(writer, value.educatorTypeV2)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value.gender)
        writer.name("intro_photo")
        nullableStringAdapter.toJson(writer, value.introPhoto)
        writer.name("is_educator")
        nullableBooleanAdapter.toJson(writer, value.isEducator)
        writer.name("is_ex_educator")
        nullableBooleanAdapter.toJson(writer, value.isExEducator)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)
        writer.name("is_moderator")
        nullableBooleanAdapter.toJson(writer, value.isModerator)
        writer.name("is_platform_educator")
        nullableBooleanAdapter.toJson(writer, value.isPlatformEducator)
        writer.name("is_platinum_educator")
        nullableBooleanAdapter.toJson(writer, value.isPlatinumEducator)
        writer.name("is_plus_educator")
        nullableBooleanAdapter.toJson(writer, value.isPlusEducator)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerifiedEducator)
        writer.name("knows_about")
        nullableListOfNullableStringAdapter.toJson(writer, value.knowsAbout)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("languages")
        nullableListOfNullableStringAdapter.toJson(writer, value.languages)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("leaderboard_meta_info")
        nullableLeaderboardMetaInfoAdapter.toJson(writer, value.leaderboardMetaInfo)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value.levelInfo)
        writer.name("message_credits")
        nullableIntAdapter.toJson(writer, value.messageCredits)
        writer.name("og_image")
        // The general adapter chooses how to write og_image from the runtime type of the stored
        // value, so a Map read earlier is written back as a JSON object.
        nullableAnyAdapter.toJson(writer, value.ogImage)
        writer.name("overall_rating")
        nullableDoubleAdapter.toJson(writer, value.overallRating)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("upvotes")
        nullableDoubleAdapter.toJson(writer, value.upvotes)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
