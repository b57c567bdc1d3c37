/*
 * Converts between JSON objects and UserStats.Rank.RankObj, whose four properties are all
 * nullable. Keys present in the input clear bits in a mask. When all four keys appear, the primary
 * constructor is called directly. Otherwise the remaining bits go to a cached reflective
 * constructor that applies defaults for the missing properties.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserStats_Rank_RankObjJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserStats.Rank.RankObj>() {
    /**
     * The order of goal_name, goal_uid, rank and views fixes both the selectName results and the
     * mask bits 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal_name", "goal_uid", "rank",
            "views")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "goalName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rank")

    /**
     * views is decoded as a Double, so both integral and fractional JSON numbers are accepted.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "views")

    @Volatile
    private var constructorRef: Constructor<UserStats.Rank.RankObj>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserStats.Rank.RankObj").append(')')
    }

    override fun fromJson(reader: JsonReader): UserStats.Rank.RankObj {
        var goalName: String? = null
        var goalUid: String? = null
        var rank: Int? = null
        var views: Double? = null
        // Only the low four bits matter. They start set and are cleared as each key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goalName = nullableStringAdapter.fromJson(reader)
                    // goal_name and goal_uid share one String adapter, and a null value for either
                    // clears its bit like any other value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    views = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 requires all four low bits cleared. For example, a missing views key leaves
        // mask0 at 0xfffffff8, which sends control to the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            return UserStats.Rank.RankObj(
                goalName = goalName,
                goalUid = goalUid,
                rank = rank,
                views = views
            )
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            val localConstructor = this.constructorRef ?:
                    UserStats.Rank.RankObj::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Integer::class.java, Double::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The argument order must match the parameter types looked up above: four properties,
            // the mask as an int, then null for the marker.
            return localConstructor.newInstance(goalName, goalUid, rank, views, mask0, null)
        }
    }

    /**
     * Writes all four keys in options order, whatever their values.
     */
    override fun toJson(writer: JsonWriter, value_: UserStats.Rank.RankObj?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_name")
        nullableStringAdapter.toJson(writer, value_.goalName)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("views")
        nullableDoubleAdapter.toJson(writer, value_.views)
        writer.endObject()
    }
}
