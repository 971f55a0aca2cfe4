/*
 * Holds a timestamp and a ClubScanResult and, when invoked with two arguments, forwards both
 * captured values and those arguments to a ClubBarcodeScannerScreenKt function. The constructor's
 * parameter order fixes kind: (long, result) sets 0, which targets scanResultBadge, and (result,
 * long) sets 1, which targets scanResultMessage.
 */
package co.brivedex.imis.feature.home.ui.club;

import co.brivedex.imis.feature.home.presentation.ClubScanResult;

import bf.e_2;

import g2.n_2;

/** Shared two-argument lambda class; {@link #kind} selects the call target. */
public final class ClubScanFunction implements e_2 {

    /** Selects which of the two targets {@link #invoke(Object, Object)} calls. */
    public final int kind;
    public final long timeMillis;
    public final ClubScanResult result;

    public ClubScanFunction(final long timeMillis, final ClubScanResult result) {
        this.kind = 0;
        this.timeMillis = timeMillis;
        this.result = result;
    }

    public ClubScanFunction(final ClubScanResult result, final long timeMillis) {
        this.kind = 1;
        this.result = result;
        this.timeMillis = timeMillis;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Only the two constructors set kind, so it is always 0 or 1, and 1 reaches the default
        // branch.
        return switch (kind) {
            case 0 -> ClubBarcodeScannerScreenKt.scanResultBadge(timeMillis, result, (n_2) p1, (Integer) p2);
            default -> ClubBarcodeScannerScreenKt.scanResultMessage(timeMillis, result, (n_2) p1, (Integer) p2);
        };
    }
}
