/*
 * Singleton TypeEncoder whose encode always throws the error that EncoderErrors.noEncoderFor
 * builds for the given object; the class loads its static chain once, on first use.
 */
package app.support;

import encoding.TypeEncoder;
import errors.EncoderErrors;

public final class ThrowingEncoderV6 implements TypeEncoder {
    public static final ThrowingEncoderV6 INSTANCE = new ThrowingEncoderV6();

    static {
        // Runs after INSTANCE is assigned, since that initializer comes first in the source. From
        // ProtoTagBuilder(1) outward, the nesting alternates a Class argument and a number:
        // firstType with 2, secondType with 3, and so on up to sixthType with 7, then
        // ModelClass.class at the outermost call before w. All seven Class values are
        // ModelClass.class.
        Class<ModelClass> firstType = ModelClass.class;
        Class<ModelClass> secondType = ModelClass.class;
        Class<ModelClass> thirdType = ModelClass.class;
        Class<ModelClass> fourthType = ModelClass.class;
        Class<ModelClass> fifthType = ModelClass.class;
        Class<ModelClass> sixthType = ModelClass.class;
        com.google.firebase.crashlytics.internal.model.a_2.w(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class,
                com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(sixthType,
                com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(fifthType,
                com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(fourthType,
                com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(thirdType,
                com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(secondType,
                com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(firstType,
                new ProtoTagBuilder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw EncoderErrors.noEncoderFor(obj);
    }
}
