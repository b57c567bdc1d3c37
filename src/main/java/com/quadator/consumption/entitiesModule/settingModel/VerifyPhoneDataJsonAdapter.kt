/*
 * Converts VerifyPhoneData to and from a JSON object with the keys otp and phone. fromJson tracks
 * which keys appear in a bit mask. It uses the direct constructor when both keys appear, and
 * otherwise a cached reflective constructor that fills the missing fields with their null
 * defaults. toJson writes both keys in order.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyPhoneDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPhoneData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("otp", "phone")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "otp")

    @Volatile
    private var constructorRef: Constructor<VerifyPhoneData>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VerifyPhoneData").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyPhoneData {
        var otp: String? = null
        var phone: String? = null
        // Bit 0 marks otp as missing and bit 1 marks phone. Reading a key clears its bit even if
        // its value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    otp = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xfffffffc. For example, {"phone":"5"} leaves 0xfffffffe, and
        // that set bit 0 tells the defaults constructor to give otp its default of null.
        if (mask == 0xfffffffc.toInt()) {
            return VerifyPhoneData(
                otp = otp,
                phone = phone
            )
        } else {
            val localConstructor: Constructor<VerifyPhoneData>? = constructorRef
            // The parameters are the two strings, the mask and a marker that must be passed as
            // null. The constructor is found once and then kept in constructorRef.
            return (localConstructor ?: VerifyPhoneData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }).newInstance(
                    otp,
                    phone,
                    mask,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VerifyPhoneData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp")
        nullableStringAdapter.toJson(writer, value.otp)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
