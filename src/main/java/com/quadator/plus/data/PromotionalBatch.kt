/*
 * Moshi-mapped promotion payload grouping batch details, an image URL, class metadata, a purchase
 * CTA and salient points; every field defaults to null when its key is missing.
 */
package com.quadator.plus.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass (generateAdapter = true)
data class PromotionalBatch(
	@Json(name ="batch") val batch: PromotionalBatchData? = null,
	@Json(name = "image_url") val imageUrl: String? = null,
	@Json(name = "class_meta_info") val classMetaInfo: ClassMetaInfo? = null,
	@Json(name = "purchase_cta") val purchaseCta: PurchaseCTA? = null,
	@Json(name = "salient_points") val salientPoints: SalientPoints? = null
)
