package co.brivedex.imis.feature.addresses

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onLast
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.addresses.ui.MapPickerResult
import co.brivedex.imis.testing.AppRule
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.long
import stubserver.str

/** The signed-in user's addresses against the stub server: the list, and adding one through the form. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    private fun AppRule.waitFor(text: String) =
        waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun field(label: Int) = app.compose.onNode(hasSetTextAction() and hasText(text(label)))

    @Test
    fun theListShowsTheSavedAddressesAndAnAddressAddedThroughTheFormJoinsIt() {
        app.signIn()
        val nav = app.compose.showShell("profile/addresses")
        app.compose.waitFor("خانه")

        app.compose.onNode(hasText(text(R.string.addresses_add))).performClick()
        app.compose.waitFor(text(R.string.address_form_title))
        // The first province is chosen for a new address; its cities fill the city list. The field takes no tap
        // while they load, so it is tapped until the list opens.
        app.compose.waitUntil(20_000) {
            app.compose.onNode(hasText(text(R.string.address_city)) and hasClickAction()).performClick()
            app.compose.onAllNodes(hasText("ری")).fetchSemanticsNodes().isNotEmpty()
        }
        // The menu is a popup: its item is clicked through its semantics action, not by coordinates.
        app.compose.onNode(hasText("ری") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        app.compose.waitUntil(10_000) {
            app.compose.onAllNodes(hasText(text(R.string.address_city)) and hasText("ری")).fetchSemanticsNodes().isNotEmpty()
        }

        // The map picker hands its point back through the form's back stack entry; the stub's
        // reverse geocoding fills the full address.
        app.compose.runOnIdle {
            nav.currentBackStackEntry!!.savedStateHandle["picked_location"] = MapPickerResult.pack(35.5950, 51.4347)
        }
        app.compose.waitFor("استان تهران، ری")

        app.compose.onNode(hasText(text(R.string.address_continue))).performClick()
        app.compose.waitFor(text(R.string.address_save_title))
        field(R.string.address_label).performTextInput("باشگاه")
        field(R.string.address_recipient_phone).performTextInput("09121112233")
        // The sheet is a window of its own: its button is clicked through its semantics action.
        app.compose.onNode(hasText(text(R.string.address_save)) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

        // Back on the list, which reloaded.
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(text(R.string.address_save_title))).fetchSemanticsNodes().isEmpty() }
        // The list reloaded: the new address is its last row.
        app.compose.waitUntil(20_000) {
            runCatching { app.compose.onNode(hasScrollAction()).performScrollToNode(hasText("باشگاه")) }.isSuccess
        }
        val saved = app.stub.server.state.table("addresses").single { it.str("title") == "باشگاه" }
        assertEquals(302L, saved.long("city_id"))
        assertEquals("09121112233", saved.str("contact_number"))
        assertEquals(35.595, saved["lat"].toString().toDouble(), 1e-6)
    }

    @Test
    fun anAddressRenamedThroughTheFormIsSavedAndThenDeletedFromTheList() {
        app.signIn()
        app.compose.showShell("profile/addresses")
        app.compose.waitFor("محل کار")
        // The second card is the work address.
        app.compose.onAllNodes(hasText(text(R.string.addresses_edit))).get(1).performScrollTo().performClick()
        app.compose.waitFor("تهران، خیابان ولیعصر، برج آرین، طبقهٔ ۵")
        app.compose.onNode(hasText(text(R.string.address_continue))).performClick()
        app.compose.waitFor(text(R.string.address_save_title))
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasSetTextAction() and hasText("محل کار")).fetchSemanticsNodes().isNotEmpty() }
        field(R.string.address_label).performTextReplacement("دفتر")
        app.compose.onNode(hasText(text(R.string.address_save)) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // The typed title stands in the form itself: the list shows it once the saved form has closed.
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(text(R.string.address_save_title))).fetchSemanticsNodes().isEmpty() }
        app.compose.waitFor("دفتر")
        assertEquals("دفتر", app.stub.server.state.row("addresses", 2L)!!.str("title"))

        app.compose.onAllNodes(hasText(text(R.string.addresses_delete)) and hasClickAction()).get(1).performScrollTo().performClick()
        app.compose.waitFor(text(R.string.addresses_delete_confirm))
        // The sheet's confirm button is the last of its name.
        app.compose.onAllNodes(hasText(text(R.string.addresses_delete)) and hasClickAction()).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText("دفتر")).fetchSemanticsNodes().isEmpty() }
        assertEquals(null, app.stub.server.state.row("addresses", 2L))
    }

    @Test
    fun theMapPickerHandsItsTehranDefaultPointBackToTheForm() {
        app.signIn()
        val nav = app.compose.showShell("profile/addresses")
        app.compose.waitFor("خانه")
        app.compose.onNode(hasText(text(R.string.addresses_add))).performClick()
        app.compose.waitFor(text(R.string.address_form_title))
        // The test shell has no Neshan key for the form's map card: the picker is opened as the card opens it.
        app.compose.runOnIdle { nav.navigate("map/picker") }
        app.compose.waitFor(text(R.string.map_picker_title))
        app.compose.onNode(hasText(text(R.string.map_picker_confirm)) and hasClickAction()).performClick()
        // Back on the form, the point is reverse geocoded by the stub.
        app.compose.waitFor("استان تهران، تهران")
        assertEquals("profile/addresses/form?addressId={addressId}", nav.currentDestination?.route)
    }
}
