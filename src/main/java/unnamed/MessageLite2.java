/*
 * Contract for a serializable message. It reports its encoded size, writes itself to a
 * CodedOutputStream or a byte array, and supplies a parser and a builder. The builder builds
 * messages and merges fields from another message.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

public interface MessageLite2 extends MessageLiteOrBuilder {

    public interface Builder extends MessageLiteOrBuilder, Cloneable {
        MessageLite2 build();

        Builder mergeFrom(MessageLite2 message);
    }

    int getSerializedSize();

    Parser<? extends MessageLite2> getParserForType();

    Builder newBuilderForType();

    byte[] toByteArray();

    /**
     * Throws OutOfSpaceException when the stream has no room for the encoded bytes.
     */
    void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException;
}
