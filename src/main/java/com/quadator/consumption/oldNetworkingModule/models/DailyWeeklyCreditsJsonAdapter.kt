/*
 * Reads and writes DailyWeeklyCredits as JSON with Moshi, tracking in a bitmask which of its two
 * defaulted fields appeared. If both did, it calls the constructor directly. Otherwise a defaults
 * constructor, found by reflection and cached in constructorRef, fills in the rest.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyWeeklyCreditsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyWeeklyCredits>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "daily_credit",
        "weekly_bonus"
    )

    /**
     * One Int adapter serves both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "dailyCredit"
    )

    @Volatile
    private var constructorRef: Constructor<DailyWeeklyCredits>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"DailyWeeklyCredits"})"

    override fun fromJson(reader: JsonReader): DailyWeeklyCredits {
        // These starting zeros are never passed for a missing key: its mask bit stays set and the
        // constructor applies its own default.
        var dailyCredit: Int? = 0
        var weeklyBonus: Int? = 0
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than treated as absent.
                    dailyCredit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dailyCredit", "daily_credit",
                        reader
                    )
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    weeklyBonus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "weeklyBonus", "weekly_bonus",
                        reader
                    )
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were read and the non-null
        // assertions cannot fail. Example: if only daily_credit is present, mask becomes
        // 0xfffffffe, which sends control to the reflective branch, where weekly_bonus takes its
        // default.
        return if (mask == 0xfffffffc.toInt()) {
            DailyWeeklyCredits(
                dailyCredit = dailyCredit!!,
                weeklyBonus = weeklyBonus!!
            )
        } else {
            val localConstructor = constructorRef
                ?: DailyWeeklyCredits::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                dailyCredit,
                weeklyBonus,
                mask,
                null
            )
        }
    }

    /**
     * Both fields are always written, including zeros.
     */
    override fun toJson(writer: JsonWriter, value_: DailyWeeklyCredits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("daily_credit")
        intAdapter.toJson(writer, value_.dailyCredit)
        writer.name("weekly_bonus")
        intAdapter.toJson(writer, value_.weeklyBonus)
        writer.endObject()
    }
}
