/*
 * Converts Educator.LevelInfo to and from a JSON object with the keys follower_count, level_id and
 * goal. fromJson reads the keys in any order into locals and clears one bit of mask0 for each key
 * it sees. If all three keys arrived, it calls the constructor directly. Otherwise it reflectively
 * calls the defaults constructor, so absent keys take the class's defaults. toJson writes all
 * three keys in a fixed order through the same nested adapters.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Educator_LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Educator.LevelInfo>() {

    /**
     * The index of each name here is what selectName returns, so this order must stay aligned with
     * the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("follower_count", "level_id", "goal")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "followerCount")

    private val nullableGoalAdapter: JsonAdapter<Educator.Goal?> = moshi.adapter(Educator.Goal::class.java,
        emptySet(), "goal")

    /**
     * The defaults constructor is looked up the first time it is needed and cached here;
     * concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Educator.LevelInfo>? = null

    /**
     * Capacity 40 is the exact length of the result: 21 characters of prefix, 18 of type name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("Educator.LevelInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): Educator.LevelInfo {
        var followerCount: Int? = null
        var levelId: Int? = null
        var goal: Educator.Goal? = null
        // All bits start set, and bit n is cleared when key n is read, even if its value is JSON
        // null, so an explicit null overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    followerCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are clear, so all three keys were present. For example,
        // JSON with only goal gives 0xfffffffb, and bits 0 and 1 make the defaults constructor use
        // defaults for followerCount and levelId.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Educator.LevelInfo(
                followerCount,
                levelId,
                goal
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Educator.LevelInfo::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Educator.Goal::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                followerCount,
                levelId,
                goal,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Educator.LevelInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follower_count")
        nullableIntAdapter.toJson(writer, value_.followerCount)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.endObject()
    }
}
