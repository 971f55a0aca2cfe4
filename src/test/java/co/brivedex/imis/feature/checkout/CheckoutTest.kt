/*
 * Walks through checkout in the running app against the stub. One test chooses the sending method
 * and a delivery slot, reaches payment, and compares the shown amount with the payable the stub
 * computes for that address and method. The other test deletes the user's addresses and expects
 * checkout to refuse to go on. Both tests sign in and put product 1 in the cart before opening
 * checkout.
 */
package co.brivedex.imis.feature.checkout

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.cart.addToCart
import co.brivedex.imis.feature.cart.api
import co.brivedex.imis.feature.cart.stubPayable
import co.brivedex.imis.feature.cart.tap
import co.brivedex.imis.feature.cart.waitFor
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Checkout against the stub server: the choices it offers, and the way on to payment. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)


    /**
     * Delegates to the shared substring tap, which waits, tries to scroll the node into view, and
     * then clicks.
     */
    private fun tap(text: String) = app.compose.tap(text)

    @Test
    fun checkoutPicksTheAddressMethodAndSlotAndOpensPaymentWithThem() {
        app.signIn()
        app.addToCart(1)
        app.compose.showShell("checkout")
        // The default address is picked already.
        app.compose.waitFor("خانه – ")
        tap(text(R.string.checkout_sending_method_section))
        tap("ارسال با پیک فروشگاه")
        tap(text(R.string.checkout_delivery_time_section))
        tap("۹ تا ۱۲")
        tap(text(R.string.checkout_confirm_delivery_time))
        tap(text(R.string.checkout_continue_payment))

        // Payment prices the cart for that address and sending method (delivery cost included).
        app.compose.waitFor(text(R.string.payment_type_on_delivery))
        // The extra fields send address 1 and sending method 1, so the stub prices the same order
        // the screen shows.
        val payable = app.stubPayable(mapOf(1 to 1), ""","address_id":1,"sending_method":1""")
        // Only the grouped number is matched, as a substring, without the currency unit.
        app.compose.waitFor("%,d".format(payable))
    }

    @Test
    fun checkoutWithoutAnAddressIsRefused() {
        app.signIn()
        app.addToCart(1)
        // The user's addresses are deleted through the stub's own endpoint.
        listOf(1, 2).forEach { id -> app.api("users/addresses/$id/delete") }
        app.compose.showShell("checkout")
        app.compose.waitFor(text(R.string.checkout_add_address))
        tap(text(R.string.checkout_continue_payment))
        app.compose.waitFor(text(R.string.checkout_address_required))
    }
}
