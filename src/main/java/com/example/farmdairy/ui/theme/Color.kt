package com.example.farmdairy.ui.theme

import androidx.compose.ui.graphics.Color

val brandPurple = Color(0xFF6A1B9A)
