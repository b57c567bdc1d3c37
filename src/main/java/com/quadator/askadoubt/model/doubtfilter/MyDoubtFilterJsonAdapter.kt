/*
 * Converts MyDoubtFilter to and from a JSON object holding three arrays: languages, topologies and
 * states. Each array is handed whole to a list adapter from Moshi, which reads or writes the
 * elements with that element type's adapter. fromJson clears one bit of mask0 per key seen (0x01,
 * 0x02, 0x04). All keys present selects the plain constructor. Otherwise it uses the cached
 * reflective default-argument constructor, which fills absent lists with their defaults. toJson
 * writes the three keys in fixed order.
 */
package com.quadator.askadoubt.model.doubtfilter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyDoubtFilterJsonAdapter(moshi: Moshi) : JsonAdapter<MyDoubtFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("languages", "topologies", "states")

    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
        moshi.adapter<List<Language>?>(
                Types.newParameterizedType(List::class.java, Language::class.java),
                emptySet(), "languages")

    private val nullableListOfTopologyAdapter: JsonAdapter<List<Topology>?> =
        moshi.adapter<List<Topology>?>(
                Types.newParameterizedType(List::class.java, Topology::class.java),
                emptySet(), "topologies")

    private val nullableListOfStateAdapter: JsonAdapter<List<State>?> =
        moshi.adapter<List<State>?>(
                Types.newParameterizedType(List::class.java, State::class.java),
                emptySet(), "states")

    @Volatile
    private var constructorRef: Constructor<MyDoubtFilter>? = null

    override fun fromJson(reader: JsonReader): MyDoubtFilter {
        // The mask starts with all bits set; a cleared bit means the key was read, even if its
        // value was null.
        var mask0 = -1
        var languages: List<Language>? = null
        var topologies: List<Topology>? = null
        var states: List<State>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty JSON array gives an empty list, which stays distinct from null.
                    languages = nullableListOfLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and (0x01.inv())
                }
                1 -> {
                    topologies = nullableListOfTopologyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02.inv())
                }
                2 -> {
                    states = nullableListOfStateAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04.inv())
                }
            }
        }
        reader.endObject()
        // Example: {"states": []} gives mask0 = -1 and not 0x04 = -5, which is not -0x08, so the
        // default constructor fills languages and topologies with null.
        if (mask0 == -0x08) {
            return MyDoubtFilter(languages, topologies, states)
        } else {
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // The lookup matches the default-argument constructor: three lists, an int mask
                // and a marker, resolved once and then reused.
                constructorRef = MyDoubtFilter::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(languages, topologies, states, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyDoubtFilter?) {
        // A null model throws; callers wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A key with a null list is omitted when the writer's serializeNulls is off.
        writer.beginObject()
        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value_.languages)

        writer.name("topologies")
        nullableListOfTopologyAdapter.toJson(writer, value_.topologies)

        writer.name("states")
        nullableListOfStateAdapter.toJson(writer, value_.states)

        writer.endObject()
    }

    /**
     * 35 = 21 for the prefix + 13 for "MyDoubtFilter" + 1 for ')'.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("MyDoubtFilter").append(')')
        }
}
