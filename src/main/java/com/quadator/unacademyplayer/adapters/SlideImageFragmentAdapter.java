/*
 * Feeds slide images to a pager, one SlideImageFragment per distinct image index. setImageEvents
 * must run before paging, since getItem reads the stored list. Each page gets its image path from
 * ContentUrlHelper and, from the shared DrawEventManager, the draw events for its index with undo
 * events removed.
 */
package com.quadator.unacademyplayer.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quadator.unacademyplayer.fragments.SlideImageFragment;
import com.quadator.unacademyplayer.model.BaseEventData;
import com.quadator.unacademyplayer.model.ImageEventData;
import com.quadator.unacademyplayer.playerEventHelpers.DrawEventManager;
import com.quadator.unacademyplayer.utils.ContentUrlHelper;

import java.util.ArrayList;
import java.util.List;

public class SlideImageFragmentAdapter extends FragmentStatePagerAdapter {
    private final String mBasePath;
    private List<ImageEventData> mImageEvents;
    private final DrawEventManager drawEventManager;

    public SlideImageFragmentAdapter(FragmentManager fm, String basePath, DrawEventManager drawEventManager) {
        super(fm);
        mBasePath = basePath;
        this.drawEventManager = drawEventManager;
    }

    @Override
    public Fragment getItem(int position) {
        // Draw events are looked up by the image's index, not by page position, so each page
        // matches its deduplicated image.
        List<BaseEventData> events = DrawEventManager.removeUndoEventsFromDrawEvents(drawEventManager.getDrawEvents(mImageEvents.get(position).index), -1.0F);
        return SlideImageFragment.getInstance(ContentUrlHelper.getImagePath(mBasePath, mImageEvents.get(position).url), events);
    }

    @Override
    public int getCount() {
        // Zero until setImageEvents has run.
        return mImageEvents == null ? 0 : mImageEvents.size();
    }

    public void setImageEvents(List<ImageEventData> imageEvents) {
        // Keeps the first event for each index and drops later duplicates, so indices 0, 1, 0, 2
        // give three pages in that order.
        mImageEvents = new ArrayList<>();
        for (ImageEventData data : imageEvents) {
            boolean alreadyAdded = false;
            for (ImageEventData member : mImageEvents) {
                if (member.index == data.index) {
                    alreadyAdded = true;
                    break;
                }
            }

            if (!alreadyAdded) {
                mImageEvents.add(data);
            }
        }
        notifyDataSetChanged();
    }

    public ImageEventData getImageEventData(int position) {
        return mImageEvents.get(position);
    }
}
