/*
 * Reads a JSON object with "id" and "name" string fields into
 * FreeClassTabResponse.FiltersApplied.Language and writes it back. fromJson reads each known key
 * through the one shared string adapter and clears a mask bit for it. The final mask then picks
 * between the plain constructor and a cached reflective one. toJson always emits both keys in the
 * same order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_FiltersApplied_LanguageJsonAdapter(moshi: Moshi) :
    JsonAdapter<FreeClassTabResponse.FiltersApplied.Language>() {

    /**
     * The index of each name here is what selectName returns, so it fixes the when branches below:
     * 0 is "id", 1 is "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.FiltersApplied.Language>? = null

    /**
     * Capacity 66 is the exact length of the result: 21 for the prefix, 44 for the type name and 1
     * for ")".
     */
    override fun toString(): String = buildString(66) {
			append("GeneratedJsonAdapter(").append("FreeClassTabResponse.FiltersApplied.Language").append(')')
    }

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.FiltersApplied.Language {
    	reader.beginObject()
    	var id: String? = null
			var name: String? = null
			// Each cleared bit marks a property present in the JSON
			var mask0 = -1
			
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
			// With both keys read, -1 loses bits 0 and 1 and becomes 0xFFFFFFFC (-4), so the plain
			// constructor runs. A key whose JSON value is null still counts as read.
			if (mask0 == 0xfffffffc.toInt()) {
				return FreeClassTabResponse.FiltersApplied.Language(
					id = id,
					name = name
				)
			} else {
				@Suppress("UNCHECKED_CAST")
				var localConstructor = constructorRef
				// Looked up only on first need and then reused. The Int parameter takes the mask,
				// so if only "id" was read the mask is -2, and its set bit 1 marks name as taking
				// its default.
				if (localConstructor == null) {
					localConstructor = FreeClassTabResponse.FiltersApplied.Language::class.java.getDeclaredConstructor(String::class.java,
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

    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.FiltersApplied.Language?):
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
