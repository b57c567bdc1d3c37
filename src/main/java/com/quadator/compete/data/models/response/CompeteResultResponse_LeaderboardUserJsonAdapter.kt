/*
 * Converts a LeaderboardUser to and from a JSON object with five optional, nullable keys. The two
 * strings are read through one shared string adapter, and the two numbers through one shared Int
 * adapter. While reading, a bit mask tracks which keys were present. If all five appeared, the
 * object is built directly. Otherwise it is built through the Kotlin default-arguments
 * constructor, which is found once by reflection and then cached.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.compete.data.models.response.CompeteResultResponse.LeaderboardUser
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CompeteResultResponse_LeaderboardUserJsonAdapter(moshi: Moshi) :
        JsonAdapter<LeaderboardUser>() {
    /**
     * The position in this list is the index that selectName returns. "first_name" at index 4
     * fills the firstName property, so the order must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "rank", "rating",
            "uid", "first_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * The boxed Int type lets a JSON null become a null rank or rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    @Volatile
    private var constructorRef: Constructor<LeaderboardUser>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("CompeteResultResponse.LeaderboardUser")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): LeaderboardUser {
        var avatar: String? = null
        var rank: Int? = null
        var rating: Int? = null
        var uid: String? = null
        var firstName: String? = null
        // Bit i stays set until key i is read, even when the value read is null. Bits that are
        // still set tell the constructor which parameters should take their declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Keys that are not in options are skipped together with their values, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all five keys are present, -1 with bits 1, 2, 4, 8 and 16 cleared is -32. A body
        // without "rating" gives -28, and its set bit 4 makes rating take its default.
        if (mask0 == -32) {
            return LeaderboardUser(
                    avatar = avatar,
                    rank = rank,
                    rating = rating,
                    uid = uid,
                    firstName = firstName
            )
        } else {
            // These parameter types must match the constructor exactly: the five properties in
            // declaration order, then the Int mask, then the marker.
            val localConstructor: Constructor<LeaderboardUser> = this.constructorRef ?:
            LeaderboardUser::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    avatar,
                    rank,
                    rating,
                    uid,
                    firstName,
                    mask0,
                    null
            )
        }
    }

    /**
     * All five keys are written every time and in this order. Null properties are passed to the
     * adapters instead of being left out.
     */
    override fun toJson(writer: JsonWriter, value_: LeaderboardUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.endObject()
    }
}
