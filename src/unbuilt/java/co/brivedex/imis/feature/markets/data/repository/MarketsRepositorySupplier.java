/*
 * Captures five untyped values and, when invoked with no arguments, passes them to one of two
 * functions chosen by kind. With kind 0 the values are read as a DefaultMarketRepository, a
 * String, two Doubles and a List and go to DefaultMarketRepository.createPagingSource. Any other
 * kind reads them as the arguments of EditProfileScreenKt.onDateConfirmed.
 */
package co.brivedex.imis.feature.markets.data.repository;

import bf.a_2;
import bf.c_2;

import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;

import g2.b1_2;

import java.util.List;

/** Shared no-argument lambda class holding up to five captured values; {@link #kind} selects the call target. */
public final class MarketsRepositorySupplier implements a_2 {

    /** Selects which of the two targets {@link #invoke()} calls. */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MarketsRepositorySupplier(
            final Object first,
            final Object second,
            final Object third,
            final Object fourth,
            final Object fifth,
            final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object invoke() {
        // The casts run at invoke, not at construction, so a value in the wrong slot or of the
        // wrong type fails only when the supplier is called.
        return switch (this.kind) {
            // The slot order must match createPagingSource's parameters: the repository first,
            // then the String, the two Doubles and the List.
            case 0 -> DefaultMarketRepository.createPagingSource((DefaultMarketRepository) this.first, (String) this.second, (Double) this.third, (Double) this.fourth, (List) this.fifth);
            default -> EditProfileScreenKt.onDateConfirmed((c_2) this.first, (a_2) this.second, (b1_2) this.third, (b1_2) this.fourth, (b1_2) this.fifth);
        };
    }
}
