/*
 * Converts PlannerItemsConfig to and from JSON with Moshi, reading both keys through one nullable
 * Long adapter. fromJson records which of the two keys it saw by clearing bits in mask0. If both
 * keys were present, it calls the constructor directly. Otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef, so a missing key takes the class
 * default of null. toJson always writes both keys.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlannerItemsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerItemsConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ITEM_SYNC_DELAY_IN_SEC", "TIME_CORRECTION_IN_MIN")

    /**
     * The boxed Long type lets null pass through, and one adapter serves both fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "itemSyncDelay")

    /**
     * Volatile publishes the cached constructor across threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlannerItemsConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlannerItemsConfig)"

    override fun fromJson(reader: JsonReader): PlannerItemsConfig {
        var itemSyncDelay: Long? = null
        var correctionTime: Long? = null
        // Bit 0 tracks ITEM_SYNC_DELAY_IN_SEC and bit 1 tracks TIME_CORRECTION_IN_MIN; a bit is
        // cleared even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemSyncDelay = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    correctionTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are clear; for example, with only ITEM_SYNC_DELAY_IN_SEC
        // present, mask0 is 0xfffffffe, so the reflective path runs and correctionTime gets its
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PlannerItemsConfig(
                itemSyncDelay = itemSyncDelay,
                correctionTime = correctionTime
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for defaults
            val localConstructor: Constructor<PlannerItemsConfig> = this.constructorRef ?:
            PlannerItemsConfig::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 tells the defaults constructor which parameters to default, and the final null
            // fills its marker parameter.
            localConstructor.newInstance(
                itemSyncDelay,
                correctionTime,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; use nullSafe for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: PlannerItemsConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ITEM_SYNC_DELAY_IN_SEC")
        nullableLongAdapter.toJson(writer, value.itemSyncDelay)
        writer.name("TIME_CORRECTION_IN_MIN")
        nullableLongAdapter.toJson(writer, value.correctionTime)
        writer.endObject()
    }
}
