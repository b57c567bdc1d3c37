/*
 * Converts the Dedication model to and from a JSON object with the keys "count" and "hat", and
 * hands the nested hat object to the Moshi adapter for Hat. fromJson records which keys appeared
 * in a bitmask. It then builds the result with either the plain constructor or a reflected
 * default-argument constructor. toJson writes both keys in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileInfoResponse_DedicationJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileInfoResponse.Dedication>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count", "hat")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "count")
    private val nullableHatAdapter: JsonAdapter<UserProfileInfoResponse.Dedication.Hat?> =
        moshi.adapter(UserProfileInfoResponse.Dedication.Hat::class.java, emptySet(), "hat")


    @Volatile
    private var constructorRef: Constructor<UserProfileInfoResponse.Dedication>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.Dedication")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileInfoResponse.Dedication {

        // The 0 is only a placeholder for the primitive constructor parameter: when "count" is
        // absent its mask bit stays set, and the default-argument constructor puts in the declared
        // default.
        var count: Int? = 0
        var hat: UserProfileInfoResponse.Dedication.Hat? = null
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
                    // An explicit JSON null for "count" throws here, so null never reaches the
                    // non-null property.
                    count =intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    hat = nullableHatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with the two low bits cleared, so both keys were seen. A payload with
        // only "count" leaves 0xfffffffe, which takes the reflective path so that hat gets its
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            return UserProfileInfoResponse.Dedication(count as Int, hat)
        } else {
            // The constructor is looked up once and cached in the volatile field. Two threads
            // racing here would each store an equivalent constructor.
            val localConstructor: Constructor<UserProfileInfoResponse.Dedication> =
                this.constructorRef
                    ?: UserProfileInfoResponse.Dedication::class.java.getDeclaredConstructor(Int::class.java,
                        UserProfileInfoResponse.Dedication.Hat::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            return localConstructor.newInstance(count, hat, mask0,null)
        }

    }

    override fun toJson(writer: JsonWriter, value: UserProfileInfoResponse.Dedication?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("hat")
        nullableHatAdapter.toJson(writer, value.hat)
        writer.endObject()

    }
}
