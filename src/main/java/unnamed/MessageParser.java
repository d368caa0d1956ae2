/*
 * Parses a message of the given type, with extensions, from a raw stream, a length-delimited
 * stream, a coded stream or an Item.
 */
package unnamed;

import java.io.InputStream;

public interface MessageParser<MessageType> {
    MessageType parseFrom(InputStream input, ExtensionRegistry extensions);

    MessageType parseDelimitedFrom(InputStream input, ExtensionRegistry extensions);

    MessageType parseFrom(CodedInputStream input, ExtensionRegistry extensions);

    MessageType parseFrom(Item bytes, ExtensionRegistry extensions);
}
