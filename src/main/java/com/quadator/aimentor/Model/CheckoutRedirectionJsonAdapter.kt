/*
 * Converts CheckoutRedirection to and from JSON with Moshi. fromJson reads the object key by key
 * and hands token_details to the nested TokenDetails adapter. It records whether that key was seen
 * in a bit mask, then builds the object with the plain constructor or with a cached defaults
 * constructor found by reflection. toJson always writes the token_details key.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CheckoutRedirectionJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckoutRedirection>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("token_details")
    
    private val nullableTokenDetailsAdapter: JsonAdapter<CheckoutRedirection.TokenDetails?> =
            moshi.adapter(CheckoutRedirection.TokenDetails::class.java, emptySet(), "tokenDetails")
    
    @Volatile
    private var constructorRef: Constructor<CheckoutRedirection>? = null
    
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CheckoutRedirection").append(')')
    }
    
    override fun fromJson(reader: JsonReader): CheckoutRedirection {
        var tokenDetails: CheckoutRedirection.TokenDetails? = null
        // Bit 0 stays set until token_details is read, and a set bit tells the defaults
        // constructor to use that parameter's default.
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tokenDetails = nullableTokenDetailsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Keys not listed in options get -1 and are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With token_details present, -1 with bit 0 cleared is 0xfffffffe, so the plain
        // constructor gets the parsed value. An explicit JSON null still counts as present.
        return if (mask == 0xfffffffe.toInt()) {
            CheckoutRedirection(tokenDetails)
        } else {
            // The constructor is looked up once by reflection and kept in the volatile field, so
            // two threads racing here only repeat the lookup.
            val localConstructorRef = this.constructorRef
            (localConstructorRef ?: CheckoutRedirection::class.java
                .getDeclaredConstructor(CheckoutRedirection.TokenDetails::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }).newInstance(
                tokenDetails,
                    
                    mask,
                    
                    null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: CheckoutRedirection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token_details")
        nullableTokenDetailsAdapter.toJson(writer, value_.tokenDetails)
        writer.endObject()
    }
}
