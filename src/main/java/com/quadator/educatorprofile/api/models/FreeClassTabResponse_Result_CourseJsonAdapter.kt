/*
 * Reads one course entry from a JSON object with "_score", "_scores", "type" and "value" into
 * FreeClassTabResponse.Result.Course and writes it back with the same underscored keys. fromJson
 * sends each key to its own adapter: a boxed Double, a list of boxed Doubles, a string, and
 * whatever adapter Moshi provides for the nested Value type. Each key read clears one of four mask
 * bits. The mask decides between the direct constructor and a cached reflective one that applies
 * defaults for unread keys.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_CourseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FreeClassTabResponse.Result.Course>() {

    /**
     * JSON names are "_score" and "_scores" while the properties are score and scores. Renaming a
     * key here means changing the matching writer.name call in toJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
			"_score",
			"_scores",
			"type",
			"value")

    /**
     * javaObjectType asks for java.lang.Double, not the primitive, so a JSON null can be returned
     * as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
			emptySet(), "score")

    /**
     * Elements are boxed Doubles, so an array such as [1.5, null] keeps its null entry.
     */
    private val nullableListOfNullableDoubleAdapter: JsonAdapter<List<Double?>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java,
			Double::class.javaObjectType), emptySet(), "scores")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "type")

    /**
     * Decoding of the nested object is delegated entirely to the adapter Moshi resolves for Value,
     * so its rules are not defined in this file.
     */
    private val nullableValueAdapter: JsonAdapter<FreeClassTabResponse.Result.Course.Value?> =
			moshi.adapter(FreeClassTabResponse.Result.Course.Value::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.Result.Course>? = null

    /**
     * 56 is 21 for the prefix, 34 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(56) {
			append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course").append(')')
    }

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course {
    	reader.beginObject()
    	var score: Double? = null
			var scores: List<Double?>? = null
			var type: String? = null
			var value: FreeClassTabResponse.Result.Course.Value? = null
			// Each cleared bit marks a property present in the JSON
			var mask0 = -1
			
			// Keys may come in any order. Index 0 to 3 follows the option list, and -1 covers any
			// key not in it.
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					0 -> {
						// _score
						score = nullableDoubleAdapter.fromJson(reader)
						mask0 = mask0 and 0x00000001.inv()
					}
					1 -> {
						// _scores
						scores = nullableListOfNullableDoubleAdapter.fromJson(reader)
						mask0 = mask0 and 0x00000002.inv()
					}
					2 -> {
						// type
						type = nullableStringAdapter.fromJson(reader)
						mask0 = mask0 and 0x00000004.inv()
					}
					3 -> {
						// value
						value = nullableValueAdapter.fromJson(reader)
						mask0 = mask0 and 0x00000008.inv()
					}
					-1 -> {
						// Unknown name, skip it.
						reader.skipName()
						reader.skipValue()
					}
				}
			}
			reader.endObject()
			// Four keys read clear bits 0 to 3, turning -1 into 0xFFFFFFF0 (-16). Missing only
			// "value" gives 0xFFFFFFF8 (-8), so bit 3 stays set and value takes its default
			// through the reflective branch.
			if (mask0 == 0xfffffff0.toInt()) {
				return FreeClassTabResponse.Result.Course(
					score = score,
					scores = scores,
					type = type,
					value = value
				)
			} else {
				@Suppress("UNCHECKED_CAST")
				var localConstructor = constructorRef
				if (localConstructor == null) {
					// The parameter list follows property order (score, scores, type, value), then
					// the Int mask and the marker. Reordering the properties requires changing
					// this list and the newInstance arguments together.
					localConstructor = FreeClassTabResponse.Result.Course::class.java.getDeclaredConstructor(Double::class.javaObjectType,
							List::class.java, String::class.java,
							FreeClassTabResponse.Result.Course.Value::class.java,
							Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					this.constructorRef = localConstructor
				}
				return localConstructor.newInstance(
						score,
						scores,
						type,
						value,
						mask0,
						null
				)
			}
    }

    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.Result.Course?): Unit {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are written in the same order as the option list, each through the adapter that
		// read it.
		writer.beginObject()
		writer.name("_score")
		nullableDoubleAdapter.toJson(writer, value_.score)
		writer.name("_scores")
		nullableListOfNullableDoubleAdapter.toJson(writer, value_.scores)
		writer.name("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.name("value")
		nullableValueAdapter.toJson(writer, value_.value)
		writer.endObject()
	}
}
