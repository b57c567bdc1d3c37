/*
 * Reads and writes the JSON form of FeatureActivationD7Response.SelfStudyContent with Moshi,
 * sending the "assets" key through the Assets adapter and "type" through a nullable String
 * adapter. fromJson records which keys appeared in a bit mask. When both keys are present it calls
 * the two-argument constructor directly. Otherwise it passes the mask to a constructor found by
 * reflection and cached in constructorRef, so that absent properties take their declared defaults.
 * toJson always emits both keys, in the same order.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationD7Response_SelfStudyContentJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureActivationD7Response.SelfStudyContent>() {
    /**
     * selectName returns the index in this list, 0 for "assets" and 1 for "type", or -1 for any
     * other key, and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assets", "type")
               
    private val nullableAssetsAdapter: JsonAdapter<FeatureActivationD7Response.Assets?> = moshi.adapter(FeatureActivationD7Response.Assets::class.java, emptySet(), "assets")
               
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
               
    @Volatile
    private var constructorRef: Constructor<FeatureActivationD7Response.SelfStudyContent>? = null
               
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FeatureActivationD7Response.SelfStudyContent" + ")"
    }
            
    override fun fromJson(reader: JsonReader): FeatureActivationD7Response.SelfStudyContent {
        var result: FeatureActivationD7Response.Assets? = null
        var result1: String? = null
        // Every bit starts set, and a set bit means that parameter was not read and should take
        // its default.
        var mask: Int = -1
                   
        reader.beginObject()
                   
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // assets
                    
                    result = this.nullableAssetsAdapter.fromJson(reader)
                    
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // passed to the constructor instead of being replaced by the default.
                    mask = mask and 0xfffffffe.toInt()
                    
                }
                1 -> {
                    // type
                    
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    
                    // For example, with only "type" present the mask ends as 0xfffffffd, which
                    // leaves bit 0 set so assets falls back to its default.
                    mask = mask and 0xfffffffd.toInt()
                    
                }
                -1 -> {
                    // Unknown name, skip it.
                    
                    reader.skipName()
                    
                    // Skipping both the name and the value discards the unknown key together with
                    // its whole value, including any nested arrays or objects.
                    reader.skipValue()
                    
                    continue
                }
                
            }    
        }
                   
        reader.endObject()
                   
        // Both keys were seen: -1 with bits 0 and 1 cleared equals 0xfffffffc, so no defaults are
        // needed.
        if (mask == 0xfffffffc.toInt()) {
            return FeatureActivationD7Response.SelfStudyContent(result, result1)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<FeatureActivationD7Response.SelfStudyContent>? = this.constructorRef
            val tmp0_elvis_lhs = localConstructor
            // The trailing null fills the marker parameter, and the mask tells that constructor
            // which of the given arguments to ignore in favour of defaults.
            return ((tmp0_elvis_lhs ?: FeatureActivationD7Response.SelfStudyContent::class.java.getDeclaredConstructor(FeatureActivationD7Response.Assets::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
                this.constructorRef = it
            }
            ) as Constructor<FeatureActivationD7Response.SelfStudyContent>).newInstance(result, result1, mask, null)
        }
    }
            
    override fun toJson(writer: JsonWriter, value_: FeatureActivationD7Response.SelfStudyContent?) {
        if (value_ == null) {
            // A null value is rejected here, so callers that may hold null must use a null-safe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        
        writer.name("assets")
                        
        this.nullableAssetsAdapter.toJson(writer, value_.assets)
                        
        writer.name("type")
                        
        this.nullableStringAdapter.toJson(writer, value_.type)
                        
        writer.endObject()
        
    }
}
