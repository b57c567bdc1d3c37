/*
 * Converts FilterPayloadData to and from JSON through two list adapters taken from Moshi. fromJson
 * records in a bitmask which properties appeared; with both present it calls the primary
 * constructor, otherwise the synthetic defaults constructor so Kotlin supplies the missing lists.
 * That constructor is looked up by reflection and cached in a volatile field shared across calls.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterPayloadDataJsonAdapter(moshi: Moshi) : JsonAdapter<FilterPayloadData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "sorters")

  private val mutableListOfFiltersDataAdapter: JsonAdapter<MutableList<FilterPayloadData.FiltersData>>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      FilterPayloadData.FiltersData::class.java), emptySet(), "filters")

  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "sorters")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FilterPayloadData").append(')') }

  override fun fromJson(reader: JsonReader): FilterPayloadData {
    var filters: MutableList<FilterPayloadData.FiltersData>? = null
    var sorters: MutableList<String>? = null
    // Bit 0 stands for filters and bit 1 for sorters; a set bit means the value was absent and its
    // default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default list.
          filters = mutableListOfFiltersDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("filters", "filters", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sorters = mutableListOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sorters", "sorters", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared: -1 and ~1 and ~2 gives 0xfffffffc, so both lists were read.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FilterPayloadData(
          filters = filters as MutableList<FilterPayloadData.FiltersData>,
          sorters = sorters as MutableList<String>
      )
    } else {
      // Example: with only filters present mask0 stays 0xfffffffe, so bit 1 makes the defaults
      // constructor supply an empty sorters list; the trailing null fills the marker parameter.
      val localConstructor: Constructor<FilterPayloadData> = this.constructorRef ?:
          FilterPayloadData::class.java.getDeclaredConstructor(MutableList::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(filters, sorters, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FilterPayloadData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    mutableListOfFiltersDataAdapter.toJson(writer, value.filters)
    writer.name("sorters")
    mutableListOfStringAdapter.toJson(writer, value.sorters)
    writer.endObject()
  }

  /**
   * Volatile so one thread's cached constructor is visible to others; concurrent first calls
   * merely repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FilterPayloadData>? = null
}
