/*
 * Footer adapter with a fixed order of 1999, one below the similar-list adapter's 2000.
 */
package com.quadator.consumption.unacademyapp.adapters;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FooterAdapter;

public class SimilarHeaderAdapter<Item extends IItem> extends FooterAdapter<Item> {
    @Override
    public int getOrder() {
        return 1999;
    }
}
