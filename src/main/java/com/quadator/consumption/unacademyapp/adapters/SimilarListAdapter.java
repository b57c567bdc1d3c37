/*
 * Footer adapter for the similar list with a fixed order of 2000, one above the header adapter's
 * 1999.
 */
package com.quadator.consumption.unacademyapp.adapters;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FooterAdapter;

public class SimilarListAdapter<Item extends IItem> extends FooterAdapter<Item> {

    @Override
    public int getOrder() {
        return 2000;
    }

}
