/*
 * Provides a single stateless ValueEncoder that rejects every value: encode always throws through
 * Errors.unexpected. The static block runs once, when the class first loads. It nests twelve a_2.r
 * and a_2.c calls that take tags 1 through 12, innermost first. An exception thrown there would
 * surface as an initializer error when INSTANCE is first touched.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;
import encoding.ValueEncoder;
import util.Errors;

public final class ChainEncoder12 implements ValueEncoder {
    /**
     * The class holds no state, so this one instance can serve every caller.
     */
    public static final ChainEncoder12 INSTANCE = new ChainEncoder12();

    static {
        // Builds the chained tag descriptors 1..12; the result is not kept.
        a_2.w(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                new ProtobufAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    /**
     * Always throws, with the value passed to Errors.unexpected.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
