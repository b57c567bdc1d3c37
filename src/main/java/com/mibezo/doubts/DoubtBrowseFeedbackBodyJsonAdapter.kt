/*
 * Reads and writes DoubtBrowseFeedbackBody as a JSON object with the keys choice_id, object_id,
 * options and others. Each value is handed to a nullable adapter taken from the Moshi instance.
 * fromJson walks the object once, stores each recognized value and clears one mask bit for each
 * key it sees. If all four keys appeared, it uses the plain constructor; otherwise it uses a
 * reflectively found constructor that also receives the mask. toJson writes the four names in a
 * fixed order.
 */
package com.mibezo.doubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoubtBrowseFeedbackBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoubtBrowseFeedbackBody>() {

    /**
     * Key order sets the indices selectName returns: 0 choice_id, 1 object_id, 2 options, 3
     * others.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choice_id",
        "object_id",
        "options",
        "others")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "choice_id")

    /**
     * Both object_id and others use this adapter, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "object_id")

    private val nullableListOfDoubtBrowseFeedbackBodyOptionAdapter:
            JsonAdapter<List<DoubtBrowseFeedbackBodyOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            DoubtBrowseFeedbackBodyOption::class.java), emptySet(), "options")

    /**
     * Stored after the first read that lacks a key, so the reflective lookup runs once; volatile
     * so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<DoubtBrowseFeedbackBody>? = null

    /**
     * The capacity 45 is exactly the length of the text built here.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DoubtBrowseFeedbackBody").append(')')
    }

    override fun fromJson(reader: JsonReader): DoubtBrowseFeedbackBody {
        var choiceId: Int? = null
        var objectId: String? = null
        var options: List<DoubtBrowseFeedbackBodyOption>? = null
        var others: String? = null
        // Starts with every bit set; bit N is cleared when the key at index N is read, even if its
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options names the key table, because the local variable options shadows it.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    choiceId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    objectId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    options = nullableListOfDoubtBrowseFeedbackBodyOptionAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    others = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 means the low four bits are all cleared, i.e. every key was present; e.g. with only
        // choice_id and options the mask is -1 and ~1 and ~4 = -6, so the else branch runs.
        if (mask0 == -16) {
            return DoubtBrowseFeedbackBody(
                choice_id = choiceId,
                object_id = objectId,
                options = options,
                others = others
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            DoubtBrowseFeedbackBody::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bits still set in mask0 tell the constructor which keys were absent from the JSON;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                choiceId,
                objectId,
                options,
                others,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DoubtBrowseFeedbackBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choice_id")
        nullableIntAdapter.toJson(writer, value_.choice_id)
        writer.name("object_id")
        nullableStringAdapter.toJson(writer, value_.object_id)
        writer.name("options")
        nullableListOfDoubtBrowseFeedbackBodyOptionAdapter.toJson(writer, value_.options)
        writer.name("others")
        nullableStringAdapter.toJson(writer, value_.others)
        writer.endObject()
    }
}
