package com.example.farmdairy.ui.screens

import com.example.farmdairy.data.Field

internal data class FieldEntryState(val selectedField: Field?, val decaresText: String)
