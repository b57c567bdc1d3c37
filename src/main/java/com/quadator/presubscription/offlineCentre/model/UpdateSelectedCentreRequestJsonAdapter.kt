/*
 * Converts UpdateSelectedCentreRequest to and from JSON using the keys user_uid,
 * selected_centre_uid and goal_uid. While reading, fromJson records in a bit mask which keys were
 * present. If all three came in, it calls the primary constructor. Otherwise it calls the
 * constructor that also takes a mask and a marker, so the class's default values fill the absent
 * properties. That reflective constructor is looked up once and then cached in constructorRef.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateSelectedCentreRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateSelectedCentreRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_uid", "selected_centre_uid", "goal_uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userUid")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("UpdateSelectedCentreRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateSelectedCentreRequest {
        var userUid: String? = null
        var centreUid: String? = null
        var goalUid: String? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when user_uid,
        // selected_centre_uid and goal_uid are read, even when the value is an explicit null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    centreUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -8 means the low three bits are all clear, so every key was present. For
        // example, reading only user_uid gives -1 and not 1 = -2, which leaves bits 1 and 2 set,
        // so centreUid and goalUid take their defaults.
        return if (mask0 == -8) {
            UpdateSelectedCentreRequest(
                userUid = userUid,
                centreUid = centreUid,
                goalUid = goalUid
            )
        } else {
            // Missing fields fall back to the synthetic defaults constructor
            val localConstructor: Constructor<UpdateSelectedCentreRequest> = this.constructorRef ?:
            UpdateSelectedCentreRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The set bits in mask0 tell the defaults constructor which arguments to replace, and
            // the trailing null fills the marker slot.
            localConstructor.newInstance(userUid, centreUid, goalUid, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, request: UpdateSelectedCentreRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_uid")
        nullableStringAdapter.toJson(writer, request.userUid)
        writer.name("selected_centre_uid")
        nullableStringAdapter.toJson(writer, request.centreUid)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, request.goalUid)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by the others. Two threads
     * racing on the first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateSelectedCentreRequest>? = null
}
