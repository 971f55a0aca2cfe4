/*
 * Registers the support, information, brand, intro, map picker and survey destinations on a
 * navigation graph, and connects each screen's callbacks to the shared NavController. Each
 * destination lambda calls a private composable wrapper. The wrapper reads any route arguments
 * from its back-stack entry and passes plain lambdas to a feature Route. Those lambdas call the
 * small action functions at the end of the file, which either navigate forward to another route or
 * pop the back stack. The map picker is the one screen that sends data backwards: it writes its
 * result into the previous entry's SavedStateHandle before popping, so the screen beneath can read
 * it once it is current again.
 */
package co.brivedex.imis.navigation.graph

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.addresses.ui.AddressMapPickerRoute
import co.brivedex.imis.feature.addresses.ui.MapPickerResult
import co.brivedex.imis.feature.catalog.ui.BrandsRoute
import co.brivedex.imis.feature.profile.ui.IntroduceRoute
import co.brivedex.imis.feature.support.ui.AboutRoute
import co.brivedex.imis.feature.support.ui.ChatRoute
import co.brivedex.imis.feature.support.ui.ContactUsRoute
import co.brivedex.imis.feature.support.ui.FaqsRoute
import co.brivedex.imis.feature.support.ui.RulesRoute
import co.brivedex.imis.feature.support.ui.SupportRoute
import co.brivedex.imis.feature.survey.ui.SurveyListRoute
import co.brivedex.imis.feature.survey.ui.SurveyRoute

/**
 * Support / profile sub-screens: support, chat, faqs, about, rules, contact,
 * brands, intro, address map picker and surveys.
 *
 * All callbacks use [navController] directly.
 */
