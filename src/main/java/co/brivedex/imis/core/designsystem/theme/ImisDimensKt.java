package co.brivedex.imis.core.designsystem.theme;

import platform.LocalProviders;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ProvidableLocal;

import unit.DensityScope;

public final class ImisDimensKt {
    // Converts a dimension to a text unit using the current composition's density.
    static long toSp(float sp, Composer $composer, int $changed) {
        long sp2;
        final ProvidableLocal LocalDensity = LocalProviders.localDensity;
        // The cast means this fails with a ClassCastException if the Composer is any type other
        // than ComposerImpl. The consume call returns the density provided to the composition at
        // this point.
        final DensityScope density = (DensityScope) ((ComposerImpl) $composer).consume(LocalDensity);
        // The input is treated as a Dp-style dimension and converted by that density. The
        // parameter name sp does not change how the value is handled.
        sp2 = density.toSp(sp);
        return sp2;
    }
}
