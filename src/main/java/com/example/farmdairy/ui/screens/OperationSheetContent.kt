/*
 * Lists operation names under a title as a single-choice list of tappable rows. The current choice
 * is held in operationType and matched against each name by string equality. The matching row is
 * drawn semi-bold with a check mark. Tapping a row writes that name into operationType and sets
 * showOperationSheet to false, so the caller can dismiss whatever hosts this content.
 */
package com.example.farmdairy.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun OperationSheetContent(
    operations: List<String>,
    operationType: MutableState<String>,
    showOperationSheet: MutableState<Boolean>,
) {
    Text(
        text = "Тип обработка",
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
    HorizontalDivider(modifier = Modifier.padding(top = 12.dp))
    LazyColumn {
        items(operations) { op ->
            val selected = operationType.value == op
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        operationType.value = op
                        // Storing the choice and dismissing happen in the same click, so there is
                        // no separate confirm step.
                        showOperationSheet.value = false
                    }
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = op,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                )
                if (selected) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = "Избрано",
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
            HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp))
        }
        // Extra trailing space keeps the last row from sitting flush against the bottom of the
        // list.
        item { Spacer(Modifier.height(32.dp)) }
    }
}
