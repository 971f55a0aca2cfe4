/*
 * Singleton TypeEncoder whose encode always throws the error that EncoderErrors.noEncoderFor
 * builds for the given object.
 */
package app.support;

import encoding.TypeEncoder;
import errors.EncoderErrors;

public final class ThrowingEncoderV2B implements TypeEncoder {
    public static final ThrowingEncoderV2B INSTANCE = new ThrowingEncoderV2B();

    static {
        // Runs after INSTANCE is assigned, since that initializer comes first. From
        // ProtoTagBuilder(1) outward, the nesting alternates a Class and a number: firstType, 2,
        // secondType, 3, then ModelClass.class before w; each Class is ModelClass.class.
        Class<ModelClass> firstType = ModelClass.class;
        Class<ModelClass> secondType = ModelClass.class;
        com.google.firebase.crashlytics.internal.model.a_2.w(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class,
                com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(secondType,
                com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(firstType,
                new ProtoTagBuilder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw EncoderErrors.noEncoderFor(obj);
    }
}
