package com.example.farmdairy.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.example.farmdairy.data.InventoryItem

@Composable
internal fun InventorySelectionText(
    valueColor: Color,
    labelColor: Color,
    selectedInventory: MutableState<InventoryItem?>,
) {
    val inv = selectedInventory.value
    if (inv != null) {
        // Builds "type — name", then a space and the model only when the model is non-blank. Null,
        // empty or whitespace adds nothing, so the text never ends in a stray space.
        Text(
            text = "${inv.type} — ${inv.name}${if (!inv.model.isNullOrBlank()) " ${inv.model}" else ""}",
            color = valueColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
    } else {
        Text(
            text = "Инвентар (по избор)",
            color = labelColor,
            fontSize = 15.sp,
        )
    }
}
