/*
 * Two-argument Compose lambda whose id picks the renderer. Id 0 calls renderDestination and any
 * other id calls renderAppContent, both given the same captured provider, state, scope, intent and
 * route.
 */
package co.brivedex.imis;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final int id;
    public final Function0 provider;
    public final MutableState state;
    public final Function1 scope;
    public final Intent intent;
    public final String route;


    /**
     * Fields are final and set once here; none of them is checked for null.
     */
    public MainActivityContent(Function0 provider, MutableState state, Function1 scope, Intent intent, String str, int i) {
        this.id = i;
        this.provider = provider;
        this.state = state;
        this.scope = scope;
        this.intent = intent;
        this.route = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MainActivityKt.renderDestination(this.provider, this.state, this.scope, this.intent, this.route, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MainActivityKt.renderAppContent(this.provider, this.state, this.scope, this.intent, this.route, composer2, intValue2);
        }
    }
}
