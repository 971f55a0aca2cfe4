/*
 * Runs one of two actions on a p2_2 node, chosen by S. Variant 0 keeps the node's b2.a_2 delegate
 * in m0 in step with the value read through r3.f_2.i for key i8.a. Any other variant reads that
 * value and returns h8.a.
 */
package c2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class n2_2 implements Function0 {
    public final int S;
    public final p2_2 T;

    public n2_2(p2_2 node, int variant) {
        S = variant;
        T = node;
    }

    @Override
    public final Object invoke() {
        int variant = S;
        p2_2 node = T;
        switch (variant) {
            case 0:
                // Attaches the delegate while a configuration is provided, detaches it otherwise
                if ((g8) r3.f_2.i(node, i8.a) == null) {
                    b2.a_2 delegate = node.m0;
                    if (delegate != null) {
                        node.O0(delegate);
                    }
                    node.m0 = null;
                } else if (node.m0 == null) {
                    o2_2 colorProducer = new o2_2(0, node);
                    // The alpha producer is this class with variant 1, bound to the same node.
                    n2_2 alphaProducer = new n2_2(node, 1);
                    c1.j interactionSource = node.i0;
                    boolean bounded = node.j0;
                    float radius = node.k0;
                    w0.w1_2 defaultSpec = b2.f_2.a;
                    b2.a_2 newDelegate = new b2.a_2(interactionSource, bounded, radius, colorProducer, alphaProducer);
                    // m0 is set once N0 has run, so a later run with the value gone finds the
                    // delegate in m0 and hands it to O0.
                    node.N0(newDelegate);
                    node.m0 = newDelegate;
                }
                return Unit.INSTANCE;
            default:
                {
                    g8 configuration = (g8) r3.f_2.i(node, i8.a);
                    return h8.a;
                }
        }
    }
}
