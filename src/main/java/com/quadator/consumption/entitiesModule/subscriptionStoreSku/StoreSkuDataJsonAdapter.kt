/*
 * Converts JSON objects with the keys meta_info, skus, batchType and isPrimaryCentreBatch to
 * StoreSkuData and back, handing each value to an adapter taken from the Moshi instance at
 * construction. Reading records in a bitmask which of the four keys appeared. If all four
 * appeared, it calls the primary constructor; otherwise it calls a defaults-aware constructor
 * found by reflection and cached, so absent properties get their declared defaults. Writing emits
 * all four names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData.MetaInfo
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData.Sku
import java.lang.reflect.Constructor

@Suppress("unused")
class StoreSkuDataJsonAdapter(moshi: Moshi) : JsonAdapter<StoreSkuData>() {
    /**
     * selectName returns the position of a name in this list, so the branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meta_info",
        "skus",
        "batchType",
        "isPrimaryCentreBatch"
    )

    private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> =
        moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")

    private val nullableListOfSkuAdapter: JsonAdapter<List<Sku>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Sku::class.java), emptySet(), "skus")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "batchType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrimaryCentreBatch")

    @Volatile
    private var constructorRef: Constructor<StoreSkuData>? = null

    override fun fromJson(reader: JsonReader): StoreSkuData {
        var metaInfo: MetaInfo? = null
        var skus: List<Sku>? = null
        var batchType: Int? = null
        var isPrimaryCentreBatch: Boolean? = null
        // A set bit i means key i of options has not been read yet, and -1 starts with every bit
        // set. A key clears its bit even when its value is JSON null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metaInfo = nullableMetaInfoAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    skus = nullableListOfSkuAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    batchType = nullableIntAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    isPrimaryCentreBatch = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning all four keys were seen. A body holding only
        // skus leaves mask at -3 and goes to the else branch.
        if (mask == -16) {

            return StoreSkuData(
                metaInfo = metaInfo,
                skus = skus,
                batchType = batchType,
                isPrimaryCentreBatch = isPrimaryCentreBatch
            )
        } else {
            // The mask travels as the extra int argument. With mask -3, only skus comes from JSON
            // and the other three parameters take their defaults.
            val localConstructor = this.constructorRef ?: StoreSkuData::class.java
              .getDeclaredConstructor(MetaInfo::class.java, List::class.java, Int::class.javaObjectType,
                Boolean::class.javaObjectType,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
            return localConstructor.newInstance(metaInfo, skus, batchType, isPrimaryCentreBatch, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreSkuData?) {
        // Nullable values must be wrapped with nullSafe(). A direct null fails here instead of
        // writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta_info");
        nullableMetaInfoAdapter.toJson(writer, value_.metaInfo)
        writer.name("skus");
        nullableListOfSkuAdapter.toJson(writer, value_.skus)
        writer.name("batchType");
        nullableIntAdapter.toJson(writer, value_.batchType)
        writer.name("isPrimaryCentreBatch");
      nullableBooleanAdapter.toJson(writer, value_.isPrimaryCentreBatch)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length: 21 for the prefix, 12 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("StoreSkuData")
        append(')')
    }
}
