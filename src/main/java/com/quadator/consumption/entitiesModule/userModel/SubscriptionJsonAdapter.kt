/*
 * Converts Subscription to and from JSON with four keys, and rejects an explicit null for
 * is_active, start_date or end_date. Reading tracks those three keys in a bit mask. When all three
 * appear, it calls the primary constructor; otherwise it calls a cached reflective defaults
 * constructor that receives the mask. Writing emits all four keys in order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SubscriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Subscription>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "is_active", "start_date", "end_date",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    @Volatile
    private var constructorRef: Constructor<Subscription>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Subscription)"

    override fun fromJson(reader: JsonReader): Subscription {
        // Starts at false rather than null because a missing key still sends this value to the
        // primitive boolean parameter of the reflective constructor, where the set mask bit makes
        // the constructor use its default.
        var isActive: Boolean? = false
        // Bits 1, 2 and 3 stand for is_active, start_date and end_date, and each is cleared when
        // its key is read.
        var mask = -1
        var uid: String? = null
        var startDate: String? = null
        var endDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    // A key that is present with a null value is an error here, unlike a missing
                    // key, which falls back to the constructor default.
                    if (isActive == null) throw Util.unexpectedNull("isActive", "is_active", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) throw Util.unexpectedNull("startDate", "start_date", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) throw Util.unexpectedNull("endDate", "end_date", reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All defaulted fields present: call the primary constructor directly
        return if (mask == 0xFFFFFFF1.toInt()) {
            // The !! and the casts cannot fail here, since this branch means all three keys were
            // read and any null among them was already rejected.
            Subscription(uid, isActive!!, startDate as String, endDate as String)
        } else {
            // Example: {"uid":"a","is_active":true} leaves the mask at 0xFFFFFFFD, so startDate
            // and endDate arrive as null with bits 2 and 3 still set, and the constructor
            // substitutes its defaults.
            val localConstructor = constructorRef
                ?: Subscription::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Argument order must match the looked-up parameter types; the trailing null fills the
            // marker slot.
            localConstructor.newInstance(uid, isActive, startDate, endDate, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, subscription: Subscription?) {
        if (subscription == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, subscription.uid)
        writer.name("is_active")
        booleanAdapter.toJson(writer, subscription.isActive)
        writer.name("start_date")
        stringAdapter.toJson(writer, subscription.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, subscription.endDate)
        writer.endObject()
    }
}
