/*
 * Converts LevelInfo to and from JSON objects keyed follower_count, level_id and goal. Reading
 * records in a bit mask which keys appeared. It then calls the plain constructor when all keys
 * appeared, or else a reflectively found constructor that fills in defaults for the missing ones.
 * Writing always emits the three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LevelInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LevelInfo>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("follower_count",
        "level_id",
        "goal")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "followerCount")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
        emptySet(), "goal")

    @Volatile
    private var constructorRef: Constructor<LevelInfo>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LevelInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): LevelInfo {
        var followerCount: Int? = null
        var levelId: Int? = null
        var goal: Goal? = null
        // Starts with all bits set; each key found clears its bit even when its value is null, so
        // an explicit null overrides a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    followerCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so all keys appeared. Example: only level_id
        // present gives -1 and not 2, which is -3, and the else branch runs.
        if (mask0 == -8) {
            @Suppress("UNCHECKED_CAST")
            return LevelInfo(
                followerCount
            ,
                levelId
            ,
                goal
            )
        } else {
            val localConstructor: Constructor<LevelInfo> = this.constructorRef ?:
                LevelInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Goal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it}
            // Each set bit tells the constructor to use that parameter's default; the final null
            // fills the marker parameter.
            return localConstructor.newInstance(
                followerCount
            ,
                levelId
            ,
                goal
            ,
            mask0,
                /*DefaultConstructorMarker*/ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LevelInfo?) {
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
