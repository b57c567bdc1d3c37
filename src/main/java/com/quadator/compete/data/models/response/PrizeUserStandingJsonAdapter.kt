/*
 * Converts JSON objects to and from PrizeUserStanding with Moshi. fromJson matches each key to its
 * index in options and decodes it with one of two shared nullable adapters. It also clears one bit
 * of a mask for each of the eight keys it meets. When all eight appear, it calls the constructor
 * directly. Otherwise it calls, by reflection, the constructor Kotlin generates for default
 * arguments, passing the mask so absent properties take their declared defaults. That constructor
 * is looked up once and cached in constructorRef. toJson writes the same eight snake_case keys in
 * a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrizeUserStandingJsonAdapter(moshi: Moshi) : JsonAdapter<PrizeUserStanding>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 7
     * and their mask bits must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "current_rating",
        "name",
        "rank",
        "rating_change",
        "user_uid",
        "amount",
        "prize"
    )

    /**
     * One adapter decodes and encodes all five string keys; it yields null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "avatar"
    )

    /**
     * javaObjectType asks for the boxed Integer type, so the adapter can return null instead of
     * failing on a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "currentRating"
    )

    /**
     * Filled on the first read that misses a key and reused after that. Volatile makes a stored
     * reference visible to other threads. Two threads racing here may each look up the constructor
     * and store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<PrizeUserStanding>? = null

    override fun toString(): String {
        // The capacity 39 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 17 for the class name and 1 for the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("PrizeUserStanding").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PrizeUserStanding {
        reader.beginObject()
        var avatar: String? = null
        var currentRating: Int? = null
        var name: String? = null
        var rank: Int? = null
        var ratingChange: Int? = null
        var userUid: String? = null
        var amount: String? = null
        var prize: String? = null
        // Starts with every bit set. Bit n is cleared when the key at index n is read, so a set
        // bit among the low eight marks an absent key. A duplicated key clears the same bit again,
        // and its last value wins.
        var mask = -1

        while (reader.hasNext()) {
            // Returns -1 for a key not in options; the when has no other cases.
            when (reader.selectName(options)) {

                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    currentRating = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    ratingChange = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    userUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    prize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                -1 -> {
                    // Both the unknown name and its value, however nested, are consumed, so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // With all eight low bits cleared, -1 becomes -256 (0xFFFFFF00). If only "rank" were
        // absent, bit 3 would stay set and the mask would be -248, which takes the reflective path
        // below.
        if (mask == -256) {
            return PrizeUserStanding(
                avatar = avatar,
                currentRating = currentRating,
                name = name,
                rank = rank,
                ratingChange = ratingChange,
                userUid = userUid,
                amount = amount,
                prize = prize
            )
        }

        // The parameter list must match the generated constructor: the eight properties in
        // declaration order, then an Int mask and the marker type.
        val ctor = constructorRef ?: PrizeUserStanding::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }

        // The mask tells the constructor which arguments to replace with defaults. The trailing
        // null fills the marker parameter.
        return ctor.newInstance(
            avatar,
            currentRating,
            name,
            rank,
            ratingChange,
            userUid,
            amount,
            prize,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrizeUserStanding?) {

        // This adapter does not accept null itself; a caller that needs null must use the nullSafe
        // wrapper.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // The key names match those in options, so output from this method reads back through
        // fromJson.
        writer.beginObject()

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("current_rating")
        nullableIntAdapter.toJson(writer, value_.currentRating)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)

        writer.name("rating_change")
        nullableIntAdapter.toJson(writer, value_.ratingChange)

        writer.name("user_uid")
        nullableStringAdapter.toJson(writer, value_.userUid)

        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)

        writer.name("prize")
        nullableStringAdapter.toJson(writer, value_.prize)

        writer.endObject()
    }
}
