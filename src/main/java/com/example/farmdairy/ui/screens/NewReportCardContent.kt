/*
 * Renders an editable list of field rows, each with a field-picker button, a decimal decares input
 * and a remove control, followed by an add-row button and a running total. All edits go through
 * the shared fieldEntries state by assigning a new list, so the composition that owns that state
 * sees each change and redraws. Picking a field only writes the row index into fieldSheetIndex and
 * leaves handling to whoever observes it. The total is passed in already computed and is not
 * derived from the rows here.
 */
package com.example.farmdairy.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Grass
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.farmdairy.ui.theme.brandPurple

/**
 * Holds the colours, the two state holders shared with the caller and a precomputed total; the
 * card reads and writes state only through these constructor values.
 */
internal class NewReportCardContent(
    val labelColor: Color,
    val fieldEntries: MutableState<List<FieldEntryState>>,
    val fieldSheetIndex: MutableIntState,
    val valueColor: Color,
    val totalDecares: Double
) {
    @Composable
    fun ColumnScope.Content() {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Grass, null, modifier = Modifier.size(15.dp), tint = brandPurple)
                Spacer(Modifier.width(6.dp))
                Text("ПОЛЕТА И ДЕКАРИ", color = labelColor, fontSize = 11.sp,
                    fontWeight = FontWeight.Medium, letterSpacing = 0.6.sp)
            }
            // Rows are keyed by list position, so idx is the row's index in the list read during
            // this composition.
            fieldEntries.value.forEachIndexed { idx, entry ->
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // Clicking records which row was chosen by writing its index; a value such as
                    // 2 refers to the third entry.
                    OutlinedButton(
                        onClick   = { fieldSheetIndex.intValue = idx },
                        modifier  = Modifier.weight(1f),
                        shape     = RoundedCornerShape(10.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp)
                    ) { FieldNameText(entry, valueColor, labelColor) }

                    OutlinedTextField(
                        value           = entry.decaresText,
                        onValueChange   = { text ->
                            val entries = fieldEntries.value.toMutableList()
                            entries[idx] = entries[idx].copy(decaresText = text)
                            fieldEntries.value = entries
                        },
                        modifier        = Modifier.width(80.dp),
                        label           = decaresLabel,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine      = true,
                        shape           = RoundedCornerShape(10.dp)
                    )
                    // Removal is offered only while two or more rows exist, so the list never
                    // drops below one entry from this card.
                    if (fieldEntries.value.size > 1) {
                        IconButton(onClick = {
                            fieldEntries.value =
                                fieldEntries.value.toMutableList().also { it.removeAt(idx) }
                        }, modifier = Modifier.size(32.dp)) {
                            RemoveIcon(labelColor)
                        }
                    } else Spacer(Modifier.size(32.dp))
                }
            }
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment     = Alignment.CenterVertically) {
                // Each new row starts with no field selected and an empty decares text.
                TextButton(onClick = {
                    fieldEntries.value =
                        fieldEntries.value + FieldEntryState(null, "")
                }, contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp)) {
                    addFieldLabel()
                }
                // The total appears only when positive; %.1f rounds to one decimal, so 12.34 shows
                // as 12.3, with the separator taken from the default locale.
                if (totalDecares > 0.0)
                    Text("Общо: %.1f дка".format(totalDecares),
                        color = brandPurple, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
