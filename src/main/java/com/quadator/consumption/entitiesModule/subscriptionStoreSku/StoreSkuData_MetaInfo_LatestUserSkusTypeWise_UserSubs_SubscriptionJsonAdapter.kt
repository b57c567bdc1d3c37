/*
 * Converts between JSON objects and
 * StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs.Subscription values for Moshi. fromJson
 * matches each key against a fixed options table and reads its value through one of three shared
 * nullable adapters. It skips unknown keys and records in a bitmask whether uid was seen. With uid
 * present it calls the class constructor directly; otherwise it calls a reflectively found Kotlin
 * defaults constructor, cached in constructorRef, passing the mask. toJson writes all eight keys
 * in a fixed order.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreSkuData_MetaInfo_LatestUserSkusTypeWise_UserSubs_SubscriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs.Subscription>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on them,
     * so reordering the names means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "duration", "type",
            "access_end_date", "display_duration", "sub_type", "title", "is_bonus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "duration")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isBonus")

    /**
     * Set on the first reflective construction and reused afterwards; volatile lets other threads
     * see the stored reference, and racing threads only store equivalent lookups.
     */
    @Volatile
    private var constructorRef:
            Constructor<StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs.Subscription>? = null

    /**
     * The capacity 88 is the exact length: 21 characters of prefix, 66 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs.Subscription").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs.Subscription {
        // Starts with every bit set; only the uid branch clears one (bit 0, the position of uid in
        // the constructor), so the final value tells whether uid appeared.
        var mask = -1
        var uid: String? = null
        var duration: Int? = null
        var type: Int? = null
        var accessEndDate: String? = null
        var displayDuration: String? = null
        var subType: Int? = null
        var title: String? = null
        var isBonus: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of any
                    // default; keys without a mask bit just keep their null start value when
                    // absent.
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    type = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    accessEndDate = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    displayDuration = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    subType = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    isBonus = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // For names selectName does not know (-1), both the name and its value are
                    // consumed so the reader stays in step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with uid present, -1 and 0xfffffffe gives 0xfffffffe and this branch runs; with
        // uid absent the mask stays -1 and the else branch runs.
        if (mask == 0xfffffffe.toInt()) {
            return StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs.Subscription(
                    uid = uid,
                    duration = duration,
                    type = type,
                    accessEndDate = accessEndDate,
                    displayDuration = displayDuration,
                    subType = subType,
                    title = title,
                    isBonus = isBonus,
            )
        } else {
            // The types must match the constructor's eight parameters in order, followed by the
            // Int mask and the marker class; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor = this.constructorRef ?:
                    StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs.Subscription::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask tell the Kotlin defaults constructor which parameters get their
            // declared defaults; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    uid,
                    duration,
                    type,
                    accessEndDate,
                    displayDuration,
                    subType,
                    title,
                    isBonus,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs.Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; whether nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("access_end_date")
        nullableStringAdapter.toJson(writer, value_.accessEndDate)
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value_.displayDuration)
        writer.name("sub_type")
        nullableIntAdapter.toJson(writer, value_.subType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("is_bonus")
        nullableBooleanAdapter.toJson(writer, value_.isBonus)
        writer.endObject()
    }
}
