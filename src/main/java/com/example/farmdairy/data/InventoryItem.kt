package com.example.farmdairy.data

data class InventoryItem(val type: String, val name: String, val model: String?)
