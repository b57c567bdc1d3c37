/*
 * Converts DowntimeInfo.Events to and from a JSON object keyed payment_method_name, bank_names,
 * state, type and issuer. fromJson reads matched keys into locals, and bank_names is the only key
 * whose presence it records, using mask0. If bank_names appeared, the constructor is called
 * directly. Otherwise a default-argument constructor is looked up by reflection, cached in
 * constructorRef and given mask0, so the class supplies its own default for the missing list.
 * toJson writes all five keys in a fixed order.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DowntimeInfo_EventsJsonAdapter(moshi: Moshi) : JsonAdapter<DowntimeInfo.Events>() {
    /**
     * This field is volatile so that a constructor found by one thread is visible to the others.
     * Several first calls running at once may each look it up, and any one of the results may end
     * up stored.
     */
    @Volatile
    private var constructorRef: Constructor<DowntimeInfo.Events>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "payment_method_name",
        "bank_names",
        "state",
        "type",
        "issuer"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodName")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "bankNames"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

    /**
     * The 21 prefix characters, 19 for the type name and 1 for the parenthesis give the capacity
     * of 41.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DowntimeInfo.Events").append(')')
    }

    override fun fromJson(reader: JsonReader): DowntimeInfo.Events {
        reader.beginObject()
        // Bit cleared for each defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        var paymentMethodName: String? = null
        var bankNames: List<String>? = null
        var state: Int? = null
        var type: String? = null
        var issuer: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentMethodName = nullableStringAdapter.fromJson(reader)
                1 -> {
                    bankNames = nullableListOfStringAdapter.fromJson(reader)
                    // Only bit 1, the second parameter, is tracked, and -1 with that bit cleared
                    // is -3. A bank_names key holding a JSON null still clears the bit, so
                    // bankNames stays null instead of taking the default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> state = nullableIntAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> issuer = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body without bank_names leaves mask0 at -1, so this check fails and the
        // reflective path runs with bit 1 still set.
        if (mask0 == -3) {
            return DowntimeInfo.Events(
                paymentMethodName = paymentMethodName,
                bankNames = bankNames,
                state = state,
                type = type,
                issuer = issuer
            )
        }
        // Missing values fall back to the Kotlin default-argument constructor
        val localConstructor = this.constructorRef
            ?: DowntimeInfo.Events::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the declared parameter types: the five values, then the mask as a
        // primitive int, then null for the marker parameter. Because bit 1 is set, the null passed
        // for bankNames is replaced by the class's own default.
        return localConstructor.newInstance(
            paymentMethodName,
            bankNames,
            state,
            type,
            issuer,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DowntimeInfo.Events?) {
        // Only the property values may be null here, not the object itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_method_name")
        nullableStringAdapter.toJson(writer, value.paymentMethodName)
        writer.name("bank_names")
        nullableListOfStringAdapter.toJson(writer, value.bankNames)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("issuer")
        nullableStringAdapter.toJson(writer, value.issuer)
        writer.endObject()
    }
}
