/*
 * Holds a protocol-buffer message with three optional sub-messages (field 1 HeaderInfo, 2
 * Settings, 3 Details), a repeated Entry field 4, extensions and unknown fields, and reads and
 * writes it through the protobuf coded streams. Parsing goes from PARSER into the stream
 * constructor, which reads tags until the input ends and records in presentFlags which singular
 * fields were seen. Builder tracks the same three presence bits in bitField, plus bit 8 for owning
 * a private entries list, and buildPartial copies its values into a new Envelope through the
 * static setters. Serialized size and the initialization check are each computed once and cached
 * in the memoized fields.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class Envelope extends f03.d<Envelope> implements n03 {
    /**
     * Every parse goes through the stream constructor, so each parsed Envelope starts from the
     * initFields defaults; parseFrom and Builder.mergeFromStream both use this instance.
     */
    public static o03<Envelope> PARSER = new zz2<Envelope>() {
        @Override
        public Envelope c(c03 codedInputStream, d03 extensionRegistryLite) throws InvalidProtocolBufferException {
            return new Envelope(codedInputStream, extensionRegistryLite);
        }
    };
    public static final Envelope DEFAULT_INSTANCE = new Envelope(true);
    /**
     * Field 4. After parsing or building it is Collections.emptyList() or an unmodifiable list,
     * and a Builder may hold the same list object.
     */
    public List<Entry> entries;
    public Details details;
    /**
     * Tri-state cache for f(): -1 not yet checked, 0 not initialized, 1 initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until a() first computes the size; after that a() returns this value without recomputing.
     */
    public int memoizedSerializedSize;
    public Settings settings;
    public HeaderInfo headerInfo;
    /**
     * Bit 1 marks headerInfo, 2 settings, 4 details as present; entries has no bit, its presence
     * is a non-empty list.
     */
    public int presentFlags;
    public final b03 unknownFields;

    static {
        // Runs after DEFAULT_INSTANCE is assigned; the boolean constructor leaves headerInfo,
        // settings, details and entries null until this line.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used by Builder.buildPartial; the four fields and presentFlags are not set here but filled
     * in right afterwards through the static setters.
     */
    public Envelope(f03.c<Envelope, ?> extendableBuilder) {
        super(extendableBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = extendableBuilder.o();
    }

    public Envelope(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = b03.a;
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Gives every field a default, so the getters return a default instance or an empty list
     * rather than null when a field is absent.
     */
    public final void initFields() {
        HeaderInfo headerInfo = HeaderInfo.getDefaultInstance();
        this.headerInfo = headerInfo;
        this.settings = Settings.getDefaultInstance();
        this.details = Details.getDefaultInstance();
        this.entries = Collections.emptyList();
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Envelope parseFrom(InputStream inputStream, d03 extensionRegistryLite) throws IOException {
        return PARSER.b(inputStream, extensionRegistryLite);
    }

    @Override
    public int a() {
        int headerInfoSize;
        int settingsSize;
        int detailsSize;
        // Cached path; for example a second call returns the earlier total at once.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Only singular fields whose presence bit is set add a term; an absent field adds 0 even
        // though its getter returns a default instance.
        if ((this.presentFlags & 1) == 1) {
            headerInfoSize = 0 + CodedOutputStream.s(1, this.headerInfo);
        } else {
            headerInfoSize = 0;
        }
        if ((this.presentFlags & 2) == 2) {
            settingsSize = CodedOutputStream.s(2, this.settings);
        } else {
            settingsSize = 0;
        }
        int partialSize = headerInfoSize + settingsSize;
        if ((this.presentFlags & 4) == 4) {
            detailsSize = CodedOutputStream.s(3, this.details);
        } else {
            detailsSize = 0;
        }
        int messageSize = partialSize + detailsSize;
        // Each entry adds its own term, so three entries add three terms with field number 4.
        for (int i = 0; i < this.entries.size(); i++) {
            messageSize += CodedOutputStream.s(4, this.entries.get(i));
        }
        // The total also includes u() and the unknown fields' size, and is stored so later calls
        // and h() reuse it.
        int totalSize = messageSize + u() + this.unknownFields.size();
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final boolean f() {
        // Returns a stored 1 or 0 at once; -1 falls through to the full check below, whose outcome
        // is then stored.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // headerInfo is not checked here; settings and details are checked only when their
        // presence bit is set.
        if (hasSettings() && !getSettings().f()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasDetails() && !getDetails().f()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            for (int i = 0; i < getEntryCount(); i++) {
                if (!getEntry(i).f()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            // Even when all present sub-messages pass, t() must also return true before 1 is
            // stored.
            if (!t()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void h(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache before anything is written.
        a();
        f03.d.a extensionWriter = z();
        // Fields are written in field-number order 1 to 4, and a singular field whose bit is clear
        // produces no output.
        if ((this.presentFlags & 1) == 1) {
            codedOutputStream.d0(1, this.headerInfo);
        }
        if ((this.presentFlags & 2) == 2) {
            codedOutputStream.d0(2, this.settings);
        }
        if ((this.presentFlags & 4) == 4) {
            codedOutputStream.d0(3, this.details);
        }
        for (int i = 0; i < this.entries.size(); i++) {
            codedOutputStream.d0(4, this.entries.get(i));
        }
        // Extensions with field numbers below 200 are written here.
        extensionWriter.a(200, codedOutputStream);
        // Unknown fields are written last, after the extensions.
        codedOutputStream.i0(this.unknownFields);
    }

    @Override
    public Envelope c() {
        return DEFAULT_INSTANCE;
    }

    public Envelope(c03 codedInputStream, d03 extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set before reading, so fields absent from the input keep their default
        // values.
        initFields();
        // Unrecognized fields are gathered into this buffer through unknownFieldsStream and become
        // unknownFields in the finally block.
        b03.b unknownFieldsOutput = b03.y();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.J(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableFlags = 0;
        try {
            while (!done) {
                Details.Builder detailsBuilder = null;
                Settings.Builder settingsBuilder = null;
                HeaderInfo.Builder headerInfoBuilder = null;
                // A tag of 0 ends the loop; the values tested below are field number shifted left
                // by 3 with wire type 2 (length-delimited), e.g. 26 = 3 << 3 | 2 for field 3.
                int tag = codedInputStream.K();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // If field 1 already appeared, the new value is merged into the earlier one
                    // through a builder instead of replacing it, so a field split over several
                    // occurrences combines.
                    if ((this.presentFlags & 1) == 1) {
                        headerInfoBuilder = this.headerInfo.d();
                    }
                    HeaderInfo headerInfo = codedInputStream.u(HeaderInfo.PARSER, extensionRegistryLite);
                    this.headerInfo = headerInfo;
                    if (headerInfoBuilder != null) {
                        headerInfoBuilder.mergeFrom(headerInfo);
                        this.headerInfo = headerInfoBuilder.buildPartial();
                    }
                    this.presentFlags |= 1;
                } else if (tag == 18) {
                    if ((this.presentFlags & 2) == 2) {
                        settingsBuilder = this.settings.d();
                    }
                    Settings settings = codedInputStream.u(Settings.PARSER, extensionRegistryLite);
                    this.settings = settings;
                    if (settingsBuilder != null) {
                        settingsBuilder.mergeFrom(settings);
                        this.settings = settingsBuilder.buildPartial();
                    }
                    this.presentFlags |= 2;
                } else if (tag == 26) {
                    if ((this.presentFlags & 4) == 4) {
                        detailsBuilder = this.details.d();
                    }
                    Details details = codedInputStream.u(Details.PARSER, extensionRegistryLite);
                    this.details = details;
                    if (detailsBuilder != null) {
                        detailsBuilder.mergeFrom(details);
                        this.details = detailsBuilder.buildPartial();
                    }
                    this.presentFlags |= 4;
                } else if (tag == 34) {
                    // The first entry swaps the shared empty list for a new ArrayList;
                    // mutableFlags bit 8 records this so later entries append to the same list.
                    if ((mutableFlags & 8) != 8) {
                        this.entries = new ArrayList<>();
                        mutableFlags |= 8;
                    }
                    this.entries.add(codedInputStream.u(Entry.PARSER, extensionRegistryLite));
                } else if (!q(codedInputStream, unknownFieldsStream, extensionRegistryLite, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.i(this);
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
            invalidProtocolBufferException.i(this);
            throw invalidProtocolBufferException;
        } finally {
            // Runs on success and failure alike: entries is frozen only if it was replaced by a
            // fresh list, so the shared empty list is left as it is.
            if ((mutableFlags & 8) == 8) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            try {
                // An IOException from I() is ignored and the inner finally still assigns
                // unknownFields, so the final field is set on every path.
                unknownFieldsStream.I();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.m();
            }
            n();
        }
    }

    @Override
    public o03<Envelope> e() {
        return PARSER;
    }

    /**
     * Mutable counterpart of Envelope: merge methods fill it, and buildPartial or b() produce a
     * message from its current values.
     */
    public static final class Builder extends f03.c<Envelope, Builder> implements n03 {
        /**
         * Bits 1, 2 and 4 mirror Envelope.presentFlags; bit 8 means entries is an ArrayList owned
         * by this builder and safe to change.
         */
        public int bitField;
        public HeaderInfo headerInfo = HeaderInfo.getDefaultInstance();
        public Settings settings = Settings.getDefaultInstance();
        public Details details = Details.getDefaultInstance();
        public List<Entry> entries = Collections.emptyList();

        public Builder() {
            init();
        }

        public static Builder create() {
            return createInstance();
        }

        public static Builder createInstance() {
            return new Builder();
        }

        /**
         * Copy-on-write: the list is copied only the first time it must change while shared, after
         * which bit 8 is set and further adds go straight in.
         */
        public final void ensureEntriesMutable() {
            if ((this.bitField & 8) != 8) {
                this.entries = new ArrayList<>(this.entries);
                this.bitField |= 8;
            }
        }

        @Override
        public m03.a C(c03 codedInputStream, d03 extensionRegistryLite) throws InvalidProtocolBufferException {
            mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        public Builder mergeFrom(Envelope envelope) {
            // Merging the default instance changes nothing, so it returns at once.
            if (envelope == Envelope.getDefaultInstance()) {
                return this;
            }
            if (envelope.hasHeaderInfo()) {
                mergeHeaderInfo(envelope.getHeaderInfo());
            }
            if (envelope.hasSettings()) {
                mergeSettings(envelope.getSettings());
            }
            if (envelope.hasDetails()) {
                mergeDetails(envelope.getDetails());
            }
            // A non-empty incoming list is shared as-is when the builder has none yet, and
            // bitField &= -9 clears bit 8 (-9 is ~8) so a later add copies it first; otherwise the
            // builder's own list is made mutable and the entries are appended.
            if (!Envelope.getEntries(envelope).isEmpty()) {
                if (this.entries.isEmpty()) {
                    this.entries = Envelope.getEntries(envelope);
                    this.bitField &= -9;
                } else {
                    ensureEntriesMutable();
                    this.entries.addAll(Envelope.getEntries(envelope));
                }
            }
            // After the fields, u is called with the envelope and the envelope's unknown fields
            // are passed through o().g into q.
            u(envelope);
            q(o().g(Envelope.getUnknownFields(envelope)));
            return this;
        }

        /**
         * Parses a whole Envelope from the stream and merges it; if parsing throws
         * InvalidProtocolBufferException, e.a() is cast to Envelope and merged when not null
         * before the exception is rethrown.
         */
        public Builder mergeFromStream(c03 codedInputStream, d03 extensionRegistryLite) throws InvalidProtocolBufferException {
            Envelope envelope = null;
            Envelope envelopeMergeFrom;
            try {
                try {
                    envelopeMergeFrom = Envelope.PARSER.c(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    envelope = (Envelope) e.a();
                    throw e;
                }
            } catch (Throwable th) {
                if (envelope != null) {
                    mergeFrom(envelope);
                }
                throw th;
            }
            if (envelopeMergeFrom != null) {
                mergeFrom(envelopeMergeFrom);
            }
            return this;
        }

        public Builder mergeDetails(Details details) {
            // Merges into the existing details only when one was set and is not the default
            // instance; otherwise the incoming value simply replaces it; in both cases bit 4 is
            // set.
            if ((this.bitField & 4) == 4 && this.details != Details.getDefaultInstance()) {
                Details.Builder detailsBuilder = Details.newBuilder(this.details);
                detailsBuilder.mergeFrom(details);
                this.details = detailsBuilder.buildPartial();
            } else {
                this.details = details;
            }
            this.bitField |= 4;
            return this;
        }

        public Builder mergeSettings(Settings settings) {
            // Same rule as mergeDetails for settings, using bit 2.
            if ((this.bitField & 2) == 2 && this.settings != Settings.getDefaultInstance()) {
                Settings.Builder settingsBuilder = Settings.newBuilder(this.settings);
                settingsBuilder.mergeFrom(settings);
                this.settings = settingsBuilder.buildPartial();
            } else {
                this.settings = settings;
            }
            this.bitField |= 2;
            return this;
        }

        public Builder mergeHeaderInfo(HeaderInfo headerInfo) {
            // Same rule as mergeDetails for headerInfo, using bit 1.
            if ((this.bitField & 1) == 1 && this.headerInfo != HeaderInfo.getDefaultInstance()) {
                HeaderInfo.Builder headerInfoBuilder = HeaderInfo.newBuilder(this.headerInfo);
                headerInfoBuilder.mergeFrom(headerInfo);
                this.headerInfo = headerInfoBuilder.buildPartial();
            } else {
                this.headerInfo = headerInfo;
            }
            this.bitField |= 1;
            return this;
        }

        @Override
        public yz2.a k(c03 codedInputStream, d03 extensionRegistryLite) throws InvalidProtocolBufferException {
            mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public f03.b p(f03 message) {
            mergeFrom((Envelope) message);
            return this;
        }

        @Override
        public Envelope b() {
            // Builds and then runs the f() check; a message that fails it is not returned, and
            // what yz2.a.l returns is thrown instead.
            Envelope envelopeBuildPartial = buildPartial();
            if (envelopeBuildPartial.f()) {
                return envelopeBuildPartial;
            }
            throw yz2.a.l(envelopeBuildPartial);
        }

        /**
         * Copies the builder's presence bits into the new message's presentFlags; for example
         * bitField 13 (1, 4 and 8 set) gives presentFlags 5, meaning headerInfo and details, while
         * bit 8 is dropped.
         */
        public Envelope buildPartial() {
            Envelope envelope = new Envelope(this);
            int i = this.bitField;
            int i2 = 1;
            if ((i & 1) != 1) {
                i2 = 0;
            }
            Envelope.setHeaderInfo(envelope, this.headerInfo);
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            Envelope.setSettings(envelope, this.settings);
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            Envelope.setDetails(envelope, this.details);
            // The built message gets the same list object, so it is frozen here and bit 8 cleared;
            // a later change to this builder then copies it rather than altering the message's
            // entries.
            if ((this.bitField & 8) == 8) {
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField &= -9;
            }
            Envelope.setEntries(envelope, this.entries);
            Envelope.setPresentFlags(envelope, i2);
            return envelope;
        }

        public final void init() {
        }

        @Override
        public Builder clone() {
            return createInstance().mergeFrom(buildPartial());
        }
    }

    /**
     * Returns a builder pre-filled from the given message; d() uses it to start from this message.
     */
    public static Builder newBuilder(Envelope envelope) {
        Builder newBuilder = newBuilder();
        newBuilder.mergeFrom(envelope);
        return newBuilder;
    }

    @Override
    public Builder j() {
        return newBuilder();
    }

    @Override
    public Builder d() {
        return newBuilder(this);
    }

    public Entry getEntry(int i) {
        return this.entries.get(i);
    }

    public int getEntryCount() {
        return this.entries.size();
    }

    /**
     * Returns the stored list itself, which is unmodifiable or empty after parsing or building.
     */
    public List<Entry> getEntryList() {
        return this.entries;
    }

    public Details getDetails() {
        return this.details;
    }

    public Settings getSettings() {
        return this.settings;
    }

    public HeaderInfo getHeaderInfo() {
        return this.headerInfo;
    }

    /**
     * Presence comes only from presentFlags; the getters return defaults whether or not these are
     * true.
     */
    public boolean hasDetails() {
        return (this.presentFlags & 4) == 4;
    }

    public boolean hasSettings() {
        return (this.presentFlags & 2) == 2;
    }

    public boolean hasHeaderInfo() {
        return (this.presentFlags & 1) == 1;
    }

    /**
     * These static setters let Builder.buildPartial fill a new Envelope's fields; each returns the
     * value it stored.
     */
    public static HeaderInfo setHeaderInfo(Envelope envelope, HeaderInfo headerInfo) {
        envelope.headerInfo = headerInfo;
        return headerInfo;
    }

    public static Settings setSettings(Envelope envelope, Settings settings) {
        envelope.settings = settings;
        return settings;
    }

    public static Details setDetails(Envelope envelope, Details details) {
        envelope.details = details;
        return details;
    }

    /**
     * Returns the live list, which Builder.mergeFrom may share instead of copying.
     */
    public static List getEntries(Envelope envelope) {
        return envelope.entries;
    }

    public static List setEntries(Envelope envelope, List list) {
        envelope.entries = list;
        return list;
    }

    public static int setPresentFlags(Envelope envelope, int i) {
        envelope.presentFlags = i;
        return i;
    }

    public static b03 getUnknownFields(Envelope envelope) {
        return envelope.unknownFields;
    }
}
