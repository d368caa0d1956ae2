/*
 * Parses messages of type MessageType from an InputStream, from a length-prefixed InputStream, or
 * from a b03, always in two stages. First a parsePartialFrom overload builds a c03 reader, passes
 * it to the abstract c, and then calls a(0) on that reader. Then the public a, b and d methods
 * pass the result through checkInitialized. A null message skips that check, so a delimited read
 * on an exhausted stream returns null instead of throwing. Any InvalidProtocolBufferException
 * raised after a message exists has that message attached with i before it propagates.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Abstract base for parsing protocol messages.
 */
public abstract class AbstractMessageParser<MessageType extends m03>
    implements o03<MessageType> {

  static {
    // Runs once when the class loads, so it comes before any parse.
    d03.c();
  }

  /**
   * Creates an exception indicating that the parsed message is missing required fields.
   */
  public final UninitializedMessageException newUninitializedMessageException(
      MessageType message) {
    if (message instanceof yz2) {
      return ((yz2) message).g();
    }
    return new UninitializedMessageException(message);
  }

  /**
   * Helper method to check if message is initialized.
   *
   * @throws InvalidProtocolBufferException if {@code message} is not initialized.
   * @return The message to check.
   */
  public final MessageType checkInitialized(MessageType message)
      throws InvalidProtocolBufferException {
    // Null is allowed through so that the delimited reader can signal end of stream; only a
    // non-null message whose f() returns false is rejected.
    if (message != null && !message.f()) {
      InvalidProtocolBufferException e = newUninitializedMessageException(message).a();
      e.i(message);
      throw e;
    }
    return message;
  }

  @Override
  public MessageType a(
      InputStream input, d03 extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkInitialized(parseDelimitedPartialFrom(input, extensionRegistry));
  }

  @Override
  public MessageType b(
      InputStream input, d03 extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkInitialized(parsePartialFrom(input, extensionRegistry));
  }

  @Override
  public MessageType d(
      b03 input, d03 extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkInitialized(parsePartialFrom(input, extensionRegistry));
  }

  public MessageType parseDelimitedPartialFrom(
      InputStream input, d03 extensionRegistry)
      throws InvalidProtocolBufferException {
    int size;
    try {
      int firstByte = input.read();
      // A -1 from the first read means the stream ended before any prefix byte, and this is
      // reported as null, not as an error.
      if (firstByte == -1) {
        return null;
      }
      size = c03.B(firstByte, input);
    } catch (IOException e) {
      // Only the message text of the IOException is carried over into the new exception.
      throw new InvalidProtocolBufferException(e.getMessage());
    }
    // The stream is wrapped so that the nested parse is bounded by size.
    InputStream limitedInput = new yz2.a.a_2(input, size);
    return parsePartialFrom(limitedInput, extensionRegistry);
  }

  public MessageType parsePartialFrom(
      InputStream input, d03 extensionRegistry)
      throws InvalidProtocolBufferException {
    c03 codedInput = c03.g(input);
    MessageType message = c(codedInput, extensionRegistry);
    try {
      // This runs after c has returned, so if it throws, the partly built message still exists and
      // is attached to the exception before the rethrow.
      codedInput.a(0);
    } catch (InvalidProtocolBufferException e) {
      e.i(message);
      throw e;
    }
    return message;
  }

  public MessageType parsePartialFrom(
      b03 data, d03 extensionRegistry)
      throws InvalidProtocolBufferException {
    c03 decoder = data.x();
    MessageType message = c(decoder, extensionRegistry);
    try {
      decoder.a(0);
    } catch (InvalidProtocolBufferException e) {
      e.i(message);
      throw e;
    }
    return message;
  }
}
