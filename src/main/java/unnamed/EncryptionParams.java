/*
 * Protocol-buffer lite message with three fields: an enum curve (field 1), an enum hash algorithm
 * (field 2) and a byte payload (field 11). The runtime drives it through the single dispatcher
 * p(), which parses from a stream, merges another instance through a visitor, creates builders and
 * new instances, and lazily builds the shared parser. a() computes and caches the encoded size and
 * h() writes the fields; both skip any field at its default, so their conditions must stay in
 * step. A shared default instance is created in the static block and serves as the builder
 * prototype and the parser's source.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class EncryptionParams extends GeneratedMessageLite<EncryptionParams, EncryptionParams.Builder> implements MessageLiteOrBuilder {
    public static final EncryptionParams DEFAULT_INSTANCE;
    /**
     * volatile so the unsynchronized first check in GET_PARSER sees a fully built parser published
     * by another thread.
     */
    public static volatile Parser<EncryptionParams> PARSER;
    public int curve_;
    public int hashAlgorithm_;
    /**
     * In VISIT, payload presence is decided by reference comparison with ByteString.b, but a() and
     * h() use isEmpty().
     */
    public ByteString payload_ = ByteString.b;

    public static final class Builder extends GeneratedMessageLite.Builder<EncryptionParams, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EncryptionParams.DEFAULT_INSTANCE);
        }
    }

    /**
     * Dispatches on the requested operation; the stream-merge and GET_DEFAULT_INSTANCE cases break
     * and return the default instance at the end, and any operation not listed throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object p(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                EncryptionParams encryptionParams = (EncryptionParams) arg1;
                // Each numeric field counts as set when non-zero; the visitor receives both sides'
                // presence and values, and its return value replaces this field.
                boolean hasCurve = this.curve_ != 0;
                int curve = this.curve_;
                boolean otherHasCurve = encryptionParams.curve_ != 0;
                this.curve_ = visitor.h(hasCurve, curve, otherHasCurve, otherHasCurve ? encryptionParams.curve_ : 0);
                boolean hasHashAlgorithm = this.hashAlgorithm_ != 0;
                int hashAlgorithm = this.hashAlgorithm_;
                boolean otherHasHashAlgorithm = encryptionParams.hashAlgorithm_ != 0;
                this.hashAlgorithm_ = visitor.h(hasHashAlgorithm, hashAlgorithm, otherHasHashAlgorithm, otherHasHashAlgorithm ? encryptionParams.hashAlgorithm_ : 0);
                boolean hasPayload = this.payload_ != ByteString.b;
                ByteString byteString = this.payload_;
                boolean otherHasPayload = encryptionParams.payload_ != ByteString.b;
                this.payload_ = visitor.g(hasPayload, byteString, otherHasPayload, otherHasPayload ? encryptionParams.payload_ : ByteString.b);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.r();
                        // Tags are (field number << 3) | wire type: 8 is field 1 as a varint, 16
                        // is field 2 as a varint, and 90 is 11 << 3 | 2, field 11
                        // length-delimited; tag 0 ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.curve_ = input.j();
                        } else if (tag == 16) {
                            this.hashAlgorithm_ = input.j();
                        } else if (tag == 90) {
                            this.payload_ = input.i();
                        } else if (!input.v(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is passed to the exception and rethrown
                        // unchecked because p() declares no checked exceptions; a plain
                        // IOException is first wrapped in InvalidProtocolBufferException.
                        e.h(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.h(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new EncryptionParams();
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation: only the first caller that still finds PARSER null
                // under the class lock builds it.
                if (PARSER == null) {
                    synchronized (EncryptionParams.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static EncryptionParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EncryptionParams> getParser() {
        return DEFAULT_INSTANCE.e();
    }

    public static EncryptionParams getInstance() {
        return DEFAULT_INSTANCE;
    }

    public CurveType getCurve() {
        // Numbers with no enum constant map to UNRECOGNIZED instead of null, so callers always get
        // a value.
        CurveType curveType = CurveType.forNumber(this.curve_);
        return curveType == null ? CurveType.UNRECOGNIZED : curveType;
    }

    public HashAlgorithm getHashAlgorithm() {
        HashAlgorithm hashAlgorithm = HashAlgorithm.forNumber(this.hashAlgorithm_);
        return hashAlgorithm == null ? HashAlgorithm.UNRECOGNIZED : hashAlgorithm;
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    @Override
    public int a() {
        // h_2 holds the cached size, with -1 meaning not yet computed; the sum is stored so later
        // calls return it directly.
        int cachedSize = this.h_2;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        // A field at its UNKNOWN enum number or an empty payload adds no bytes; h() must skip
        // exactly the same fields or the written length will not match this size.
        if (this.curve_ != CurveType.UNKNOWN_CURVE.getNumber()) {
            size = 0 + CodedOutputStream.i(1, this.curve_);
        }
        if (this.hashAlgorithm_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            size += CodedOutputStream.i(2, this.hashAlgorithm_);
        }
        if (!this.payload_.isEmpty()) {
            size += CodedOutputStream.g(11, this.payload_);
        }
        this.h_2 = size;
        return size;
    }

    @Override
    public void h(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        if (this.curve_ != CurveType.UNKNOWN_CURVE.getNumber()) {
            output.z(1, this.curve_);
        }
        if (this.hashAlgorithm_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            output.z(2, this.hashAlgorithm_);
        }
        if (!this.payload_.isEmpty()) {
            output.y(11, this.payload_);
        }
    }

    static {
        // Builder's constructor and GET_PARSER both read DEFAULT_INSTANCE, so it is assigned here
        // before any other use.
        EncryptionParams encryptionParams = new EncryptionParams();
        DEFAULT_INSTANCE = encryptionParams;
        encryptionParams.v();
    }
}
