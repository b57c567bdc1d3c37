// Stand-in for com.mikepenz.fastadapter.adapters.FooterAdapter of FastAdapter 2.x, which 3.x (the
// served version) dropped: an ItemAdapter whose items (e.g. a progress row) follow the list. wrap
// registers it after the adapters the FastAdapter already has and returns that FastAdapter; in 2.x
// every adapter was the RecyclerView's adapter too, so notifyDataSetChanged redraws the whole list.
package com.mikepenz.fastadapter.adapters;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public class FooterAdapter<Item extends IItem> extends ItemAdapter<Item> {

    public FastAdapter<Item> wrap(FastAdapter<Item> fastAdapter) {
        int count = 0;
        while (fastAdapter.adapter(count) != null) {
            count++;
        }
        return fastAdapter.addAdapter(count, this);
    }

    public void notifyDataSetChanged() {
        if (getFastAdapter() != null) {
            getFastAdapter().notifyAdapterDataSetChanged();
        }
    }
}
