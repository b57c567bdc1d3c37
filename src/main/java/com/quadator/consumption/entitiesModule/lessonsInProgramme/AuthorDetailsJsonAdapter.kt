/*
 * Reads and writes AuthorDetails as a flat JSON object of twelve snake_case keys. fromJson walks
 * the object once, matches each key against options and stores the decoded value in a local, then
 * calls the constructor positionally after endObject; toJson writes the same twelve keys in the
 * same order. Three delegate adapters are fetched from Moshi once at construction and reused: one
 * String adapter for the ten text fields, and boxed Boolean and Long adapters for the flag and the
 * minutes.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorDetails>() {
    /**
     * Each index in this list equals a when branch in fromJson, from 0 for username to 11 for
     * live_minutes; adding or reordering a key means changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username", "first_name", "last_name", "bio", "uid",
        "avatar", "is_verified_educator", "followers_count", "follows_count",
        "profile_since", "avg_rating", "live_minutes"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")
    /**
     * javaObjectType requests java.lang.Boolean rather than primitive boolean, so the adapter can
     * yield null; the Long adapter below does the same.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "liveMinutes")


    /**
     * 35 equals 21 for the prefix, 13 for AuthorDetails and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(35).run {
        append("GeneratedJsonAdapter(").append("AuthorDetails").append(')')
        toString()
    }


    override fun fromJson(reader: JsonReader): com.quadator.consumption.entitiesModule.lessonsInProgramme.AuthorDetails {
        reader.beginObject()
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
        // A key missing from the input leaves its local null, and a key seen twice keeps its last
        // value, because each match simply reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                5 -> avatar = nullableStringAdapter.fromJson(reader)
                6 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                7 -> followersCount = nullableStringAdapter.fromJson(reader)
                8 -> followsCount = nullableStringAdapter.fromJson(reader)
                9 -> profileSince = nullableStringAdapter.fromJson(reader)
                10 -> avgRating = nullableStringAdapter.fromJson(reader)
                11 -> liveMinutes = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments must follow the constructor's parameter order; every parameter is
        // nullable, so an empty object {} gives an AuthorDetails with all fields null.
        return AuthorDetails(
            username,
            firstName,
            lastName,
            bio,
            uid,
            avatar,
            isVerifiedEducator,
            followersCount,
            followsCount,
            profileSince,
            avgRating,
            liveMinutes
        )
    }


    override fun toJson(writer: JsonWriter, value_: com.quadator.consumption.entitiesModule.lessonsInProgramme.AuthorDetails?) {
        // A null top-level value throws instead of writing JSON null; nullable fields are passed
        // on to the delegates, and whether they appear as null or are left out depends on the
        // writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value_.followsCount)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, value_.profileSince)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value_.avgRating)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value_.liveMinutes)
        writer.endObject()
    }
}
