/*
 * Shows a read-only detail view for a physical note: the title, then one label/value row for each
 * optional attribute that holds data, then the long description. NoteDetailData applies the theme,
 * builds a full-width column and decides for each field whether to show a row. NoteAttribute draws
 * a single row and adds its own spacer above it, so the gap appears only when the row does.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.core.util.orZero
import com.quadator.notes.R
import com.quadator.notes.api.data.local.PhysicalNoteDetail

@Composable
fun NoteDetailData(
    details: PhysicalNoteDetail,
) {
    // Everything below reads colors and dimensions from BlendiarmusTheme, so it is composed inside
    // this wrapper.
    BlendiarmusTheme {
        Surface(Modifier.background(BlendiarmusTheme.colors.base1)) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = BlendiarmusTheme.dimensions.spacing16)  /// Padding start and End
                    .padding(bottom = BlendiarmusTheme.dimensions.spacing16),   /// Padding bottom
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // With maxLines set to Int.MAX_VALUE, a long title wraps onto as many lines as it
                // needs instead of being cut off.
                UnTextTitle4(
                    modifier = Modifier.padding(bottom = BlendiarmusTheme.dimensions.spacing12),
                    text = details.title,
                    maxLines = Int.MAX_VALUE
                )

                // The row appears only when orZero().isPositive() holds, so a count of 0 hides it;
                // with a count of 3 the value reads "3".
                if (details.booksQty.orZero().isPositive()) {
                    NoteAttribute(
                        stringResource(R.string.no_of_books),
                        details.booksQty.toString()
                    )
                }

                // Only an empty string hides the row; a string of spaces is not empty, so it still
                // shows a row with a blank value.
                if (details.subjects.isNotEmpty()) {
                    NoteAttribute(
                        stringResource(R.string.subjects),
                        details.subjects
                    )
                }

                if (details.authors.isNotEmpty()) {
                    NoteAttribute(
                        stringResource(R.string.authors),
                        details.authors
                    )
                }

                if (details.languages.isNotEmpty()) {
                    NoteAttribute(
                        stringResource(R.string.language),
                        details.languages
                    )
                }

                // The ISBN is shown exactly as stored, with no formatting or length check.
                if (details.isbn.isNotEmpty()) {
                    NoteAttribute(
                        stringResource(R.string.isbn_13),
                        details.isbn
                    )
                }

                // This uses the same rule as the book count, so a year of 0 is hidden and 1998 is
                // shown as "1998".
                if (details.publicationYear.orZero().isPositive()) {
                    NoteAttribute(
                        stringResource(R.string.year_of_publication),
                        details.publicationYear.toString()
                    )
                }

                // Detailed description
                UnTextSmall14(
                    modifier = Modifier
                        .padding(top = BlendiarmusTheme.dimensions.spacing16),
                    text = details.detailedDescription,
                    maxLines = Int.MAX_VALUE
                )

            }
        }
    }
}


/**
 * Draws one label/value row. The spacer comes first, so each shown row is separated by spacing12
 * from whatever is above it, including the title.
 */
@Composable
fun NoteAttribute(title: String, description: String) {

    Spacer(
        Modifier.height(BlendiarmusTheme.dimensions.spacing12)
    )

    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 120.dp width lines up all values in one column across rows, and a longer label
        // wraps inside that width. CenterVertically overrides the row's Top alignment, so a
        // one-line label is centered against a value that spans several lines.
        UnTextSmall14(
            modifier = Modifier
                .width(120.dp)
                .wrapContentHeight()
                .padding(end = BlendiarmusTheme.dimensions.spacing4)
                .align(alignment = Alignment.CenterVertically),
            text = title,
            color = BlendiarmusTheme.colors.textSecondary,
            maxLines = Int.MAX_VALUE
        )

        Spacer(Modifier.width(BlendiarmusTheme.dimensions.spacing8))

        // fillMaxWidth gives the value the rest of the row's width, and the value wraps within it
        // without a line limit.
        UnTextTitle6(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(alignment = Alignment.CenterVertically),
            text = description,
            maxLines = Int.MAX_VALUE
        )

        Spacer(Modifier.width(BlendiarmusTheme.dimensions.spacing8))
    }


}
