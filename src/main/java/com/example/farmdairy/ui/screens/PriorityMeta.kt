/*
 * Holds a priority's text label together with its Compose display color.
 */
package com.example.farmdairy.ui.screens

import androidx.compose.ui.graphics.Color

private data class PriorityMeta(val label: String, val color: Color)
