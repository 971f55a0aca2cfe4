/*
 * Singleton TypeEncoder whose encode always throws the error that EncoderErrors.noEncoderFor
 * builds for the given object.
 */
package app.support;

import encoding.TypeEncoder;
import errors.EncoderErrors;

public final class ThrowingEncoderV1C implements TypeEncoder {
    public static final ThrowingEncoderV1C INSTANCE = new ThrowingEncoderV1C();

    static {
        // Runs after INSTANCE is assigned. Starting from ProtoTagBuilder(1), the chain passes
        // modelType to r, 2 to c, then ModelClass.class to r before w.
        Class<ModelClass> modelType = ModelClass.class;
        com.google.firebase.crashlytics.internal.model.a_2.w(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class,
                com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(modelType,
                new ProtoTagBuilder(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw EncoderErrors.noEncoderFor(obj);
    }
}
