package com.quadator.compete.ui.epoxy.models;

import com.quadator.compete.ui.models.SelectedFilterItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * @see CompeteFilterEpoxyModel
 */
public interface CompeteFilterEpoxyModelBuilder {

    // region Setters

    /**
     * @param key the key of the object for which hashCode() will be called
     */
    CompeteFilterEpoxyModelBuilder id(CharSequence key);

    /**
     * Each setter returns the builder, so a whole filter model can be set up in one chained
     * expression.
     */
    CompeteFilterEpoxyModelBuilder filterTitles(List<String> filterTitles);

    CompeteFilterEpoxyModelBuilder selectedFilterItems(List<SelectedFilterItem> selectedFilterItems);

    CompeteFilterEpoxyModelBuilder onChipClick(Function2<? super Integer, ? super Boolean, Unit> onChipClick);

    // endregion

}
