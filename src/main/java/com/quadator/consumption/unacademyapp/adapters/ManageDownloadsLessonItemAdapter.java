/*
 * Lists downloaded lessons and quizzes for managing downloads, and refreshes a single row when a
 * download progress update arrives. Binding tags each row view with its position and a key made of
 * the uid and type. onUpdate posts its work to the UI thread, looks the lesson uid up in
 * itemsToPositionMap and redraws only that row.
 */
package com.quadator.consumption.unacademyapp.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.adapterItems.ManageDownloadLessonItem;
import com.quadator.download.entity.DownloadLesson;

public class ManageDownloadsLessonItemAdapter extends FastItemAdapterWithCache<ManageDownloadLessonItem> {
    public RecyclerView mRecyclerView;
    public BaseActivity activity;

    public ManageDownloadsLessonItemAdapter(BaseActivity activity) {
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
        // Position 0 gets no tags, and tagging errors are caught so the superclass bind always
        // runs.
        if (position > 0) {
            try {
                ManageDownloadLessonItem mItem = (ManageDownloadLessonItem) getAdapterItem(position);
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
        // The update is dropped if the list is detached or not on screen, or if the lesson or its
        // uid is null, so no UI work is queued for it.
        if (mRecyclerView != null && mRecyclerView.isAttachedToWindow() && downloadLesson.realmGet$lesson() != null && downloadLesson.realmGet$lesson().realmGet$uid() != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (itemsToPositionMap.containsKey(downloadLesson.realmGet$lesson().realmGet$uid())) {
                            int position = itemsToPositionMap.get(downloadLesson.realmGet$lesson().realmGet$uid());
                            ManageDownloadLessonItem item = (ManageDownloadLessonItem) getAdapterItem(position);
                            // The map entry may point at a row that now holds a different item, so
                            // the uid is compared before the item's download state is changed.
                            if (item.obj.getItemUid().equals(downloadLesson.realmGet$lesson().realmGet$uid())) {
                                item.updateDownloadLesson(downloadLesson);
                                // A position inside the list refreshes one row; any other position
                                // redraws the whole data set.
                                if (position >= 0 && position < getAdapterItemCount())
                                    notifyAdapterItemChanged(position);
                                else {
                                    notifyAdapterDataSetChanged();
                                }

                            }

                        }
                    } catch (Exception e) {
                        // A failure in the lookup or cast is printed and the update is skipped.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
