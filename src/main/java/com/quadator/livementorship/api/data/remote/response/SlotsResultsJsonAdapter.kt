/*
 * Converts SlotsResults to and from JSON with Moshi, mapping dayInMillis to the key
 * date_in_milli_sec. fromJson collects day, slots and the optional millisecond value, and a bit
 * mask records whether that last key appeared. If it did, the public constructor is called.
 * Otherwise a reflective default-argument constructor is used so the Kotlin default for
 * dayInMillis applies. toJson writes the three keys in a fixed order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlotsResultsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SlotsResults>() {
	private val options: JsonReader.Options = JsonReader.Options.of("day", "slots",
	    "date_in_milli_sec")
	
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
	    emptySet(), "day")
	
	private val listOfSlotAdapter: JsonAdapter<List<Slot>> =
	    moshi.adapter(Types.newParameterizedType(List::class.java, Slot::class.java),
	    emptySet(), "slots")
	
	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
	    emptySet(), "dayInMillis")
	
	/**
	 * Caches the reflective constructor across calls; volatile, so a value stored by one thread is
	 * visible to others.
	 */
	@Volatile
	private var constructorRef: Constructor<SlotsResults>? = null
	
	override fun toString(): String = buildString(34) {
	    append("GeneratedJsonAdapter(").append("SlotsResults").append(')') }
	
	override fun fromJson(reader: JsonReader): SlotsResults {
	    var day: String? = null
	    var slots: List<Slot>? = null
	    var dayInMillis: Long? = null
	    // Starts with every bit set, and each set bit tells the default-argument constructor to
	    // use that parameter's default value.
	    var mask0 = -1
	    reader.beginObject()
	    while (reader.hasNext()) {
	        when (reader.selectName(options)) {
	            // A JSON null for day or slots is rejected at once; an absent key fails only after
	            // the object ends.
	            0 -> day = stringAdapter.fromJson(reader)
	                ?: throw Util.unexpectedNull("day", "day", reader)
	            1 -> slots = listOfSlotAdapter.fromJson(reader)
	                ?: throw Util.unexpectedNull("slots", "slots", reader)
	            2 -> {
	                dayInMillis = nullableLongAdapter.fromJson(reader)
	                // Clears bit 2 (0xfffffffb is all ones except the bit of value 4), marking the
	                // third parameter as supplied even when its JSON value is null.
	                mask0 = mask0 and 0xfffffffb.toInt()
	            }
	            -1 -> {
	                // Unknown name, skip it.
	                reader.skipName()
	                reader.skipValue()
	            }
	        }
	    }
	    reader.endObject()
	    // The mask equals this value only when date_in_milli_sec was present. For example,
	    // {"day":"Mon","slots":[]} leaves the mask at -1 and takes the else branch.
	    if (mask0 == 0xfffffffb.toInt()) {
	        return SlotsResults(
	            day = day ?: throw Util.missingProperty("day", "day", reader),
	            slots = slots ?: throw Util.missingProperty("slots", "slots", reader),
	            dayInMillis = dayInMillis
	        )
	    } else {
	        // Looks up the constructor that takes the three fields plus an Int mask and a marker,
	        // then stores it for later calls.
	        val localConstructor: Constructor<SlotsResults> = this.constructorRef ?:
	            SlotsResults::class.java.getDeclaredConstructor(String::class.java, List::class.java,
	            Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
	        // Missing day or slots still throw here. dayInMillis is passed as null but replaced by
	        // its default because its mask bit is still set.
	        return localConstructor.newInstance(
	            day ?: throw Util.missingProperty("day", "day", reader),
	            slots ?: throw Util.missingProperty("slots", "slots", reader),
	            dayInMillis,
	            mask0,
	            null
	        )
	    }
	}
	
	/**
	 * Null input is refused; nullable output requires wrapping this adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: SlotsResults?) {
	    if (value_ == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
	    writer.beginObject()
	    writer.name("day")
	    stringAdapter.toJson(writer, value_.day)
	    writer.name("slots")
	    listOfSlotAdapter.toJson(writer, value_.slots)
	    writer.name("date_in_milli_sec")
	    nullableLongAdapter.toJson(writer, value_.dayInMillis)
	    writer.endObject()
	}
}
