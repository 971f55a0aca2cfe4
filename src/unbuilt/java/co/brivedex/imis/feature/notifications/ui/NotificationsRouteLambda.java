/*
 * One callback class serving four target functions across the notifications, orders, profile and
 * support screens. Each constructor fixes a type, three captured objects and a flag, and invoke
 * casts those captures and its three arguments to the types that type expects before forwarding
 * them. The dedicated constructors pin type 2 and type 3; types 0 and 1 come only from the general
 * constructor.
 */
package co.brivedex.imis.feature.notifications.ui;

import bf.a_2;
import bf.c_2;
import bf.f_2;

import co.brivedex.imis.feature.notifications.presentation.NotificationsUiState;
import co.brivedex.imis.feature.orders.domain.model.Order;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;
import co.brivedex.imis.feature.support.presentation.ContactUsUiState;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;

import e1.s_2;
import e1.u0_2;

import g2.d1_2;
import g2.n_2;

public final class NotificationsRouteLambda implements f_2 {
	public final int type;
	public final Object primary;
	public final boolean flag;
	public final Object secondary;
	public final Object tertiary;

	/**
	 * General form: the caller must put captures in the slots the chosen type reads, since invoke
	 * casts them without checks and a mismatch throws ClassCastException.
	 */
	public NotificationsRouteLambda(int type, Object primary, Object secondary, Object tertiary, boolean flag) {
		this.type = type;
		this.primary = primary;
		this.flag = flag;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	public NotificationsRouteLambda(a_2 firstCallback, a_2 secondCallback, boolean flag, String text) {
		this.type = 2;
		this.primary = firstCallback;
		this.secondary = secondCallback;
		this.flag = flag;
		this.tertiary = text;
	}

	/**
	 * The callback goes into secondary and the menu state into tertiary, the reverse of the
	 * parameter order; the default branch reads them back the same way.
	 */
	public NotificationsRouteLambda(ContactUsUiState contactUsUiState, boolean flag, d1_2 contextMenuState, c_2 callback) {
		this.type = 3;
		this.primary = contactUsUiState;
		this.flag = flag;
		this.tertiary = contextMenuState;
		this.secondary = callback;
	}

	// The type selects which composable body the captured values are forwarded to.
	@Override
	public final Object invoke(Object first, Object second, Object third) {
		// Unboxed before the switch, so every type needs an Integer third argument; a null throws
		// NullPointerException before any branch runs.
		int intValue = (Integer) third;
		switch (this.type) {
			case 0:
				o6.b_2 holder = (o6.b_2) this.primary;
				NotificationsUiState notificationsUiState = (NotificationsUiState) this.secondary;
				d1_2 contextMenuState = (d1_2) this.tertiary;
				u0_2 homeRowScope = (u0_2) first;
				n_2 composer = (n_2) second;
				return NotificationsScreenKt.topAppBarActions(holder, this.flag, notificationsUiState, contextMenuState, homeRowScope, composer, intValue);
			case 1:
				Order order = (Order) this.primary;
				a_2 onFirst = (a_2) this.secondary;
				a_2 onSecond = (a_2) this.tertiary;
				s_2 sheetScope = (s_2) first;
				n_2 orderComposer = (n_2) second;
				return OrdersScreenKt.renderActiveOrderCardContent(order, this.flag, onFirst, onSecond, sheetScope, orderComposer, intValue);
			case 2:
				a_2 firstCallback = (a_2) this.primary;
				a_2 secondCallback = (a_2) this.secondary;
				String text = (String) this.tertiary;
				s_2 introduceScope = (s_2) first;
				n_2 introduceComposer = (n_2) second;
				return IntroduceRouteKt.heroCardContent(firstCallback, secondCallback, this.flag, text, introduceScope, introduceComposer, intValue);
			// Any type other than 0, 1 or 2 lands here, so a general-constructor instance with
			// type 3 or above is treated as the contact-us dropdown.
			default:
				ContactUsUiState contactUsUiState = (ContactUsUiState) this.primary;
				d1_2 contactMenuState = (d1_2) this.tertiary;
				c_2 callback = (c_2) this.secondary;
				androidx.compose.material3.a_2 dropdownScope = (androidx.compose.material3.a_2) first;
				n_2 contactComposer = (n_2) second;
				return ContactUsRouteKt.renderSubjectDropdown(contactUsUiState, this.flag, contactMenuState, callback, dropdownScope, contactComposer, intValue);
		}
	}
}
