/*
 * Builds the app's dependency graph as a tree of Hilt components. SingletonCImpl creates the
 * app-wide providers in a fixed dependency order: context, DataStore, JSON, the HTTP stack and
 * Retrofit, then the repositories. Every narrower component keeps a reference back to it. The
 * activity-retained component hands out activity builders, and the activity and fragment
 * components return view model factories that all draw on that one singleton. For each view model
 * it creates, ViewModelCImpl builds one provider per view model class and publishes them in a map
 * keyed by class name, while SingletonCImpl publishes the matching key set, so a class must appear
 * under the same name in both maps for this graph to build it.
 */
package co.brivedex.imis;

import co.brivedex.imis.core.database.di.DatabaseModule_ProvideHomeSectionDaoFactory;
import co.brivedex.imis.core.database.home.HomeSectionDao;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase;
import co.brivedex.imis.feature.catalog.data.di.CatalogNetworkModule_ProvideCatalogApiFactory;
import co.brivedex.imis.feature.catalog.data.repository.DefaultCatalogRepository_Factory;
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;
import co.brivedex.imis.feature.catalog.domain.usecase.GetBrandsUseCase_Factory;
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesPagerUseCase_Factory;
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesUseCase_Factory;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase_Factory;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase_Factory;
import co.brivedex.imis.feature.catalog.domain.usecase.GetSubCategoriesWithAttributesUseCase_Factory;
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase_Factory;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel_Factory;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel_HiltModules;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel_Factory;
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel_HiltModules;
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel_Factory;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel_HiltModules;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.home.data.di.HomeNetworkModule_ProvideClubApiFactory;
import co.brivedex.imis.feature.home.data.di.HomeNetworkModule_ProvideHomeApiFactory;
import co.brivedex.imis.feature.home.data.repository.DefaultClubRepository_Factory;
import co.brivedex.imis.feature.home.data.repository.DefaultHomeRepository_Factory;
import co.brivedex.imis.feature.home.domain.repository.ClubRepository;
import co.brivedex.imis.feature.home.domain.repository.HomeRepository;
import co.brivedex.imis.feature.home.domain.usecase.ObserveHomeSectionsUseCase_Factory;
import co.brivedex.imis.feature.home.domain.usecase.RefreshHomePageUseCase_Factory;
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerViewModel_Factory;
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerViewModel_HiltModules;
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.home.presentation.HomeViewModel_Factory;
import co.brivedex.imis.feature.home.presentation.HomeViewModel_HiltModules;
import co.brivedex.imis.feature.home.presentation.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.home.presentation.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.preorder.data.di.PreorderNetworkModule_ProvidePreorderApiFactory;
import co.brivedex.imis.feature.preorder.data.repository.DefaultPreorderRepository_Factory;
import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository;
import co.brivedex.imis.feature.preorder.domain.usecase.DeletePreorderProductUseCase_Factory;
import co.brivedex.imis.feature.preorder.domain.usecase.IsProductInPreorderListUseCase_Factory;
import co.brivedex.imis.feature.preorder.domain.usecase.SavePreorderProductUseCase_Factory;
import co.brivedex.imis.feature.preorder.domain.usecase.GetPreorderProductsUseCase_Factory;
import co.brivedex.imis.feature.preorder.presentation.PreorderViewModel_Factory;
import co.brivedex.imis.feature.preorder.presentation.PreorderViewModel_HiltModules;
import co.brivedex.imis.feature.preorder.presentation.PreorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.preorder.presentation.PreorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.data.di.ProductDetailNetworkModule_ProvideProductDetailApiFactory;
import co.brivedex.imis.feature.productdetail.data.repository.DefaultProductDetailRepository_Factory;
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductCommentsUseCase_Factory;
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductDetailUseCase_Factory;
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductFaqsUseCase_Factory;
import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductCommentUseCase_Factory;
import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductFaqUseCase_Factory;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel_Factory;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel_Factory;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel_Factory;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel_Factory;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel_Factory;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase_Factory;
import co.brivedex.imis.feature.search.presentation.SearchViewModel_Factory;
import co.brivedex.imis.feature.search.presentation.SearchViewModel_HiltModules;
import co.brivedex.imis.feature.search.presentation.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.search.presentation.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.internal.InstanceFactory;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.brivedex.imis.core.common.dispatcher.DispatcherProvider;
import co.brivedex.imis.core.config.data.local.PreferencesAppConfigLocalDataSource_Factory;
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper_Factory;
import co.brivedex.imis.core.config.data.repository.DefaultAppConfigRepository_Factory;
import co.brivedex.imis.core.config.di.ConfigModule_ProvideAppConfigApiFactory;
import co.brivedex.imis.core.config.domain.AppConfigRepository;
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase_Factory;
import co.brivedex.imis.core.config.domain.RefreshAppConfigUseCase_Factory;
import co.brivedex.imis.core.config.domain.ResolveStartupDestinationUseCase_Factory;
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase_Factory;
import co.brivedex.imis.core.database.cart.CartItemDao;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideCartItemDaoFactory;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideImisDatabaseFactory;
import co.brivedex.imis.core.datastore.di.DataStoreModule_ProvidePreferencesDataStoreFactory;
import co.brivedex.imis.core.datastore.push.PreferencesPushTokenLocalDataSource_Factory;
import co.brivedex.imis.core.datastore.session.DefaultSessionCoordinator_Factory;
import co.brivedex.imis.core.datastore.session.PreferencesSessionLocalDataSource_Factory;
import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.datastore.update.OptionalUpdatePreference;
import co.brivedex.imis.core.datastore.update.PreferencesOptionalUpdatePreference_Factory;
import co.brivedex.imis.core.network.call.ApiEnvelopeReader_Factory;
import co.brivedex.imis.core.network.call.DefaultSafeApiCaller_Factory;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.core.network.connectivity.AndroidConnectivityChecker_Factory;
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideChuckerInterceptorFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideDispatcherProviderFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideJsonFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideNetworkErrorMapperFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideOkHttpClientFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideRetrofitFactory;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.core.network.interceptor.AuthInterceptor_Factory;
import co.brivedex.imis.core.network.interceptor.HeaderInterceptor_Factory;
import co.brivedex.imis.core.network.refresh.NoOpTokenRefresher_Factory;
import co.brivedex.imis.core.network.refresh.TokenRefreshAuthenticator_Factory;
import co.brivedex.imis.core.network.refresh.TokenRefresher;
import co.brivedex.imis.core.notifications.NotificationChannelManager;
import co.brivedex.imis.core.notifications.NotificationChannelManager_Factory;
import co.brivedex.imis.core.notifications.PushNotificationPresenter;
import co.brivedex.imis.core.notifications.PushNotificationPresenter_Factory;
import co.brivedex.imis.core.notifications.PushTokenRegistrar;
import co.brivedex.imis.core.notifications.PushTokenRegistrar_Factory;
import co.brivedex.imis.core.notifications.di.PushTokenNetworkModule_ProvidePushTokenApiFactory;
import co.brivedex.imis.di.AppNetworkConfigModule_ProvideDeepLinkSchemeFactory;
import co.brivedex.imis.di.AppNetworkConfigModule_ProvideFirebaseConfigFactory;
import co.brivedex.imis.di.AppNetworkConfigModule_ProvideNeshanMapApiKeyFactory;
import co.brivedex.imis.di.AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory;
import co.brivedex.imis.di.AppNetworkConfigModule_ProvideNetworkConfigFactory;
import co.brivedex.imis.feature.cart.data.remote.CartApi;
import co.brivedex.imis.feature.cart.data.repository.DefaultCartRepository;
import co.brivedex.imis.feature.cart.domain.repository.CartRepository;
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ClearCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ValidateCartUseCase;
import co.brivedex.imis.feature.cart.presentation.CartEntryViewModel;
import co.brivedex.imis.feature.cart.presentation.CartViewModel;
import co.brivedex.imis.feature.payment.data.di.PaymentNetworkModule_ProvidePaymentApiFactory;
import co.brivedex.imis.feature.payment.data.repository.DefaultPaymentRepository_Factory;
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;
import co.brivedex.imis.feature.payment.domain.usecase.ApplyDiscountPreviewUseCase_Factory;
import co.brivedex.imis.feature.payment.domain.usecase.GetBanksUseCase_Factory;
import co.brivedex.imis.feature.payment.domain.usecase.GetPaymentResultUseCase_Factory;
import co.brivedex.imis.feature.payment.domain.usecase.PayOrderUseCase_Factory;
import co.brivedex.imis.feature.payment.domain.usecase.SaveOrderAtPaymentUseCase_Factory;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel_Factory;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel_HiltModules;
import co.brivedex.imis.core.datastore.checkout.PreferencesCheckoutSessionDataSource_Factory;
import co.brivedex.imis.feature.addresses.data.di.AddressNetworkModule_ProvideAddressApiFactory;
import co.brivedex.imis.feature.checkout.data.repository.DefaultCheckoutRepository;
import co.brivedex.imis.feature.checkout.domain.repository.CheckoutRepository;
import co.brivedex.imis.feature.checkout.presentation.CheckoutViewModel;
import co.brivedex.imis.feature.orders.data.di.OrderNetworkModule_ProvideOrderApiFactory;
import co.brivedex.imis.feature.orders.data.repository.DefaultOrderRepository_Factory;
import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;
import co.brivedex.imis.feature.orders.domain.usecase.CancelOrderUseCase_Factory;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrderDetailUseCase_Factory;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersSummaryUseCase_Factory;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersUseCase_Factory;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel_Factory;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel_HiltModules;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel_Factory;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel_HiltModules;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase;
import co.brivedex.imis.feature.blog.data.remote.BlogApi;
import co.brivedex.imis.feature.blog.data.repository.DefaultBlogRepository;
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;
import co.brivedex.imis.feature.blog.domain.usecase.GetBlogPostsUseCase_Factory;
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel_Factory;
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel_HiltModules;
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel_Factory;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel_HiltModules;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.markets.data.di.MarketsNetworkModule_ProvideMarketApiFactory;
import co.brivedex.imis.feature.markets.data.repository.DefaultMarketRepository_Factory;
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketDetailUseCase_Factory;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase_Factory;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketProductsUseCase_Factory;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsForMapUseCase_Factory;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase_Factory;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase_Factory;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleMarketProductBookmarkUseCase_Factory;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel_Factory;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel_Factory;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel_Factory;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel_Factory;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel_Factory;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.notifications.data.di.NotificationsNetworkModule_ProvideNotificationsApiFactory;
import co.brivedex.imis.feature.notifications.data.repository.DefaultNotificationsRepository_Factory;
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;
import co.brivedex.imis.feature.notifications.domain.usecase.GetNotificationsUseCase_Factory;
import co.brivedex.imis.feature.notifications.domain.usecase.MarkAllNotificationsReadUseCase_Factory;
import co.brivedex.imis.feature.notifications.domain.usecase.MarkNotificationsReadUseCase_Factory;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel_Factory;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel_HiltModules;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.support.data.remote.SupportApi;
import co.brivedex.imis.feature.support.data.repository.DefaultSupportRepository;
import co.brivedex.imis.feature.support.domain.repository.SupportRepository;
import co.brivedex.imis.feature.support.domain.usecase.GetChatMessagesUseCase;
import co.brivedex.imis.feature.support.domain.usecase.GetFaqsUseCase;
import co.brivedex.imis.feature.support.domain.usecase.SendChatMessageUseCase;
import co.brivedex.imis.feature.support.presentation.AboutViewModel;
import co.brivedex.imis.feature.support.presentation.ChatViewModel;
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel;
import co.brivedex.imis.feature.support.presentation.FaqsViewModel;
import co.brivedex.imis.feature.support.presentation.FaqsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.RulesViewModel_Factory;
import co.brivedex.imis.feature.support.presentation.RulesViewModel_HiltModules;
import co.brivedex.imis.feature.support.presentation.RulesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.RulesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.SupportViewModel_Factory;
import co.brivedex.imis.feature.support.presentation.SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.survey.data.di.SurveyNetworkModule_ProvideSurveyApiFactory;
import co.brivedex.imis.feature.survey.data.repository.DefaultSurveyRepository_Factory;
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;
import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyCategoriesUseCase_Factory;
import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyQuestionsUseCase_Factory;
import co.brivedex.imis.feature.survey.domain.usecase.SubmitSurveyAnswersUseCase_Factory;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel_Factory;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel_HiltModules;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel_Factory;
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.core.config.domain.ClearUnreadNotificationsCountUseCase_Factory;
import co.brivedex.imis.core.config.domain.DecrementUnreadNotificationsCountUseCase_Factory;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideFavoriteMarketDaoFactory;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideMarketGroupDaoFactory;
import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.core.location.di.LocationModule_ProvideDeviceLocationProviderFactory;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel_Factory;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel_HiltModules;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.startup.update.ApkUpdateInstaller;
import co.brivedex.imis.navigation.AuthRequiredEntryViewModel;
import co.brivedex.imis.navigation.MainShellViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The component tree that Hilt would generate for ImisApplication, written by hand: Dagger's processor
 * can't regenerate it because the checked-in classes lost their annotations. Every class is created
 * through its checked-in factory (or directly where none exists); scoped bindings are held in
 * DoubleCheck providers so each is created once.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerImisApplication_HiltComponents_SingletonC {
  // Never instantiated; the graph is reached only through builder().
  private DaggerImisApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh builder, and each build() makes an independent singleton graph with
  // its own cached instances, so building twice yields two separate carts, HTTP clients and
  // session stores.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required input, the ApplicationContextModule that supplies the application
  // Context every context-dependent binding reads.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null here with a NullPointerException, so a bad argument fails at the call site
      // rather than when the first binding asks for a Context.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ImisApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called. The
      // constructor then wires every singleton provider at once, but the cached objects behind
      // them are created only on their first get().
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the component that survives configuration changes of one activity. It keeps the
  // singleton so that the retained component and the activity components below it share the
  // app-wide providers.
  private static final class ActivityRetainedCBuilder implements ImisApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ActivityRetainedC build() {
      // build() fails with IllegalStateException unless savedStateHandleHolder() was called first,
      // so the required order is the setter, then build.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one ActivityCImpl per activity instance and passes along both the singleton and the
  // retained component it came from.
  private static final class ActivityCBuilder implements ImisApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ActivityC build() {
      // The activity is mandatory: build() throws IllegalStateException if activity() was skipped,
      // and a null argument is refused earlier by the setter.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds the per-view-model component. Each view model creation gets its own ViewModelCImpl,
  // whose SavedStateHandle belongs to that one view model only.
  private static final class ViewModelCBuilder implements ImisApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ViewModelC build() {
      // Both the handle and the lifecycle must be set before build(), or it throws
      // IllegalStateException. The handle goes on to ViewModelCImpl, where CategoriesViewModel
      // receives it through InstanceFactory.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  // Services get a component with no bindings of its own, and the builder still demands a non-null
  // Service before build() succeeds.
  private static final class ServiceCBuilder implements ImisApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  /** Fragments and views are not used by this app: their components carry no bindings. */
  private static final class FragmentCBuilder implements ImisApplication_HiltComponents.FragmentC.Builder {
    /**
     * Kept so that the fragment component hands out the same view model factory the activity uses;
     * fragments therefore resolve view models against the same maps.
     */
    private final SingletonCImpl singletonCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.FragmentC build() {
      // build() throws IllegalStateException if fragment() was never called, and the setter has
      // already refused null.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl);
    }
  }

  // Builder for views attached to a fragment: it requires a non-null View, but the component it
  // produces has no members.
  private static final class ViewWithFragmentCBuilder implements ImisApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  // Same contract as ViewWithFragmentCBuilder, for views that are not tied to a fragment.
  private static final class ViewCBuilder implements ImisApplication_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  private static final class ViewWithFragmentCImpl extends ImisApplication_HiltComponents.ViewWithFragmentC {
  }

  private static final class ViewCImpl extends ImisApplication_HiltComponents.ViewC {
  }

  // Produced by ServiceCBuilder for any service; nothing is injected through it.
  private static final class ServiceCImpl extends ImisApplication_HiltComponents.ServiceC {
  }

  // Fragment component. It holds only the singleton, so view models requested from a fragment are
  // created from the same key and provider maps as those requested from its activity.
  private static final class FragmentCImpl extends ImisApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on every call, each with a freshly built key map and a
      // new ViewModelCBuilder; nothing is cached at this level.
      return singletonCImpl.internalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views inside this fragment get an empty component with nothing to inject.
      return new ViewWithFragmentCBuilder();
    }
  }

  // Activity component. It keeps only the singleton, because every binding it hands out lives
  // there.
  private static final class ActivityCImpl extends ImisApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // MainActivity's only injected member is the Neshan service API key. It is read from the
      // module's static method each time an activity is injected, so a recreated activity receives
      // the value again instead of a cached copy.
      MainActivity_MembersInjector.injectNeshanServiceApiKey(mainActivity,
          AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory.provideNeshanServiceApiKey());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the singleton, so an activity and its fragments create view models through
      // identical key and provider maps.
      return singletonCImpl.internalFactoryFactory();
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Rebuilds the key map on every call; see SingletonCImpl.viewModelKeys for the rule that its
      // names must match the provider map.
      return singletonCImpl.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder per request. Hilt builds one ViewModelC for each view model it
      // creates and supplies that view model's SavedStateHandle and lifecycle to the builder.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own builder, bound to the singleton and not to this activity
      // component.
      return new FragmentCBuilder(singletonCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views of this activity get an empty component.
      return new ViewCBuilder();
    }
  }

  /** View models are created here, one provider each, with their keys in the two Hilt maps. */
  private static final class ViewModelCImpl extends ImisApplication_HiltComponents.ViewModelC {
    /**
     * The singleton graph. All repositories, network objects and the Account group are read
     * through it, so view models built in different ViewModelCImpl instances still share one cart
     * repository, one Retrofit and one session store.
     */
    private final SingletonCImpl s;

    /**
     * This view model's own handle and the only per-view-model input; among all the providers,
     * only CategoriesViewModel receives it.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Every view model Provider field makes a new instance on each get(), and none of them is
     * wrapped in DoubleCheck. The ViewModelStore keeps the created view model alive, not this
     * component.
     */
    private Provider<ViewModel> startupViewModelProvider;

    private Provider<ViewModel> mainShellViewModelProvider;

    private Provider<ViewModel> authRequiredEntryViewModelProvider;

    private Provider<ViewModel> cartEntryViewModelProvider;

    private Provider<ViewModel> cartViewModelProvider;

    private Provider<ViewModel> paymentViewModelProvider;

    private Provider<ViewModel> checkoutViewModelProvider;

    private Provider<ViewModel> ordersViewModelProvider;

    private Provider<ViewModel> orderDetailViewModelProvider;

    private Provider<ViewModel> preorderViewModelProvider;
    // Markets, blog, support, survey and notifications.
    private Provider<ViewModel> marketsViewModelProvider;

    private Provider<ViewModel> marketsLocationViewModelProvider;

    private Provider<ViewModel> marketDetailViewModelProvider;

    private Provider<ViewModel> marketCommentsViewModelProvider;

    private Provider<ViewModel> marketSendCommentViewModelProvider;

    private Provider<ViewModel> blogViewModelProvider;

    private Provider<ViewModel> blogPostDetailViewModelProvider;

    private Provider<ViewModel> supportViewModelProvider;

    private Provider<ViewModel> faqsViewModelProvider;

    private Provider<ViewModel> chatViewModelProvider;

    private Provider<ViewModel> aboutViewModelProvider;

    private Provider<ViewModel> rulesViewModelProvider;

    private Provider<ViewModel> contactUsViewModelProvider;

    private Provider<ViewModel> surveyListViewModelProvider;

    private Provider<ViewModel> surveyViewModelProvider;

    private Provider<ViewModel> notificationsViewModelProvider;

    /** Through the checked-in factories; a class without one is created directly. */
    private void initializeContentViewModels() {
      // These raw Provider locals are the singleton's cached providers, so each use case built
      // from them wraps the same MarketRepository. The factories keep these provider objects now
      // and call get() only when a view model is actually created.
      Provider markets = s.marketRepositoryProvider;
      // MarketsViewModel and MarketsLocationViewModel take the same inputs except the first:
      // GetMarketsUseCase versus GetMarketsForMapUseCase. Both receive the singleton's cached
      // device location provider.
      marketsViewModelProvider = (Provider) MarketsViewModel_Factory.create(GetMarketsUseCase_Factory.create(markets),
          GetMarketGroupsUseCase_Factory.create(markets), ToggleFavoriteMarketUseCase_Factory.create(markets),
          s.deviceLocationProvider);
      marketsLocationViewModelProvider = (Provider) MarketsLocationViewModel_Factory.create(
          GetMarketsForMapUseCase_Factory.create(markets), GetMarketGroupsUseCase_Factory.create(markets),
          ToggleFavoriteMarketUseCase_Factory.create(markets), s.deviceLocationProvider);
      // The cart use cases have no factory, so lambdas build them. Each lambda calls cart.get()
      // only when invoked, and that always returns the one cached CartRepository.
      Provider cart = s.cartRepositoryProvider;
      // Eleven inputs in the factory's order: context, four market use cases, the cart count use
      // case, four cart item use cases and the network config. Because the lambdas are cast to raw
      // Provider, swapping two of them still compiles and fails only at runtime with a
      // ClassCastException inside the factory.
      marketDetailViewModelProvider = (Provider) MarketDetailViewModel_Factory.create(s.contextProvider,
          GetMarketDetailUseCase_Factory.create(markets), ToggleFavoriteMarketUseCase_Factory.create(markets),
          ToggleMarketProductBookmarkUseCase_Factory.create(markets), GetMarketProductsUseCase_Factory.create(markets),
          (Provider) () -> s.observeCartCountUseCase(),
          (Provider) () -> new ObserveCartItemsUseCase((CartRepository) cart.get()),
          (Provider) () -> new AddToCartUseCase((CartRepository) cart.get()),
          (Provider) () -> new DecrementCartItemUseCase((CartRepository) cart.get()),
          (Provider) () -> new RemoveFromCartUseCase((CartRepository) cart.get()), s.networkConfigProvider);
      // The two market comment view models take the repository provider itself rather than a use
      // case built on it.
      marketCommentsViewModelProvider = (Provider) MarketCommentsViewModel_Factory.create(markets);
      marketSendCommentViewModelProvider = (Provider) MarketSendCommentViewModel_Factory.create(markets);
      // BlogViewModel takes both a use case over the repository and the repository provider
      // itself; both resolve to the same cached DefaultBlogRepository.
      Provider blog = s.blogRepositoryProvider;
      blogViewModelProvider = (Provider) BlogViewModel_Factory.create(GetBlogPostsUseCase_Factory.create(blog), blog);
      blogPostDetailViewModelProvider = (Provider) BlogPostDetailViewModel_Factory.create(blog);
      // SupportViewModel reads only the cached app config. The support repository feeds the FAQ,
      // chat, about, rules and contact-us view models below instead.
      Provider support = s.supportRepositoryProvider;
      supportViewModelProvider = (Provider) SupportViewModel_Factory.create(
          GetCachedAppConfigUseCase_Factory.create(s.appConfigRepositoryProvider));
      // FaqsViewModel, ChatViewModel, AboutViewModel and ContactUsViewModel are built directly.
      // Each get() makes new use cases around the one cached SupportRepository.
      faqsViewModelProvider = () -> new FaqsViewModel(new GetFaqsUseCase((SupportRepository) support.get()));
      // Chat receives the Context from contextProvider, which ApplicationContextModule fills with
      // the application context, so the view model holds no activity reference.
      chatViewModelProvider = () -> new ChatViewModel(s.contextProvider.get(),
          new GetChatMessagesUseCase((SupportRepository) support.get()),
          new SendChatMessageUseCase((SupportRepository) support.get()));
      aboutViewModelProvider = () -> new AboutViewModel((SupportRepository) support.get());
      rulesViewModelProvider = (Provider) RulesViewModel_Factory.create(support);
      // newInstance builds the use case immediately on the current AppConfigRepository. Because it
      // runs inside this lambda, that happens at view model creation and not at component
      // construction.
      contactUsViewModelProvider = () -> new ContactUsViewModel(s.contextProvider.get(),
          (SupportRepository) support.get(),
          GetCachedAppConfigUseCase_Factory.newInstance(s.appConfigRepositoryProvider.get()));
      // Both survey view models use the single cached SurveyRepository: one lists categories, the
      // other loads questions and submits answers.
      Provider survey = s.surveyRepositoryProvider;
      surveyListViewModelProvider = (Provider) SurveyListViewModel_Factory.create(
          GetSurveyCategoriesUseCase_Factory.create(survey));
      surveyViewModelProvider = (Provider) SurveyViewModel_Factory.create(GetSurveyQuestionsUseCase_Factory.create(survey),
          SubmitSurveyAnswersUseCase_Factory.create(survey));
      // The unread-count use cases act on AppConfigRepository, not on the notifications
      // repository. Marking notifications read and adjusting the badge count therefore go through
      // two different repositories that the view model coordinates.
      Provider notifications = s.notificationsRepositoryProvider;
      notificationsViewModelProvider = (Provider) NotificationsViewModel_Factory.create(
          GetNotificationsUseCase_Factory.create(notifications), MarkAllNotificationsReadUseCase_Factory.create(notifications),
          MarkNotificationsReadUseCase_Factory.create(notifications),
          DecrementUnreadNotificationsCountUseCase_Factory.create(s.appConfigRepositoryProvider),
          ClearUnreadNotificationsCountUseCase_Factory.create(s.appConfigRepositoryProvider));
    }

    /**
     * Builds every view model provider at once, in three groups. getHiltViewModelMap reads all the
     * provider fields, so it must not run before this constructor has finished; until then the
     * later fields are still null.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandleParam) {
      this.s = singletonCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // StartupViewModel reads and refreshes the app config, resolves the start destination from
      // the network config, and takes the session, optional-update, installer and push-token
      // providers, all cached in the singleton.
      this.startupViewModelProvider = (Provider) StartupViewModel_Factory.create(s.contextProvider,
          GetCachedAppConfigUseCase_Factory.create(s.appConfigRepositoryProvider),
          RefreshAppConfigUseCase_Factory.create(s.appConfigRepositoryProvider),
          ResolveStartupDestinationUseCase_Factory.create(s.networkConfigProvider),
          s.sessionLocalDataSourceProvider, s.optionalUpdatePreferenceProvider,
          s.apkUpdateInstallerProvider, s.pushTokenRegistrarProvider);
      // No factory was generated for these two: they are created directly.
      this.mainShellViewModelProvider = new Provider<ViewModel>() {
        @Override
        public ViewModel get() {
          // Each get() builds new ObserveAppConfigUseCase and ObserveCartCountUseCase instances
          // over the cached repositories. It also passes the shared session coordinator and
          // session source, plus the Neshan map key from the module's static method.
          return new MainShellViewModel(ObserveAppConfigUseCase_Factory.newInstance(s.appConfigRepositoryProvider.get()),
              s.observeCartCountUseCase(), s.sessionCoordinatorProvider.get(), s.sessionLocalDataSourceProvider.get(),
              AppNetworkConfigModule_ProvideNeshanMapApiKeyFactory.provideNeshanMapApiKey());
        }
      };
      this.authRequiredEntryViewModelProvider = new Provider<ViewModel>() {
        @Override
        public ViewModel get() {
          // Needs only the cached session source.
          return new AuthRequiredEntryViewModel(s.sessionLocalDataSourceProvider.get());
        }
      };
      // Commerce view models.
      this.cartEntryViewModelProvider = () -> new CartEntryViewModel(s.sessionLocalDataSourceProvider.get());
      // Each use case is constructed with its own cartRepositoryProvider.get() call. All of these
      // calls return the same cached instance, so the seven cart use cases share one repository.
      this.cartViewModelProvider = () -> new CartViewModel(new ObserveCartItemsUseCase(s.cartRepositoryProvider.get()),
          s.observeCartCountUseCase(), new AddToCartUseCase(s.cartRepositoryProvider.get()),
          new DecrementCartItemUseCase(s.cartRepositoryProvider.get()), new RemoveFromCartUseCase(s.cartRepositoryProvider.get()),
          new ClearCartUseCase(s.cartRepositoryProvider.get()), new ValidateCartUseCase(s.cartRepositoryProvider.get()),
          s.connectivityCheckerProvider.get(), ObserveAppConfigUseCase_Factory.newInstance(s.appConfigRepositoryProvider.get()));
      // Payment mixes factory providers with the singleton's lambda providers.
      // clearCartUseCaseProvider() and observeCartItemsUseCaseProvider() return new lambdas, and
      // the cached-config factory is adapted to the dagger.internal.Provider type with
      // Providers.asDaggerProvider.
      this.paymentViewModelProvider = (Provider) PaymentViewModel_Factory.create(s.contextProvider,
          GetBanksUseCase_Factory.create(s.paymentRepositoryProvider), PayOrderUseCase_Factory.create(s.paymentRepositoryProvider),
          SaveOrderAtPaymentUseCase_Factory.create(s.paymentRepositoryProvider),
          ApplyDiscountPreviewUseCase_Factory.create(s.paymentRepositoryProvider),
          GetPaymentResultUseCase_Factory.create(s.paymentRepositoryProvider), s.clearCartUseCaseProvider(),
          s.observeCartItemsUseCaseProvider(),
          Providers.asDaggerProvider(GetCachedAppConfigUseCase_Factory.create(s.appConfigRepositoryProvider)),
          AppNetworkConfigModule_ProvideDeepLinkSchemeFactory.create());
      // Checkout reads the cached CheckoutRepository and validates the cart through a new
      // ValidateCartUseCase on the shared cart repository.
      this.checkoutViewModelProvider = () -> new CheckoutViewModel(s.contextProvider.get(), s.checkoutRepositoryProvider.get(),
          new ValidateCartUseCase(s.cartRepositoryProvider.get()));
      // The list and detail order screens each get a CancelOrderUseCase from their own factory,
      // both on the same cached OrderRepository.
      this.ordersViewModelProvider = (Provider) OrdersViewModel_Factory.create(
          GetOrdersUseCase_Factory.create(s.orderRepositoryProvider),
          GetOrdersSummaryUseCase_Factory.create(s.orderRepositoryProvider),
          CancelOrderUseCase_Factory.create(s.orderRepositoryProvider));
      this.orderDetailViewModelProvider = (Provider) OrderDetailViewModel_Factory.create(
          GetOrderDetailUseCase_Factory.create(s.orderRepositoryProvider),
          CancelOrderUseCase_Factory.create(s.orderRepositoryProvider),
          Providers.asDaggerProvider(ObserveAppConfigUseCase_Factory.create(s.appConfigRepositoryProvider)));
      // Pre-order listing and deletion share the singleton's PreorderRepository, which the product
      // detail screen also writes to.
      this.preorderViewModelProvider = (Provider) PreorderViewModel_Factory.create(
          GetPreorderProductsUseCase_Factory.create(s.preorderRepositoryProvider),
          DeletePreorderProductUseCase_Factory.create(s.preorderRepositoryProvider));
      // These two calls fill the remaining 27 provider fields, 16 here and 11 in the next. Each
      // reads only the singleton and never the other's fields, so their relative order does not
      // matter.
      initializeContentViewModels();
      initializeHomeCatalogViewModels();
    }

    // Home, club, catalog, categories, brands, search and product detail.
    private Provider<ViewModel> homeViewModelProvider;

    private Provider<ViewModel> clubBarcodeScannerViewModelProvider;

    private Provider<ViewModel> catalogViewModelProvider;

    private Provider<ViewModel> categoriesViewModelProvider;

    private Provider<ViewModel> brandsViewModelProvider;

    private Provider<ViewModel> searchViewModelProvider;

    private Provider<ViewModel> productDetailViewModelProvider;

    private Provider<ViewModel> productCommentsViewModelProvider;

    private Provider<ViewModel> productQuestionsViewModelProvider;

    private Provider<ViewModel> sendCommentViewModelProvider;

    private Provider<ViewModel> sendQuestionViewModelProvider;

    /** Through the checked-in factories; the cart use cases, which have none, are created directly. */
    private void initializeHomeCatalogViewModels() {
      // Locals for the singleton's cached providers. The factories below keep these provider
      // objects and call get() only at view model creation.
      Provider catalog = s.catalogRepositoryProvider;
      Provider cart = s.cartRepositoryProvider;
      Provider markets = s.marketRepositoryProvider;
      Provider productDetail = s.productDetailRepositoryProvider;
      // One ObserveAppConfigUseCase factory provider shared by five view models. It is unscoped,
      // so each view model still receives its own use case instance.
      Provider observeAppConfig = ObserveAppConfigUseCase_Factory.create(s.appConfigRepositoryProvider);
      // Four cart use case providers reused by home, catalog, search and product detail. Each
      // get() creates a new use case that wraps the single cached CartRepository.
      Provider observeCartSummary = (Provider) () -> new ObserveCartSummaryUseCase((CartRepository) cart.get());
      Provider setCartItemCount = (Provider) () -> new SetCartItemCountUseCase((CartRepository) cart.get());
      Provider decrementCartItem = (Provider) () -> new DecrementCartItemUseCase((CartRepository) cart.get());
      Provider removeFromCart = (Provider) () -> new RemoveFromCartUseCase((CartRepository) cart.get());
      // HomeViewModel's profile use case reads s.account, which the singleton assigns as the last
      // step of its initialize(). A ViewModelCImpl is built only from a finished singleton, so
      // that field is already set here.
      homeViewModelProvider = (Provider) HomeViewModel_Factory.create(
          ObserveHomeSectionsUseCase_Factory.create(s.homeRepositoryProvider),
          RefreshHomePageUseCase_Factory.create(s.homeRepositoryProvider), ToggleProductBookmarkUseCase_Factory.create(catalog),
          s.sessionLocalDataSourceProvider, observeCartSummary, setCartItemCount, removeFromCart, observeAppConfig,
          GetProfileUseCase_Factory.create(s.account.profileRepositoryProvider), s.jsonProvider, s.networkConfigProvider);
      // ClubBarcodeScannerViewModel takes the club repository provider itself, plus a use case
      // that refreshes the app config.
      clubBarcodeScannerViewModelProvider = (Provider) ClubBarcodeScannerViewModel_Factory.create(s.clubRepositoryProvider,
          RefreshAppConfigUseCase_Factory.create(s.appConfigRepositoryProvider));
      // Fifteen inputs in the factory's order. The cart providers are the same objects handed to
      // home, search and product detail, so these screens observe one cart.
      catalogViewModelProvider = (Provider) CatalogViewModel_Factory.create(GetProductsUseCase_Factory.create(catalog),
          GetCategoriesUseCase_Factory.create(catalog), GetBrandsUseCase_Factory.create(catalog),
          GetSubCategoriesWithAttributesUseCase_Factory.create(catalog), ToggleProductBookmarkUseCase_Factory.create(catalog),
          GetProductForVariantsUseCase_Factory.create(catalog), s.sessionLocalDataSourceProvider, observeCartSummary,
          setCartItemCount, decrementCartItem, removeFromCart, GetMarketsUseCase_Factory.create(markets),
          ToggleFavoriteMarketUseCase_Factory.create(markets), s.deviceLocationProvider, observeAppConfig);
      // InstanceFactory wraps this component's own SavedStateHandle, so CategoriesViewModel
      // receives the handle of the view model being created; ViewModelCBuilder has already refused
      // a null handle.
      categoriesViewModelProvider = (Provider) CategoriesViewModel_Factory.create(GetCategoriesPagerUseCase_Factory.create(catalog),
          observeAppConfig, InstanceFactory.create(savedStateHandle));
      // BrandsViewModel takes the cached catalog API and the safe caller directly rather than
      // CatalogRepository.
      brandsViewModelProvider = (Provider) BrandsViewModel_Factory.create(s.catalogApiProvider, s.safeApiCallerProvider);
      // Search takes the same product, variant, bookmark, cart and app config providers as the
      // catalog, plus GetMarketsUseCase for market results.
      searchViewModelProvider = (Provider) SearchViewModel_Factory.create(GetProductsUseCase_Factory.create(catalog),
          GetMarketsUseCase_Factory.create(markets), ToggleProductBookmarkUseCase_Factory.create(catalog),
          GetProductForVariantsUseCase_Factory.create(catalog), s.sessionLocalDataSourceProvider, observeCartSummary,
          setCartItemCount, decrementCartItem, removeFromCart, observeAppConfig);
      // Add-to-cart and observe-items come from inline lambdas, while decrement and remove come
      // from the shared providers above. The three pre-order use cases all work on the one cached
      // PreorderRepository.
      productDetailViewModelProvider = (Provider) ProductDetailViewModel_Factory.create(s.contextProvider,
          GetProductDetailUseCase_Factory.create(productDetail),
          (Provider) () -> new AddToCartUseCase((CartRepository) cart.get()), decrementCartItem, removeFromCart,
          ToggleProductBookmarkUseCase_Factory.create(catalog),
          (Provider) () -> new ObserveCartItemsUseCase((CartRepository) cart.get()), s.sessionLocalDataSourceProvider,
          IsProductInPreorderListUseCase_Factory.create(s.preorderRepositoryProvider),
          SavePreorderProductUseCase_Factory.create(s.preorderRepositoryProvider),
          DeletePreorderProductUseCase_Factory.create(s.preorderRepositoryProvider), s.networkConfigProvider);
      // The comments, questions and two send view models each take one use case over the cached
      // ProductDetailRepository.
      productCommentsViewModelProvider = (Provider) ProductCommentsViewModel_Factory.create(
          GetProductCommentsUseCase_Factory.create(productDetail));
      productQuestionsViewModelProvider = (Provider) ProductQuestionsViewModel_Factory.create(
          GetProductFaqsUseCase_Factory.create(productDetail));
      sendCommentViewModelProvider = (Provider) SendCommentViewModel_Factory.create(
          SendProductCommentUseCase_Factory.create(productDetail));
      sendQuestionViewModelProvider = (Provider) SendQuestionViewModel_Factory.create(
          SendProductFaqUseCase_Factory.create(productDetail));
    }

    /**
     * Built anew on every call. MapBuilder collects class-name strings, and LazyClassKeyMap lets
     * Hilt look the map up by Class, matching on the class name. Keys come from each view model's
     * BindsModule LazyMapKey constant, or from Class.getName() for classes created directly.
     * Either way, the string must equal the one under which viewModelKeys() lists the same class.
     * The 37 hint counts the entries written out here; the ten from putAll make 47.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(
          MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(37)
              .put(StartupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, startupViewModelProvider)
              .put(MainShellViewModel.class.getName(), mainShellViewModelProvider)
              .put(AuthRequiredEntryViewModel.class.getName(), authRequiredEntryViewModelProvider)
              .put(CartEntryViewModel.class.getName(), cartEntryViewModelProvider)
              .put(CartViewModel.class.getName(), cartViewModelProvider)
              .put(PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentViewModelProvider)
              .put(CheckoutViewModel.class.getName(), checkoutViewModelProvider)
              .put(OrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ordersViewModelProvider)
              .put(OrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderDetailViewModelProvider)
              .put(PreorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, preorderViewModelProvider)
              .put(MarketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, marketsViewModelProvider)
              .put(MarketsLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  marketsLocationViewModelProvider)
              .put(MarketDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  marketDetailViewModelProvider)
              .put(MarketCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  marketCommentsViewModelProvider)
              .put(MarketSendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  marketSendCommentViewModelProvider)
              .put(BlogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, blogViewModelProvider)
              .put(BlogPostDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  blogPostDetailViewModelProvider)
              .put(SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, supportViewModelProvider)
              .put(FaqsViewModel.class.getName(), faqsViewModelProvider)
              .put(ChatViewModel.class.getName(), chatViewModelProvider)
              .put(AboutViewModel.class.getName(), aboutViewModelProvider)
              .put(RulesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rulesViewModelProvider)
              .put(ContactUsViewModel.class.getName(), contactUsViewModelProvider)
              .put(SurveyListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  surveyListViewModelProvider)
              .put(SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, surveyViewModelProvider)
              .put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  notificationsViewModelProvider)
              .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider)
              .put(ClubBarcodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  clubBarcodeScannerViewModelProvider)
              .put(CatalogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, catalogViewModelProvider)
              .put(CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, categoriesViewModelProvider)
              .put(BrandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, brandsViewModelProvider)
              .put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider)
              .put(ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  productDetailViewModelProvider)
              .put(ProductCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  productCommentsViewModelProvider)
              .put(ProductQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                  productQuestionsViewModelProvider)
              .put(SendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sendCommentViewModelProvider)
              .put(SendQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sendQuestionViewModelProvider)
              .putAll(accountViewModels())
              .build());
    }

    /**
     * No view model here uses assisted creation, so Hilt finds no creation callback for any class.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Sign-in, profile, addresses, wallet, gifts and favourites: their view models under the keys of
     * their HiltModules, or their class names where none were generated (AuthViewModel,
     * WalletViewModel and FavoritesViewModel are created directly).
     */
    private Map<String, javax.inject.Provider<ViewModel>> accountViewModels() {
      // Reads the Account group built at the end of the singleton's initialize(). getProfile,
      // updateProfile and getAddresses each serve two view models, but as unscoped factories they
      // still give each view model its own use case.
      SingletonCImpl.Account a = s.account;
      Provider getProfile = co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase_Factory.create(a.profileRepositoryProvider);
      Provider updateProfile = co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase_Factory.create(a.profileRepositoryProvider);
      Provider getAddresses = co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase_Factory.create(a.addressRepositoryProvider);
      // Ten entries, matching the ten names in SingletonCImpl.accountViewModelKeys; adding an
      // account view model means adding it to both maps.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(10)
          .put(co.brivedex.imis.feature.auth.presentation.AuthViewModel.class.getName(), new Provider<ViewModel>() {
            @Override
            public ViewModel get() {
              // The repository is read once per creation, so the SendOtp, VerifyOtp and Register
              // use cases all wrap the same cached AuthRepository.
              co.brivedex.imis.feature.auth.domain.repository.AuthRepository auth = a.authRepositoryProvider.get();
              return new co.brivedex.imis.feature.auth.presentation.AuthViewModel(s.contextProvider.get(),
                  new co.brivedex.imis.feature.auth.domain.usecase.SendOtpUseCase(auth),
                  new co.brivedex.imis.feature.auth.domain.usecase.VerifyOtpUseCase(auth),
                  new co.brivedex.imis.feature.auth.domain.usecase.RegisterUseCase(auth));
            }
          })
          .put(co.brivedex.imis.feature.profile.presentation.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              (Provider) co.brivedex.imis.feature.profile.presentation.ProfileViewModel_Factory.create(getProfile, updateProfile,
                  co.brivedex.imis.feature.profile.domain.usecase.UpdatePhotoUseCase_Factory.create(a.profileRepositoryProvider),
                  a.logoutUseCaseProvider, s.sessionLocalDataSourceProvider,
                  ObserveAppConfigUseCase_Factory.create(s.appConfigRepositoryProvider)))
          .put(co.brivedex.imis.feature.profile.presentation.EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              (Provider) co.brivedex.imis.feature.profile.presentation.EditProfileViewModel_Factory.create(getProfile, updateProfile,
                  co.brivedex.imis.feature.profile.domain.usecase.GetProvincesUseCase_Factory.create(a.profileRepositoryProvider),
                  co.brivedex.imis.feature.profile.domain.usecase.GetCitiesUseCase_Factory.create(a.profileRepositoryProvider)))
          .put(co.brivedex.imis.feature.profile.presentation.IntroduceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              (Provider) co.brivedex.imis.feature.profile.presentation.IntroduceViewModel_Factory.create(a.profileRepositoryProvider,
                  a.profileApiProvider, s.safeApiCallerProvider, s.networkConfigProvider))
          .put(co.brivedex.imis.feature.addresses.presentation.AddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              (Provider) co.brivedex.imis.feature.addresses.presentation.AddressesViewModel_Factory.create(getAddresses,
                  co.brivedex.imis.feature.addresses.domain.usecase.DeleteAddressUseCase_Factory.create(a.addressRepositoryProvider)))
          .put(co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              (Provider) co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel_Factory.create(s.contextProvider, getAddresses,
                  co.brivedex.imis.feature.addresses.domain.usecase.GetProvincesUseCase_Factory.create(a.addressRepositoryProvider),
                  co.brivedex.imis.feature.addresses.domain.usecase.GetCitiesUseCase_Factory.create(a.addressRepositoryProvider),
                  co.brivedex.imis.feature.addresses.domain.usecase.SaveAddressUseCase_Factory.create(a.addressRepositoryProvider),
                  a.deviceLocationProvider, a.neshanMapServiceProvider, AppNetworkConfigModule_ProvideNeshanMapApiKeyFactory.create(),
                  AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory.create()))
          .put(co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              (Provider) co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel_Factory.create(a.deviceLocationProvider))
          .put(co.brivedex.imis.feature.wallet.presentation.WalletViewModel.class.getName(), new Provider<ViewModel>() {
            @Override
            public ViewModel get() {
              // The wallet provider is raw, so its value is cast. The four wallet use cases share
              // that one cached instance, and the deep-link scheme comes straight from the
              // module's static method.
              co.brivedex.imis.feature.wallet.domain.repository.WalletRepository wallet =
                  (co.brivedex.imis.feature.wallet.domain.repository.WalletRepository) a.walletRepositoryProvider.get();
              return new co.brivedex.imis.feature.wallet.presentation.WalletViewModel(
                  new co.brivedex.imis.feature.wallet.domain.usecase.GetWalletInfoUseCase(wallet),
                  new co.brivedex.imis.feature.wallet.domain.usecase.GetWalletTransactionsUseCase(wallet),
                  new co.brivedex.imis.feature.wallet.domain.usecase.GetWalletBanksUseCase(wallet),
                  new co.brivedex.imis.feature.wallet.domain.usecase.ChargeWalletUseCase(wallet),
                  ObserveAppConfigUseCase_Factory.newInstance(s.appConfigRepositoryProvider.get()),
                  AppNetworkConfigModule_ProvideDeepLinkSchemeFactory.provideDeepLinkScheme());
            }
          })
          .put(co.brivedex.imis.feature.gifts.presentation.GiftsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              (Provider) co.brivedex.imis.feature.gifts.presentation.GiftsViewModel_Factory.create(
                  co.brivedex.imis.feature.gifts.domain.usecase.GetGiftsUseCase_Factory.create(a.giftsRepositoryProvider),
                  co.brivedex.imis.feature.gifts.domain.usecase.GetGiftGroupsUseCase_Factory.create(a.giftsRepositoryProvider)))
          .put(co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel.class.getName(), new Provider<ViewModel>() {
            @Override
            public ViewModel get() {
              // The cart and market repositories are read once and shared by the use cases built
              // from them. The favourites provider is declared as Provider<Object>, hence the cast
              // on its value.
              co.brivedex.imis.feature.cart.domain.repository.CartRepository cart = s.cartRepositoryProvider.get();
              co.brivedex.imis.feature.markets.domain.repository.MarketRepository markets = s.marketRepositoryProvider.get();
              return new co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel(
                  new co.brivedex.imis.feature.favorites.domain.usecase.GetBookmarkedProductsUseCase(
                      (co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository) a.favoritesRepositoryProvider.get()),
                  new co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase(s.catalogRepositoryProvider.get()),
                  new co.brivedex.imis.feature.markets.domain.usecase.GetFavoriteMarketsUseCase(markets),
                  new co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase(markets),
                  new co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase(cart),
                  new co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase(cart),
                  new co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase(cart),
                  new co.brivedex.imis.feature.preorder.domain.usecase.SavePreorderProductUseCase(s.preorderRepositoryProvider.get()));
            }
          })
          .build();
    }
  }

  // Retained across configuration changes of an activity. It gives each new activity instance a
  // builder tied to this same retained component.
  private static final class ActivityRetainedCImpl extends ImisApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed to every ActivityCBuilder this component creates.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck keeps one ActivityRetainedLifecycle per retained component, so every caller of
      // getActivityRetainedLifecycle() sees the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          (Provider) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per activity instance, all sharing this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Root component. Most provider fields are assigned in initialize(), but fields that have
  // initializers run earlier, before the constructor body. Those initializers therefore reach
  // other fields only through lambdas.
  private static final class SingletonCImpl extends ImisApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Unscoped: each get() asks ApplicationContextModule for the application Context.
     */
    Provider<Context> contextProvider;

    /**
     * Raw provider of the preferences DataStore. It is shared by the session, push token, optional
     * update, app config and checkout stores, and is cast where a typed value is needed.
     */
    Provider dataStoreProvider;

    /**
     * Raw provider of the kotlinx Json instance used by Retrofit, the error mapper, the app config
     * store, home sections, the cart and checkout; cast at use sites.
     */
    Provider jsonProvider;

    Provider<NetworkConfig> networkConfigProvider;

    Provider<DispatcherProvider> dispatcherProvider;

    Provider<NetworkErrorMapper> networkErrorMapperProvider;

    Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

    Provider<SessionCoordinator> sessionCoordinatorProvider;

    /**
     * Bound to NoOpTokenRefresher and handed to TokenRefreshAuthenticator together with the
     * session source and coordinator.
     */
    Provider<TokenRefresher> tokenRefresherProvider;

    Provider okHttpClientProvider;

    Provider retrofitProvider;

    Provider<ConnectivityChecker> connectivityCheckerProvider;

    Provider<SafeApiCaller> safeApiCallerProvider;

    /**
     * Cached app config repository. Startup, support, payment, checkout, notifications and most
     * screens build their config use cases on this one instance.
     */
    Provider<AppConfigRepository> appConfigRepositoryProvider;

    Provider<OptionalUpdatePreference> optionalUpdatePreferenceProvider;

    Provider<ApkUpdateInstaller> apkUpdateInstallerProvider;

    Provider<PushTokenRegistrar> pushTokenRegistrarProvider;

    Provider<NotificationChannelManager> notificationChannelManagerProvider;

    Provider<PushNotificationPresenter> pushNotificationPresenterProvider;

    /**
     * By the time initialize() runs, the field initializers of the catalog, home, club, product
     * detail and pre-order repositories have already run, which is why those initializers cannot
     * read the fields assigned there directly.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    private void initialize() {
      // The order in initialize() is a dependency order. A Factory.create call keeps the provider
      // object it is given, so every field passed as an argument must already be assigned;
      // otherwise the factory holds null and fails with a NullPointerException on its first get().
      contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      // Cached, so one DataStore instance backs every preference-based data source in the graph.
      dataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidePreferencesDataStoreFactory.create(contextProvider));
      jsonProvider = DoubleCheck.provider(NetworkModule_ProvideJsonFactory.create());
      networkConfigProvider = DoubleCheck.provider(AppNetworkConfigModule_ProvideNetworkConfigFactory.create());
      dispatcherProvider = DoubleCheck.provider(NetworkModule_ProvideDispatcherProviderFactory.create());
      // Needs the context and JSON providers, both assigned just above.
      networkErrorMapperProvider = DoubleCheck.provider(
          NetworkModule_ProvideNetworkErrorMapperFactory.create(contextProvider, jsonProvider));
      // Session source and coordinator are cached, so the interceptors, the authenticator, the
      // safe API caller and the view models all share one instance of each.
      sessionLocalDataSourceProvider = DoubleCheck.provider(
          (Provider) PreferencesSessionLocalDataSource_Factory.create(dataStoreProvider));
      sessionCoordinatorProvider = DoubleCheck.provider(
          (Provider) DefaultSessionCoordinator_Factory.create(sessionLocalDataSourceProvider));
      tokenRefresherProvider = DoubleCheck.provider((Provider) NoOpTokenRefresher_Factory.create());
      // The OkHttp client is assembled on first get() from five providers: headers from the
      // network config, authorisation from the session source, the refresh authenticator, a
      // logging interceptor and a Chucker interceptor built on the context.
      okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(
          HeaderInterceptor_Factory.create(networkConfigProvider),
          AuthInterceptor_Factory.create(sessionLocalDataSourceProvider),
          TokenRefreshAuthenticator_Factory.create(sessionLocalDataSourceProvider, tokenRefresherProvider,
              sessionCoordinatorProvider),
          NetworkModule_ProvideHttpLoggingInterceptorFactory.create(),
          NetworkModule_ProvideChuckerInterceptorFactory.create(contextProvider)));
      // Retrofit depends on the cached client, JSON and network config. Every API interface in
      // this graph is created from this one Retrofit, so all of them go through the client's
      // interceptors.
      retrofitProvider = DoubleCheck.provider(
          NetworkModule_ProvideRetrofitFactory.create(okHttpClientProvider, jsonProvider, networkConfigProvider));
      connectivityCheckerProvider = DoubleCheck.provider(
          (Provider) AndroidConnectivityChecker_Factory.create(contextProvider));
      // The safe caller combines connectivity, error mapping, dispatchers and the session
      // coordinator with an unscoped envelope reader; because the caller is cached, it receives
      // one reader.
      safeApiCallerProvider = DoubleCheck.provider((Provider) DefaultSafeApiCaller_Factory.create(contextProvider,
          connectivityCheckerProvider, networkErrorMapperProvider, dispatcherProvider, sessionCoordinatorProvider,
          ApiEnvelopeReader_Factory.create(contextProvider, networkErrorMapperProvider, sessionCoordinatorProvider)));
      // App config repository: its API comes from Retrofit, its calls go through the safe caller,
      // and it uses a preferences-backed local source (context, DataStore, JSON) and a DTO mapper.
      appConfigRepositoryProvider = DoubleCheck.provider((Provider) DefaultAppConfigRepository_Factory.create(
          ConfigModule_ProvideAppConfigApiFactory.create(retrofitProvider), safeApiCallerProvider,
          PreferencesAppConfigLocalDataSource_Factory.create(contextProvider, dataStoreProvider, jsonProvider),
          AppConfigDtoMapper_Factory.create(jsonProvider)));
      optionalUpdatePreferenceProvider = DoubleCheck.provider(
          (Provider) PreferencesOptionalUpdatePreference_Factory.create(dataStoreProvider));
      // ApkUpdateInstaller has no factory, so the anonymous provider builds it and DoubleCheck
      // keeps the single instance.
      apkUpdateInstallerProvider = DoubleCheck.provider(new Provider<ApkUpdateInstaller>() {
        @Override
        public ApkUpdateInstaller get() {
          return new ApkUpdateInstaller();
        }
      });
      // Push token registrar: the Firebase config comes from the module and its API from Retrofit,
      // plus a DataStore-backed token store and the session, connectivity and dispatcher
      // providers.
      pushTokenRegistrarProvider = DoubleCheck.provider((Provider) PushTokenRegistrar_Factory.create(
          AppNetworkConfigModule_ProvideFirebaseConfigFactory.create(),
          PushTokenNetworkModule_ProvidePushTokenApiFactory.create(retrofitProvider),
          PreferencesPushTokenLocalDataSource_Factory.create(dataStoreProvider), sessionLocalDataSourceProvider,
          connectivityCheckerProvider, dispatcherProvider));
      // The cached database must be assigned before the DAO and market repository factories,
      // because they receive this provider object when they are created.
      imisDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideImisDatabaseFactory.create(contextProvider));
      // DAO providers are unscoped: each get() asks the cached database for the DAO again.
      cartItemDaoProvider = DatabaseModule_ProvideCartItemDaoFactory.create(imisDatabaseProvider);
      homeSectionDaoProvider = DatabaseModule_ProvideHomeSectionDaoFactory.create(imisDatabaseProvider);
      // Markets, blog, support, survey and notifications.
      Provider envelopeReaderProvider = ApiEnvelopeReader_Factory.create(contextProvider, networkErrorMapperProvider,
          sessionCoordinatorProvider);
      // This location provider goes to the market and catalog view models. Account creates its own
      // cached location provider for the address screens.
      deviceLocationProvider = DoubleCheck.provider(
          (Provider) LocationModule_ProvideDeviceLocationProviderFactory.create(contextProvider));
      // Each repository here takes the unscoped local envelope reader. Because the repository is
      // cached, it captures a single reader of its own on first get().
      marketRepositoryProvider = DoubleCheck.provider((Provider) DefaultMarketRepository_Factory.create(
          MarketsNetworkModule_ProvideMarketApiFactory.create(retrofitProvider),
          DatabaseModule_ProvideFavoriteMarketDaoFactory.create(imisDatabaseProvider),
          DatabaseModule_ProvideMarketGroupDaoFactory.create(imisDatabaseProvider), safeApiCallerProvider,
          envelopeReaderProvider, networkErrorMapperProvider));
      // Blog and support repositories are built by lambdas. retrofit.create runs on first get(),
      // and the cached repository keeps the resulting API object.
      blogRepositoryProvider = DoubleCheck.provider((Provider<BlogRepository>) () -> new DefaultBlogRepository(
          ((retrofit2.Retrofit) retrofitProvider.get()).create(BlogApi.class), safeApiCallerProvider.get(),
          (co.brivedex.imis.core.network.call.ApiEnvelopeReader) envelopeReaderProvider.get(),
          networkErrorMapperProvider.get()));
      supportRepositoryProvider = DoubleCheck.provider((Provider<SupportRepository>) () -> new DefaultSupportRepository(
          ((retrofit2.Retrofit) retrofitProvider.get()).create(SupportApi.class), safeApiCallerProvider.get()));
      // Survey takes only its API and the safe caller, while notifications also take the envelope
      // reader and error mapper.
      surveyRepositoryProvider = DoubleCheck.provider((Provider) DefaultSurveyRepository_Factory.create(
          SurveyNetworkModule_ProvideSurveyApiFactory.create(retrofitProvider), safeApiCallerProvider));
      notificationsRepositoryProvider = DoubleCheck.provider((Provider) DefaultNotificationsRepository_Factory.create(
          NotificationsNetworkModule_ProvideNotificationsApiFactory.create(retrofitProvider), safeApiCallerProvider,
          envelopeReaderProvider, networkErrorMapperProvider));
      // The notification channel manager and push presenter are cached, so the application
      // injection and the entry points below return these same instances.
      notificationChannelManagerProvider = DoubleCheck.provider(
          (Provider) NotificationChannelManager_Factory.create(contextProvider));
      pushNotificationPresenterProvider = DoubleCheck.provider(
          (Provider) PushNotificationPresenter_Factory.create(contextProvider));
      // Commerce comes first, then Account. Account's field initializers pass retrofitProvider,
      // safeApiCallerProvider, imisDatabaseProvider and others straight to factories, so creating
      // it any earlier would hand them null.
      initializeCommerce();
      account = new Account();
    }

    /**
     * Declared here but assigned inside initialize(), before any factory that takes it.
     */
    Provider imisDatabaseProvider;

    /**
     * Assigned last in initialize() and read by ViewModelCImpl for every account view model and
     * for HomeViewModel's profile use case.
     */
    Account account;

    /**
     * Sign-in, profile, addresses, wallet and gifts: their APIs and repositories, one of each (the
     * *Module classes bind each Default* repository to its interface), and the device location and
     * Neshan services the address form uses.
     */
    final class Account {
      /**
       * Cached, so sign-in, registration and logout all act on one DefaultAuthRepository. It is
       * created on first get() from the auth API, the safe caller and the session source.
       */
      final Provider<co.brivedex.imis.feature.auth.domain.repository.AuthRepository> authRepositoryProvider =
          DoubleCheck.provider(new Provider<co.brivedex.imis.feature.auth.domain.repository.AuthRepository>() {
            @Override
            public co.brivedex.imis.feature.auth.domain.repository.AuthRepository get() {
              return new co.brivedex.imis.feature.auth.data.repository.DefaultAuthRepository(
                  co.brivedex.imis.feature.auth.data.di.AuthNetworkModule_ProvideAuthApiFactory.provideAuthApi((retrofit2.Retrofit) retrofitProvider.get()),
                  safeApiCallerProvider.get(), sessionLocalDataSourceProvider.get());
            }
          });

      /**
       * Unscoped: each get() makes a new LogoutUseCase around the cached auth repository.
       */
      final Provider<co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase> logoutUseCaseProvider =
          new Provider<co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase>() {
            @Override
            public co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase get() {
              return new co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase(authRepositoryProvider.get());
            }
          };

      /**
       * Cached and shared by the profile repository and by IntroduceViewModel, which takes the API
       * directly.
       */
      final Provider profileApiProvider = DoubleCheck.provider(
          co.brivedex.imis.feature.profile.data.di.ProfileNetworkModule_ProvideProfileApiFactory.create(retrofitProvider));

      final Provider profileRepositoryProvider = DoubleCheck.provider(
          co.brivedex.imis.feature.profile.data.repository.DefaultProfileRepository_Factory.create(profileApiProvider,
              safeApiCallerProvider, sessionLocalDataSourceProvider));

      /**
       * Addresses combine the address API, the database's address DAO and the safe caller.
       */
      final Provider addressRepositoryProvider = DoubleCheck.provider(
          co.brivedex.imis.feature.addresses.data.repository.DefaultAddressRepository_Factory.create(
              co.brivedex.imis.feature.addresses.data.di.AddressNetworkModule_ProvideAddressApiFactory.create(retrofitProvider),
              co.brivedex.imis.core.database.di.DatabaseModule_ProvideAddressDaoFactory.create(imisDatabaseProvider),
              safeApiCallerProvider));

      /**
       * A second cached location provider, separate from SingletonCImpl.deviceLocationProvider;
       * the address form and the map picker receive this one.
       */
      final Provider deviceLocationProvider = DoubleCheck.provider(
          co.brivedex.imis.core.location.di.LocationModule_ProvideDeviceLocationProviderFactory.create(contextProvider));

      /**
       * The Neshan map service runs on its own OkHttp client, built from the service API key alone
       * and not from the app's Retrofit client, so the app's header and auth interceptors do not
       * apply to it.
       */
      final Provider neshanMapServiceProvider = DoubleCheck.provider(
          co.brivedex.imis.core.location.di.LocationModule_ProvideNeshanMapServiceFactory.create(
              co.brivedex.imis.core.location.di.LocationModule_ProvideNeshanOkHttpClientFactory.create(
                  AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory.create())));

      /**
       * Wallet and gifts each take an unscoped envelope reader, and the cached repository keeps
       * the one made on its first get().
       */
      final Provider walletRepositoryProvider = DoubleCheck.provider(
          co.brivedex.imis.feature.wallet.data.repository.DefaultWalletRepository_Factory.create(
              co.brivedex.imis.feature.wallet.data.di.WalletNetworkModule_ProvideWalletApiFactory.create(retrofitProvider),
              safeApiCallerProvider,
              ApiEnvelopeReader_Factory.create(contextProvider, networkErrorMapperProvider, sessionCoordinatorProvider),
              networkErrorMapperProvider));

      final Provider giftsRepositoryProvider = DoubleCheck.provider(
          co.brivedex.imis.feature.gifts.data.repository.DefaultGiftsRepository_Factory.create(
              co.brivedex.imis.feature.gifts.data.di.GiftsNetworkModule_ProvideGiftsApiFactory.create(retrofitProvider),
              safeApiCallerProvider,
              ApiEnvelopeReader_Factory.create(contextProvider, networkErrorMapperProvider, sessionCoordinatorProvider),
              networkErrorMapperProvider));

      /**
       * Declared as Provider<Object>, so FavoritesViewModel's provider casts its value. The
       * envelope reader is built with newInstance inside get(), at first use.
       */
      final Provider favoritesRepositoryProvider = DoubleCheck.provider(new Provider<Object>() {
        @Override
        public Object get() {
          return new co.brivedex.imis.feature.favorites.data.repository.DefaultFavoritesRepository(
              ((retrofit2.Retrofit) retrofitProvider.get()).create(co.brivedex.imis.feature.favorites.data.remote.FavoritesApi.class),
              ApiEnvelopeReader_Factory.newInstance(contextProvider.get(), networkErrorMapperProvider.get(), sessionCoordinatorProvider.get()),
              networkErrorMapperProvider.get());
        }
      });
    }

    /**
     * Assigned in initialize() after the database; the cart repository reads it only inside its
     * provider's get().
     */
    Provider<CartItemDao> cartItemDaoProvider;

    // Home (its sections cached in Room), club codes, catalog and product detail.
    Provider<HomeSectionDao> homeSectionDaoProvider;

    /**
     * This initializer runs before the constructor body, while retrofitProvider is still null. The
     * lambda delays reading the field until the catalog API is first requested, by which time
     * initialize() has assigned it.
     */
    Provider catalogApiProvider = DoubleCheck.provider(CatalogNetworkModule_ProvideCatalogApiFactory.create(
        (Provider) () -> retrofitProvider.get()));

    /**
     * All four inputs are lambdas for the same reason. The envelope reader lambda builds a new
     * reader per call, but the repository is cached, so that call happens once.
     */
    Provider<CatalogRepository> catalogRepositoryProvider = DoubleCheck.provider((Provider) DefaultCatalogRepository_Factory.create(
        catalogApiProvider, (Provider) () -> safeApiCallerProvider.get(),
        (Provider) () -> ApiEnvelopeReader_Factory.newInstance(contextProvider.get(), networkErrorMapperProvider.get(),
            sessionCoordinatorProvider.get()),
        (Provider) () -> networkErrorMapperProvider.get()));

    /**
     * homeSectionDaoProvider is also assigned later in initialize(), so it too is reached through
     * a lambda rather than passed directly.
     */
    Provider<HomeRepository> homeRepositoryProvider = DoubleCheck.provider((Provider) DefaultHomeRepository_Factory.create(
        HomeNetworkModule_ProvideHomeApiFactory.create((Provider) () -> retrofitProvider.get()), (Provider) () -> homeSectionDaoProvider.get(),
        (Provider) () -> safeApiCallerProvider.get(), (Provider) () -> jsonProvider.get()));

    /**
     * The club repository takes only its API and the safe caller, both deferred through lambdas.
     */
    Provider<ClubRepository> clubRepositoryProvider = DoubleCheck.provider((Provider) DefaultClubRepository_Factory.create(
        HomeNetworkModule_ProvideClubApiFactory.create((Provider) () -> retrofitProvider.get()), (Provider) () -> safeApiCallerProvider.get()));

    /**
     * Product detail takes its API and the safe caller, deferred for the same reason as the
     * catalog.
     */
    Provider<ProductDetailRepository> productDetailRepositoryProvider = DoubleCheck.provider(
        (Provider) DefaultProductDetailRepository_Factory.create(
            ProductDetailNetworkModule_ProvideProductDetailApiFactory.create((Provider) () -> retrofitProvider.get()),
            (Provider) () -> safeApiCallerProvider.get()));

    /** Pre-orders, which the product page keeps for a product that allows them. */
    Provider<PreorderRepository> preorderRepositoryProvider = DoubleCheck.provider((Provider) DefaultPreorderRepository_Factory.create(
        PreorderNetworkModule_ProvidePreorderApiFactory.create((Provider) () -> retrofitProvider.get()), (Provider) () -> safeApiCallerProvider.get(),
        (Provider) () -> ApiEnvelopeReader_Factory.newInstance(contextProvider.get(), networkErrorMapperProvider.get(),
            sessionCoordinatorProvider.get()),
        (Provider) () -> networkErrorMapperProvider.get(), (Provider) () -> jsonProvider.get()));


    // ── Commerce: cart, checkout, payment, orders, pre-orders ──────────────────
    Provider<DeviceLocationProvider> deviceLocationProvider;

    /**
     * The market, blog, support, survey and notifications repositories are assigned in
     * initialize(), because their factories take provider fields directly rather than through
     * lambdas.
     */
    Provider<MarketRepository> marketRepositoryProvider;

    Provider<BlogRepository> blogRepositoryProvider;

    Provider<SupportRepository> supportRepositoryProvider;

    Provider<SurveyRepository> surveyRepositoryProvider;

    Provider<NotificationsRepository> notificationsRepositoryProvider;

    /** The cart (Room rows, priced by the server), shared by every feature that adds to it. */
    Provider<CartRepository> cartRepositoryProvider;

    /**
     * The payment, order and checkout repositories are assigned by initializeCommerce().
     */
    Provider<PaymentRepository> paymentRepositoryProvider;

    Provider<OrderRepository> orderRepositoryProvider;

    Provider<CheckoutRepository> checkoutRepositoryProvider;

    /**
     * Runs after retrofitProvider, safeApiCallerProvider, cartItemDaoProvider and
     * appConfigRepositoryProvider are assigned. The cart and checkout lambdas read them only on
     * first get(), but the payment and order factories keep them immediately.
     */
    private void initializeCommerce() {
      // The cart repository has no factory. The cached instance is built from the cart DAO, a
      // CartApi from Retrofit, the safe caller and JSON.
      cartRepositoryProvider = DoubleCheck.provider(new Provider<CartRepository>() {
        @Override
        public CartRepository get() {
          return new DefaultCartRepository(cartItemDaoProvider.get(),
              ((retrofit2.Retrofit) retrofitProvider.get()).create(CartApi.class), safeApiCallerProvider.get(),
              (kotlinx.serialization.json.Json) jsonProvider.get());
        }
      });
      paymentRepositoryProvider = DoubleCheck.provider((Provider) DefaultPaymentRepository_Factory.create(
          PaymentNetworkModule_ProvidePaymentApiFactory.create(retrofitProvider), safeApiCallerProvider));
      // Orders take their API, the safe caller, an unscoped envelope reader and the error mapper;
      // the cached repository keeps the reader made on first get().
      orderRepositoryProvider = DoubleCheck.provider((Provider) DefaultOrderRepository_Factory.create(
          OrderNetworkModule_ProvideOrderApiFactory.create(retrofitProvider), safeApiCallerProvider,
          ApiEnvelopeReader_Factory.create(contextProvider, networkErrorMapperProvider, sessionCoordinatorProvider),
          networkErrorMapperProvider));
      // Checkout is built on first get() from the address API, the safe caller, a cached-config
      // use case, a checkout session store on the shared DataStore, and JSON; the raw DataStore
      // and Json values are cast here.
      checkoutRepositoryProvider = DoubleCheck.provider(new Provider<CheckoutRepository>() {
        @Override
        public CheckoutRepository get() {
          return new DefaultCheckoutRepository(
              AddressNetworkModule_ProvideAddressApiFactory.provideAddressApi((retrofit2.Retrofit) retrofitProvider.get()),
              safeApiCallerProvider.get(), GetCachedAppConfigUseCase_Factory.newInstance(appConfigRepositoryProvider.get()),
              PreferencesCheckoutSessionDataSource_Factory.newInstance((androidx.datastore.core.DataStore) dataStoreProvider.get(),
                  (kotlinx.serialization.json.Json) jsonProvider.get()),
              (kotlinx.serialization.json.Json) jsonProvider.get());
        }
      });
    }

    /**
     * Makes a new use case per call over the cached cart repository; the main shell, cart and
     * market detail view models each get their own.
     */
    ObserveCartCountUseCase observeCartCountUseCase() {
      return new ObserveCartCountUseCase(cartRepositoryProvider.get());
    }

    /**
     * Returns a fresh lambda on each call, and each get() on it builds a new ClearCartUseCase for
     * PaymentViewModel.
     */
    Provider<ClearCartUseCase> clearCartUseCaseProvider() {
      return () -> new ClearCartUseCase(cartRepositoryProvider.get());
    }

    /**
     * Same pattern for ObserveCartItemsUseCase, also used by PaymentViewModel.
     */
    Provider<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider() {
      return () -> new ObserveCartItemsUseCase(cartRepositoryProvider.get());
    }

    // ── end of commerce ────────────────────────────────────────────────────────

    Map<Class<?>, Boolean> viewModelKeys() {
      // Hilt's view model factory consults this map by Class, and LazyClassKeyMap turns the lookup
      // into a match on the class name. A class whose name is absent here goes to the default
      // factory instead of this graph. Every key must therefore equal the string used for the same
      // class in ViewModelCImpl.getHiltViewModelMap. Classes created directly are listed with
      // true; the rest use their KeyModule constant and value.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(37)
          .put(StartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              StartupViewModel_HiltModules.KeyModule.provide())
          .put(MainShellViewModel.class.getName(), true)
          .put(AuthRequiredEntryViewModel.class.getName(), true)
          .put(CartEntryViewModel.class.getName(), true)
          .put(CartViewModel.class.getName(), true)
          .put(PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              PaymentViewModel_HiltModules.KeyModule.provide())
          .put(CheckoutViewModel.class.getName(), true)
          .put(OrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              OrdersViewModel_HiltModules.KeyModule.provide())
          .put(OrderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              OrderDetailViewModel_HiltModules.KeyModule.provide())
          .put(PreorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              PreorderViewModel_HiltModules.KeyModule.provide())
          .put(MarketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              MarketsViewModel_HiltModules.KeyModule.provide())
          .put(MarketsLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              MarketsLocationViewModel_HiltModules.KeyModule.provide())
          .put(MarketDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              MarketDetailViewModel_HiltModules.KeyModule.provide())
          .put(MarketCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              MarketCommentsViewModel_HiltModules.KeyModule.provide())
          .put(MarketSendCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              MarketSendCommentViewModel_HiltModules.KeyModule.provide())
          .put(BlogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              BlogViewModel_HiltModules.KeyModule.provide())
          .put(BlogPostDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              BlogPostDetailViewModel_HiltModules.KeyModule.provide())
          .put(SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
          .put(FaqsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
          .put(ChatViewModel.class.getName(), true)
          .put(AboutViewModel.class.getName(), true)
          .put(RulesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              RulesViewModel_HiltModules.KeyModule.provide())
          .put(ContactUsViewModel.class.getName(), true)
          .put(SurveyListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              SurveyListViewModel_HiltModules.KeyModule.provide())
          .put(SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
          .put(NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              NotificationsViewModel_HiltModules.KeyModule.provide())
          .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              HomeViewModel_HiltModules.KeyModule.provide())
          .put(ClubBarcodeScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              ClubBarcodeScannerViewModel_HiltModules.KeyModule.provide())
          .put(CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              CatalogViewModel_HiltModules.KeyModule.provide())
          .put(CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              CategoriesViewModel_HiltModules.KeyModule.provide())
          .put(BrandsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              BrandsViewModel_HiltModules.KeyModule.provide())
          .put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              SearchViewModel_HiltModules.KeyModule.provide())
          .put(ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              ProductDetailViewModel_HiltModules.KeyModule.provide())
          .put(ProductCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              ProductCommentsViewModel_HiltModules.KeyModule.provide())
          .put(ProductQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              ProductQuestionsViewModel_HiltModules.KeyModule.provide())
          .put(SendCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              SendCommentViewModel_HiltModules.KeyModule.provide())
          .put(SendQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              SendQuestionViewModel_HiltModules.KeyModule.provide())
          .putAll(accountViewModelKeys())
          .build());
    }

    /** The keys of the account features' view models (see ViewModelCImpl.accountViewModels). */
    Map<String, Boolean> accountViewModelKeys() {
      // Ten entries, one for each provider in ViewModelCImpl.accountViewModels.
      return MapBuilder.<String, Boolean>newMapBuilder(10)
          .put(co.brivedex.imis.feature.auth.presentation.AuthViewModel.class.getName(), true)
          .put(co.brivedex.imis.feature.profile.presentation.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              co.brivedex.imis.feature.profile.presentation.ProfileViewModel_HiltModules.KeyModule.provide())
          .put(co.brivedex.imis.feature.profile.presentation.EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              co.brivedex.imis.feature.profile.presentation.EditProfileViewModel_HiltModules.KeyModule.provide())
          .put(co.brivedex.imis.feature.profile.presentation.IntroduceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              co.brivedex.imis.feature.profile.presentation.IntroduceViewModel_HiltModules.KeyModule.provide())
          .put(co.brivedex.imis.feature.addresses.presentation.AddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              co.brivedex.imis.feature.addresses.presentation.AddressesViewModel_HiltModules.KeyModule.provide())
          .put(co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel_HiltModules.KeyModule.provide())
          .put(co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel_HiltModules.KeyModule.provide())
          .put(co.brivedex.imis.feature.wallet.presentation.WalletViewModel.class.getName(), true)
          .put(co.brivedex.imis.feature.gifts.presentation.GiftsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              co.brivedex.imis.feature.gifts.presentation.GiftsViewModel_HiltModules.KeyModule.provide())
          .put(co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel.class.getName(), true)
          .build();
    }

    /**
     * Combines a freshly built key map with a new ViewModelCBuilder on this singleton; both are
     * allocated again each time an activity or fragment asks.
     */
    DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(),
          new ViewModelCBuilder(this));
    }

    @Override
    public void injectImisApplication(ImisApplication imisApplication) {
      // The application's one injected member is the cached NotificationChannelManager, the same
      // instance that notificationChannelManager() returns.
      ImisApplication_MembersInjector.injectNotificationChannelManager(imisApplication,
          notificationChannelManagerProvider.get());
    }

    @Override
    public PushTokenRegistrar pushTokenRegistrar() {
      // These entry points return the cached instances, so callers outside injection share the
      // same objects the graph uses.
      return pushTokenRegistrarProvider.get();
    }

    @Override
    public NotificationChannelManager notificationChannelManager() {
      return notificationChannelManagerProvider.get();
    }

    @Override
    public PushNotificationPresenter pushNotificationPresenter() {
      return pushNotificationPresenterProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this set, so Hilt keeps its default fragment context behaviour.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new retained component builder on this singleton.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components carry nothing, so this builder needs no reference back to the
      // singleton.
      return new ServiceCBuilder();
    }
  }
}
