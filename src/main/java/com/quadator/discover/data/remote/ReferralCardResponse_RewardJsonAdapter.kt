/*
 * Reads and writes a Reward as a JSON object with the keys type, unit and value, handing each
 * field to a Moshi adapter for a nullable String or Int. fromJson records which keys appeared in a
 * bit mask. When all three keys came, it calls the plain constructor; otherwise it calls a
 * defaults constructor that it looks up by reflection and caches. toJson always writes all three
 * keys, nulls included, in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.ReferralCardResponse.Reward
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
  "CAST_NEVER_SUCCEEDS",
  "UNUSED_ANONYMOUS_PARAMETER",
  "NAME_SHADOWING",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantSetter",
)
public class ReferralCardResponse_RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {
    /**
     * The key order here fixes the indexes that selectName returns, and the when branches and mask
     * bits below depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "unit", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "value")

    /**
     * The constructor is cached the first time a partial object is built. The field is volatile so
     * other threads see the stored reference, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Reward>? = null

    public override fun toString(): String {
        val sb = StringBuilder(49)
        sb.append("GeneratedJsonAdapter(").append("ReferralCardResponse.Reward").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): Reward {
        var type: String? = null
        var unit: String? = null
        var value: Int? = null
        // The mask starts with all bits set, and each key read clears its own bit. A bit that
        // stays set means the key was absent and its parameter takes its default. An explicit JSON
        // null still clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // unit
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // value
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading all three keys clears bits 0 to 2, which gives 0xfffffff8, so the plain
        // constructor receives every value.
        if (mask0 == 0xfffffff8.toInt()) {
            return Reward(
                type = type,
                unit = unit,
                value = value
            )
        } else {
            // Example: if only value is read, the mask is 0xfffffffb. Bits 0 and 1 are still set,
            // so the Kotlin defaults constructor uses the defaults for type and unit.
            val localConstructor = this.constructorRef ?:
                Reward::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            val result = localConstructor.newInstance(
                type,
                unit,
                value,
                mask0,
                null
            )
            return result
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Reward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
