/*
 * Protocol-buffer message holding one repeated field, number 1, of ItemMessage values, plus any
 * unrecognised fields kept as raw bytes. The stream constructor reads tags until the end of input,
 * collects items into a mutable list, and seals it as unmodifiable before the message is returned,
 * even when parsing fails. The Builder shares or copies item lists on merge and tracks ownership
 * with a bit flag, and buildPartial hands its list to a new message. The serialized size is
 * computed once and cached, and writeTo calls it first so the cache is filled before the items are
 * written.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ItemListMessage extends GeneratedMessage implements MessageOrBuilder {
    
    /**
     * Built in the static block with an empty item list; Builder.mergeFrom compares against it by
     * identity to skip work.
     */
    public static final ItemListMessage DEFAULT_INSTANCE;
    
    /**
     * Every parse goes through the stream constructor; the third argument only selects that
     * overload.
     */
    public static MessageParser<ItemListMessage> PARSER = new AbstractMessageParser<ItemListMessage>() {
        @Override
        public ItemListMessage parseFrom(CodedInputStream input, ExtensionRegistry extensions) {
            return new ItemListMessage(input, extensions, null);
        }
    };
    
    public List<ItemMessage> items;
    
    /**
     * Holds fields with unknown tags so that writeTo can write them back.
     */
    public final Item unknownFields;
    
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    
    /**
     * -1 means not yet computed; getSerializedSize fills it once and never recomputes it, so items
     * must not change after the first call.
     */
    public int memoizedSerializedSize = -1;
    
    public static List getItems(ItemListMessage message) {
        return message.items;
    }
    
    public static List setItems(ItemListMessage message, List items) {
        return message.items = items;
    }
    
    public static Item getUnknownFields(ItemListMessage message) {
        return message.unknownFields;
    }
    
    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public final void initFields() {
        this.items = Collections.emptyList();
    }
    
    public ItemListMessage(CodedInputStream input, ExtensionRegistry extensions) {
        try {
            this.initFields();
            Item.Builder unknownFieldsOutput = Item.newBuilder();
            CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // Bit 0 records that items has been replaced by a private ArrayList; until then it is
            // the shared empty list, which cannot be added to.
            int mutableBitField = 0;
            
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!this.parseUnknownField(input, unknownFieldsStream, extensions, tag)) {
                                done = true;
                            }
                        } else {
                            if ((mutableBitField & 1) != 1) {
                                this.items = new ArrayList<>();
                                mutableBitField |= 1;
                            }
                            
                            this.items.add(input.readMessage(ItemMessage.PARSER, extensions));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message travels with the exception, so a Builder can
                        // still merge what was read.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // The failure path seals the list and builds unknownFields the same way as the
                    // success path, so the unfinished message attached to the exception is
                    // immutable.
                    if ((mutableBitField & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    
                    try {
                        // Whatever this call does or throws, the finally block still builds
                        // unknownFields from unknownFieldsOutput.
                        unknownFieldsStream.I();
                    } catch (IOException ignored) {
                        // ignored
                    } finally {
                        this.unknownFields = unknownFieldsOutput.build();
                    }
                    
                    this.makeImmutable();
                    throw e;
                }
            }
            
            if ((mutableBitField & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            
            try {
                unknownFieldsStream.I();
            } catch (IOException ignored) {
                // ignored
            } finally {
                this.unknownFields = unknownFieldsOutput.build();
            }
            
            this.makeImmutable();
        } catch (Throwable e) {
            // Parse errors leave the constructor unchanged, without a throws clause
            throw rethrow(e);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public ItemListMessage(GeneratedBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * The flag is ignored; items is set later by initFields in the static block.
     */
    public ItemListMessage(boolean defaultInstance) {
        this.unknownFields = Item.EMPTY;
    }
    
    public static Builder newBuilder() {
        return Builder.create();
    }
    
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static Builder toBuilderFrom(ItemListMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
    @Override
    public Builder toBuilder() {
        return toBuilderFrom(this);
    }
    
    @Override
    public int getSerializedSize() {
        // Sums the encoded items of field 1 and the unknown-field bytes; with no items and no
        // unknown fields the cached size is 0.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            
            for (int i = 0; i < this.items.size(); ++i) {
                size += CodedOutputStream.s(1, this.items.get(i));
            }
            
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
        }
        
        return size;
    }
    
    @Override
    public MessageParser<ItemListMessage> getParserForType() {
        return PARSER;
    }
    
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }
    
    @Override
    public void writeTo(CodedOutputStream output) {
        // Called before writing so that memoizedSerializedSize is filled.
        this.getSerializedSize();
        
        for (int i = 0; i < this.items.size(); ++i) {
            output.d0(1, this.items.get(i));
        }
        
        // Unknown fields are always written after all items, whatever their position in the parsed
        // input.
        output.i0(this.unknownFields);
        
    }
    
    public ItemListMessage(CodedInputStream input, ExtensionRegistry extensions, SyntheticMarker marker) {
        this(input, extensions);
    }
    
    public ItemListMessage(GeneratedBuilder builder, SyntheticMarker marker) {
        this(builder);
    }
    
    public int getItemCount() {
        return this.items.size();
    }
    
    public List<ItemMessage> getItemsList() {
        return this.items;
    }
    
    static {
        DEFAULT_INSTANCE = new ItemListMessage(true);
        DEFAULT_INSTANCE.initFields();
    }
    
    public static final class Builder extends GeneratedBuilder implements MessageOrBuilder {
        
        /**
         * Bit 0 set means items is a private ArrayList this Builder may change; clear means the
         * list may be shared with a message or be the empty list.
         */
        public int bitField0_;
        public List<ItemMessage> items;
        
        public Builder() {
            this.items = Collections.emptyList();
            this.init();
        }
        
        public static Builder create() {
            return createBuilder();
        }
        
        public static Builder createBuilder() {
            return new Builder();
        }
        
        @Override
        public GeneratedBuilder mergeFrom(GeneratedMessage message) {
            return this.mergeFrom((ItemListMessage) message);
        }
        
        @Override
        public ItemListMessage build() {
            // Differs from buildPartial only by the isInitialized check.
            ItemListMessage result = this.buildPartial();
            if (result.isInitialized()) {
                return result;
            } else {
                throw AbstractMessageLite.Builder.newUninitializedException(result);
            }
        }
        
        public ItemListMessage buildPartial() {
            ItemListMessage result = new ItemListMessage(this, null);
            // Sealing the list and clearing bit 0 leaves the message and the Builder sharing one
            // unmodifiable list; a later add through the Builder copies it first via
            // ensureItemsIsMutable.
            if ((this.bitField0_ & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0_ = this.bitField0_ & -2;
            }
            
            ItemListMessage.setItems(result, this.items);
            return result;
        }
        
        @Override
        public Builder clone() {
            Builder copy = createBuilder();
            // Copies by building a message and merging it into a fresh Builder, so the copy shares
            // the built list until it is next changed.
            copy.mergeFrom(this.buildPartial());
            return copy;
        }
        
        public final void ensureItemsIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
                this.items = new ArrayList<>(this.items);
                this.bitField0_ = this.bitField0_ | 1;
            }
        }
        
        public Builder mergeFrom(ItemListMessage other) {
            if (other == ItemListMessage.getDefaultInstance()) {
                return this;
            } else {
                if (!ItemListMessage.getItems(other).isEmpty()) {
                    // A Builder with no items adopts the other message's list without copying, and
                    // clearing bit 0 marks it as shared. Merging a message with 2 items into an
                    // empty Builder shares that list; merging it into a Builder with 1 item copies
                    // into a 3-item ArrayList.
                    if (this.items.isEmpty()) {
                        this.items = ItemListMessage.getItems(other);
                        this.bitField0_ = this.bitField0_ & -2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(ItemListMessage.getItems(other));
                    }
                }
                
                this.setUnknownFields(this.getUnknownFields().mergeFrom(ItemListMessage.getUnknownFields(other)));
                return this;
            }
        }
        
        public final void init() {
        }
        
        @Override
        public MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistry extensionRegistry)
                throws InvalidProtocolBufferException {
            
            parsePartialFrom(input, extensionRegistry);
            return this;
        }
        
        @Override
        public AbstractMessageLite.Builder mergeFromStream(CodedInputStream input, ExtensionRegistry extensionRegistry)
                throws InvalidProtocolBufferException {
            
            parsePartialFrom(input, extensionRegistry);
            return this;
        }
        
        /**
         * Parses a whole message and merges it into this Builder; on a parse error, the finally
         * block still merges whatever was read before the failure, and then the exception
         * propagates.
         */
        public Builder parsePartialFrom(CodedInputStream input, ExtensionRegistry extensions) throws InvalidProtocolBufferException {
            ItemListMessage parsed = null;
            
            Builder result;
            try {
                // parseFrom declares no checked exceptions; this keeps the catch below valid
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsed = ItemListMessage.PARSER.parseFrom(input, extensions);
                result = this;
            } catch (InvalidProtocolBufferException e) {
                parsed = (ItemListMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }
                
            }
            
            return result;
        }
    }
}
