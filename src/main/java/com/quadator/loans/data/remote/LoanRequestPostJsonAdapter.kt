/*
 * Converts LoanRequestPost to and from JSON with Moshi. fromJson matches each object key against a
 * fixed options table, stores recognised values and clears one mask bit per field seen. When all
 * six were seen, it calls the plain constructor; otherwise it calls a reflective default-arguments
 * constructor that fills absent fields with their declared defaults. That constructor is looked up
 * once and cached in a volatile field shared by later calls. toJson emits the six keys in a fixed
 * order and passes each value, null or not, to its adapter.
 */
package com.quadator.loans.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanRequestPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoanRequestPost>() {
    /**
     * selectName returns an index into this list, so the order must match the when branches in
     * fromJson: 0 for applicant through 5 for pin_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applicant",
        "referral_code", "alternate_phone", "credits_applied", "subscription_uid", "pin_code")

    /**
     * The boxed Integer type is requested so that a JSON null can map to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "applicant")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "referralCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "creditsApplied")

    @Volatile
    private var constructorRef: Constructor<LoanRequestPost>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LoanRequestPost").append(')')
    }

    override fun fromJson(reader: JsonReader): LoanRequestPost {
        var result0: Int? = null
        var result1: String? = null
        var result2: String? = null
        var result3: Boolean? = null
        var result4: String? = null
        var result5: String? = null
        // All bits start set. Reading a field clears its bit, so the set bits among the low six
        // mark fields that were absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    result3 = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six fields were read, so no defaults are needed
        if (mask == 0xffffffc0.toInt()) {
            return LoanRequestPost(
                applicant = result0,
                referralCode = result1,
                alternatePhone = result2,
                creditsApplied = result3,
                subscriptionUid = result4,
                pinCode = result5
            )
        } else {
            // Reached when any key was absent. For example, if only pin_code was missing, bit 0x20
            // stays set, mask is 0xffffffe0, and pinCode takes its default null.
            val localConstructor: Constructor<LoanRequestPost>? = this.constructorRef
            val constructor: Constructor<LoanRequestPost>
            if (localConstructor == null) {
                // The signature is the six property types, then an int mask whose set bits mark
                // parameters to default, then the marker type, for which null is passed.
                constructor = LoanRequestPost::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }

            return constructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoanRequestPost?) {
        // Nulls are rejected here; callers must wrap the adapter with nullSafe() to write nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicant")
        nullableIntAdapter.toJson(writer, value_.applicant)
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.name("alternate_phone")
        nullableStringAdapter.toJson(writer, value_.alternatePhone)
        writer.name("credits_applied")
        nullableBooleanAdapter.toJson(writer, value_.creditsApplied)
        writer.name("subscription_uid")
        nullableStringAdapter.toJson(writer, value_.subscriptionUid)
        writer.name("pin_code")
        nullableStringAdapter.toJson(writer, value_.pinCode)
        writer.endObject()
    }
}
