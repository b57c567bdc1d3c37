/*
 * Reads and writes ClassSummaryRequestModel JSON through Moshi, with one nullable String adapter
 * for both keys. fromJson walks the object once, storing message and success_code and clearing one
 * mask bit per key seen. Unknown keys are skipped. The finished mask chooses between the direct
 * constructor and a defaults constructor found by reflection, which is cached for later calls.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ClassSummaryRequestModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClassSummaryRequestModel>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")
    
    @Volatile
    private var constructorRef: Constructor<ClassSummaryRequestModel>? = null
    
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ClassSummaryRequestModel").append(')')
    }
    
    override
            fun fromJson(reader: JsonReader): ClassSummaryRequestModel {
        var message: String? = null
        var successCode: String? = null
        // The mask starts with every bit set, and bits 0 and 1 are cleared as message and
        // success_code arrive, in any order.
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    successCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, which means both keys were present. A
        // missing key or an empty object leaves bits set and takes the other branch.
        return if (mask == 0xfffffffc.toInt()) {
            ClassSummaryRequestModel(
                
                    message,
                    
                    successCode)
        } else {
            // Copying the volatile field into a local means it is read only once on this path.
            val localConstructorRef = this.constructorRef
            (localConstructorRef ?: ClassSummaryRequestModel::class.java
                .getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }).newInstance(
                message,
                    
                    successCode,
                    
                    mask,
                    
                    null)
        }
    }
    
    override
            fun toJson(writer: JsonWriter, value_: ClassSummaryRequestModel?) {
        // Both names are passed to the writer every time, including when their values are null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("success_code")
        nullableStringAdapter.toJson(writer, value_.successCode)
        writer.endObject()
    }
}
