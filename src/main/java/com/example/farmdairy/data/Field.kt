package com.example.farmdairy.data

data class Field(val name: String)
