/*
 * Renders a centered empty-state column: an illustration, then a title, then an optional secondary
 * line. The caller's modifier decides how much space the column fills, so Arrangement.Center only
 * centers the content within whatever size the caller gives it.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.presubscription.R

@Composable
fun EducatorsEmptyView(
    modifier: Modifier,
    title: String,
    subTitle: String? = null,
    illustrationDrawable: Int = R.drawable.ic_no_result
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Size is applied before padding, so the 16dp top padding is taken from inside the 89dp
        // box, leaving the illustration about 73dp of height within an 89dp-wide slot.
        Image(
            painter = painterResource(id = illustrationDrawable),
            contentDescription = stringResource(R.string.empty_illustration_desc),
            modifier = Modifier
                .size(89.dp)
                .padding(top = 16.dp),
        )
        UnTextTitle5(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 40.dp),
            text = title,
        )
        // Both null and an empty string skip the subtitle, so no extra 2dp gap appears beneath the
        // title.
        if (!subTitle.isNullOrEmpty()) {
            UnTextMiniSecondary(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .padding(horizontal = 40.dp),
                text = subTitle,
            )
        }
    }
}
