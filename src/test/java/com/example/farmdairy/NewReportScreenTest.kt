package com.example.farmdairy

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.example.farmdairy.data.FarmCatalogue
import com.example.farmdairy.data.Field
import com.example.farmdairy.data.InventoryItem
import com.example.farmdairy.data.Tractor
import com.example.farmdairy.ui.screens.NewReportScreen
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class NewReportScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private fun start() = rule.setContent { MaterialTheme { NewReportScreen(FarmCatalogue.load(null)) } }

    private fun shown(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    @Test
    fun dateStartsTodayCancelKeepsItAndOkStoresThePickedDay() {
        start()
        val today = LocalDate.now()
        rule.onNodeWithText(shown(today)).performClick()
        rule.onNodeWithText("Отказ").performClick()
        rule.onNodeWithText(shown(today)).assertExists().performClick()
        // Another day of this month; the picker names each day in the default locale's full form.
        val picked = today.withDayOfMonth(today.dayOfMonth % 28 + 1)
        rule.onNodeWithText(picked.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL))).performClick()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText(shown(picked)).assertExists()
    }

    @Test
    fun locationShowsThePromptUntilChosen() {
        start()
        rule.onNodeWithText("Изберете землище").performClick()
        rule.onNodeWithText("Караджалово").performClick()
        rule.onNodeWithText("Изберете землище").assertDoesNotExist()
        rule.onNodeWithText("Караджалово").assertExists()
    }

    @Test
    fun tractorShowsItsRegistrationNumberOnlyWhenItHasOne() {
        start()
        rule.onNodeWithText("Изберете трактор").performClick()
        rule.onNodeWithText("Беларус МТЗ 82").performClick()
        rule.onNodeWithText("Беларус МТЗ 82 (PB 1234 AK)").assertExists().performClick()
        rule.onNodeWithText("ЮМЗ 6").performClick()
        rule.onNodeWithText("ЮМЗ 6").assertExists()
    }

    @Test
    fun inventoryShowsTheModelOnlyWhenItHasOne() {
        start()
        rule.onNodeWithText("Инвентар (по избор)").performClick()
        rule.onNodeWithText("Плуг: Кверненланд").performClick()
        rule.onNodeWithText("Плуг — Кверненланд ES 85").assertExists().performClick()
        rule.onNodeWithText("Брана: Дискова").performClick()
        rule.onNodeWithText("Брана — Дискова").assertExists()
    }

    @Test
    fun operationChoiceClosesTheSheetAndIsCheckedWhenReopened() {
        start()
        rule.onNodeWithText("Тип обработка").performClick()
        rule.onNodeWithText("Сеитба").performClick()
        rule.onNodeWithContentDescription("Избрано").assertDoesNotExist()
        rule.onNodeWithText("Тип обработка").assertDoesNotExist()
        rule.onNodeWithText("Сеитба").performClick()
        rule.onNode(hasText("Сеитба") and hasContentDescription("Избрано")).assertExists()
        rule.onAllNodesWithContentDescription("Избрано").assertCountEquals(1)
    }

    @Test
    fun fieldRowsAddRemoveAndTotalTheirDecares() {
        start()
        rule.onNodeWithContentDescription("Премахни").assertDoesNotExist()
        rule.onNodeWithText("Добави поле").performClick()
        rule.onNodeWithText("Добави поле").performClick()
        rule.onAllNodesWithContentDescription("Премахни").assertCountEquals(3)
        rule.onAllNodesWithContentDescription("Премахни")[2].performClick()
        rule.onAllNodesWithText("Поле (по избор)").assertCountEquals(2)
        val decares = rule.onAllNodes(hasSetTextAction())
        decares[0].performTextInput("abc")
        rule.onNodeWithText("Общо:", substring = true).assertDoesNotExist()
        decares[1].performTextInput("12.3")
        rule.onNodeWithText("Добави поле").performClick()
        rule.onAllNodes(hasSetTextAction())[2].performTextInput("1,5")
        rule.onNodeWithText("Общо: %.1f дка".format(13.8)).assertExists()
    }

    @Test
    fun fieldChoiceShowsInItsOwnRowOnly() {
        start()
        rule.onNodeWithText("Добави поле").performClick()
        rule.onAllNodesWithText("Поле (по избор)")[1].performClick()
        rule.onNodeWithText("Край реката").performClick()
        rule.onNodeWithText("Голямата нива").assertDoesNotExist()
        val placeholder = rule.onNodeWithText("Поле (по избор)").fetchSemanticsNode().boundsInRoot
        val chosen = rule.onNodeWithText("Край реката").fetchSemanticsNode().boundsInRoot
        assertTrue(chosen.top > placeholder.top)
    }

    @Test
    fun catalogueFileGivenToMainIsRead() {
        val file = File.createTempFile("farm", ".txt")
        file.writeText("# test farm\ntractor;Т-150\ninventory;Плуг;ПН;\nfield;Нива\nunknown;x\n")
        val catalogue = FarmCatalogue.load(file.path)
        file.delete()
        assertEquals(FarmCatalogue(emptyList(), emptyList(), listOf(Tractor("Т-150", null)),
            listOf(InventoryItem("Плуг", "ПН", "")), listOf(Field("Нива"))), catalogue)
    }
}
