/*
 * Declares the chainable builder for the batch chip row: an id, the chip data list, a
 * three-argument click callback and the selected index, each returning the builder for the next
 * call.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import com.quadator.designsystem.platform.widget.UnFilterChip;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface OfflineCentreBatchesChipEpoxyModelBuilder {

  OfflineCentreBatchesChipEpoxyModelBuilder id(CharSequence id);


  OfflineCentreBatchesChipEpoxyModelBuilder filterData(List<UnFilterChip.Data> filterData);

  OfflineCentreBatchesChipEpoxyModelBuilder onChipClick(Function3<? super Integer, ? super Boolean, ? super Integer, Unit> onChipClick);

  OfflineCentreBatchesChipEpoxyModelBuilder selectedIndex(int selectedIndex);
}
