/*
 * Renders a stateless Compose screen for booking an offline centre visit: the caller owns every
 * selection (goal, centre, slot), the loading flag and the user data, and learns of taps only
 * through callbacks. OfflineBookAVisit lays out TopBAVSection, then a timings hint row, then the
 * booking button. TopBAVSection stacks the user's details, a goal dropdown, a centre dropdown and
 * a three-column slot grid. Goal and slot selections use -1 to mean "nothing chosen", and the
 * button is enabled only when a goal index, a non-empty centre uid and a slot index are all set.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.core.designsystem.component.DropDownData
import com.quadator.core.designsystem.component.UnDropDown
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R
import com.quadator.presubscription.offlineCentre.model.UserDetailsModel

/**
 * Every callback defaults to a no-op, so a caller that leaves one out gets taps that do nothing.
 */
@Composable
fun OfflineBookAVisit(
    userData: UserDetailsModel?,
    selectedGoalName: String?,
    selectedGoalIndex: Int,
    selectedCentreName: String?,
    selectedCentreUid: String?,
    slots: List<String>?,
    selectedSlotIndex: Int,
    ctaButtonLoading: Boolean,
    onBookAVisitClick: () -> Unit = {},
    onGoalDropDownClick: (goalName: String) -> Unit = {},
    onCentreDropDownClick: (centreUid: String?) -> Unit = {},
    onSlotClick: (slotIndex: Int) -> Unit = {},
) {
    BlendiarmusTheme {
        Surface(
            color = BlendiarmusTheme.colors.base1,
            modifier = Modifier.fillMaxSize()
        ) {
            // Recomputed on each recomposition from the parameters alone. For example, goal index
            // 0, centre uid "" and slot index 2 gives false, because isNullOrEmpty treats an empty
            // uid the same as null.
            val isBookMyBtnEnabled = selectedGoalIndex > -1 &&
                    !selectedCentreUid.isNullOrEmpty() &&
                    selectedSlotIndex > -1
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // Arguments are passed by position in the order of TopBAVSection's signature,
                // which interleaves goal and centre values differently from this function's
                // parameters. Reordering either list without the other would swap values of the
                // same type.
                TopBAVSection(
                    userData,
                    selectedGoalName,
                    onGoalDropDownClick,
                    selectedCentreName,
                    selectedGoalIndex,
                    onCentreDropDownClick,
                    selectedCentreUid,
                    slots,
                    selectedSlotIndex,
                    onSlotClick
                )
                // Comes after the weighted TopBAVSection, so this row and the button stay at the
                // bottom however tall the slot grid grows.
                Row(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_top_menu),
                        contentDescription = stringResource(id = R.string.centre_book_visit_button_hint_icon)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    UnTextSmall12(
                        modifier = Modifier
                            .wrapContentSize(),
                        text = stringResource(id = R.string.centres_open_timings),
                        color = BlendiarmusTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // heightIn only caps the button at 48dp and lets it be shorter. The loading flag
                // is passed straight through from the caller.
                UnButton(
                    onClick = onBookAVisitClick, modifier = Modifier
                        .padding(bottom = 24.dp)
                        .heightIn(max = 48.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.book_my_visit),
                    enabled = isBookMyBtnEnabled,
                    loading = ctaButtonLoading
                )
            }
        }
    }
}

/**
 * The ColumnScope receiver is what makes Modifier.weight available, so this can only be called
 * from inside a Column. There it takes all the height left over by its siblings.
 */
