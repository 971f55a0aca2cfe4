/*
 * Provides a single stateless ValueEncoder that always throws on encode. Its static block nests
 * two a_2.r and a_2.c levels with tags 1 and 2 and runs once, at class load.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;
import encoding.ValueEncoder;
import util.Errors;

public final class ChainEncoder2 implements ValueEncoder {
    public static final ChainEncoder2 INSTANCE = new ChainEncoder2();

    static {
        // Builds the chained tag descriptors 1..2; the result is not kept.
        a_2.w(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                new ProtobufAnnotationImpl(1)), 2)));
    }

    /**
     * Every call throws, passing the value to Errors.unexpected.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
