/*
 * Maps a JSON object holding "id" and "name" strings to
 * FreeClassTabResponse.FiltersApplied.ShowOnly and back. Parsing tracks which of the two keys
 * appeared in a bit mask that starts at -1. All bits cleared means the direct constructor;
 * otherwise the mask goes to a reflective constructor cached in the one mutable field. Writing
 * checks for null first, then emits "id" before "name".
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_FiltersApplied_ShowOnlyJsonAdapter(moshi: Moshi) :
    JsonAdapter<FreeClassTabResponse.FiltersApplied.ShowOnly>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "id")

    /**
     * Volatile so a constructor stored by one thread is seen by others. Two threads racing on a
     * null value may both look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.FiltersApplied.ShowOnly>? =
			null

    override fun toString(): String = buildString(66) {
			append("GeneratedJsonAdapter(").append("FreeClassTabResponse.FiltersApplied.ShowOnly")
			.append(')')
    }

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.FiltersApplied.ShowOnly {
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
			// Both keys read gives 0xFFFFFFFC. An empty object leaves the mask at -1, and an
			// unknown-only object does too, so both fall to the reflective path with bits 0 and 1
			// set.
			if (mask0 == 0xfffffffc.toInt()) {
				return FreeClassTabResponse.FiltersApplied.ShowOnly(
					id = id,
					name = name
				)
			} else {
				@Suppress("UNCHECKED_CAST")
				var localConstructor = constructorRef
				if (localConstructor == null) {
					// The argument types must match id, name, the Int mask and the marker in that
					// order, or getDeclaredConstructor throws NoSuchMethodException.
					localConstructor =
							FreeClassTabResponse.FiltersApplied.ShowOnly::class.java.getDeclaredConstructor(String::class.java,
							String::class.java, Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER)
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

    override fun toJson(writer: JsonWriter,
			value_: FreeClassTabResponse.FiltersApplied.ShowOnly?): Unit {
		// A null value is rejected here rather than written; callers wanting JSON null need the
		// nullSafe wrapper named in the message.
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
