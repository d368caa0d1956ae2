/*
 * Protocol buffer lite message holding one int32 field, number 2, along with the runtime plumbing
 * around it. The Builder copies the instance before changing it, so the shared default stays as it
 * is. Size and write both skip the field when it is 0, so a zero value costs no bytes, and
 * dynamicMethod answers the runtime's requests for parsing, defaults, builders and the parser.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntValueMessage extends GeneratedMessageLite<IntValueMessage, IntValueMessage.Builder> implements MessageLiteOrBuilder {
  /**
   * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
   * built parser.
   */
  public static volatile Parser<IntValueMessage> PARSER;
  public static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();
  public int value;

  public static IntValueMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getValue() {
    return value;
  }

  public final void setValue(int newValue) {
    value = newValue;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<IntValueMessage, IntValueMessage.Builder>
      implements MessageLiteOrBuilder {
    public Builder() {
      super(IntValueMessage.getDefaultInstance());
    }

    public Builder setValue(int newValue) {
      // copyOnWrite gives the builder its own instance first, since the builder starts out
      // pointing at the shared DEFAULT_INSTANCE.
      copyOnWrite();
      IntValueMessage.setValueOf(instance, newValue);
      return this;
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the result is then cached in memoizedSerializedSize
    // for later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    int fieldValue = value;
    if (fieldValue != 0) {
      size = 0 + CodedOutputStream.r(2, fieldValue);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException {
    int fieldValue = value;
    if (fieldValue != 0) {
      codedOutputStream.D(2, fieldValue);
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static IntValueMessage parseFrom(ByteString byteString) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
        IntValueMessage other = (IntValueMessage)arg1;
        value = visitor.visitInt(value != 0, value, other.value != 0, other.value);
        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        ByteChecks input = (ByteChecks)arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 0 means end of input; 16 is (2 << 3) | 0, field 2 with wire type 0. Any other
            // tag is skipped, and reading stops once skipField returns false.
            int tag = input.readTag();
            if (tag != 0) {
              // Field 2, varint
              if (tag == 16) {
                this.value = input.readInt32();
                continue;
              }
              if (input.skipField(tag)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new IntValueMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_PARSER: {
        // The unsynchronized test skips the lock once the parser exists; the second test inside
        // the lock stops two threads from both creating one.
        if (PARSER == null) {
          synchronized (IntValueMessage.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static void setValueOf(IntValueMessage intValueMessage, int newValue) {
    intValueMessage.setValue(newValue);
  }

  static {
    // Marks the shared default immutable once, when the class is loaded.
    DEFAULT_INSTANCE.makeImmutable();
  }
}
