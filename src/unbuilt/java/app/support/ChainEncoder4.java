/*
 * Provides a single stateless ValueEncoder that always throws on encode. Its static block nests
 * four a_2.r and a_2.c levels with tags 1 through 4, innermost first, and runs once, when the
 * class first loads.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;
import encoding.ValueEncoder;
import util.Errors;

public final class ChainEncoder4 implements ValueEncoder {
    public static final ChainEncoder4 INSTANCE = new ChainEncoder4();

    static {
        // Builds the chained tag descriptors 1..4; the result is not kept.
        a_2.w(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                new ProtobufAnnotationImpl(1)), 2)), 3)), 4)));
    }

    /**
     * Every call throws, passing the value to Errors.unexpected.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
