/*
 * Accepts at most one value for a single field and forwards it to one of three writers chosen by
 * kind: 0 casts the delegate to BinaryEncoder, 1 to ProtoWriter, and any other value to
 * FieldWriter. Each add checks valueWritten first, so a second add of any type throws
 * EncodingException. The field descriptor and the skipNulls flag are read from fields at call time
 * and passed through unchanged.
 */
package app.support;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import codec.FieldWriter;
import common.ProtoWriter;
import encoding.FieldInfo;
import encoding.ObjectSink;
import encoding.ValueSink;

public final class ValueEncodingContext implements ValueSink {
    /**
     * Not set by the constructor, so whatever is assigned here before add is what the delegate
     * receives as the field.
     */
    public FieldInfo fieldDescriptor;
    public final int kind;
    // The concrete encoder behind this reference depends on kind
    public final ObjectSink delegate;
    /**
     * Starts false and is passed unchanged to every write call.
     */
    public boolean skipNulls;
    /**
     * Set by the first add and never cleared here, so one instance serves one value.
     */
    public boolean valueWritten;

    public ValueEncodingContext(ObjectSink delegate, int kind) {
        this.kind = kind;
        this.skipNulls = false;
        this.valueWritten = false;
        this.delegate = delegate;
    }

    @Override
    public final ValueSink add(String value) throws IOException {
        // A delegate whose class does not match kind fails with ClassCastException at the cast,
        // after valueWritten has already been set; add returns this for chaining.
        switch (this.kind) {
            case 0:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((BinaryEncoder) this.delegate).writeString(this.fieldDescriptor, value, this.skipNulls);
                return this;
            case 1:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((ProtoWriter) this.delegate).writeString(this.fieldDescriptor, value, this.skipNulls);
                return this;
            default:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((FieldWriter) this.delegate).writeString(this.fieldDescriptor, value, this.skipNulls);
                return this;
        }
    }

    @Override
    public final ValueSink add(boolean value) throws IOException {
        switch (this.kind) {
            case 0:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((BinaryEncoder) this.delegate).writeInt(this.fieldDescriptor, value ? 1 : 0, this.skipNulls);
                return this;
            case 1:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((ProtoWriter) this.delegate).writeInt(this.fieldDescriptor, value ? 1 : 0, this.skipNulls);
                return this;
            default:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((FieldWriter) this.delegate).writeInt(this.fieldDescriptor, value ? 1 : 0, this.skipNulls);
                return this;
        }
    }
}
