/*
 * Turns a JSON object with DISABLED_GOALS and IS_DISABLED_FOR_ALL_GOALS into an ABConfig and back,
 * using Moshi. fromJson records in a bit mask which keys it saw. If both keys were seen, it calls
 * the constructor directly. If one was missing, it calls the Kotlin default-argument constructor,
 * found by reflection and cached in constructorRef. toJson writes both keys through the same two
 * delegate adapters.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

internal class ABConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ABConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("DISABLED_GOALS",
            "IS_DISABLED_FOR_ALL_GOALS")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "disabledGoals")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isDisabledForAllGoals")

    @Volatile
    private var constructorRef: Constructor<ABConfig>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ABConfig").append(')') }

    override fun fromJson(reader: JsonReader): ABConfig {
        var disabledGoals: List<String?>? = null
        var isDisabledForAllGoals: Boolean? = null
        // The mask starts with every bit set. Bit 0 is cleared when DISABLED_GOALS is read and bit
        // 1 when IS_DISABLED_FOR_ALL_GOALS is read, even if the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disabledGoals = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isDisabledForAllGoals = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch runs only when both bits were cleared. For example, input with just
        // DISABLED_GOALS leaves mask0 at 0xfffffffe, so the reflective branch runs. The still-set
        // bit 1 then makes Kotlin apply the null default for isDisabledForAllGoals.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ABConfig(
                    disabledGoals = disabledGoals,
                    isDisabledForAllGoals = isDisabledForAllGoals
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ABConfig> = this.constructorRef ?:
            ABConfig::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the parameter order given to getDeclaredConstructor: the two
            // fields, then the mask, then null for the marker parameter.
            return localConstructor.newInstance(
                    disabledGoals,
                    isDisabledForAllGoals,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ABConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DISABLED_GOALS")
        nullableListOfNullableStringAdapter.toJson(writer, value.disabledGoals)

        writer.name("IS_DISABLED_FOR_ALL_GOALS")
        nullableBooleanAdapter.toJson(writer, value.isDisabledForAllGoals)

        writer.endObject()
    }
}
