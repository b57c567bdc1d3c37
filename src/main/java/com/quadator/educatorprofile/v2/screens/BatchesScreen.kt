/*
 * Composable for the batches tab that either shows a fixed empty-state message or hosts an
 * EpoxyRecyclerView driven by the given controller. The empty message with a 300 dp spacer appears
 * only when there are no batches and loading has finished. batchList only chooses between the two
 * branches; the rows themselves come from the controller's own data.
 */
package com.quadator.educatorprofile.v2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.educatorprofile.v2.components.EmptyScreen
import com.quadator.educatorprofile.v2.epoxy.BatchesTabController

@Composable
fun BatchesScreen(
    controller: BatchesTabController,
    batchList: List<DiscoveryBatchCardV2Model.Data>?,
    batchLoading: Boolean
) {
    Box(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        // While loading, even a null or empty list takes the recycler branch, so the empty message
        // does not show before the data arrives.
        if (batchList.isNullOrEmpty() && !batchLoading) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EmptyScreen("No batches available", "The educator doesn\u2019t have any batches. Come back later.")
                Spacer(Modifier.height(300.dp))
            }
        } else {
            // The factory runs once for the view, so the adapter is attached only once and later
            // changes reach the list through the controller's rebuilds rather than through
            // recomposition.
            AndroidView(factory = {
                EpoxyRecyclerView(it).apply {
                    layoutManager = LinearLayoutManager(it)
                    adapter = controller.adapter
                }
            }, modifier = Modifier
                .background(BlendiarmusTheme.colors.base1)
                .fillMaxSize())
        }
    }
}
