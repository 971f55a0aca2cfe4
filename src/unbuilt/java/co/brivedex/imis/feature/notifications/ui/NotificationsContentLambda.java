/*
 * A three-argument callback whose type field picks one of two bodies: type 0 forwards to
 * openLinkButtonContent, and any other value runs a measuring step that sizes a child using a
 * float read from valueProvider.
 */
package co.brivedex.imis.feature.notifications.ui;

import bf.a_2;
import bf.f_2;

import app.ui.compose.x;

import e1.u0_2;

import g2.n_2;

import ne.s_2;

import p3.b1_2;
import p3.n0_2;
import p3.q0_2;

public final class NotificationsContentLambda implements f_2 {
	public final int type;
	public final a_2 valueProvider;

	public NotificationsContentLambda(int type, a_2 valueProvider) {
		this.type = type;
		this.valueProvider = valueProvider;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		switch (this.type) {
			case 0:
				u0_2 homeRowScope = (u0_2) first;
				n_2 composer = (n_2) second;
				int intValue = (Integer) third;
				return NotificationsScreenKt.openLinkButtonContent(this.valueProvider, homeRowScope, composer, intValue);
			default:
				q0_2 scope = (q0_2) first;
				n0_2 measurable = (n0_2) second;
				o4.a_2 constraints = (o4.a_2) third;
				// In this branch valueProvider is invoked and its result cast to o4.f_2, whereas
				// type 0 hands the provider on without invoking it.
				float f = ((o4.f_2) this.valueProvider.invoke()).S;
				// An unspecified (NaN) value contributes no offset.
				int limit = o4.b_2.f(constraints.a, !o4.f_2.a(f, Float.NaN) ? scope.m0(f) : 0);
				b1_2 placeable = measurable.C(o4.a_2.b(constraints.a, 0, 0, limit, 0, 11));
				return scope.M(placeable.S, placeable.T, s_2.S, new x(placeable, 3));
		}
	}
}
