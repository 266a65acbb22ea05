/*
 * Draws an 18 dp close icon tinted with the given label color; it has no click handling, so any
 * remove action must come from its container.
 */
package com.example.farmdairy.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun RemoveIcon(labelColor: Color) {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Премахни",
        modifier = Modifier.size(18.dp),
        tint = labelColor,
    )
}
