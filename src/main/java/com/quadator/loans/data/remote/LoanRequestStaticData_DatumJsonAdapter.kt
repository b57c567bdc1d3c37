/*
 * Reads and writes LoanRequestStaticData.Datum as a JSON object with icon, label and sub_label
 * string keys, and one shared nullable string adapter handles all three. fromJson records in a bit
 * mask which keys appeared. When all three appeared it calls the primary constructor; otherwise it
 * calls the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package com.quadator.loans.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanRequestStaticData_DatumJsonAdapter(moshi: Moshi) : JsonAdapter<LoanRequestStaticData.Datum>() {

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoanRequestStaticData.Datum>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon",
        "label",
        "sub_label",
    )
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val emptySet: Set<Nothing> = emptySet()
        // One adapter serves all three properties, since each is a nullable String; the empty set
        // asks for no qualifier annotations.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "icon")
    }

    override fun fromJson(reader: JsonReader): LoanRequestStaticData.Datum {
        var nullableStringAdapterResult: String? = null
        var nullableStringAdapterResult2: String? = null
        var nullableStringAdapterResult3: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableStringAdapterResult = nullableStringAdapter.fromJson(reader)
                    // Bit 0 belongs to icon, bit 1 (value 2) to label and bit 2 (value 4) to
                    // sub_label, in constructor parameter order.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    nullableStringAdapterResult2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    nullableStringAdapterResult3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 leaves -8, so this branch runs only when every key
        // appeared.
        if (mask0 == -8) {
            return LoanRequestStaticData.Datum(
                nullableStringAdapterResult,
                nullableStringAdapterResult2,
                nullableStringAdapterResult3
            )
        } else {
            // Some properties were missing: use the synthetic constructor that fills in defaults.
            var localConstructor: Constructor<LoanRequestStaticData.Datum>? = constructorRef
            // Example: if only label arrived, mask0 is -3, and the set bits 0 and 2 make the
            // defaults constructor use the declared defaults for icon and subLabel.
            if (localConstructor == null) {
                localConstructor = LoanRequestStaticData.Datum::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter, which only serves to tell this
            // constructor's signature apart from the others.
            return localConstructor!!.newInstance(
                nullableStringAdapterResult,
                nullableStringAdapterResult2,
                nullableStringAdapterResult3,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, datum: LoanRequestStaticData.Datum?) {
        if (datum == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, datum.icon)
        writer.name("label")
        nullableStringAdapter.toJson(writer, datum.label)
        writer.name("sub_label")
        nullableStringAdapter.toJson(writer, datum.subLabel)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length of the text: 21 for the prefix, 27 for the class name and 1 for
        // the parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("LoanRequestStaticData.Datum")
                .append(')')
        }
    }
}
