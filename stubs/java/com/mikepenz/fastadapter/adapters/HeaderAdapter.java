// Stand-in for com.mikepenz.fastadapter.adapters.HeaderAdapter of FastAdapter 2.x, which 3.x (the
// served version) dropped: an ItemAdapter whose items stand before the main list. wrap registers it
// as the first adapter of the FastAdapter and returns that FastAdapter (the RecyclerView's adapter).
package com.mikepenz.fastadapter.adapters;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public class HeaderAdapter<Item extends IItem> extends ItemAdapter<Item> {

    public FastAdapter<Item> wrap(FastAdapter<Item> fastAdapter) {
        return fastAdapter.addAdapter(0, this);
    }
}
