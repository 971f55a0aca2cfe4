/*
 * Zero-argument supplier with thirty outcomes and no captured values, so its index alone decides
 * what invoke() returns. Indices 0–17 call parameterless callbacks from the profile, search,
 * startup, survey and navigation code. Indices 18–20 call the crash-reporting workers' companion
 * helpers, while 22 and 25–29 return serializers for notification and order DTOs. Indices 23 and
 * 24 build fresh objects, and index 21 returns nothing and throws instead.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.feature.notifications.data.remote.dto.NotificationsResponseDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListResponseDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderPayTypeFilterDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusFilterDto;
import co.brivedex.imis.feature.search.ui.SearchRouteKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt;
import co.brivedex.imis.navigation.ImisNavHostKt;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.jvm.functions.Function0;

public final class ProfileFactoryInvoker implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;

    public ProfileFactoryInvoker(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ProfileScreenKt.runProfileScreenNoop1();
            case 1:
                return ProfileScreenKt.runProfileScreenNoop2();
            case 2:
                return ProfileScreenKt.runProfileScreenNoop3();
            case 3:
                return ProfileScreenKt.runProfileScreenNoop4();
            case 4:
                return ProfileScreenKt.runProfileScreenNoop5();
            case 5:
                // Indices 5 to 17 reach into other feature packages even though this class sits in
                // the profile package.
                return SearchRouteKt.ignoreProductAction();
            case 6:
                return SearchRouteKt.ignoreMarketAction();
            case 7:
                return SearchRouteKt.ignoreLoginAction();
            case 8:
                return SearchScreenKt.noOpProductCardAction2();
            case 9:
                return SearchScreenKt.noOpProductCardAction1();
            case 10:
                return SearchScreenKt.noOpProductCardAction3();
            case 11:
                return SearchScreenKt.noOpProductCardAction5();
            case 12:
                return SearchScreenKt.noOpProductCardAction4();
            case 13:
                return SearchScreenKt.noOpSearchScreenAction();
            case 14:
                return StartupScreenKt.noOpCallback();
            case 15:
                return StartupScreenKt.noOpSheetDismiss();
            case 16:
                return SurveyScreenKt.doNothing();
            case 17:
                return ImisNavHostKt.noOp();
            case 18:
                return CrashlyticsWorkers.Companion.c();
            case 19:
                return CrashlyticsWorkers.Companion.a();
            case 20:
                return CrashlyticsWorkers.Companion.b();
            case 21:
                // Every call on an instance built with index 21 throws IllegalStateException with
                // this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 22:
                return NotificationsResponseDto.notificationsSerializer();
            case 23:
                // A new instance is created on every call, so repeated invoke() results are
                // distinct objects.
                return new e1.z_2(0);
            case 24:
                // Builds a nested object from a boxed 0.0f, the constant w0.d_2.j, null and 12.
                // Like index 23, it allocates a new result on each call.
                return new e2.q_2(new w0.c_2(Float.valueOf(0.0f), w0.d_2.j, null, 12));
            case 25:
                return OrderDto.itemListSerializer();
            case 26:
                return OrderDto.orderDetailListSerializer();
            case 27:
                return OrderListResponseDto.orderListSerializer();
            case 28:
                return OrderPayTypeFilterDto.integerListSerializer();
            default:
                // Index 29 and any out-of-range index reach the order-status filter serializer.
                return OrderStatusFilterDto.childSerializers3();
        }
    }
}
