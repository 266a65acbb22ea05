// Stands in for the phone that hosts the app: a desktop window showing the new-report screen.
package com.example.farmdairy

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.example.farmdairy.data.FarmCatalogue
import com.example.farmdairy.ui.screens.NewReportScreen

/** The optional first argument is the path of another catalogue file; without it the bundled one is read. */
fun main(args: Array<String>) {
    val catalogue = FarmCatalogue.load(args.firstOrNull())
    application {
        Window(onCloseRequest = ::exitApplication, title = "FarmDairy") {
            MaterialTheme { NewReportScreen(catalogue) }
        }
    }
}
