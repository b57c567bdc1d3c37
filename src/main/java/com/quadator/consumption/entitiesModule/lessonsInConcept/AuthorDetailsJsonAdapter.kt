/*
 * Converts AuthorDetails to and from a JSON object with Moshi. fromJson walks the object's keys
 * once and matches each against the options table. It sends each value to one of three shared
 * value adapters, then builds AuthorDetails from the collected locals. toJson writes the same
 * twelve keys in the same order, so known keys survive a read and write-back, while unknown keys
 * are dropped on read.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorDetails>() {
    /**
     * Position in this list is what selectName returns and what the when branches in fromJson
     * match on: username is 0 and live_minutes is 11, so inserting a key shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "first_name",
            "last_name", "bio", "uid", "avatar", "is_verified_educator", "followers_count",
            "follows_count", "profile_since", "avg_rating", "live_minutes")

    /**
     * Shared by all ten string fields; the last argument only names the property in error
     * messages. JsonReader.nextString also accepts a number, so followers_count: 120 is stored as
     * "120".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "username")

    /**
     * javaObjectType asks for the boxed Boolean so the adapter can return null; the primitive
     * boolean adapter would throw on a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isVerifiedEducator")

    /**
     * Boxed Long for the same reason; a fractional value such as 1.5, or one beyond the Long
     * range, makes the read throw.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "liveMinutes")

    override fun toString(): String = "GeneratedJsonAdapter(AuthorDetails)"

    override fun fromJson(reader: JsonReader): AuthorDetails {
        reader.beginObject()
        // Every local starts null, so a key missing from the input leaves that property null in
        // the result.
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var bio: String? = null
        var uid: String? = null
        var avatar: String? = null
        var isVerifiedEducator: Boolean? = null
        var followersCount: String? = null
        var followsCount: String? = null
        var profileSince: String? = null
        var avgRating: String? = null
        var liveMinutes: Long? = null
        while (reader.hasNext()) {
            // A key that appears twice is assigned twice, and the last value wins.
            when (reader.selectName(this.options)) {
                0 -> username = this.nullableStringAdapter.fromJson(reader)
                1 -> firstName = this.nullableStringAdapter.fromJson(reader)
                2 -> lastName = this.nullableStringAdapter.fromJson(reader)
                3 -> bio = this.nullableStringAdapter.fromJson(reader)
                4 -> uid = this.nullableStringAdapter.fromJson(reader)
                5 -> avatar = this.nullableStringAdapter.fromJson(reader)
                6 -> isVerifiedEducator = this.nullableBooleanAdapter.fromJson(reader)
                7 -> followersCount = this.nullableStringAdapter.fromJson(reader)
                8 -> followsCount = this.nullableStringAdapter.fromJson(reader)
                9 -> profileSince = this.nullableStringAdapter.fromJson(reader)
                10 -> avgRating = this.nullableStringAdapter.fromJson(reader)
                11 -> liveMinutes = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipping only the name would leave the unknown value
                    // to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorDetails(
                username = username,
                firstName = firstName,
                lastName = lastName,
                bio = bio,
                uid = uid,
                avatar = avatar,
                isVerifiedEducator = isVerifiedEducator,
                followersCount = followersCount,
                followsCount = followsCount,
                profileSince = profileSince,
                avgRating = avgRating,
                liveMinutes = liveMinutes)
    }

    override fun toJson(writer: JsonWriter, value_: AuthorDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null; with the writer's default settings a null
        // value drops its key, and only serializeNulls keeps it.
        writer.beginObject()
        writer.name("username")
        this.nullableStringAdapter.toJson(writer, value_.username)
        writer.name("first_name")
        this.nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("bio")
        this.nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("is_verified_educator")
        this.nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("followers_count")
        this.nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("follows_count")
        this.nullableStringAdapter.toJson(writer, value_.followsCount)
        writer.name("profile_since")
        this.nullableStringAdapter.toJson(writer, value_.profileSince)
        writer.name("avg_rating")
        this.nullableStringAdapter.toJson(writer, value_.avgRating)
        writer.name("live_minutes")
        this.nullableLongAdapter.toJson(writer, value_.liveMinutes)
        writer.endObject()
    }
}
