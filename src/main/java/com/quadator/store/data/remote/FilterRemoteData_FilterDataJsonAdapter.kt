/*
 * Reads and writes one FilterData JSON object, mapping "key", "label", "values", "select_type" and
 * "default_selection" onto its five properties. All strings go through one nullable String
 * adapter, while the value list and the default selection each get their own adapter from the
 * Moshi instance, so nested FilterItemData objects are decoded by whichever adapter Moshi supplies
 * for that type.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.store.data.remote.FilterRemoteData.FilterData
import com.quadator.store.data.remote.FilterRemoteData.FilterItemData

class FilterRemoteData_FilterDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterData>() {
  /**
   * selectName returns the position in this list, so index 2 means "values" and 4 means
   * "default_selection"; reordering these names would send values to the wrong branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "values",
      "select_type", "default_selection")

  /**
   * Serves three properties, key, label and select_type, so one instance handles every string
   * field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchKey")

  private val nullableListOfFilterItemDataAdapter: JsonAdapter<List<FilterItemData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterItemData::class.java),
      emptySet(), "value")

  private val nullableFilterItemDataAdapter: JsonAdapter<FilterItemData?> =
      moshi.adapter(FilterItemData::class.java, emptySet(), "defaultSelection")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FilterRemoteData.FilterData").append(')') }

  public override fun fromJson(reader: JsonReader): FilterData {
    var searchKey: String? = null
    var label: String? = null
    var value: List<FilterItemData>? = null
    var selectionType: String? = null
    // Each property starts null and stays null unless its name appears; a repeated name overwrites
    // the earlier value.
    var defaultSelection: FilterItemData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchKey = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> value = nullableListOfFilterItemDataAdapter.fromJson(reader)
        3 -> selectionType = nullableStringAdapter.fromJson(reader)
        4 -> defaultSelection = nullableFilterItemDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilterData(
      searchKey = searchKey,
      label = label,
      value = value,
      selectionType = selectionType,
      defaultSelection = defaultSelection
    )
  }

  public override fun toJson(writer: JsonWriter, value: FilterData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the five names in the same order as the options list, each followed by its property
    // through the matching adapter.
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.searchKey)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("values")
    nullableListOfFilterItemDataAdapter.toJson(writer, value.value)
    writer.name("select_type")
    nullableStringAdapter.toJson(writer, value.selectionType)
    writer.name("default_selection")
    nullableFilterItemDataAdapter.toJson(writer, value.defaultSelection)
    writer.endObject()
  }
}
