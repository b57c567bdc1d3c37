/*
 * Turns a JSON object with the keys batch, image_url, class_meta_info, purchase_cta and
 * salient_points into a PromotionalBatch and back, handing each value to an adapter obtained from
 * the Moshi instance for its type. fromJson records in a bit mask which keys it saw. When all five
 * were present it calls the constructor directly; otherwise it calls the Kotlin default-arguments
 * constructor through reflection, keeping it in constructorRef after the first lookup. toJson
 * always writes all five names in the same fixed order.
 */
package com.quadator.plus.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionalBatchJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionalBatch>() {
    /**
     * The order of these names fixes the index that selectName returns, so it must match the when
     * branches in fromJson, where 0 is batch and 4 is salient_points.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("batch", "image_url",
        "class_meta_info", "purchase_cta", "salient_points")

    private val nullablePromotionalBatchDataAdapter: JsonAdapter<PromotionalBatchData?> =
            moshi.adapter(PromotionalBatchData::class.java, emptySet(), "batch")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableClassMetaInfoAdapter: JsonAdapter<ClassMetaInfo?> =
            moshi.adapter(ClassMetaInfo::class.java, emptySet(), "classMetaInfo")

    private val nullablePurchaseCTAAdapter: JsonAdapter<PurchaseCTA?> =
            moshi.adapter(PurchaseCTA::class.java, emptySet(), "purchaseCta")

    private val nullableSalientPointsAdapter: JsonAdapter<SalientPoints?> =
            moshi.adapter(SalientPoints::class.java, emptySet(), "salientPoints")

    @Volatile
    private var constructorRef: Constructor<PromotionalBatch>? = null

    /**
     * The capacity 38 is the exact length of GeneratedJsonAdapter(PromotionalBatch): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PromotionalBatch").append(')')
    }

    override fun fromJson(reader: JsonReader): PromotionalBatch {
        // Starts with all bits set, and each recognised key clears its own bit, so a bit still set
        // means that key never appeared; a key whose value is JSON null still clears its bit.
        var mask0 = -1
        var batch: PromotionalBatchData? = null
        var imageUrl: String? = null
        var classMetaInfo: ClassMetaInfo? = null
        var purchaseCta: PurchaseCTA? = null
        var salientPoints: SalientPoints? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    batch = nullablePromotionalBatchDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    classMetaInfo = nullableClassMetaInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    purchaseCta = nullablePurchaseCTAAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    salientPoints = nullableSalientPointsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key was seen. For example, an
        // object holding only batch and image_url leaves mask0 at -4, so the else branch runs.
        return if (mask0 == -32) {
            PromotionalBatch(
                batch = batch,
                imageUrl = imageUrl,
                classMetaInfo = classMetaInfo,
                purchaseCta = purchaseCta,
                salientPoints = salientPoints
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    PromotionalBatch::class.java.getDeclaredConstructor(PromotionalBatchData::class.java, String::class.java, ClassMetaInfo::class.java, PurchaseCTA::class.java, SalientPoints::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 (0x4, 0x8 and 0x10 in the example above) make the
            // constructor apply the declared default for those parameters; the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(batch, imageUrl, classMetaInfo, purchaseCta, salientPoints, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromotionalBatch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("batch")
        nullablePromotionalBatchDataAdapter.toJson(writer, value_.batch)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("class_meta_info")
        nullableClassMetaInfoAdapter.toJson(writer, value_.classMetaInfo)
        writer.name("purchase_cta")
        nullablePurchaseCTAAdapter.toJson(writer, value_.purchaseCta)
        writer.name("salient_points")
        nullableSalientPointsAdapter.toJson(writer, value_.salientPoints)
        writer.endObject()
    }
}
