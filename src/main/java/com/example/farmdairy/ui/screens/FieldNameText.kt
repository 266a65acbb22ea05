/*
 * Renders the selected field's name, or a placeholder in the label color when the entry has no
 * field selected.
 */
package com.example.farmdairy.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.FieldNameText(
    entry: FieldEntryState,
    valueColor: Color,
    labelColor: Color,
) {
    // Long names are cut to one line with an ellipsis, so the row keeps a fixed height.
    Text(
        text = entry.selectedField?.name ?: "Поле (по избор)",
        color = if (entry.selectedField != null) valueColor else labelColor,
        fontSize = 13.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
