/*
 * Packs the arguments of one of many screen or component functions into a single two-argument
 * callback, so that a composer can later call that function again with the same values. switchId
 * chooses which function invoke calls. arg0 to arg3 hold its four object arguments, and flags and
 * changedFlags hold its two stored int masks. invoke casts each slot back to the type that
 * function expects and forwards the composer and the incoming int change value. Case 0 differs: it
 * calls RouteHost.renderRouteScreen, always returns Unit and builds its flags from the stored
 * value instead of the incoming one.
 */
package app.ui.compose;

import co.brivedex.imis.core.config.domain.StartupDestination;
import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.core.ui.component.ImisBankOption;
import co.brivedex.imis.core.ui.component.ImisBankPickerSheetKt;
import co.brivedex.imis.core.ui.component.ImisSearchFieldKt;
import co.brivedex.imis.feature.auth.presentation.AuthUiState;
import co.brivedex.imis.feature.auth.ui.AuthScreenKt;
import co.brivedex.imis.feature.blog.domain.model.BlogPost;
import co.brivedex.imis.feature.blog.ui.BlogPostDetailRouteKt;
import co.brivedex.imis.feature.cart.presentation.CartViewModel;
import co.brivedex.imis.feature.cart.ui.CartRouteKt;
import co.brivedex.imis.feature.catalog.presentation.CatalogUiState;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.catalog.ui.CategoriesRouteKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerUiState;
import co.brivedex.imis.feature.home.presentation.HomeClubProfile;
import co.brivedex.imis.feature.home.presentation.HomeClubStats;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.home.ui.club.ClubBarcodeScannerScreenKt;
import co.brivedex.imis.feature.home.ui.club.ClubSectionKt;
import co.brivedex.imis.feature.markets.presentation.MarketsUiState;
import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel;
import co.brivedex.imis.feature.orders.ui.OrdersRouteKt;
import co.brivedex.imis.feature.payment.presentation.PaymentUiState;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.preorder.ui.PreorderScreenKt;
import co.brivedex.imis.feature.profile.presentation.EditProfileUiState;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;
import co.brivedex.imis.feature.startup.presentation.StartupState;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel;
import co.brivedex.imis.feature.startup.ui.StartupRouteKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.feature.support.domain.model.ChatMessage;
import co.brivedex.imis.feature.support.presentation.FaqsUiState;
import co.brivedex.imis.feature.support.presentation.SupportUiState;
import co.brivedex.imis.feature.support.presentation.SupportViewModel;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.FaqsScreenKt;
import co.brivedex.imis.feature.support.ui.SupportRouteKt;
import co.brivedex.imis.feature.support.ui.SupportScreenKt;
import co.brivedex.imis.feature.survey.presentation.SurveyListUiState;
import co.brivedex.imis.feature.survey.presentation.SurveyUiState;
import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt;
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt;

import bf.ComposableContentWithScope;
import bf.Function0;
import bf.IndexedAction;
import bf.OneArgFunction;
import bf.TwoArgFunction;
import e1.RowContent;
import e1.ScrollState;
import f3.ProfileMenuIcon;
import g2.Composer;
import g2.ComposerHelpers;
import me.ActionLambda;
import me.Unit;
import o6.LazyListState;
import s2.Modifier;

import java.util.List;

public final class ScreenRouteAdapter implements TwoArgFunction {
   /**
    * Chooses the invoke branch: 0 to 27 each select their own case, and any other value, negative
    * ones included, falls through to the survey screen default.
    */
   public final int switchId;
   /**
    * Under the second constructor, arg0 receives the fourth argument. Most cases read it as a
    * Modifier, while cases 6, 8, 11, 16, 21 and 25 read it as a content lambda or a view model.
    */
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   /**
    * Passed to every target as its first int argument. Case 0 also sets the lowest bit before
    * calling updateChangedFlags.
    */
   public final int flags;
   /**
    * Forwarded as is: as the last int in case 0 and as the second stored int in every other case.
    */
   public final int changedFlags;