@Composable
fun ColumnScope.TopBAVSection(
    userData: UserDetailsModel?,
    selectedGoalName: String?,
    onGoalDropDownClick: (goalName: String) -> Unit,
    selectedCentreName: String?,
    selectedGoalIndex: Int,
    onCentreDropDownClick: (centreUid: String?) -> Unit,
    selectedCentreUid: String?,
    slots: List<String>?,
    selectedSlotIndex: Int,
    onSlotClick: (slotIndex: Int) -> Unit
) {
    Column(
        modifier = Modifier.weight(1f)
    ) {
        UserDetailsSection(
            userImageUrl = userData?.userImageUrl,
            userName = userData?.userName,
            userPhoneNumber = userData?.userPhoneNumber,
            userEmailId = userData?.userEmailId
        )
        // UnDropDown hands back a nullable value, and orEmpty turns null into "", so
        // onGoalDropDownClick never receives null.
        UnDropDown(
            modifier = Modifier.padding(top = 16.dp),
            dropDownModifier = Modifier.background(BlendiarmusTheme.colors.base1),
            data = DropDownData(
                hintText = stringResource(id = R.string.select_your_goal),
                selectedText = selectedGoalName
            ),
            onDropDownClick = { onGoalDropDownClick(it.orEmpty()) },
        )
        // The tap does not use the dropdown's value. It reports the currently selected centre uid,
        // which may be null, and it is dropped silently while selectedGoalIndex is -1.
        UnDropDown(
            modifier = Modifier.padding(top = 16.dp),
            dropDownModifier = Modifier.background(BlendiarmusTheme.colors.base1),
            data = DropDownData(
                hintText = stringResource(id = R.string.select_your_centre),
                selectedText = selectedCentreName
            ),
            onDropDownClick = {
                // Centres can only be picked once a goal has been selected
                if (selectedGoalIndex > -1) onCentreDropDownClick(selectedCentreUid)
            },
        )
        // A null list draws no grid at all. An empty list draws a grid with no cells.
        slots?.also {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Selection is matched by position, not by slot text. With slots of "10:00",
                // "11:00", "12:00" and "13:00", "13:00" wraps to a second row, and
                // selectedSlotIndex 3 outlines it. If the list changes, the same index outlines
                // whatever slot now sits there.
                itemsIndexed(it) { index, item ->
                    VisitSlot(item, selectedSlotIndex == index) {
                        onSlotClick(index)
                    }
                }
            }
        }
    }
}

/**
 * Each field may be null, so the row still renders for a missing or partial user.
 */
@Composable
fun UserDetailsSection(
    userImageUrl: String?,
    userName: String?,
    userPhoneNumber: String?,
    userEmailId: String?
) {
    // One painter serves as both the placeholder while the image loads and the error image when
    // the load fails.
    val errorPainterResource = painterResource(id = R.drawable.ic_user_avatar_blue)
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image is clipped to a circle first, and the border is then drawn with the same
        // CircleShape, so the outline follows the round avatar.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(userImageUrl)
                .allowHardware(false) // disables hardware bitmaps
                .build(),
            contentDescription = stringResource(R.string.centre_book_visit_user_avatar),
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .border(BorderStroke(1.dp, BlendiarmusTheme.colors.divider), CircleShape),
            placeholder = errorPainterResource,
            error = errorPainterResource
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            UnTextTitle6(
                modifier = Modifier.fillMaxWidth(),
                text = userName ?: "",
                overflow = TextOverflow.Ellipsis
            )
            val dotSeparatedDetails = listOf(userPhoneNumber, userEmailId).filter {
                !it.isNullOrEmpty()
            }.joinToString(" • ")

            // This guard is true exactly when dotSeparatedDetails is non-empty, so no padded blank
            // line is drawn for a user without phone or email.
            if (!userPhoneNumber.isNullOrEmpty() || !userEmailId.isNullOrEmpty())
                UnTextMiniSecondary(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    text = dotSeparatedDetails,
                    overflow = TextOverflow.Ellipsis
                )
        }
    }
}

/**
 * The slot knows nothing of its position. Selection comes in as a flag, and the caller's lambda
 * carries the index.
 */
@Composable
fun VisitSlot(slot: String, isSelected: Boolean, onSlotClick: () -> Unit) {
    // Modifier order matters here. The border and clip use the same rounded shape, so the click
    // ripple stays inside the corners. The padding sits before clickable, so taps on the 2dp and
    // 8dp padding band fall outside the clickable area.
    UnTextSmall12(
        modifier = Modifier
            .border(
                BorderStroke(
                    1.dp,
                    if (isSelected) BlendiarmusTheme.colors.baseFill else BlendiarmusTheme.colors.divider
                ),
                RoundedCornerShape(4.dp)
            )
            .clip(RoundedCornerShape(4.dp))
            .padding(horizontal = 2.dp, vertical = 8.dp)
            .clickable {
                // This simply forwards the tap. In the grid it becomes onSlotClick(index) with the
                // cell's list position.
                onSlotClick()
            },
        text = slot,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
    )
}
