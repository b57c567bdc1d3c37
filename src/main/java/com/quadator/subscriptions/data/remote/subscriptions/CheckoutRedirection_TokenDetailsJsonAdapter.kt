/*
 * Converts between JSON and CheckoutRedirection.TokenDetails, with both fields sharing one
 * nullable String adapter. fromJson clears bit 0 of mask0 when valid_till appears and bit 1 when
 * value appears. Only when both keys appear does it call the primary constructor. Otherwise it
 * passes the mask to the reflected defaults constructor cached in constructorRef.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutRedirection_TokenDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutRedirection.TokenDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("valid_till", "value")  
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "validTill")

    // Cached synthetic constructor that applies default values for absent properties.
    @Volatile
    private var constructorRef: Constructor<CheckoutRedirection.TokenDetails>? = null

    override fun fromJson(reader: JsonReader): CheckoutRedirection.TokenDetails {
        var validTill: String? = null
        var value_: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    validTill = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // then its value are both skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. For example, JSON holding only valid_till leaves
        // mask0 at -2 with bit 1 still set, so value falls back to its default of null.
        if (mask0 == -4) {
            return CheckoutRedirection.TokenDetails(
                validTill = validTill,
                value = value_
            )
        }
        // The parameter types must match the synthetic constructor in order: the two Strings, the
        // int mask, then the marker, for which newInstance passes null.
        val localConstructor: Constructor<CheckoutRedirection.TokenDetails> = this.constructorRef
            ?: CheckoutRedirection.TokenDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(validTill, value_, mask0, null)
    }
    override fun toJson(writer: JsonWriter, value: CheckoutRedirection.TokenDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in the order valid_till, value, and nulls are passed to
        // nullableStringAdapter unchanged.
        writer.beginObject()
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value.validTill)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
    override fun toString(): String {
        // The capacity is 21 characters for the prefix, 32 for the qualified class name and 1 for
        // the parenthesis, which makes 54.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("CheckoutRedirection.TokenDetails")
            append(')')
        }
    }
}
