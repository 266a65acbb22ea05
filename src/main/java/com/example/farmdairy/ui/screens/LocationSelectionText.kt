/*
 * Shows the location text in bold on a single ellipsized line, or a prompt in the label color when
 * the text is empty.
 */
package com.example.farmdairy.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
internal fun LocationSelectionText(
    locationText: String,
    valueColor: Color,
    labelColor: Color,
) {
    // Only an empty string selects the prompt; a string of spaces still counts as a value and
    // renders as blank bold text.
    if (locationText.isNotEmpty()) {
        Text(
            text = locationText,
            color = valueColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    } else {
        Text(
            text = "Изберете землище",
            color = labelColor,
            fontSize = 15.sp,
        )
    }
}
