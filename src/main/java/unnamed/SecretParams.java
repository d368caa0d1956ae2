/*
 * Protocol-buffer lite message with four fields: an integer key size (field 1), an integer
 * iteration count (field 2), an enum hash algorithm (field 3) and a nested SaltParams message
 * (field 4). The runtime drives it through the dispatcher p(), which parses, merges through a
 * visitor, creates builders and instances, and lazily builds the shared parser. a() sizes and
 * caches the encoding and h() writes it. The integer and enum fields are left out at zero or at
 * their UNKNOWN number, and the nested message is left out only when its reference is null.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SecretParams extends GeneratedMessageLite<SecretParams, SecretParams.Builder> implements MessageLiteOrBuilder {
    public static final SecretParams DEFAULT_INSTANCE;
    /**
     * volatile so the unsynchronized first check in GET_PARSER sees a fully built parser.
     */
    public static volatile Parser<SecretParams> PARSER;
    public int hashAlgorithm_;
    public int iterations_;
    public int keySize_;
    /**
     * Null means field 4 is absent; getSaltParams() hides this by returning the default instance,
     * while a() and h() test the raw field.
     */
    public SaltParams saltParams_;

    public static final class Builder extends GeneratedMessageLite.Builder<SecretParams, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SecretParams.DEFAULT_INSTANCE);
        }
    }

    /**
     * Single dispatcher for the runtime: the stream-merge and GET_DEFAULT_INSTANCE cases break and
     * return the default instance at the end, and any operation not listed throws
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
                SecretParams secretParams = (SecretParams) arg1;
                // Scalars count as present when non-zero; the visitor receives presence and value
                // from both sides and its return replaces this field, while the nested message is
                // passed as two plain references.
                boolean hasKeySize = this.keySize_ != 0;
                int keySize = this.keySize_;
                boolean otherHasKeySize = secretParams.keySize_ != 0;
                this.keySize_ = visitor.h(hasKeySize, keySize, otherHasKeySize, otherHasKeySize ? secretParams.keySize_ : 0);
                boolean hasIterations = this.iterations_ != 0;
                int iterations = this.iterations_;
                boolean otherHasIterations = secretParams.iterations_ != 0;
                this.iterations_ = visitor.h(hasIterations, iterations, otherHasIterations, otherHasIterations ? secretParams.iterations_ : 0);
                boolean hasHashAlgorithm = this.hashAlgorithm_ != 0;
                int hashAlgorithm = this.hashAlgorithm_;
                boolean otherHasHashAlgorithm = secretParams.hashAlgorithm_ != 0;
                this.hashAlgorithm_ = visitor.h(hasHashAlgorithm, hashAlgorithm, otherHasHashAlgorithm, otherHasHashAlgorithm ? secretParams.hashAlgorithm_ : 0);
                this.saltParams_ = (SaltParams) visitor.c(this.saltParams_, secretParams.saltParams_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tags encode (field << 3) | wire type: 8, 16 and 24 are fields 1 to 3 as
                        // varints, and 34 is 4 << 3 | 2, field 4 length-delimited. Parsing stops
                        // on tag 0 or when v() returns false for a tag not listed.
                        int tag = input.r();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.keySize_ = input.s();
                        } else if (tag == 16) {
                            this.iterations_ = input.s();
                        } else if (tag == 24) {
                            this.hashAlgorithm_ = input.j();
                        } else if (tag == 34) {
                            GeneratedMessageLite.Builder builder = null;
                            // When a salt message is already held, the newly read one is passed to
                            // a builder made from the current value, and the builder's output
                            // becomes the field; otherwise the new one is stored as is.
                            SaltParams current = this.saltParams_;
                            if (current != null) {
                                builder = (SaltParams.Builder) current.d();
                            }
                            SaltParams saltParams = (SaltParams) input.k(SaltParams.parser(), registry);
                            this.saltParams_ = saltParams;
                            if (builder != null) {
                                builder.u(saltParams);
                                this.saltParams_ = (SaltParams) builder.p();
                            }
                        } else if (!input.v(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message is passed to the exception, which is rethrown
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
                return new SecretParams();
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation under the class lock: only the first caller that still
                // sees null builds the parser.
                if (PARSER == null) {
                    synchronized (SecretParams.class) {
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

    public int getIterations() {
        return this.iterations_;
    }

    public static SecretParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SecretParams> getParser() {
        return DEFAULT_INSTANCE.e();
    }

    public int getKeySize() {
        return this.keySize_;
    }

    public HashAlgorithm getHashAlgorithm() {
        // Numbers with no enum constant map to UNRECOGNIZED rather than null.
        HashAlgorithm hashAlgorithm = HashAlgorithm.forNumber(this.hashAlgorithm_);
        return hashAlgorithm == null ? HashAlgorithm.UNRECOGNIZED : hashAlgorithm;
    }

    public SaltParams getSaltParams() {
        SaltParams saltParams = this.saltParams_;
        return saltParams == null ? SaltParams.getDefaultInstance() : saltParams;
    }

    @Override
    public int a() {
        // h_2 caches the size, with -1 meaning not yet computed; the first call stores the sum, so
        // later calls return it unchanged even if fields change afterwards.
        int cachedSize = this.h_2;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        int keySize = this.keySize_;
        if (keySize != 0) {
            size = 0 + CodedOutputStream.r(1, keySize);
        }
        int iterations = this.iterations_;
        if (iterations != 0) {
            size += CodedOutputStream.r(2, iterations);
        }
        if (this.hashAlgorithm_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            size += CodedOutputStream.i(3, this.hashAlgorithm_);
        }
        // Presence is tested on the raw reference, and the size is then taken from
        // getSaltParams(), which returns that same non-null field.
        if (this.saltParams_ != null) {
            size += CodedOutputStream.m(4, getSaltParams());
        }
        this.h_2 = size;
        return size;
    }

    /**
     * Writes exactly the fields a() counts, in field-number order; if one condition changes
     * without the other, the written bytes and the cached size disagree.
     */
    @Override
    public void h(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        int keySize = this.keySize_;
        if (keySize != 0) {
            output.D(1, keySize);
        }
        int iterations = this.iterations_;
        if (iterations != 0) {
            output.D(2, iterations);
        }
        if (this.hashAlgorithm_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            output.z(3, this.hashAlgorithm_);
        }
        if (this.saltParams_ != null) {
            output.B(4, getSaltParams());
        }
    }

    static {
        // Builder and GET_PARSER both read DEFAULT_INSTANCE, so it is assigned here before any
        // use.
        SecretParams secretParams = new SecretParams();
        DEFAULT_INSTANCE = secretParams;
        secretParams.v();
    }

    public static SecretParams getInstance() {
        return DEFAULT_INSTANCE;
    }
}
