/*
 * Converts one leaderboard row between JSON and CompeteLeaderBoardItem with Moshi. One shared
 * nullable String adapter handles the five text fields, and one nullable Int adapter handles rank
 * and rating. fromJson reads keys in any order, keeps each value in a local and clears that key's
 * bit in mask0. When the object ends, the mask picks either the plain constructor or the cached
 * default-argument constructor.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteLeaderBoardResponse_CompeteLeaderBoardItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompeteLeaderBoardResponse.CompeteLeaderBoardItem>() {
    /**
     * selectName returns the position in this list, and the when branches and mask bits follow it:
     * position n clears bit 2^n, from avatar at 0 to user_uid at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "first_name",
        "last_name",
        "rank",
        "rating",
        "state_name",
        "user_uid"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null for rank or rating is read
     * as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    override fun fromJson(reader: JsonReader): CompeteLeaderBoardResponse.CompeteLeaderBoardItem {
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var rank: Int? = null
        var rating: Int? = null
        var stateName: String? = null
        var userUid: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped along with their values, so extra
            // fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // avatar
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // first_name
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // last_name
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                // rank
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                // rating
                4 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                // state_name
                5 -> {
                    stateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                // user_uid
                6 -> {
                    userUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // With all seven keys seen, bits 0 to 6 are cleared: -1 and not 127 = -128. For example,
        // if only rank and user_uid are present the mask is -1 and not 8 and not 64 = -73, leaving
        // bits 0, 1, 2, 4 and 5 set for the five missing fields.
        return if (mask0 == -128) {
            CompeteLeaderBoardResponse.CompeteLeaderBoardItem(
                avatar = avatar,
                firstName = firstName,
                lastName = lastName,
                rank = rank,
                rating = rating,
                stateName = stateName,
                userUid = userUid
            )
        } else {
            // This constructor takes the seven fields, an int mask and a marker. Every default is
            // null and each local starts as null, so both paths build equal objects.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompeteLeaderBoardResponse.CompeteLeaderBoardItem> =
                this.constructorRef
                    ?: CompeteLeaderBoardResponse.CompeteLeaderBoardItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                avatar,
                firstName,
                lastName,
                rank,
                rating,
                stateName,
                userUid,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CompeteLeaderBoardResponse.CompeteLeaderBoardItem?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null field is written as null or left out depends on the writer's
        // serializeNulls setting.
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("rating")
        this.nullableIntAdapter.toJson(writer, value.rating)
        writer.name("state_name")
        this.nullableStringAdapter.toJson(writer, value.stateName)
        writer.name("user_uid")
        this.nullableStringAdapter.toJson(writer, value.userUid)
        writer.endObject()
    }

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("CompeteLeaderBoardResponse.CompeteLeaderBoardItem")
            .append(')')
    }

    /**
     * Volatile, so a constructor stored by one thread is seen by others. Two threads may both look
     * it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<CompeteLeaderBoardResponse.CompeteLeaderBoardItem>? =
        null
}
