/*
 * Converts between ProfileStreak and a JSON object with the keys "days" and "credit_given",
 * reading both as nullable integers through one shared Moshi adapter. fromJson records in a bit
 * mask which keys appeared. When both did, it calls the constructor directly; otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, cached in constructorRef after the
 * first lookup. toJson always writes both keys in this same order.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileStreakJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileStreak>() {
    /**
     * selectName returns the index in this list, so 0 means "days" and 1 means "credit_given";
     * this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("days", "credit_given")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "days")

    @Volatile
    private var constructorRef: Constructor<ProfileStreak>? = null

    /**
     * The capacity 35 is exactly the length of "GeneratedJsonAdapter(ProfileStreak)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProfileStreak").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileStreak {
        var days: Int? = null
        var credits: Int? = null
        // Every bit starts set; clearing bit 0 marks "days" as seen and clearing bit 1 marks
        // "credit_given" as seen, even when the value read is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    days = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    credits = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only having both keys seen leaves 0xfffffffc. With only "days" present, mask0 is
        // 0xfffffffe, so the reflective path runs and the still-set bit 1 makes credits take its
        // declared default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProfileStreak(
                days,
                credits
            )
        } else {
            // The field is read and written without locking, so concurrent first calls just repeat
            // the lookup.
            val localConstructor: Constructor<ProfileStreak> = this.constructorRef ?:
                    ProfileStreak::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                    days,
                    credits,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileStreak?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        nullableIntAdapter.toJson(writer, value_.days)

        writer.name("credit_given")
        nullableIntAdapter.toJson(writer, value_.creditsGiven)

        writer.endObject()
    }
}
