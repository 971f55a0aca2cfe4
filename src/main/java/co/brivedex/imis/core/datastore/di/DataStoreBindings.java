/*
 * Declares five abstract methods with no bodies and no state. Each one pairs a datastore
 * interface, given as the return type, with the preference-backed or default class it takes as its
 * parameter.
 */
package co.brivedex.imis.core.datastore.di;

import co.brivedex.imis.core.datastore.checkout.CheckoutSessionDataSource;
import co.brivedex.imis.core.datastore.checkout.PreferencesCheckoutSessionDataSource;
import co.brivedex.imis.core.datastore.push.PreferencesPushTokenLocalDataSource;
import co.brivedex.imis.core.datastore.push.PushTokenLocalDataSource;
import co.brivedex.imis.core.datastore.session.DefaultSessionCoordinator;
import co.brivedex.imis.core.datastore.session.PreferencesSessionLocalDataSource;
import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.datastore.update.OptionalUpdatePreference;
import co.brivedex.imis.core.datastore.update.PreferencesOptionalUpdatePreference;

/** Binds the data store interfaces to their implementations. */
public abstract class DataStoreBindings {

    /**
     * The interface returned here is what DefaultSessionCoordinator_Factory asks its provider for,
     * so the coordinator depends on this type rather than on the preference-backed class.
     */
    public abstract SessionLocalDataSource bindSessionLocalDataSource(PreferencesSessionLocalDataSource impl);

    public abstract SessionCoordinator bindSessionCoordinator(DefaultSessionCoordinator impl);

    public abstract CheckoutSessionDataSource bindCheckoutSessionDataSource(PreferencesCheckoutSessionDataSource impl);

    public abstract PushTokenLocalDataSource bindPushTokenLocalDataSource(PreferencesPushTokenLocalDataSource impl);

    public abstract OptionalUpdatePreference bindOptionalUpdatePreference(PreferencesOptionalUpdatePreference impl);
}
