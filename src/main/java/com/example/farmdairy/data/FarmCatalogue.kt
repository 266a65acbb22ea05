package com.example.farmdairy.data

import java.io.File

/**
 * What the new-report sheets list, read from a UTF-8 text file of `kind;value;value` records, one a
 * line. Blank lines and lines starting with # are skipped, and so are kinds the screen has no list
 * for. A missing optional value (registration number, model) reads as null.
 */
data class FarmCatalogue(
    val operations: List<String>,
    val locations: List<String>,
    val tractors: List<Tractor>,
    val inventory: List<InventoryItem>,
    val fields: List<Field>,
) {
    companion object {
        /** Reads the file at [path], or the catalogue bundled with the program when it is null. */
        fun load(path: String?): FarmCatalogue = parse(
            if (path != null) File(path).readText()
            else FarmCatalogue::class.java.getResource("/farm-catalogue.txt")!!.readText()
        )

        fun parse(text: String): FarmCatalogue {
            val records = text.lines().map { it.trim() }
                .filter { it.isNotEmpty() && !it.startsWith("#") }
                .map { line -> line.split(";").map { it.trim() } }
            fun of(kind: String) = records.filter { it[0] == kind }
            return FarmCatalogue(
                operations = of("operation").map { it[1] },
                locations = of("location").map { it[1] },
                tractors = of("tractor").map { Tractor(it[1], it.getOrNull(2)) },
                inventory = of("inventory").map { InventoryItem(it[1], it[2], it.getOrNull(3)) },
                fields = of("field").map { Field(it[1]) },
            )
        }
    }
}