   /**
    * Fills the slots in declaration order: content into arg0, action into arg1, callback into arg2
    * and viewModel into arg3.
    */
   public ScreenRouteAdapter(TwoArgFunction content, ActionLambda action, Function0 callback, androidx.lifecycle.w0_2 viewModel, int flags, int changedFlags, int switchId) {
      this.switchId = switchId;
      this.arg0 = content;
      this.arg1 = action;
      this.arg2 = callback;
      this.arg3 = viewModel;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   /**
    * Rotates the argument order: first goes to arg1, second to arg2, third to arg3 and fourth to
    * arg0. The trailing argument of most targets, a modifier or view model, therefore ends up in
    * arg0. Example for case 2: new ScreenRouteAdapter(query, onQueryChange, hint, modifier, f, c,
    * 2) gives arg1 = query, arg3 = hint and arg0 = modifier.
    */
   public ScreenRouteAdapter(Object first, Object second, Object third, Object fourth, int flags, int changedFlags, int switchId) {
      this.switchId = switchId;

      this.arg1 = first;
      this.arg2 = second;
      this.arg3 = third;
      this.arg0 = fourth;
      this.flags = flags;
      this.changedFlags = changedFlags;

   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (switchId) {
         case 0 -> {
            ThemeValues themeValues = (ThemeValues)this.arg1;
            RouteConfig routeConfig = (RouteConfig)this.arg2;
            RouteParams routeParams = (RouteParams)this.arg3;
            TwoArgFunction content = (TwoArgFunction)this.arg0;
            Composer composer = (Composer)composerArg;
            // The stored flags get their lowest bit set before the update call, so stored flags of
            // 6, for example, reach updateChangedFlags as 7.
            RouteHost.renderRouteScreen(themeValues, routeConfig, routeParams, content, composer, ComposerHelpers.updateChangedFlags(this.flags | 1), this.changedFlags);
            return Unit.INSTANCE;
         }
         // Bank picker sheet: the option list, the selected option and the selection callback.
         // From here on, each case returns whatever its target returns, not Unit.
         case 1 -> {
            List options = (List) this.arg1;
            ImisBankOption selectedOption = (ImisBankOption) this.arg2;
            OneArgFunction onSelect = (OneArgFunction) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return ImisBankPickerSheetKt.restartBankPicker(options, selectedOption, onSelect, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Search field: the two strings sit in arg1 and arg3 with the change callback between
         // them. A query and hint built in swapped order would pass both casts and show the wrong
         // text.
         case 2 -> {
            String query = (String) this.arg1;
            OneArgFunction onQueryChange = (OneArgFunction) this.arg2;
            String hint = (String) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return ImisSearchFieldKt.restartSearchField(query, onQueryChange, hint, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Auth screen. It follows the uiState, onEvent, onBack, modifier layout shared by cases
         // 12, 17, 19, 24, 26 and 27 and by the default.
         case 3 -> {
            AuthUiState uiState = (AuthUiState) this.arg1;
            OneArgFunction onEvent = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return AuthScreenKt.restartAuthScreen(uiState, onEvent, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Blog post list: arg1 is a raw List, so element types are not checked here, and a list
         // of the wrong kind fails only inside the target.
         case 4 -> {
            List posts = (List) this.arg1;
            OneArgFunction onPostClick = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return BlogPostDetailRouteKt.restartBlogPostList(posts, onPostClick, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Single blog post detail from the same BlogPostDetailRouteKt as case 4, with one
         // BlogPost in place of the list.
         case 5 -> {
            BlogPost post = (BlogPost) this.arg1;
            OneArgFunction onEvent = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return BlogPostDetailRouteKt.restartBlogPostDetail(post, onEvent, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Cart route: the content lambda is in arg0 and passed first, and the view model is in
         // arg3. The casts cannot tell the two Function0 actions apart, so their order must match
         // the target's.
         case 6 -> {
            TwoArgFunction content = (TwoArgFunction) this.arg0;
            Function0 firstAction = (Function0) this.arg1;
            Function0 secondAction = (Function0) this.arg2;
            CartViewModel cartViewModel = (CartViewModel) this.arg3;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return CartRouteKt.restartCartRoute(content, firstAction, secondAction, cartViewModel, this.flags, this.changedFlags, composer, flags);
         }
         // Catalog screen: the LazyListState comes before the ui state here, the reverse of case
         // 15.
         case 7 -> {
            LazyListState lazyListState = (LazyListState) this.arg1;
            CatalogUiState uiState = (CatalogUiState) this.arg2;
            OneArgFunction onEvent = (OneArgFunction) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return CatalogScreenKt.restartCatalogScreen(lazyListState, uiState, onEvent, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Categories route: an IndexedAction item click sits in arg1, the back action in arg2 and
         // the view model in arg3. As in case 6, the content in arg0 is passed first.
         case 8 -> {
            TwoArgFunction content = (TwoArgFunction) this.arg0;
            IndexedAction onItemClick = (IndexedAction) this.arg1;
            Function0 onBack = (Function0) this.arg2;
            CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.arg3;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return CategoriesRouteKt.restartCategoriesRoute(content, onItemClick, onBack, categoriesViewModel, this.flags, this.changedFlags, composer, flags);
         }
         // Favorite market item: one Market plus two Function0 actions whose order the casts
         // cannot check.
         case 9 -> {
            Market market = (Market) this.arg1;
            Function0 firstAction = (Function0) this.arg2;
            Function0 secondAction = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return FavoritesScreenKt.restartFavoriteMarket(market, firstAction, secondAction, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Favorites title, a second FavoritesScreenKt target: two actions come first and the
         // title string sits in arg3.
         case 10 -> {
            Function0 firstAction = (Function0) this.arg1;
            Function0 secondAction = (Function0) this.arg2;
            String title = (String) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return FavoritesScreenKt.restartFavoritesTitle(firstAction, secondAction, title, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Home screen is the only case with the Modifier in arg1 and a content lambda in arg0.
         // The target takes the modifier first and the content last. Reading changedArg before the
         // composer here has no effect on the call.
         case 11 -> {
            Modifier modifier = (Modifier) this.arg1;
            ScrollState scrollState = (ScrollState) this.arg2;
            RowContent rowContent = (RowContent) this.arg3;
            ComposableContentWithScope content = (ComposableContentWithScope) this.arg0;
            int flags = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            return HomeScreenKt.restartHomeScreen(modifier, scrollState, rowContent, content, this.flags, this.changedFlags, composer, flags);
         }
         // Club barcode scanner, in the standard state, event, back, modifier layout.
         case 12 -> {
            ClubBarcodeScannerUiState uiState = (ClubBarcodeScannerUiState) this.arg1;
            OneArgFunction onEvent = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return ClubBarcodeScannerScreenKt.restartClubBarcodeScanner(uiState, onEvent, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Club section: profile and stats data sit in arg1 and arg2, and arg3 holds an event
         // callback instead of a back action.
         case 13 -> {
            HomeClubProfile profile = (HomeClubProfile) this.arg1;
            HomeClubStats stats = (HomeClubStats) this.arg2;
            OneArgFunction onEvent = (OneArgFunction) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return ClubSectionKt.restartClubSection(profile, stats, onEvent, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Markets location: two OneArgFunction callbacks of the same type, so only the way the
         // adapter was built keeps their order right.
         case 14 -> {
            List markets = (List) this.arg1;
            OneArgFunction firstCallback = (OneArgFunction) this.arg2;
            OneArgFunction secondCallback = (OneArgFunction) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return MarketsLocationScreenKt.restartMarketsLocation(markets, firstCallback, secondCallback, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Markets screen: the ui state comes first and the list state second.
         case 15 -> {
            MarketsUiState uiState = (MarketsUiState) this.arg1;
            LazyListState lazyListState = (LazyListState) this.arg2;
            OneArgFunction onEvent = (OneArgFunction) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return MarketsScreenKt.restartMarketsScreen(uiState, lazyListState, onEvent, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Orders route: the view model is in arg0 but passed last. arg1 and arg2 are two
         // callbacks of the same type, and arg3 is the back action.
         case 16 -> {
            OneArgFunction firstCallback = (OneArgFunction) this.arg1;
            OneArgFunction secondCallback = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            OrdersViewModel ordersViewModel = (OrdersViewModel) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return OrdersRouteKt.restartOrdersRoute(firstCallback, secondCallback, onBack, ordersViewModel, this.flags, this.changedFlags, composer, flags);
         }
         // Payment screen, standard layout.
         case 17 -> {
            PaymentUiState uiState = (PaymentUiState) this.arg1;
            OneArgFunction onEvent = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return PaymentScreenKt.restartPaymentScreen(uiState, onEvent, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Preorder screen for one Product, with two actions whose order is not checked.
         case 18 -> {
            Product product = (Product) this.arg1;
            Function0 firstAction = (Function0) this.arg2;
            Function0 secondAction = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return PreorderScreenKt.restartPreorderScreen(product, firstAction, secondAction, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Edit profile screen, standard layout.
         case 19 -> {
            EditProfileUiState uiState = (EditProfileUiState) this.arg1;
            OneArgFunction onEvent = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return EditProfileScreenKt.restartEditProfileScreen(uiState, onEvent, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Profile menu item: a title string, a ProfileMenuIcon and a click action.
         case 20 -> {
            String title = (String) this.arg1;
            ProfileMenuIcon icon = (ProfileMenuIcon) this.arg2;
            Function0 onClick = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return ProfileScreenKt.restartProfileMenuItem(title, icon, onClick, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Startup route: three Function0 actions in arg1 to arg3 and the view model in arg0,
         // which is passed last. Only construction order tells the three actions apart.
         case 21 -> {
            Function0 firstAction = (Function0) this.arg1;
            Function0 secondAction = (Function0) this.arg2;
            Function0 thirdAction = (Function0) this.arg3;
            StartupViewModel startupViewModel = (StartupViewModel) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return StartupRouteKt.restartStartupRoute(firstAction, secondAction, thirdAction, startupViewModel, this.flags, this.changedFlags, composer, flags);
         }
         // App update screen: takes the nested StartupDestination.AppUpdate value together with
         // the full StartupState and an event callback.
         case 22 -> {
            StartupDestination.AppUpdate appUpdate = (StartupDestination.AppUpdate) this.arg1;
            StartupState startupState = (StartupState) this.arg2;
            OneArgFunction onEvent = (OneArgFunction) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return StartupScreenKt.restartAppUpdate(appUpdate, startupState, onEvent, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Chat message item: the message, a separate text string and a click action.
         case 23 -> {
            ChatMessage message = (ChatMessage) this.arg1;
            String text = (String) this.arg2;
            Function0 onClick = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return ChatScreenKt.restartChatMessage(message, text, onClick, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // FAQ screen, standard layout.
         case 24 -> {
            FaqsUiState uiState = (FaqsUiState) this.arg1;
            OneArgFunction onEvent = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return FaqsScreenKt.restartFaqsScreen(uiState, onEvent, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Support route, with the same three-actions-plus-view-model shape as case 21.
         case 25 -> {
            Function0 firstAction = (Function0) this.arg1;
            Function0 secondAction = (Function0) this.arg2;
            Function0 thirdAction = (Function0) this.arg3;
            SupportViewModel supportViewModel = (SupportViewModel) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return SupportRouteKt.restartSupportRoute(firstAction, secondAction, thirdAction, supportViewModel, this.flags, this.changedFlags, composer, flags);
         }
         // Support screen, standard layout.
         case 26 -> {
            SupportUiState uiState = (SupportUiState) this.arg1;
            OneArgFunction onEvent = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return SupportScreenKt.restartSupportScreen(uiState, onEvent, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Survey list screen, standard layout.
         case 27 -> {
            SurveyListUiState uiState = (SurveyListUiState) this.arg1;
            OneArgFunction onEvent = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return SurveyListScreenKt.restartSurveyList(uiState, onEvent, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
         // Catches every switchId not listed above. An out-of-range id therefore renders the
         // survey screen and fails only if the slots hold other types.
         default -> {
            SurveyUiState uiState = (SurveyUiState) this.arg1;
            OneArgFunction onEvent = (OneArgFunction) this.arg2;
            Function0 onBack = (Function0) this.arg3;
            Modifier modifier = (Modifier) this.arg0;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return SurveyScreenKt.restartSurveyScreen(uiState, onEvent, onBack, modifier, this.flags, this.changedFlags, composer, flags);
         }
      }
   }
}
