/*
 * Converts StreakDailyTaskResponse.DailyWeeklyCredits to and from a JSON object with nullable
 * integer fields daily_credit and weekly_bonus. fromJson records in a bit mask which keys were
 * present. When both keys were present, it calls the constructor directly. Otherwise it calls the
 * Kotlin default-argument constructor through reflection, so absent fields take their declared
 * defaults. That constructor is looked up once and cached in constructorRef.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StreakDailyTaskResponse_DailyWeeklyCreditsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StreakDailyTaskResponse.DailyWeeklyCredits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("daily_credit", "weekly_bonus")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "dailyCredit")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others. Concurrent first
     * calls may both look it up and each store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StreakDailyTaskResponse.DailyWeeklyCredits>? = null

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("StreakDailyTaskResponse.DailyWeeklyCredits")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): StreakDailyTaskResponse.DailyWeeklyCredits {
        var dailyCredit: Int? = null
        var weeklyBonus: Int? = null
        // Starts with every bit set. Bit 0 is cleared when daily_credit is read and bit 1 when
        // weekly_bonus is read, even if the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dailyCredit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    weeklyBonus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared. With only daily_credit present, the mask is -1
        // and not 1, which is -2. Bit 1 stays set, so the reflective path lets weeklyBonus use its
        // default.
        if (mask0 == -4) {
            return StreakDailyTaskResponse.DailyWeeklyCredits(
                    dailyCredit = dailyCredit,
                    weeklyBonus = weeklyBonus
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    StreakDailyTaskResponse.DailyWeeklyCredits::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the default-argument constructor's layout: the field values,
            // then the mask, then null for the marker parameter.
            return localConstructor.newInstance(
                    dailyCredit,
                    weeklyBonus,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StreakDailyTaskResponse.DailyWeeklyCredits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("daily_credit")
        nullableIntAdapter.toJson(writer, value_.dailyCredit)
        writer.name("weekly_bonus")
        nullableIntAdapter.toJson(writer, value_.weeklyBonus)
        writer.endObject()
    }
}
