/*
 * Converts between JSON objects and UserStats.Rank, which has a list of RankObj entries and a
 * nested User. It follows the same scheme as the other adapters here: clear one mask bit per key
 * seen, then pick the direct constructor or the cached defaults-filling one.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserStats_RankJsonAdapter(moshi: Moshi) : JsonAdapter<UserStats.Rank>() {
    /**
     * Index 0 is ranks and index 1 is user, and these indexes are also mask bits 0 and 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ranks", "user")

    /**
     * This adapter is requested for the parameterized type List of RankObj, so each element is
     * decoded by whatever RankObj adapter Moshi resolves.
     */
    private val nullableListOfNullableRankObjAdapter:
            JsonAdapter<List<UserStats.Rank.RankObj>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UserStats.Rank.RankObj::class.java), emptySet(), "ranks")

    private val nullableUserAdapter: JsonAdapter<UserStats.Rank.User?> =
            moshi.adapter(UserStats.Rank.User::class.java, emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<UserStats.Rank>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserStats.Rank").append(')')
    }

    override fun fromJson(reader: JsonReader): UserStats.Rank {
        var ranks: List<UserStats.Rank.RankObj>? = null
        var user: UserStats.Rank.User? = null
        // Bit 0 stays set while ranks has not been read, and bit 1 while user has not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null gives a null list but still clears the bit, which overrides any
                    // default.
                    ranks = nullableListOfNullableRankObjAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unrecognized keys are skipped without touching the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are clear, so both keys were present.
        if (mask0 == 0xfffffffc.toInt()) {
            return UserStats.Rank(
                ranks = ranks,
                user = user
            )
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            val localConstructor = this.constructorRef ?:
                    UserStats.Rank::class.java.getDeclaredConstructor(List::class.java,
                    UserStats.Rank.User::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For example, an object containing only user produces mask0 0xfffffffe, so ranks
            // takes its default.
            return localConstructor.newInstance(ranks, user, mask0, null)
        }
    }

    /**
     * Writes both keys every time, with ranks written element by element through the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: UserStats.Rank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ranks")
        nullableListOfNullableRankObjAdapter.toJson(writer, value_.ranks)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
