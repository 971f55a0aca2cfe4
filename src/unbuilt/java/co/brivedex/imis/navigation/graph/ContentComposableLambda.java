/*
 * Adapts a four-argument invoke call to ComposableSingletons$ContentNavGraphKt.lambda_1$lambda$0,
 * casting each argument to the type that method declares.
 */
package co.brivedex.imis.navigation.graph;

public final class ContentComposableLambda implements bf.g_2 {
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return ComposableSingletons$ContentNavGraphKt.lambda_1$lambda$0((v0.j) scope, (j6.j) entry, (g2.n_2) composer, (Integer) changed);
    }
}
