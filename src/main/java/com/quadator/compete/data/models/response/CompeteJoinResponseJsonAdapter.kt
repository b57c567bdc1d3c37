/*
 * Converts a JSON object to a CompeteJoinResponse and back, mapping snake_case keys such as
 * quiz_uid and online_avatars to their properties. fromJson accepts keys in any order through the
 * options table, holds each value in a local, and records in a bit mask which keys appeared. If
 * all ten keys appeared it calls the plain constructor; otherwise it uses a cached reflective
 * constructor that fills in defaults for the absent keys. Nested objects and scalars go through
 * child adapters taken once from the Moshi instance, and toJson writes the same ten keys in a
 * fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteJoinResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompeteJoinResponse>() {
    /**
     * The key order here fixes the index selectName returns, from 0 for token to 9 for
     * scholarship, so reordering or inserting a key means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "quiz_uid", "user", "online_avatars", "online_users_count",
            "is_first_compete", "meta", "is_scholarship_game", "user_language", "scholarship")

    /**
     * Each child adapter is shared by every property of its type, so this one reads both token and
     * quiz_uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    private val nullableUserAdapter: JsonAdapter<CompeteJoinResponse.User?> =
        moshi.adapter(CompeteJoinResponse.User::class.java, emptySet(), "user")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "onlineAvatars")

    /**
     * Serves both online_users_count and user_language, just as nullableBooleanAdapter serves
     * is_first_compete and is_scholarship_game.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "onlineUsersCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFirstCompete")

    private val nullableMetaAdapter: JsonAdapter<CompeteJoinResponse.Meta?> =
        moshi.adapter(CompeteJoinResponse.Meta::class.java, emptySet(), "meta")

    private val nullableScholarShipAdapter: JsonAdapter<CompeteJoinResponse.ScholarShip?> =
        moshi.adapter(CompeteJoinResponse.ScholarShip::class.java, emptySet(), "scholarShip")

    /**
     * Holds the reflective default-argument constructor, looked up on the first decode that misses
     * a key and reused after that; Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CompeteJoinResponse>? = null

    /**
     * Capacity 41 is the exact result length: 21 characters of prefix, 19 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CompeteJoinResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CompeteJoinResponse {
        var token: String? = null
        var quizUID: String? = null
        var user: CompeteJoinResponse.User? = null
        var onlineAvatars: List<String>? = null
        var onlineUsersCount: Int? = null
        var isFirstCompete: Boolean? = null
        var meta: CompeteJoinResponse.Meta? = null
        var isScholarshipGame: Boolean? = null
        var userLanguage: Int? = null
        var scholarShip: CompeteJoinResponse.ScholarShip? = null
        // Starts with every bit set, and each key found clears its own bit, from bit 0 for token
        // to bit 9 for scholarship. A key sent as JSON null still clears its bit, so that property
        // becomes null rather than its default. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    quizUID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    onlineAvatars = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    onlineUsersCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isFirstCompete = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isScholarshipGame = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    userLanguage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    scholarShip = nullableScholarShipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // selectName gave -1 for a key not in options, and skipping both name and
                    // value drops it without failing the decode.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly the low ten bits clear, so every key was present and no defaults
        // are needed.
        if (mask0 == 0xfffffc00.toInt()) {
            return CompeteJoinResponse(
                token = token,
                quizUID = quizUID,
                user = user,
                onlineAvatars = onlineAvatars,
                onlineUsersCount = onlineUsersCount,
                isFirstCompete = isFirstCompete,
                meta = meta,
                isScholarshipGame = isScholarshipGame,
                userLanguage = userLanguage,
                scholarShip = scholarShip
            )
        } else {
            // Some key was missing. For example, input holding only token and user clears bits 0
            // and 2, giving 0xfffffffa, so the other eight parameters take their defaults.
            val localConstructor: Constructor<CompeteJoinResponse>? = this.constructorRef
            // The types must follow the ten properties in declaration order, then the Int mask and
            // the marker type; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val constructorFinal = localConstructor
                ?: CompeteJoinResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, CompeteJoinResponse.User::class.java, List::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType,
                    CompeteJoinResponse.Meta::class.java, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, CompeteJoinResponse.ScholarShip::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        this@CompeteJoinResponseJsonAdapter.constructorRef = this
                    }
            // The set bits of mask0 tell the constructor which passed nulls to replace with
            // defaults, and the trailing null fills the marker parameter.
            return constructorFinal.newInstance(
                token,
                quizUID,
                user,
                onlineAvatars,
                onlineUsersCount,
                isFirstCompete,
                meta,
                isScholarshipGame,
                userLanguage,
                scholarShip,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null, so callers need nullSafe for that. Null
     * properties are passed to child adapters as null, and the writer's serializeNulls setting
     * decides whether their keys appear.
     */
    override fun toJson(writer: JsonWriter, value: CompeteJoinResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("quiz_uid")
        nullableStringAdapter.toJson(writer, value.quizUID)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("online_avatars")
        nullableListOfStringAdapter.toJson(writer, value.onlineAvatars)
        writer.name("online_users_count")
        nullableIntAdapter.toJson(writer, value.onlineUsersCount)
        writer.name("is_first_compete")
        nullableBooleanAdapter.toJson(writer, value.isFirstCompete)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.name("is_scholarship_game")
        nullableBooleanAdapter.toJson(writer, value.isScholarshipGame)
        writer.name("user_language")
        nullableIntAdapter.toJson(writer, value.userLanguage)
        writer.name("scholarship")
        nullableScholarShipAdapter.toJson(writer, value.scholarShip)
        writer.endObject()
    }
}
