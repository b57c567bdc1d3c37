/*
 * Converts JSON objects with snake_case keys into EducatorProfileHeaderResponse and back. Reading
 * goes through the object once. Each key is matched against a fixed name table, and its value goes
 * to one of five Moshi adapters that several properties share. Unknown keys are skipped. The
 * response is then built with the plain constructor, or, when become_educator_at was absent, with
 * a defaults constructor found by reflection and cached across calls. Writing emits all 23 keys in
 * table order. Credential lists are handed to whatever adapter the Moshi instance supplies for
 * Credential.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class EducatorProfileHeaderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EducatorProfileHeaderResponse>() {
    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson depend on it: "avatar" is 0, "become_educator_at" is 20 and "username" is 22.
     * Inserting or reordering a name shifts every later branch unless fromJson changes with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "bio", "credentials",
            "date_joined", "dedications_count", "designation", "first_name", "followers",
            "is_educator", "is_ex_educator", "is_verified_educator", "knows_about", "languages",
            "last_name", "permalink", "relative_link", "total_watch_minutes", "last_month_watch_time",
            "lesson_views", "this_month_lesson_views", "become_educator_at", "uid", "username")

    /**
     * One adapter serves every String property. The trailing name only labels the first property
     * that uses it, and a JSON null reads back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "avatar")

    private val nullableListOfNullableCredentialAdapter:
            JsonAdapter<List<EducatorProfileHeaderResponse.Credential>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EducatorProfileHeaderResponse.Credential::class.java), emptySet(), "credentials")

    /**
     * The Long is boxed so that a JSON null or a missing key can stay null. The dedication,
     * follower, watch-time and view counters share this adapter with dateJoined.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "dateJoined")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEducator")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "knowsAbout")

    @Volatile
    private var constructorRef: Constructor<EducatorProfileHeaderResponse>? = null

    /**
     * The capacity of 51 is the exact length of the result: 21 characters before the class name,
     * 29 in it and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("EducatorProfileHeaderResponse").append(')') }

    /**
     * Every local starts as null, so a key missing from the JSON leaves its property null, apart
     * from becomeEducatorAt (see mask0). The reader must be positioned at the start of an object,
     * or beginObject fails.
     */
    public override fun fromJson(reader: JsonReader): EducatorProfileHeaderResponse {
        // Every bit starts set, and only bit 20, for becomeEducatorAt, is ever cleared. A set bit
        // tells the defaults constructor to use that property's default instead of the passed
        // value.
        var mask0 = -1
        var avatar: String? = null
        var bio: String? = null
        var credentials: List<EducatorProfileHeaderResponse.Credential>? = null
        var dateJoined: Long? = null
        var dedicationsCount: Long? = null
        var designation: String? = null
        var firstName: String? = null
        var followers: Long? = null
        var isEducator: Boolean? = null
        var isExEducator: Boolean? = null
        var isVerifiedEducator: Boolean? = null
        var knowsAbout: List<String>? = null
        var languages: List<String>? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var totalWatchMinutes: Long? = null
        var lastMonthWatchTime: Long? = null
        var lessonViews: Long? = null
        var thisMonthLessonViews: Long? = null
        var becomeEducatorAt: String? = null
        var uid: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, because each branch simply
            // assigns.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> bio = nullableStringAdapter.fromJson(reader)
                2 -> credentials = nullableListOfNullableCredentialAdapter.fromJson(reader)
                3 -> dateJoined = nullableLongAdapter.fromJson(reader)
                4 -> dedicationsCount = nullableLongAdapter.fromJson(reader)
                5 -> designation = nullableStringAdapter.fromJson(reader)
                6 -> firstName = nullableStringAdapter.fromJson(reader)
                7 -> followers = nullableLongAdapter.fromJson(reader)
                8 -> isEducator = nullableBooleanAdapter.fromJson(reader)
                9 -> isExEducator = nullableBooleanAdapter.fromJson(reader)
                10 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                11 -> knowsAbout = nullableListOfNullableStringAdapter.fromJson(reader)
                12 -> languages = nullableListOfNullableStringAdapter.fromJson(reader)
                13 -> lastName = nullableStringAdapter.fromJson(reader)
                14 -> permalink = nullableStringAdapter.fromJson(reader)
                15 -> relativeLink = nullableStringAdapter.fromJson(reader)
                16 -> totalWatchMinutes = nullableLongAdapter.fromJson(reader)
                17 -> lastMonthWatchTime = nullableLongAdapter.fromJson(reader)
                18 -> lessonViews = nullableLongAdapter.fromJson(reader)
                19 -> thisMonthLessonViews = nullableLongAdapter.fromJson(reader)
                // Even a JSON null here clears the bit. An explicit null therefore gives null,
                // while an absent key gives the property's default.
                20 -> {
                    becomeEducatorAt = nullableStringAdapter.fromJson(reader)
                    // Clear bit 20: becomeEducatorAt was present in the JSON.
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> uid = nullableStringAdapter.fromJson(reader)
                22 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with become_educator_at present, mask0 becomes (1 shl 20).inv(), which is
        // -1048577, so this check passes and the plain constructor is used. Without that key,
        // mask0 stays -1 and control falls through to the reflective path.
        if (mask0 == (1 shl 20).inv()) {
            return EducatorProfileHeaderResponse(
                avatar = avatar,
                bio = bio,
                credentials = credentials,
                dateJoined = dateJoined,
                dedicationsCount = dedicationsCount,
                designation = designation,
                firstName = firstName,
                followers = followers,
                isEducator = isEducator,
                isExEducator = isExEducator,
                isVerifiedEducator = isVerifiedEducator,
                knowsAbout = knowsAbout,
                languages = languages,
                lastName = lastName,
                permalink = permalink,
                relativeLink = relativeLink,
                totalWatchMinutes = totalWatchMinutes,
                lastMonthWatchTime = lastMonthWatchTime,
                lessonViews = lessonViews,
                thisMonthLessonViews = thisMonthLessonViews,
                becomeEducatorAt = becomeEducatorAt,
                uid = uid,
                username = username
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<EducatorProfileHeaderResponse> = this.constructorRef
            ?: EducatorProfileHeaderResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                String::class.java, String::class.java, Long::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                List::class.java, List::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments must follow the 23 parameter types looked up above in the same order, then
        // the mask as an Int, then null for the marker slot. The property types are looked up as
        // boxed object types because the properties are nullable.
        return localConstructor.newInstance(
            avatar,
            bio,
            credentials,
            dateJoined,
            dedicationsCount,
            designation,
            firstName,
            followers,
            isEducator,
            isExEducator,
            isVerifiedEducator,
            knowsAbout,
            languages,
            lastName,
            permalink,
            relativeLink,
            totalWatchMinutes,
            lastMonthWatchTime,
            lessonViews,
            thisMonthLessonViews,
            becomeEducatorAt,
            uid,
            username,
            mask0,
            null
        )
    }

    /**
     * Writes every property in the same key order as options, nulls included. A null property goes
     * out as JSON null, and whether its name is kept depends on the writer's serializeNulls
     * setting.
     */
    public override fun toJson(writer: JsonWriter, value_: EducatorProfileHeaderResponse?):
            Unit {
        // A null response object is rejected rather than written. Callers who need JSON null must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("credentials")
        nullableListOfNullableCredentialAdapter.toJson(writer, value_.credentials)
        writer.name("date_joined")
        nullableLongAdapter.toJson(writer, value_.dateJoined)
        writer.name("dedications_count")
        nullableLongAdapter.toJson(writer, value_.dedicationsCount)
        writer.name("designation")
        nullableStringAdapter.toJson(writer, value_.designation)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("followers")
        nullableLongAdapter.toJson(writer, value_.followers)
        writer.name("is_educator")
        nullableBooleanAdapter.toJson(writer, value_.isEducator)
        writer.name("is_ex_educator")
        nullableBooleanAdapter.toJson(writer, value_.isExEducator)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("knows_about")
        nullableListOfNullableStringAdapter.toJson(writer, value_.knowsAbout)
        writer.name("languages")
        nullableListOfNullableStringAdapter.toJson(writer, value_.languages)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("total_watch_minutes")
        nullableLongAdapter.toJson(writer, value_.totalWatchMinutes)
        writer.name("last_month_watch_time")
        nullableLongAdapter.toJson(writer, value_.lastMonthWatchTime)
        writer.name("lesson_views")
        nullableLongAdapter.toJson(writer, value_.lessonViews)
        writer.name("this_month_lesson_views")
        nullableLongAdapter.toJson(writer, value_.thisMonthLessonViews)
        writer.name("become_educator_at")
        nullableStringAdapter.toJson(writer, value_.becomeEducatorAt)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
