/*
 * Converts JSON objects with optional "id" and "name" strings into
 * EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic and back. During fromJson, mask0
 * starts with every bit set and loses one bit per property read. A direct constructor call is made
 * only when both bits are gone. Any other case uses a reflectively found constructor that receives
 * mask0 and is cached in constructorRef for later calls.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_FiltersApplied_TopicJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic>() {

    /**
     * Matched names come back as 0 for id and 1 for name; any other key comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic>? = null

    override fun toString(): String {
        // The capacity only presizes the buffer; the returned text names the adapter and its
        // target type.
        val sb = StringBuilder(80)
        sb.append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        // A cleared bit marks a property that was read; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra keys are skipped whole, including nested objects or arrays in their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // A null "id" is stored as null and still counts as read, so no default is
                    // applied to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For {"id":"1","name":"x"} both bits are cleared and mask0 equals 0xfffffffc, so no
        // reflection is needed.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic(id = id, name = name)
        } else {
            // Missing keys leave their bits set, so the constructor that takes the mask applies
            // the defaults; the first such call looks it up and stores it.
            val localConstructorRef = constructorRef
                    ?: EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructorRef.newInstance(id, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Both names are always written; whether a null value appears in the output depends on the
        // writer's own null handling.
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
