/*
 * Builds PaymentViewModel instances for dependency injection. create stores one Provider for each
 * constructor argument. Each get call then asks every provider for its value and hands the ten
 * values to newInstance, which calls the view model constructor. The factory keeps no state beyond
 * the providers, so each get call builds a new view model from whatever the providers return at
 * that moment.
 */
package co.brivedex.imis.feature.payment.presentation;

import android.content.Context;

import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ClearCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.ApplyDiscountPreviewUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.GetBanksUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.GetPaymentResultUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.PayOrderUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.SaveOrderAtPaymentUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
  // The field order matches the PaymentViewModel constructor's parameter order, which get and
  // newInstance both follow.
  private final Provider<Context> contextProvider;

  private final Provider<GetBanksUseCase> getBanksUseCaseProvider;

  private final Provider<PayOrderUseCase> payOrderUseCaseProvider;

  private final Provider<SaveOrderAtPaymentUseCase> saveOrderUseCaseProvider;

  private final Provider<ApplyDiscountPreviewUseCase> applyDiscountPreviewUseCaseProvider;

  private final Provider<GetPaymentResultUseCase> getPaymentResultUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider;

  private final Provider<GetCachedAppConfigUseCase> getCachedAppConfigUseCaseProvider;

  // This is the only plain String dependency, and its value goes through unchanged as the last
  // constructor argument.
  private final Provider<String> deepLinkSchemeProvider;

  // The constructor is private, so instances come only from create. It stores each provider
  // without calling it, so no dependency is resolved until get runs.
  private PaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetBanksUseCase> getBanksUseCaseProvider,
      Provider<PayOrderUseCase> payOrderUseCaseProvider,
      Provider<SaveOrderAtPaymentUseCase> saveOrderUseCaseProvider,
      Provider<ApplyDiscountPreviewUseCase> applyDiscountPreviewUseCaseProvider,
      Provider<GetPaymentResultUseCase> getPaymentResultUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider,
      Provider<GetCachedAppConfigUseCase> getCachedAppConfigUseCaseProvider,
      Provider<String> deepLinkSchemeProvider) {
    this.contextProvider = contextProvider;
    this.getBanksUseCaseProvider = getBanksUseCaseProvider;
    this.payOrderUseCaseProvider = payOrderUseCaseProvider;
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.applyDiscountPreviewUseCaseProvider = applyDiscountPreviewUseCaseProvider;
    this.getPaymentResultUseCaseProvider = getPaymentResultUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.observeCartItemsUseCaseProvider = observeCartItemsUseCaseProvider;
    this.getCachedAppConfigUseCaseProvider = getCachedAppConfigUseCaseProvider;
    this.deepLinkSchemeProvider = deepLinkSchemeProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Calls the providers in constructor order, context first and deep link scheme last, so that a
    // change to one needs a matching change to the other. If any provider throws, no view model is
    // built.
    return newInstance(contextProvider.get(), getBanksUseCaseProvider.get(), payOrderUseCaseProvider.get(), saveOrderUseCaseProvider.get(), applyDiscountPreviewUseCaseProvider.get(), getPaymentResultUseCaseProvider.get(), clearCartUseCaseProvider.get(), observeCartItemsUseCaseProvider.get(), getCachedAppConfigUseCaseProvider.get(), deepLinkSchemeProvider.get());
  }

  // Returns a new factory on each call and caches nothing; the arguments go to the private
  // constructor in the same order.
  public static PaymentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetBanksUseCase> getBanksUseCaseProvider,
      Provider<PayOrderUseCase> payOrderUseCaseProvider,
      Provider<SaveOrderAtPaymentUseCase> saveOrderUseCaseProvider,
      Provider<ApplyDiscountPreviewUseCase> applyDiscountPreviewUseCaseProvider,
      Provider<GetPaymentResultUseCase> getPaymentResultUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider,
      Provider<GetCachedAppConfigUseCase> getCachedAppConfigUseCaseProvider,
      Provider<String> deepLinkSchemeProvider) {
    return new PaymentViewModel_Factory(contextProvider, getBanksUseCaseProvider, payOrderUseCaseProvider, saveOrderUseCaseProvider, applyDiscountPreviewUseCaseProvider, getPaymentResultUseCaseProvider, clearCartUseCaseProvider, observeCartItemsUseCaseProvider, getCachedAppConfigUseCaseProvider, deepLinkSchemeProvider);
  }

  // Lets callers build the view model from values they already have, without providers; get
  // delegates here, so both paths share one constructor call.
  public static PaymentViewModel newInstance(Context context, GetBanksUseCase getBanksUseCase,
      PayOrderUseCase payOrderUseCase, SaveOrderAtPaymentUseCase saveOrderUseCase,
      ApplyDiscountPreviewUseCase applyDiscountPreviewUseCase,
      GetPaymentResultUseCase getPaymentResultUseCase, ClearCartUseCase clearCartUseCase,
      ObserveCartItemsUseCase observeCartItemsUseCase,
      GetCachedAppConfigUseCase getCachedAppConfigUseCase, String deepLinkScheme) {
    // The ten parameters have distinct types, so passing them in a different order than the
    // PaymentViewModel constructor expects would fail to compile.
    return new PaymentViewModel(context, getBanksUseCase, payOrderUseCase, saveOrderUseCase, applyDiscountPreviewUseCase, getPaymentResultUseCase, clearCartUseCase, observeCartItemsUseCase, getCachedAppConfigUseCase, deepLinkScheme);
  }
}
