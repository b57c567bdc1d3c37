/*
 * Reads and writes LoanRequestStaticData.ExtraBlockInfo as a JSON object with three string keys
 * and one string-list key. fromJson clears a bit in mask0 for each key it meets. When all four
 * keys appeared it builds the object with the primary constructor. When any key is missing it uses
 * the Kotlin defaults constructor, which it looks up by reflection and keeps in constructorRef.
 * toJson writes all four keys in declaration order.
 */
package com.quadator.loans.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType

class LoanRequestStaticData_ExtraBlockInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoanRequestStaticData.ExtraBlockInfo>() {

    /**
     * Volatile so a constructor cached by one thread is visible to other threads that read it
     * without a lock.
     */
    @Volatile
    private var constructorRef: Constructor<LoanRequestStaticData.ExtraBlockInfo>? = null

    /**
     * Indices 0 to 3 must line up with the when branches and with mask bits 1, 2, 4 and 8 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sub_header",
        "block_header",
        "icon",
        "sub_header_pointers",
    )
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

    init {
        val emptySet: Set<Nothing> = emptySet()
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "subHeader")
        // Builds List<String> as a parameterized type so Moshi returns an adapter that reads each
        // element as a String.
        val types: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
        val emptySet2: Set<Nothing> = emptySet()
        nullableListOfStringAdapter = moshi.adapter(types, emptySet2, "subHeaderPointers")
    }

    override fun fromJson(reader: JsonReader): LoanRequestStaticData.ExtraBlockInfo {
        var nullableStringAdapterResult: String? = null
        var nullableStringAdapterResult2: String? = null
        var nullableStringAdapterResult3: String? = null
        // Each local stays null until its key is read, and a key repeated in the JSON overwrites
        // the earlier value.
        var nullableListOfStringAdapterResult: List<String>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableStringAdapterResult = nullableStringAdapter.fromJson(reader)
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
                3 -> {
                    nullableListOfStringAdapterResult = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 3 (value 8) marks subHeaderPointers, the fourth constructor parameter.
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 3 from -1 gives -16, so only an object that contains all four
        // keys takes this branch.
        if (mask0 == -16) {
            return LoanRequestStaticData.ExtraBlockInfo(
                nullableStringAdapterResult,
                nullableStringAdapterResult2,
                nullableStringAdapterResult3,
                nullableListOfStringAdapterResult
            )
        } else {
            // Some properties were missing: use the synthetic constructor that fills in defaults.
            var localConstructor: Constructor<LoanRequestStaticData.ExtraBlockInfo>? = constructorRef
            // Example: with only sub_header and icon present, mask0 is -6, and the set bits 1 and
            // 3 give blockHeader and subHeaderPointers their declared defaults.
            if (localConstructor == null) {
                // The parameter types must match the four properties in order, followed by the int
                // mask and the marker type, or the reflective lookup throws.
                localConstructor = LoanRequestStaticData.ExtraBlockInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                nullableStringAdapterResult,
                nullableStringAdapterResult2,
                nullableStringAdapterResult3,
                nullableListOfStringAdapterResult,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, info: LoanRequestStaticData.ExtraBlockInfo?) {
        if (info == null) {
            // A null object is rejected outright; wrapping this adapter with nullSafe() lets a
            // null be written instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub_header")
        nullableStringAdapter.toJson(writer, info.subHeader)
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, info.blockHeader)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, info.icon)
        writer.name("sub_header_pointers")
        nullableListOfStringAdapter.toJson(writer, info.subHeaderPointers)
        writer.endObject()
    }

    override fun toString(): String {
        // 58 is the exact length of the text: 21 for the prefix, 36 for the class name and 1 for
        // the parenthesis.
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("LoanRequestStaticData.ExtraBlockInfo")
                .append(')')
        }
    }
}
