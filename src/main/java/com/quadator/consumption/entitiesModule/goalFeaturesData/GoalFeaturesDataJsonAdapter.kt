/*
 * Converts GoalFeaturesData to and from JSON with Moshi. fromJson reads keys in any order into
 * locals, delegating the feature list and each logo to adapters Moshi supplies, then calls the
 * constructor once with all seven values; toJson writes the seven names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.goalFeaturesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalFeaturesDataJsonAdapter(moshi: Moshi) : JsonAdapter<GoalFeaturesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subscriptionKey", "iconicDesc", "plusDesc",
            "features", "iconicLogo", "plusLogo")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "subscriptionKey")

    /**
     * The parameterized List<Feature> type makes Moshi build a list adapter whose elements go
     * through Feature's own JSON adapter.
     */
    private val nullableListOfFeatureAdapter: JsonAdapter<List<Feature>?> =
            moshi.adapter<List<Feature>?>(Types.newParameterizedType(MutableList::class.java,
                    Feature::class.java), emptySet(), "features")

    private val nullableIconicLogoAdapter: JsonAdapter<IconicLogo?> =
            moshi.adapter<IconicLogo?>(IconicLogo::class.java, emptySet(), "iconicLogo")

    private val nullablePlusLogoAdapter: JsonAdapter<PlusLogo?> =
            moshi.adapter<PlusLogo?>(PlusLogo::class.java, emptySet(), "plusLogo")
    /**
     * 38 is the result's exact length: 21 for the prefix, 16 for GoalFeaturesData, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GoalFeaturesData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GoalFeaturesData {
        // No presence mask is kept here: the constructor has no defaults, so a missing key and an
        // explicit JSON null both leave the local at null.
        var id: Int? = null
        var subscriptionKey: String? = null
        var iconicDesc: String? = null
        var plusDesc: String? = null
        var features: List<Feature>? = null
        var iconicLogo: IconicLogo? = null
        var plusLogo: PlusLogo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, since each branch simply reassigns
                // its local.
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> subscriptionKey = this.nullableStringAdapter.fromJson(reader)
                2 -> iconicDesc = this.nullableStringAdapter.fromJson(reader)
                3 -> plusDesc = this.nullableStringAdapter.fromJson(reader)
                4 -> features = this.nullableListOfFeatureAdapter.fromJson(reader)
                5 -> iconicLogo = this.nullableIconicLogoAdapter.fromJson(reader)
                6 -> plusLogo = this.nullablePlusLogoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GoalFeaturesData(
                id = id,
                subscriptionKey = subscriptionKey,
                iconicDesc = iconicDesc,
                plusDesc = plusDesc,
                features = features,
                iconicLogo = iconicLogo,
                plusLogo = plusLogo
        )
    }

    /**
     * Throws on a null object rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GoalFeaturesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("subscriptionKey")
        this.nullableStringAdapter.toJson(writer, value_.subscriptionKey)
        writer.name("iconicDesc")
        this.nullableStringAdapter.toJson(writer, value_.iconicDesc)
        writer.name("plusDesc")
        this.nullableStringAdapter.toJson(writer, value_.plusDesc)
        // A null list or logo is still passed to its adapter, and the writer's serializeNulls
        // setting decides whether it appears as null or is left out.
        writer.name("features")
        this.nullableListOfFeatureAdapter.toJson(writer, value_.features)
        writer.name("iconicLogo")
        this.nullableIconicLogoAdapter.toJson(writer, value_.iconicLogo)
        writer.name("plusLogo")
        this.nullablePlusLogoAdapter.toJson(writer, value_.plusLogo)
        writer.endObject()
    }
}
