/*
 * Reads and writes the top-level rewards-detail object. paid_user and free_user go through one
 * FeedData adapter, and timeStamp goes through a boxed Long adapter. While fromJson reads, an int
 * mask records whether the timeStamp key appeared. If it did, the primary constructor is called
 * directly; if not, Kotlin's default-argument constructor is found by reflection, cached, and
 * given the mask so that the declared default applies.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardsDetailRemoteDataJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsDetailRemoteData>() {
    @Volatile
    private var constructorRef: Constructor<RewardsDetailRemoteData>? = null

    override fun fromJson(reader: JsonReader): RewardsDetailRemoteData {
        reader.beginObject()
        var paidUser: RewardsDetailRemoteData.FeedData? = null
        var freeUser: RewardsDetailRemoteData.FeedData? = null
        var timeStamp: Long? = null

        // Bit 2 stays set while timeStamp is absent, so its default value is used
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both sections share one adapter because they have the same type.
                0 -> paidUser = nullableFeedDataAdapter.fromJson(reader)

                1 -> freeUser = nullableFeedDataAdapter.fromJson(reader)

                2 -> {
                    timeStamp = nullableLongAdapter.fromJson(reader)
                    // 4.inv() has every bit set except bit 2, so this changes -1 to -5 whenever
                    // the key appears, even when its value is JSON null.
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means every parameter that has a default was supplied, so the plain constructor is
        // used and no reflection is needed.
        if (mask == -5) {
            return RewardsDetailRemoteData(paidUser, freeUser, timeStamp)
        }

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Kotlin's default-argument constructor takes the declared parameters, then an int
            // mask of the parameters to default, then a DefaultConstructorMarker. These types must
            // match it exactly, or the lookup throws NoSuchMethodException.
            localConstructor = RewardsDetailRemoteData::class.java.getDeclaredConstructor(
                RewardsDetailRemoteData.FeedData::class.java, RewardsDetailRemoteData.FeedData::class.java,
                Long::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // The slots follow that parameter order, and the marker slot stays null. With mask -1, bit
        // 2 is set, so slot 2 is ignored and timeStamp takes its default of null.
        val arrayOfNulls = arrayOfNulls<Any?>(5)
        arrayOfNulls[0] = paidUser
        arrayOfNulls[1] = freeUser
        arrayOfNulls[2] = timeStamp
        arrayOfNulls[3] = mask
        arrayOfNulls[4] = null
        // Any exception thrown inside the constructor comes back wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(*arrayOfNulls)
    }

    override fun toJson(writer: JsonWriter, data: RewardsDetailRemoteData?) {
        if (data == null) {
            // Null is rejected rather than written; nullSafe() is needed to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paid_user")
        nullableFeedDataAdapter.toJson(writer, data.paidUser)
        writer.name("free_user")
        nullableFeedDataAdapter.toJson(writer, data.freeUser)
        // The key is written as timeStamp, the same name fromJson looks for, so a written value
        // reads back.
        writer.name("timeStamp")
        nullableLongAdapter.toJson(writer, data.timeStamp)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "paid_user",
        "free_user",
        "timeStamp"
    )
    /**
     * The field name paidUser appears only in error messages, even though this adapter also serves
     * free_user.
     */
    private val nullableFeedDataAdapter: JsonAdapter<RewardsDetailRemoteData.FeedData?> =
        moshi.adapter(
            RewardsDetailRemoteData.FeedData::class.java,
            emptySet(),
            "paidUser"
        )
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "timeStamp"
    )

    override fun toString(): String {
        // 45 equals the result's length, 21 + 23 + 1 characters.
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("RewardsDetailRemoteData")
            .append(')').toString()
    }
}
