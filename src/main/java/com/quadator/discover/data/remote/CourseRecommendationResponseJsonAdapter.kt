/*
 * Converts a JSON object to a CourseRecommendationResponse and back, handing the "data" and
 * "topology_list" values to Data and List<Topology> adapters taken from Moshi. fromJson tracks
 * which keys it has seen in a bit mask. If both keys appear it calls the plain constructor;
 * otherwise it uses a cached reflective constructor that applies defaults. toJson writes both keys
 * in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseRecommendationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseRecommendationResponse>() {
    /**
     * Index order here matches the when branches: 0 is "data", 1 is "topology_list".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "topology_list")

    private val nullableDataAdapter: JsonAdapter<CourseRecommendationResponse.Data?> =
        moshi.adapter(CourseRecommendationResponse.Data::class.java, emptySet(), "data")

    private val nullableListOfNullableTopologyAdapter:
            JsonAdapter<List<Topology?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Topology::class.java), emptySet(), "topologyList")

    @Volatile
    private var constructorRef: Constructor<CourseRecommendationResponse>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CourseRecommendationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseRecommendationResponse {
        var data: CourseRecommendationResponse.Data? = null
        var topologyList: List<Topology?>? = null
        // All bits start set; reading a key clears its bit (bit 0 for data, bit 1 for
        // topologyList), even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options give -1; both the name and its value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    topologyList = nullableListOfNullableTopologyAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // Every field was read, so no defaults are needed
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CourseRecommendationResponse(
                data,
                topologyList
            )
        }
        // The constructor that takes the mask and marker is looked up once and then reused from
        // constructorRef.
        val localConstructor = constructorRef ?: CourseRecommendationResponse::class.java.getDeclaredConstructor(
            CourseRecommendationResponse.Data::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        // Example: if only "data" is present, mask0 is -2, and the set bit 1 tells the constructor
        // to use topologyList's default; the final null fills the marker argument.
        return localConstructor.newInstance(data, topologyList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CourseRecommendationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.name("topology_list")
        nullableListOfNullableTopologyAdapter.toJson(writer, value.topologyList)
        writer.endObject()
    }
}
