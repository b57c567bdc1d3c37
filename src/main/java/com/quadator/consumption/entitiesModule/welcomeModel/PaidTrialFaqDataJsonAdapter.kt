/*
 * Converts PaidTrialFaqData to and from a JSON object with Moshi, handing each of the six values
 * to a nested adapter fetched from the Moshi instance when the adapter is built. fromJson keeps a
 * bitmask of which keys it saw. When all six appear it calls the plain constructor. Otherwise it
 * looks up the defaults-aware constructor once, caches it in a volatile field and passes it the
 * mask, so absent properties take their declared defaults. toJson always writes all six keys in
 * the same order.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaidTrialFaqDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaidTrialFaqData>() {
    /**
     * The index of each name is the branch number in fromJson, so "published_at" at index 3 fills
     * publishedAt; reordering this list without the branches would swap properties.
     */
    private val options = Options.of("id", "featureTitle", "faqTitle", "published_at", "featureCards", "faqs")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by featureTitle, faqTitle and published_at, all nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "featureTitle")
    private val nullableListOfFeatureCardAdapter = moshi.adapter<List<FeatureCard>?>(Types.newParameterizedType(List::class.java, FeatureCard::class.java), emptySet(), "featureCards")
    private val nullableListOfFaqResponseAdapter = moshi.adapter<List<FaqResponse>?>(Types.newParameterizedType(List::class.java, FaqResponse::class.java), emptySet(), "faqs")

    /**
     * Volatile so a constructor found by one thread is seen by others; threads that race here each
     * do the lookup and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PaidTrialFaqData>? = null

    override fun toString() = buildString(38) {
        append("GeneratedJsonAdapter(").append("PaidTrialFaqData").append(')')
    }

    override fun fromJson(reader: JsonReader): PaidTrialFaqData {
        var id: Int? = null
        var featureTitle: String? = null
        var faqTitle: String? = null
        var publishedAt: String? = null
        var featureCards: List<FeatureCard>? = null
        var faqs: List<FaqResponse>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Bits follow the option order: 1 for id up to 0x20 for faqs; a key present
                    // with a JSON null still clears its bit.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    featureTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    faqTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    publishedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    featureCards = nullableListOfFeatureCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    faqs = nullableListOfFaqResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Keys outside the options list are dropped together with their values; a
                    // repeated key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, so this holds only when every key appeared;
        // JSON holding just "id" and "faqs" gives -1 & ~1 & ~0x20 = -34 and takes the reflective
        // path.
        if (mask0 == -64) {
            return PaidTrialFaqData(
                    id, featureTitle, faqTitle, publishedAt, featureCards, faqs
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor = this.constructorRef ?: PaidTrialFaqData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the constructor which arguments to replace with defaults;
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                id, featureTitle, faqTitle, publishedAt, featureCards, faqs, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaidTrialFaqData?) {
        // A null value is rejected here rather than written as JSON null; nullable callers need
        // the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("featureTitle")
        nullableStringAdapter.toJson(writer, value_.featureTitle)
        writer.name("faqTitle")
        nullableStringAdapter.toJson(writer, value_.faqTitle)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value_.publishedAt)
        writer.name("featureCards")
        nullableListOfFeatureCardAdapter.toJson(writer, value_.featureCards)
        writer.name("faqs")
        nullableListOfFaqResponseAdapter.toJson(writer, value_.faqs)
        writer.endObject()
    }
}
