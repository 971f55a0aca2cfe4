/*
 * Provides a single stateless ValueEncoder that always throws on encode. Its static block nests
 * a_2.r and a_2.c calls with tags 1, 2 and 3, innermost first, and runs once, at class load.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;
import encoding.ValueEncoder;
import util.Errors;

public final class ChainEncoder3 implements ValueEncoder {
    public static final ChainEncoder3 INSTANCE = new ChainEncoder3();

    static {
        // Builds the chained tag descriptors 1..3; the result is not kept.
        a_2.w(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    /**
     * Every call throws through Errors.unexpected.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
