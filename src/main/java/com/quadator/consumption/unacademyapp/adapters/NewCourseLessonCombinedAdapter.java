/*
 * Lesson list adapter that keeps its attached RecyclerView and tags each bound row with its
 * position and a key made of the uid and type. It also applies download progress to the matching
 * row. onUpdate moves to the UI thread, finds the row through itemsToPositionMap, checks the uid,
 * updates the LessonItem and redraws that row.
 */
package com.quadator.consumption.unacademyapp.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.adapterItems.LessonItem;
import com.quadator.download.entity.DownloadLesson;

public class NewCourseLessonCombinedAdapter extends FastItemAdapterWithCache<LessonItem> {
    public RecyclerView mRecyclerView;
    public BaseActivity activity;

    public NewCourseLessonCombinedAdapter(BaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows at position 0 are skipped. A failed cast or a missing lesson or quiz is caught, and
        // the superclass bind still happens.
        if (position > 0) {
            try {
                LessonItem mItem = (LessonItem) getAdapterItem(position);
                holder.itemView.setTag(R.id.selecting_tag, position);
                if (mItem.obj.isLesson()) {
                    holder.itemView.setTag(mItem.obj.getLesson().realmGet$uid() + "_" + mItem.obj.type);
                } else {
                    holder.itemView.setTag(mItem.obj.getQuiz().uid + "_" + mItem.obj.type);
                }
            } catch (Exception e) {
            }
        }
        super.onBindViewHolder(holder, position);
    }


    @Override
    public void onUpdate(final DownloadLesson downloadLesson) {
        // Needs an attached list that is on the window and a non-null lesson uid before any work
        // is posted.
        if (mRecyclerView != null && mRecyclerView.isAttachedToWindow() && downloadLesson.realmGet$lesson() != null && downloadLesson.realmGet$lesson().realmGet$uid() != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (itemsToPositionMap.containsKey(downloadLesson.realmGet$lesson().realmGet$uid())) {
                            int position = itemsToPositionMap.get(downloadLesson.realmGet$lesson().realmGet$uid());
                            // The position comes from the map; for example, uid "abc" mapped to 4
                            // fetches item 4, and if that item's uid is no longer "abc", nothing
                            // changes.
                            LessonItem item = (LessonItem) getAdapterItem(position);
                            if (item.obj.getItemUid().equals(downloadLesson.realmGet$lesson().realmGet$uid())) {
                                item.updateDownloadLesson(downloadLesson);
                                // A position outside 0 to count minus one falls back to redrawing
                                // the whole list.
                                if (position >= 0 && position < getAdapterItemCount())
                                    notifyAdapterItemChanged(position);
                                else {
                                    notifyAdapterDataSetChanged();
                                }

                            }
                        }
                    } catch (Exception e) {
                        // Errors are printed and the update is dropped.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
