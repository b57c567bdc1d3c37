/*
 * Maps the user object of a join response, with keys avatar, user_badge, user_rating and
 * match_key, to and from User. The three string properties share one nullable String adapter, and
 * user_rating uses a nullable Int adapter. fromJson clears one mask bit per key seen, then builds
 * User directly when all four keys appeared. Otherwise it uses a cached reflective constructor
 * that applies defaults for absent keys. toJson writes all four keys in options order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.compete.data.models.response.CompeteJoinResponse.User
import java.lang.reflect.Constructor

class CompeteJoinResponse_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The index order must match the branches in fromJson: 0 avatar, 1 user_badge, 2 user_rating,
     * 3 match_key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar", "user_badge", "user_rating", "match_key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "userRating")

    /**
     * Filled on the first decode that misses a key and reused after that; Volatile makes the
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * 46 is the result length: 21 for the prefix, 24 for CompeteJoinResponse.User and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CompeteJoinResponse.User").append(')')
    }

    override fun fromJson(reader: JsonReader): User {
        var avatar: String? = null
        var userBadge: String? = null
        var userRating: Int? = null
        var matchKey: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    userBadge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    matchKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // An unknown key is skipped along with its whole value, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all clear. For example, input with only avatar and
        // user_rating gives 0xfffffffa, so user_badge and match_key take their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return User(avatar = avatar, userBadge = userBadge, userRating = userRating, matchKey =
            matchKey)
        } else {
            val localConstructor: Constructor<User>? = this.constructorRef
            // The four property types come first, then the Int mask and the marker type, matching
            // the arguments passed to newInstance below.
            val constructorFinal = localConstructor ?: User::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply {
                    this@CompeteJoinResponse_UserJsonAdapter.constructorRef = this
                }
            return constructorFinal.newInstance(
                avatar,
                userBadge,
                userRating,
                matchKey,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null User instead of writing JSON null, so writing null needs this adapter
     * wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("user_badge")
        nullableStringAdapter.toJson(writer, value.userBadge)
        writer.name("user_rating")
        nullableIntAdapter.toJson(writer, value.userRating)
        writer.name("match_key")
        nullableStringAdapter.toJson(writer, value.matchKey)
        writer.endObject()
    }
}
