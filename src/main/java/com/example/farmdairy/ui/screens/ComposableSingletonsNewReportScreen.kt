package com.example.farmdairy.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Grass
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.farmdairy.ui.theme.brandPurple

/** @Composable () -> Unit */
internal var decaresLabel: @Composable () -> Unit = { EmptyDecaresLabel() }

/**
 * Emits no UI, so a slot given decaresLabel stays blank while still receiving a non-null
 * composable. Being a top-level var, decaresLabel can be reassigned from anywhere in the module, and
 * later readers get the new content.
 */
@Composable
internal fun EmptyDecaresLabel() {
}

/** @Composable RowScope lambda */
internal var addFieldLabel: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = brandPurple
    )
    Spacer(Modifier.width(4.dp))
    Text("Добави поле", color = brandPurple, fontSize = 13.sp)
}

/** @Composable () -> Unit */
internal var lambda3: @Composable () -> Unit = { ComposableSingletonsNewReportScreen10() }

/**
 * Private, so lambda3 is the only way code outside this file reaches this empty body. It renders
 * nothing, just like EmptyDecaresLabel.
 */
@Composable
private fun ComposableSingletonsNewReportScreen10() {
}

@Composable
private fun ComposableSingletonsNewReportScreen11() {
}

@Composable
private fun ComposableSingletonsNewReportScreen12() {
}

@Composable
private fun ComposableSingletonsNewReportScreen13() {
}

@Composable
private fun ComposableSingletonsNewReportScreen14() {
}

@Composable
private fun ComposableSingletonsNewReportScreen15() {
}

/************  RowScope lambda  ************/
internal var lambda4: @Composable RowScope.() -> Unit = { ComposableSingletonsNewReportScreen11() }

/************  RowScope lambda  ************/
internal var lambda5: @Composable RowScope.() -> Unit = { ComposableSingletonsNewReportScreen12() }

/************  () -> Unit lambda  ************/
internal var lambda6: @Composable () -> Unit = { ComposableSingletonsNewReportScreen13() }

/*  LazyItemScopeComposable  */
internal var lambda7: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsNewReportScreen14() }

/*  () -> Unit Composable  */
internal var lambda8: @Composable () -> Unit = { ComposableSingletonsNewReportScreen15() }

/************  LazyItemScope lambda: 32dp spacer  ******/
internal var locationSheetEndSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }

/************  () -> Unit lambda: location icon  ***/
internal var locationIcon: @Composable () -> Unit =
    { Icon(Icons.Default.LocationOn, contentDescription = null, tint = brandPurple) }

/************  LazyItemScope lambda: 32dp spacer  ***/
internal var tractorSheetEndSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }

/************  () -> Unit lambda: grass icon  ***/
internal var fieldIcon: @Composable () -> Unit =
    { Icon(Icons.Default.Grass, contentDescription = null, tint = Color(0xFF16A34A)) }

/************  LazyItemScope lambda: 32dp spacer  ***/
internal var inventorySheetEndSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }

/************  LazyItemScope lambda: 32dp spacer  ***/
internal var fieldSheetEndSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }

/************  RowScope lambdas: OK / cancel button labels  ***/
internal var okButtonLabel: @Composable RowScope.() -> Unit = { Text("OK") }

/**
 * The cancel label is Text only, with no icon or tint, unlike the purple icon-and-text row in
 * addFieldLabel. Keeping it at top level passes the same lambda instance on every recomposition.
 */
internal var cancelButtonLabel: @Composable RowScope.() -> Unit = { Text("Отказ") }
