/*
 * Converts CheckoutRedirection.TokenDetails to and from JSON with Moshi, using one nullable String
 * adapter for both fields. fromJson maps valid_till and value by their position in options and
 * records which ones were seen in a bit mask. It builds the object directly when both keys
 * appeared, and otherwise through a defaults constructor that is found by reflection and cached.
 * toJson writes both keys in a fixed order.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CheckoutRedirection_TokenDetailsJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckoutRedirection.TokenDetails>() {
    
    /**
     * Index 0 is valid_till and index 1 is value, and selectName returns these indexes, so the
     * order here must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valid_till", "value")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "validTill")
    
    @Volatile
    private var constructorRef: Constructor<CheckoutRedirection.TokenDetails>? = null
    
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CheckoutRedirection.TokenDetails").append(')')
    }
    
    override
            fun fromJson(reader: JsonReader): CheckoutRedirection.TokenDetails {
        var validTill: String? = null
        var value: String? = null
        // Bit 0 tracks valid_till and bit 1 tracks value. A repeated key keeps the last value
        // read.
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    validTill = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If only value is present, bit 1 is cleared and the mask is 0xfffffffd, which fails this
        // test. The reflective path then runs with bit 0 set, and validTill takes its default.
        return if (mask == 0xfffffffc.toInt()) {
            CheckoutRedirection.TokenDetails(
                
                    validTill,
                    
                    value)
        } else {
            // The mask and a null marker fill the two extra parameters of the constructor Kotlin
            // provides for default arguments.
            val localConstructorRef = this.constructorRef
            (localConstructorRef ?: CheckoutRedirection.TokenDetails::class.java
                .getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }).newInstance(
                validTill,
                    
                    value,
                    
                    mask,
                    
                    null)
        }
    }
    
    override
            fun toJson(writer: JsonWriter, value_: CheckoutRedirection.TokenDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
