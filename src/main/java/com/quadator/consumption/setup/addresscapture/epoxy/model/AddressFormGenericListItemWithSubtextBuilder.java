/*
 * Chained setters for a selectable list row with a subtitle. It takes
 * ListSmallActionViewWithSubTitleData instead of plain item data, plus a key, a click callback and
 * a selected flag, and each setter returns the builder.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model;

import com.quadator.consumption.setup.addresscapture.ui.itemViews.ListSmallActionViewWithSubTitleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({ "unused", "UnusedReturnValue" })
public interface AddressFormGenericListItemWithSubtextBuilder {

  AddressFormGenericListItemWithSubtextBuilder id_3(CharSequence key);

  AddressFormGenericListItemWithSubtextBuilder data(
      ListSmallActionViewWithSubTitleData data);

  AddressFormGenericListItemWithSubtextBuilder onItemClick(Function0<Unit> onItemClick);

  AddressFormGenericListItemWithSubtextBuilder selected(boolean selected);
}
