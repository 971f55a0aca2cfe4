/*
 * Implements the ModelClass annotation type as a plain object carrying one int tag, so the
 * annotation can be created at run time. StubEncoder and UnmappedEncoder create it this way with
 * tag 1. Equality depends on the tag alone.
 */
package app.support;

import java.lang.annotation.Annotation;

public final class ProtobufAnnotationImpl
implements ModelClass {
    public final int tag;

    public ProtobufAnnotationImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ModelClass.class;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ProtobufAnnotationImpl) {
            int ownTag = this.tag;
            // Only instances of this class are compared; any other ModelClass
            // implementation is reported as not equal.
            int otherTag = ((ProtobufAnnotationImpl) object).tag;
            if (ownTag == otherTag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The IntEncoding.DEFAULT term is the same for every instance, so equal tags always give
        // equal hashes, which keeps this consistent with equals.
        return (this.tag ^ 0xDE0D66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79AD669E);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
