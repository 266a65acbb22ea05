package com.example.farmdairy.data

data class Tractor(val name: String, val registrationNumber: String?)
