/*
 * Shows the selected tractor in bold, or a prompt in the label color when the state holds null; it
 * reads the state but never writes it.
 */
package com.example.farmdairy.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.example.farmdairy.data.Tractor

@Composable
internal fun TractorSelectionText(
    valueColor: Color,
    labelColor: Color,
    selectedTractor: MutableState<Tractor?>,
) {
    val tractor = selectedTractor.value
    if (tractor != null) {
        // A null, empty or whitespace-only registration number is dropped, so name "T1" with
        // number "CA 12" gives "T1 (CA 12)", otherwise just "T1".
        Text(
            text = if (!tractor.registrationNumber.isNullOrBlank())
                "${tractor.name} (${tractor.registrationNumber})"
            else tractor.name,
            color = valueColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
    } else {
        Text(
            text = "Изберете трактор",
            color = labelColor,
            fontSize = 15.sp,
        )
    }
}
