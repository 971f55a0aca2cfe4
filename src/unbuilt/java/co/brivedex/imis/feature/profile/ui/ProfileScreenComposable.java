/*
 * Two-argument function with a single body that renders the profile screen from a captured UI
 * state, one single-argument callback, eleven zero-argument callbacks and a map. It has no index.
 * Each invoke() call forwards all fourteen captured values, plus the Composer and the unboxed int,
 * to the profile screen body in constructor order.
 */
package co.brivedex.imis.feature.profile.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.profile.presentation.ProfileUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ProfileScreenComposable implements Function2 {
    public final ProfileUiState state;
    public final Function1 onBack;
    public final Function0 onEdit;
    public final Function0 onAvatar;
    public final Function0 onReferral;
    public final Function0 onWallet;
    public final Function0 onOrders;
    public final Function0 onSurvey;
    public final Function0 onSearch;
    public final Function0 onNotifications;
    public final Function0 onSupport;
    public final Function0 onLogout;
    public final Function0 onDelete;
    /**
     * Held as Object but only ever set from the constructor's Map parameter, so the cast back to
     * Map in invoke() cannot fail.
     */
    public final Object valueMap;

    /**
     * Parameters are stored by position: the Function1 becomes onBack, and the eleven Function0
     * values fill onEdit through onDelete in order. Reordering arguments at a call site therefore
     * rewires the actions without any error.
     */
    public ProfileScreenComposable(ProfileUiState profileUiState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07,
                                   Function0 function08, Function0 function09, Function0 function010, Function0 function011, Map map) {
        this.state = profileUiState;
        this.onBack = function1;
        this.onEdit = function0;
        this.onAvatar = function02;
        this.onReferral = function03;
        this.onWallet = function04;
        this.onOrders = function05;
        this.onSurvey = function06;
        this.onSearch = function07;
        this.onNotifications = function08;
        this.onSupport = function09;
        this.onLogout = function010;
        this.onDelete = function011;
        this.valueMap = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        return ProfileScreenKt.callProfileScreenBody(this.state, this.onBack, this.onEdit, this.onAvatar, this.onReferral, this.onWallet, this.onOrders, this.onSurvey, this.onSearch, this.onNotifications, this.onSupport, this.onLogout, this.onDelete, (Map) this.valueMap, composer, i);
    }
}
