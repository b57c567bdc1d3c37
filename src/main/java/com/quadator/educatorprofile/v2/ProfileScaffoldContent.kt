/*
 * Lays out the collapsible profile header inside a collapsing-toolbar scaffold: a circular profile
 * image that shrinks as the toolbar collapses, followed by the name, follow, watch-time,
 * description and dedication rows. Every value is read from the shared profile state on each
 * recomposition. Taps are sent back to the activity through action objects built on each call.
 */
package com.quadator.educatorprofile.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.v2.screens.ExpandableText
import com.quadator.educatorprofile.v2.screens.OverlappingImages
import com.quadator.educatorprofile.v2.screens.ProfileHeader
import com.quadator.educatorprofile.v2.screens.ScrollProfileImage
import com.quadator.educatorprofile.v2.states.EducatorProfileState

import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

@Composable
internal fun CollapsingToolbarScope.ProfileScaffoldContent(
    state: State<EducatorProfileState>,
    collapseState: CollapsingToolbarScaffoldState,
    activity: EducatorDetailsV2Activity
) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 60.dp)
    ) {
        // The image is drawn only after header data has loaded. While loading, a 100 dp spacer
        // takes the space of the fully expanded image so the rows below do not jump.
        if (!state.value.headerLoading) {
            val profileHeaderState = state.value.profileHeaderState
            // The diameter follows toolbar progress: fully expanded (1.0) gives 100 dp, half
            // collapsed (0.5) gives 50 dp, collapsed gives 0. The circle clip over a tinted
            // background shows a round placeholder.
            ScrollProfileImage(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size((100 * collapseState.toolbarState.progress).dp)
                    .parallax(0f)
                    .aspectRatio(1f)
                    .background(
                        BlendiarmusTheme.colors.textSecondary.copy(alpha = 0.15f),
                        CircleShape
                    )
                    .clip(CircleShape),
                imageUrl = profileHeaderState?.profileImageUrl.toString()
            )
        } else {
            Spacer(modifier = Modifier.size(100.dp))
        }

        // name / followers / description / dedications

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Missing header fields fall back to empty strings, so the rows still render while
            // profileHeaderState is null.
            val designation = state.value.profileHeaderState?.designation ?: ""
            val name = state.value.profileHeaderState?.name ?: ""
            val followersCount = state.value.profileHeaderState?.followersCount ?: ""
            val watchMins = state.value.profileHeaderState?.watchMins ?: ""

            // Arguments are positional, so their order must match ProfileHeader's parameter order.
            ProfileHeader(
                FollowClickAction(activity, state),
                designation,
                name,
                followersCount,
                watchMins,
                state.value.followState
            )
            ExpandableText(
                text = state.value.profileHeaderState?.description ?: "",
                modifier = Modifier.padding(bottom = 8.dp),
                onClick = OpenAboutSheetAction(activity),
            )
            // Two icons, a trailing chevron, the count (empty when unknown) and a fixed label make
            // up the dedications row.
            OverlappingImages(
                R.drawable.ic_dedication_yellow,
                R.drawable.ic_dedication_red,
                R.drawable.ic_compose_right_chevron_24,
                state.value.profileHeaderState?.dedicationCount ?: "",
                "Dedications",
                DedicationScreenAction(activity)
            )
        }
    }
}
