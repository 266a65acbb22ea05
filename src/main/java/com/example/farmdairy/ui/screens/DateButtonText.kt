/*
 * Shows an already formatted date string as small, slightly translucent white text; it does no
 * formatting or parsing itself.
 */
package com.example.farmdairy.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
internal fun DateButtonText(formattedDate: String) {
    Text(
        text = formattedDate,
        color = Color.White.copy(alpha = 0.9f),
        fontSize = 14.sp,
    )
}
