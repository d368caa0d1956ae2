/*
 * Protocol buffer message with an int in field 1 (default 6), repeated QueueSnapshot messages in
 * field 2, repeated ints in field 31, plus extensions and unknown fields. Instances come from the
 * static PARSER, which runs the stream constructor, or from a Builder whose buildPartial freezes
 * the lists it owns and hands them over by reference. bitField0_ records whether field 1 was set;
 * in the Builder it also marks which lists are private ArrayLists. The serialized size and the
 * initialization check are computed once and cached, with -1 meaning not yet known.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ScheduleData extends GeneratedMessage.ExtendableMessage<ScheduleData> implements MessageOrBuilder {
    public static Parser<ScheduleData> PARSER;
    public static final ScheduleData defaultInstance;
    /**
     * Bit 1 means field 1 was present; without it getValue still returns the default 6.
     */
    public int bitField0_;
    public List<Integer> ids_;
    /**
     * Tri-state cache for isInitialized: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public List<QueueSnapshot> section_;
    /**
     * Unrecognised fields gathered while parsing; their size counts in getSerializedSize and
     * writeTo passes them to the output last.
     */
    public final Item unknownFields;
    public int value_;

    public ScheduleData(GeneratedMessage.ExtendableBuilder<ScheduleData, ?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // The builder's unknown fields are taken as they are; the builder copies values and lists
        // in buildPartial.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves value_ and the lists unset; the static block calls initFields on the default instance
     * built this way.
     */
    public ScheduleData(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = Item.EMPTY;
    }

    public static ScheduleData getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Gives field 1 the value 6 and both lists an empty immutable list, so the getters work before
     * anything is added.
     */
    public final void initFields() {
        this.value_ = 6;
        this.section_ = Collections.emptyList();
        this.ids_ = Collections.emptyList();
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ScheduleData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ScheduleData getDefaultInstanceForType() {
        return defaultInstance;
    }

    public int getValue() {
        return this.value_;
    }

    public QueueSnapshot getSection(int index) {
        return this.section_.get(index);
    }

    public int getSectionCount() {
        return this.section_.size();
    }

    public List<QueueSnapshot> getSectionList() {
        return this.section_;
    }

    public List<Integer> getIdList() {
        return this.ids_;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 1) == 1;
    }

    public static final class Builder extends GeneratedMessage.ExtendableBuilder<ScheduleData, Builder> implements MessageOrBuilder {
        public int bitField0_;
        public int value_ = 6;
        public List<QueueSnapshot> section_ = Collections.emptyList();
        public List<Integer> ids_ = Collections.emptyList();

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public static Builder create() {
            return new Builder();
        }

        public Builder mergeFrom(ScheduleData other) {
            // The shared default instance has nothing set, so merging it changes nothing.
            if (other == ScheduleData.getDefaultInstance()) {
                return this;
            }
            if (other.hasValue()) {
                setValue(other.getValue());
            }
            if (!other.section_.isEmpty()) {
                // An empty builder list adopts the other message's list by reference and clears
                // ownership bit 2, so a later add copies it first rather than writing into the
                // other message's list.
                if (this.section_.isEmpty()) {
                    this.section_ = other.section_;
                    this.bitField0_ &= -3;
                } else {
                    ensureSectionIsMutable();
                    this.section_.addAll(other.section_);
                }
            }
            // The same adopt-or-append rule applies to ids, with ownership bit 4.
            if (!other.ids_.isEmpty()) {
                if (this.ids_.isEmpty()) {
                    this.ids_ = other.ids_;
                    this.bitField0_ &= -5;
                } else {
                    ensureIdsIsMutable();
                    this.ids_.addAll(other.ids_);
                }
            }
            mergeExtensionFields(other);
            // Unknown fields are merged, not replaced, so the unrecognised data of both sides is
            // kept.
            setUnknownFields(getUnknownFields().mergeFrom(other.unknownFields));
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            ScheduleData partial = null;
            try {
                try {
                    // A full parse is merged on success; on a protocol error the finally block
                    // still merges the partly parsed ScheduleData taken from the exception before
                    // the exception propagates.
                    ScheduleData parsed = ScheduleData.PARSER.c(input, extensionRegistry);
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    partial = (ScheduleData) e.a();
                    throw e;
                }
            } finally {
                if (partial != null) {
                    mergeFrom(partial);
                }
            }
        }

        @Override
        public Builder clone() {
            // buildPartial also freezes this builder's owned lists, so the clone and the original
            // share them until either one copies before its next change.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public ScheduleData build() {
            ScheduleData result = buildPartial();
            // Fails when any QueueSnapshot in field 2 or any extension is not initialized; field 1
            // is optional.
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessageLite.Builder.newUninitializedException(result);
        }

        public ScheduleData buildPartial() {
            ScheduleData result = new ScheduleData(this);
            int fromBitField0_ = this.bitField0_;
            // Only the has-value bit carries over; bits 2 and 4 are ownership flags used by the
            // builder alone.
            int toBitField0_ = (fromBitField0_ & 1) != 1 ? 0 : 1;
            result.value_ = this.value_;
            // An owned list is wrapped unmodifiable and shared with the message; clearing the bit
            // makes the builder copy again before its next change, so edits made later never reach
            // the built message.
            if ((this.bitField0_ & 2) == 2) {
                this.section_ = Collections.unmodifiableList(this.section_);
                this.bitField0_ &= -3;
            }
            result.section_ = this.section_;
            if ((this.bitField0_ & 4) == 4) {
                this.ids_ = Collections.unmodifiableList(this.ids_);
                this.bitField0_ &= -5;
            }
            result.ids_ = this.ids_;
            result.bitField0_ = toBitField0_;
            return result;
        }

        @Override
        public GeneratedMessage.Builder mergeFrom(GeneratedMessage message) {
            mergeFrom((ScheduleData) message);
            return this;
        }

        public Builder setValue(int value) {
            this.bitField0_ |= 1;
            this.value_ = value;
            return this;
        }

        public final void ensureSectionIsMutable() {
            // Copies to a private ArrayList only when the builder does not own the list yet, so
            // repeated adds copy once.
            if ((this.bitField0_ & 2) != 2) {
                this.section_ = new ArrayList(this.section_);
                this.bitField0_ |= 2;
            }
        }

        public final void ensureIdsIsMutable() {
            if ((this.bitField0_ & 4) != 4) {
                this.ids_ = new ArrayList(this.ids_);
                this.bitField0_ |= 4;
            }
        }

        public final void maybeForceBuilderInitialization() {
        }
    }

    static {
        // The default instance is created without defaults, and initFields runs on it after PARSER
        // is assigned.
        ScheduleData scheduleData = new ScheduleData(true);
        defaultInstance = scheduleData;
        PARSER = new AbstractMessageParser<ScheduleData>() {
            @Override
            public ScheduleData c(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
                return new ScheduleData(input, extensionRegistry);
            }
        };
        defaultInstance.initFields();
    }

    public ScheduleData(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults first, so fields absent from the stream keep 6 and empty lists.
        initFields();
        Item.ItemBuilder unknownFieldsOutput = Item.newBuilder();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.J(unknownFieldsOutput, 1);
        int done = 0;
        // Marks which lists were replaced by fresh ArrayLists during this parse; only those are
        // wrapped unmodifiable at the end.
        int mutableBitField0_ = 0;
        while (done == 0) {
            try {
                try {
                    int tag = input.K();
                    // A zero tag ends the input.
                    if (tag != 0) {
                        // Tag = field << 3 | wire type, so 8 is field 1 as a varint; a repeated
                        // field 1 overwrites, so the last value wins.
                        if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.value_ = input.s();
                            continue;
                        }
                        // 18 = 2 << 3 | 2, a length-delimited QueueSnapshot; each occurrence
                        // appends.
                        if (tag == 18) {
                            if ((mutableBitField0_ & 2) != 2) {
                                this.section_ = new ArrayList<>();
                                mutableBitField0_ |= 2;
                            }
                            this.section_.add(input.u(QueueSnapshot.PARSER, extensionRegistry));
                            continue;
                        }
                        // 248 = 31 << 3, one unpacked id per tag.
                        if (tag == 248) {
                            if ((mutableBitField0_ & 4) != 4) {
                                this.ids_ = new ArrayList<>();
                                mutableBitField0_ |= 4;
                            }
                            this.ids_.add(Integer.valueOf(input.s()));
                            continue;
                        }
                        // 250 = 31 << 3 | 2, the length-delimited wire type.
                        if (tag == 250) {
                            // Packed form of the ids field.
                            int limit = input.j(input.A());
                            if ((mutableBitField0_ & 4) != 4 && input.e() > 0) {
                                this.ids_ = new ArrayList<>();
                                mutableBitField0_ |= 4;
                            }
                            while (input.e() > 0) {
                                this.ids_.add(Integer.valueOf(input.s()));
                            }
                            input.i(limit);
                            continue;
                        }
                        // Any other tag goes to parseUnknownField with the unknown-field output; a
                        // false return ends the loop just as tag 0 does.
                        if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = 1;
                } catch (InvalidProtocolBufferException e) {
                    e.i(this);
                    throw e;
                } catch (IOException e) {
                    // Plain I/O failures are rewrapped so that the declared
                    // InvalidProtocolBufferException covers them.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.i(this);
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Even on failure the lists are frozen and the unknown fields captured before
                // rethrowing, so the partly filled object is left consistent.
                if ((mutableBitField0_ & 2) == 2) {
                    this.section_ = Collections.unmodifiableList(this.section_);
                }
                if ((mutableBitField0_ & 4) == 4) {
                    this.ids_ = Collections.unmodifiableList(this.ids_);
                }
                try {
                    unknownFieldsCodedOutput.I();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.m();
                }
                makeExtensionsImmutable();
                throw e;
            }
        }
        // On success the same finishing steps run as on the failure path.
        if ((mutableBitField0_ & 2) == 2) {
            this.section_ = Collections.unmodifiableList(this.section_);
        }
        if ((mutableBitField0_ & 4) == 4) {
            this.ids_ = Collections.unmodifiableList(this.ids_);
        }
        try {
            unknownFieldsCodedOutput.I();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.m();
        }
        makeExtensionsImmutable();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed; once computed, the total is cached and returned as it is.
        if (size != -1) {
            return size;
        }
        int fieldsSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.o(1, this.value_) + 0 : 0;
        for (int i = 0; i < this.section_.size(); i++) {
            fieldsSize += CodedOutputStream.s(2, this.section_.get(i));
        }
        int idsSize = 0;
        for (int i = 0; i < this.ids_.size(); i++) {
            idsSize += CodedOutputStream.p(this.ids_.get(i).intValue());
        }
        // The tag 248 of each id needs two varint bytes, hence size * 2 on top of the value bytes;
        // for example three ids whose values take one byte each cost 3 + 6 = 9 bytes.
        int total = fieldsSize + idsSize + (getIdList().size() * 2) + extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public Parser<ScheduleData> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer returns at once; otherwise every section and the extensions are checked,
        // and the answer is cached.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        for (int i = 0; i < getSectionCount(); i++) {
            if (!getSection(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
        // Called first so the cached sizes are in place before nested messages are written.
        getSerializedSize();
        GeneratedMessage.ExtendableMessage.ExtensionWriter extensionWriter = newExtensionWriter();
        // Writes field 1, then field 2, then field 31, then extensions, then unknown fields; ids
        // go out one tag each, unpacked, matching the two tag bytes per id that getSerializedSize
        // counts.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.a0(1, this.value_);
        }
        for (int i = 0; i < this.section_.size(); i++) {
            codedOutputStream.d0(2, this.section_.get(i));
        }
        for (int i = 0; i < this.ids_.size(); i++) {
            codedOutputStream.a0(31, this.ids_.get(i).intValue());
        }
        extensionWriter.writeUntil(19000, codedOutputStream);
        codedOutputStream.i0(this.unknownFields);
    }
}
