/*
 * Chained setters for a selectable list row: a string key, SelectionItem.Small data, a click
 * callback and a selected flag, each returning the builder for further calls.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model;

import com.quadator.designsystem.platform.widget.list.SelectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({ "unused", "UnusedReturnValue" })
public interface AddressFormGenericListItemBuilder {

  AddressFormGenericListItemBuilder id_3(CharSequence key);

  AddressFormGenericListItemBuilder data(SelectionItem.Small data);

  AddressFormGenericListItemBuilder onItemClick(Function0<Unit> onItemClick);

  AddressFormGenericListItemBuilder selected(boolean selected);
}
