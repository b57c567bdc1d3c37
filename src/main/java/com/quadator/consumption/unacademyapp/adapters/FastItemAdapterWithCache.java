/*
 * A FastItemAdapter that loads paged data and replaces the most recently loaded page when the same
 * page number arrives again. It tracks that page's number and item count. reset clears both the
 * items and this tracking.
 */
package com.quadator.consumption.unacademyapp.adapters;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.DownloadHelper;

import java.util.HashMap;
import java.util.List;

public class FastItemAdapterWithCache<Item extends IItem> extends FastItemAdapter implements DownloadHelper.OnFileProgressUpdate {

    /**
     * Maps an item uid to its adapter position; subclasses use it to find the row a download
     * update belongs to.
     */
    public HashMap<String, Integer> itemsToPositionMap = new HashMap<>();
    private int lastPageNumber = -1;
    private int lastPageItemCount = -1;
    @SuppressWarnings("unused")
    private final boolean mCountLoader = true;


    /**
     * Null input returns before the page tracking changes. Example: the list holds 25 items and
     * page 3 last added 10 of them; loading page 3 again with 12 items removes positions 15 to 24
     * and adds the 12, giving 27. If the last page is the whole list, start is 0, so everything is
     * reset and added again.
     */
    public void updateData(List item, int currentPageNumber) {
        List adapterItems = getAdapterItems();
        if (item == null) return;
        if (lastPageNumber == currentPageNumber) {
            // replace the items of the last loaded page
            int start = adapterItems.size() - lastPageItemCount;
            if (start == 0) {
                reset();
                updateData(item);
            } else {
                try {
                    removeItemRange(start, lastPageItemCount);
                } catch (Exception ignored) {
                }
                add(item);
            }
        } else {
            updateData(item);
        }
        lastPageItemCount = item.size();
        lastPageNumber = currentPageNumber;
    }

    public void reset() {
        int count = getAdapterItemCount();
        if (count > 0) {
            try {
                removeItemRange(0, count);
            } catch (Exception ignored) {

            }
        }
        lastPageItemCount = -1;
        lastPageNumber = -1;
    }

    public void updateData(List item) {
        add(item);
    }

    /**
     * Does nothing here; subclasses that track downloads override it.
     */
    @Override
    public void onUpdate(DownloadLesson downloadLesson) {

    }

}
