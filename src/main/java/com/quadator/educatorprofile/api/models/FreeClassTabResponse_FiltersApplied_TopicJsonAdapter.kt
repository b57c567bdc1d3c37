/*
 * Turns a JSON object with optional "id" and "name" strings into
 * FreeClassTabResponse.FiltersApplied.Topic and back. A mask records which keys were seen while
 * reading. The constructor is then chosen from that mask: the direct one when both keys appeared,
 * else a reflectively found one cached in constructorRef. Serializing writes the two properties in
 * the same key order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_FiltersApplied_TopicJsonAdapter(moshi: Moshi) :
    JsonAdapter<FreeClassTabResponse.FiltersApplied.Topic>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.FiltersApplied.Topic>? = null

    /**
     * 63 is 21 for the prefix plus 41 for the type name plus 1 for ")".
     */
    override fun toString(): String = buildString(63) {
			append("GeneratedJsonAdapter(").append("FreeClassTabResponse.FiltersApplied.Topic")
			.append(')')
    }

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.FiltersApplied.Topic {
    	reader.beginObject()
    	var id: String? = null
			var name: String? = null
			// Each cleared bit marks a property present in the JSON
			var mask0 = -1
			
			// A repeated key overwrites the earlier value, and clearing its already cleared bit
			// changes nothing, so the last value wins.
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					0 -> {
						// id
						id = nullableStringAdapter.fromJson(reader)
						mask0 = mask0 and 0x00000001.inv()
					}
					1 -> {
						// name
						name = nullableStringAdapter.fromJson(reader)
						mask0 = mask0 and 0x00000002.inv()
					}
					-1 -> {
						// Unknown name, skip it.
						reader.skipName()
						reader.skipValue()
					}
				}
			}
			reader.endObject()
			// Any missing key leaves its bit set, e.g. only "name" gives 0xFFFFFFFD (-3), which
			// sends control to the reflective branch.
			if (mask0 == 0xfffffffc.toInt()) {
				return FreeClassTabResponse.FiltersApplied.Topic(
					id = id,
					name = name
				)
			} else {
				@Suppress("UNCHECKED_CAST")
				var localConstructor = constructorRef
				if (localConstructor == null) {
					localConstructor = FreeClassTabResponse.FiltersApplied.Topic::class.java.getDeclaredConstructor(String::class.java,
							String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					this.constructorRef = localConstructor
				}
				return localConstructor.newInstance(
						id,
						name,
						mask0,
						null
				)
			}
    }

    /**
     * Both names are written even when the value is null. Whether a null pair appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.FiltersApplied.Topic?):
			Unit {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value_.name)
		writer.endObject()
	}
}