internal fun NavGraphBuilder.supportGraph(
    navController: NavController,
    neshanApiKey: String,
) {
    // These route strings must match the strings passed to navigate exactly, as navigateToFaqs and
    // navigateToChat do; navigating to a route that no destination matches throws at call time.
    composable("profile/support") { supportScreen(navController) }
    composable("support/chat")    { chatScreen(navController) }
    composable("support/faqs")    { faqsScreen(navController) }
    composable("about")           { aboutScreen(navController) }
    composable("rules")           { rulesScreen(navController) }
    composable("contact")         { contactUsScreen(navController) }
    composable("brands")          { brandsScreen(navController) }
    composable("introduce")       { introduceScreen(navController) }

    // Map picker -------------------------------------------------------------
    composable(
        route     = "map/picker?lat={lat}&lng={lng}",
        arguments = listOf(
            navArgument("lat") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("lng") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) { backStackEntry -> addressMapPickerScreen(navController, backStackEntry) }

    // Survey -----------------------------------------------------------------
    composable("survey") { surveyListScreen(navController) }
    // surveyId is a required IntType path segment, so "survey/7" resolves with surveyId 7, while a
    // non-numeric segment does not match this destination.
    composable(
        route     = "survey/{surveyId}",
        arguments = listOf(navArgument("surveyId") { type = NavType.IntType }),
    ) { backStackEntry -> surveyScreen(navController, backStackEntry) }
}

@Composable
private fun supportScreen(navController: NavController) {
    // The safe-call chain yields null when no entry lies beneath support, and null never equals
    // "profile", so in that case no back callback is passed either.
    val fromProfile = navController.previousBackStackEntry
        ?.destination?.route == "profile"
    SupportRoute(
        onNavigateToFaqs  = { navigateToFaqs(navController) },
        onNavigateToChat  = { navigateToChat(navController) },
        // Back action is only offered when the profile screen is the entry checked here.
        onNavigateBack  = if (fromProfile) { { onSupportBack(navController) } } else null,
    )
}

@Composable
private fun chatScreen(navController: NavController) {
    ChatRoute(onNavigateBack = { onChatBack(navController) })
}

@Composable
private fun faqsScreen(navController: NavController) {
    FaqsRoute(onNavigateBack = { onFaqsBack(navController) })
}

@Composable
private fun aboutScreen(navController: NavController) {
    AboutRoute(onNavigateBack = { onAboutBack(navController) })
}

@Composable
private fun rulesScreen(navController: NavController) {
    RulesRoute(onNavigateBack = { onRulesBack(navController) })
}

@Composable
private fun contactUsScreen(navController: NavController) {
    ContactUsRoute(onNavigateBack = { onContactUsBack(navController) })
}

@Composable
private fun brandsScreen(navController: NavController) {
    // A brand click pushes the product list on top of brands, so popping from there returns here.
    BrandsRoute(
        onBrandClick = { brandId -> navigateToProductList(navController, brandId) },
        onBack       = { onBrandsBack(navController) },
    )
}

@Composable
private fun introduceScreen(navController: NavController) {
    IntroduceRoute(onBack = { onIntroduceBack(navController) })
}

@Composable
private fun addressMapPickerScreen(navController: NavController, backStackEntry: NavBackStackEntry) {
    val args         = backStackEntry.arguments
    // A missing argument and a string that fails to parse as a Double both fall back to the
    // default, e.g. lat="abc" gives the default while lat="35.7" gives 35.7.
    val initialLat   = args?.getString("lat")?.toDoubleOrNull() ?: 35.6892  // Tehran fallback
    val initialLng   = args?.getString("lng")?.toDoubleOrNull() ?: 51.3890
    // The handle of the entry below the picker (the address form, which reads the result) is read
    // once during composition and captured by onConfirm.
    val savedHandle  = navController.previousBackStackEntry?.savedStateHandle

    // Confirming a location both stores the result and pops, so the picker Route never returns a
    // value itself; onNavigateBack only pops and leaves the previous handle unchanged.
    AddressMapPickerRoute(
        latitude = initialLat,
        longitude = initialLng,
        onLocationPicked = { lat, lng -> onLocationPicked(savedHandle, navController, lat, lng) },
        onNavigateBack = { onAddressPickerBack(navController) },
    )
}

@Composable
private fun surveyListScreen(navController: NavController) {
    SurveyListRoute(
        onNavigateToSurveyDetail = { surveyId -> navigateToSurveyDetail(navController, surveyId) },
        onNavigateBack     = { onSurveyListBack(navController) },
    )
}

@Composable
private fun surveyScreen(navController: NavController, backStackEntry: NavBackStackEntry) {
    // The argument is declared as a non-nullable IntType on the survey destination, so it is read
    // straight from the entry's bundle.
    val surveyId = backStackEntry.arguments!!.getInt("surveyId")
    // Going back and submitting both pop only the survey screen, returning to whichever entry
    // opened it, such as the survey list.
    SurveyRoute(
        surveyId  = surveyId,
        onNavigateBack = { onSurveyBack(navController) },
        onSubmitted = { onSurveyDismiss(navController) },
    )
}

// ── Thin action functions ────────────────────────────────────────────────────

private fun navigateToProductList(navController: NavController, brandId: Int) {
    navController.navigate(AppRoutes.productList(brandId = brandId))
}

private fun navigateToSurveyDetail(navController: NavController, surveyId: Int) {
    // Pushes the detail route built by AppRoutes on top of the list, so the survey's back and
    // submit callbacks return to the list.
    navController.navigate(AppRoutes.surveyDetail(surveyId))
}

private fun onLocationPicked(
    savedHandle: SavedStateHandle?,
    navController: NavController,
    lat: Double,
    lng: Double,
) {
    // The value is written before the pop so that it is already in the handle when the entry below
    // becomes current. If no entry lay below when the picker composed, savedHandle is null: the
    // result is dropped, but the pop still happens.
    savedHandle?.set("picked_location", MapPickerResult.pack(lat, lng))
    navController.popBackStack()
}

private fun onAddressPickerBack(navController: NavController) {
    navController.popBackStack()
}

private fun onBrandsBack(navController: NavController) {
    navController.popBackStack()
}

private fun navigateToFaqs(navController: NavController) {
    // FAQs is pushed on top of support, so onFaqsBack returns to support rather than leaving the
    // graph.
    navController.navigate("support/faqs")
}

private fun navigateToChat(navController: NavController) {
    navController.navigate("support/chat")
}

/**
 * This is only wired when the entry beneath support had the "profile" route, so this pop lands on
 * that screen.
 */
private fun onSupportBack(navController: NavController) {
    navController.popBackStack()
}

private fun onChatBack(navController: NavController) {
    navController.popBackStack()
}

private fun onFaqsBack(navController: NavController) {
    navController.popBackStack()
}

private fun onAboutBack(navController: NavController) {
    navController.popBackStack()
}

private fun onRulesBack(navController: NavController) {
    navController.popBackStack()
}

private fun onContactUsBack(navController: NavController) {
    navController.popBackStack()
}

private fun onIntroduceBack(navController: NavController) {
    navController.popBackStack()
}

private fun onSurveyListBack(navController: NavController) {
    navController.popBackStack()
}

private fun onSurveyBack(navController: NavController) {
    navController.popBackStack()
}

private fun onSurveyDismiss(navController: NavController) {
    // Called after a successful submission; like onSurveyBack, it pops exactly one entry.
    navController.popBackStack()
}
