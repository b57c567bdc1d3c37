/*
 * Contract for an endless-scroll list controller: it requests pages, takes in fetched results in
 * either of two response shapes, and exposes control of the loading flag and a full reset.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.oldNetworkingModule.UnPaginatedFeaturedList;

import java.util.List;

public interface EndlessInfiniteScrollInterface {

    void loadInfiniteScrollData(int page);

    void afterInfiniteScrollFetchActions(Paginated paginated, final List objectListOfListsData, View emptyView, RecyclerView recyclerView, int pagesFetched, boolean isLoadingFlagInProgress);

    void afterInfiniteScrollFetchActions(UnPaginatedFeaturedList unPaginatedFeaturedList, final List objectListOfListsData, View emptyView, RecyclerView recyclerView, int pagesFetched, boolean isLoadingFlagInProgress);

    /**
     * The argument becomes the loading state, which blocks further page requests while it is true.
     */
    void setLoadFlag(boolean isLoadFlagInProgress);

    void resetAdapterData();
}
