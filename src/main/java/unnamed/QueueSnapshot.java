/*
 * Protocol-buffer lite message with six optional fields (sequence, total, header, status, detail,
 * priority) whose presence is tracked in bitField0. Instances are parsed through PARSER or built
 * by Builder, whose buildPartial copies values and presence bits into a new instance through the
 * static setters. Present fields are sized and written in field-number order, followed by
 * extensions and retained unknown bytes. f() accepts a message only when total is present and any
 * present header or detail passes its own check.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class QueueSnapshot extends GeneratedMessageLite.ExtendableMessage<QueueSnapshot> implements MessageLiteOrBuilder {

	/**
	 * Each parse builds a fresh QueueSnapshot through the stream constructor; the null
	 * SyntheticMarker is ignored by the delegating constructor.
	 */
	public static Parser<QueueSnapshot> PARSER = new AbstractParser<QueueSnapshot>() {

		@Override
		public QueueSnapshot c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new QueueSnapshot(input, extensionRegistry, null);
		}
	};

	/**
	 * Shared default built with the no-parse constructor. The static block then fills its fields,
	 * since header and detail would otherwise stay null.
	 */
	public static final QueueSnapshot DEFAULT_INSTANCE = new QueueSnapshot(true);

	static {
		DEFAULT_INSTANCE.initFields();
	}

	public QueueSnapshot(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SyntheticMarker marker) throws InvalidProtocolBufferException {
		this(input, extensionRegistry);
	}

	/**
	 * These static setters let Builder.buildPartial write into the new instance; each returns the
	 * value it stored.
	 */
	public static int setSequence(QueueSnapshot snapshot, int sequence) {
		snapshot.sequence = sequence;
		return sequence;
	}

	public static int setTotal(QueueSnapshot snapshot, int total) {
		snapshot.total = total;
		return total;
	}

	public static ProgressDetail setHeader(QueueSnapshot snapshot, ProgressDetail header) {
		snapshot.header = header;
		return header;
	}

	public static int setStatus(QueueSnapshot snapshot, int status) {
		snapshot.status = status;
		return status;
	}

	public static ProgressDetail setDetail(QueueSnapshot snapshot, ProgressDetail detail) {
		snapshot.detail = detail;
		return detail;
	}

	public static int setPriority(QueueSnapshot snapshot, int priority) {
		snapshot.priority = priority;
		return priority;
	}

	public static int setBitField0(QueueSnapshot snapshot, int bitField0) {
		snapshot.bitField0 = bitField0;
		return bitField0;
	}

	public static ByteString getUnknownFields(QueueSnapshot snapshot) {
		return snapshot.unknownFields;
	}

	/**
	 * Cache for f(): -1 means not yet computed, 0 means the check failed, 1 means it passed.
	 */
	public byte memoizedIsInitialized = -1;

	/**
	 * Cache for a(), -1 until first computed; later calls return the stored value without
	 * re-reading the fields.
	 */
	public int memoizedSerializedSize = -1;

	public static QueueSnapshot getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Presence mask: 0x1 sequence, 0x2 total, 0x4 header, 0x8 status, 0x10 detail, 0x20 priority.
	 * For example, 0x06 means total and header are set.
	 */
	public int bitField0;

	public int priority;

	/**
	 * Mutable builder that mirrors the message fields and presence mask. Values accumulate through
	 * the setters and merge methods and are copied out by buildPartial or b().
	 */
	public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<QueueSnapshot, QueueSnapshot.Builder> implements MessageLiteOrBuilder {

		public static QueueSnapshot.Builder create() {
			return create2();
		}

		@Override
		public MessageLite.Builder C(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return mergeFromStream(input, extensionRegistry);
		}

		@Override
		public GeneratedMessageLite.Builder p(GeneratedMessageLite message) {
			return mergeFrom((QueueSnapshot) message);
		}

		/**
		 * Unlike buildPartial, this rejects a result that fails f(), such as one without total, by
		 * throwing what AbstractMessageLite.Builder.l returns.
		 */
		@Override
		public QueueSnapshot b() {
			QueueSnapshot result = buildPartial();
			if (!result.f()) {
				throw AbstractMessageLite.Builder.l(result);
			}
			return result;
		}

		@Override
		public QueueSnapshot.Builder clone() {
			QueueSnapshot.Builder builder = create2();
			builder.mergeFrom(buildPartial());
			return builder;
		}

		@Override
		public AbstractMessageLite.Builder k_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return mergeFromStream(input, extensionRegistry);
		}

		public int bitField0;

		public int sequence;

		public int total;

		public ProgressDetail header = ProgressDetail.getDefaultInstance();

		public int status;

		public ProgressDetail detail = ProgressDetail.getDefaultInstance();

		public int priority;

		public Builder() {
			maybeForceBuilderInitialization();
		}

		public static QueueSnapshot.Builder create2() {
			return new QueueSnapshot.Builder();
		}

		public final void maybeForceBuilderInitialization() {
		}

		public QueueSnapshot.Builder mergeFrom(QueueSnapshot message) {
			// Merging the shared default instance changes nothing. Otherwise only fields present
			// in message overwrite this builder, and header and detail go through the merge
			// methods rather than plain replacement.
			if (message == QueueSnapshot.getDefaultInstance()) return this;
			if (message.hasSequence()) {
				setSequence(message.getSequence());
			}
			if (message.hasTotal()) {
				setTotal(message.getTotal());
			}
			if (message.hasHeader()) {
				mergeHeader(message.getHeader());
			}
			if (message.hasStatus()) {
				setStatus(message.getStatus());
			}
			if (message.hasDetail()) {
				mergeDetail(message.getDetail());
			}
			if (message.hasPriority()) {
				setPriority(message.getPriority());
			}
			u(message);
			q(o().g(QueueSnapshot.getUnknownFields(message)));
			return this;
		}

		/**
		 * Parses a whole message from input and merges it in. If parsing throws
		 * InvalidProtocolBufferException, the finally block still merges the object from e.a()
		 * when it is non-null, and the exception is still rethrown to the caller.
		 */
		public QueueSnapshot.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			QueueSnapshot parsedMessage = null;
			try {
				parsedMessage = QueueSnapshot.PARSER.c(input, extensionRegistry);
			} catch(InvalidProtocolBufferException e) {
				// keep whatever was read before the failure
				parsedMessage = (QueueSnapshot) e.a();
				throw e;
			} finally {
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		public QueueSnapshot.Builder mergeHeader(ProgressDetail value) {
			// Bit 0x4 marks header as set. If a non-default header is already present, it seeds a
			// ProgressDetail builder that receives value through p, and the partial build replaces
			// header; otherwise value is stored as-is. mergeDetail follows the same rule with bit
			// 0x10.
			if (((bitField0 & 4) == 4) && this.header != ProgressDetail.getDefaultInstance()) {
				this.header = ProgressDetail.newBuilderFrom(this.header).p(value).buildPartial();
			} else {
				this.header = value;
			}
			bitField0 |= 4;
			return this;
		}

		public QueueSnapshot.Builder mergeDetail(ProgressDetail value) {
			if (((bitField0 & 16) == 16) && this.detail != ProgressDetail.getDefaultInstance()) {
				this.detail = ProgressDetail.newBuilderFrom(this.detail).p(value).buildPartial();
			} else {
				this.detail = value;
			}
			bitField0 |= 16;
			return this;
		}

		public QueueSnapshot.Builder setSequence(int sequence) {
			// Each setter turns on its presence bit before storing, so a value of 0 still counts
			// as present.
			this.bitField0 |= 0x1;
			this.sequence = sequence;
			return this;
		}

		public QueueSnapshot.Builder setTotal(int total) {
			this.bitField0 |= 0x2;
			this.total = total;
			return this;
		}

		public QueueSnapshot.Builder setStatus(int status) {
			this.bitField0 |= 0x8;
			this.status = status;
			return this;
		}

		public QueueSnapshot.Builder setPriority(int priority) {
			this.bitField0 |= 0x20;
			this.priority = priority;
			return this;
		}

		/**
		 * Values are copied whether or not their bit is set; only the mask decides presence. For
		 * example, with bitField0 0x21 the result has sequence and priority present, and the other
		 * fields absent but holding the builder's values.
		 */
		public QueueSnapshot buildPartial() {
			QueueSnapshot result = new QueueSnapshot(this, null);
			int from_bitField0 = bitField0;
			int to_bitField0 = 0;
			if (((from_bitField0 & 0x1) == 0x1)) {
				to_bitField0 |= 0x1;
			}
			QueueSnapshot.setSequence(result, sequence);
			if (((from_bitField0 & 0x2) == 0x2)) {
				to_bitField0 |= 0x2;
			}
			QueueSnapshot.setTotal(result, total);
			if (((from_bitField0 & 0x4) == 0x4)) {
				to_bitField0 |= 0x4;
			}
			QueueSnapshot.setHeader(result, header);
			if (((from_bitField0 & 0x8) == 0x8)) {
				to_bitField0 |= 0x8;
			}
			QueueSnapshot.setStatus(result, status);
			if (((from_bitField0 & 0x10) == 0x10)) {
				to_bitField0 |= 0x10;
			}
			QueueSnapshot.setDetail(result, detail);
			if (((from_bitField0 & 0x20) == 0x20)) {
				to_bitField0 |= 0x20;
			}
			QueueSnapshot.setPriority(result, priority);
			QueueSnapshot.setBitField0(result, to_bitField0);
			return result;
		}
	}

	public static QueueSnapshot.Builder newBuilder() {
		return QueueSnapshot.Builder.create();
	}

	public static QueueSnapshot.Builder newBuilderFrom(QueueSnapshot prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public QueueSnapshot c() {
		return DEFAULT_INSTANCE;
	}

	public int sequence;

	public int getSequence() {
		return sequence;
	}

	public int total;

	public int getTotal() {
		return total;
	}

	public ProgressDetail header;

	public ProgressDetail getHeader() {
		return header;
	}

	public int status;

	public int getStatus() {
		return status;
	}

	public ProgressDetail detail;

	public ProgressDetail getDetail() {
		return detail;
	}

	public int getPriority() {
		return priority;
	}

	public boolean hasSequence() {
		return ((bitField0 & 0x1) == 0x1);
	}

	public boolean hasTotal() {
		return ((bitField0 & 0x2) == 0x2);
	}

	public boolean hasHeader() {
		return ((bitField0 & 0x4) == 0x4);
	}

	public boolean hasStatus() {
		return ((bitField0 & 0x8) == 0x8);
	}

	public boolean hasDetail() {
		return ((bitField0 & 0x10) == 0x10);
	}

	public boolean hasPriority() {
		return ((bitField0 & 0x20) == 0x20);
	}

	/**
	 * Resets every field to its default; header and detail get ProgressDetail's default instance
	 * rather than null.
	 */
	public final void initFields() {
		sequence = 0;
		total = 0;
		header = ProgressDetail.getDefaultInstance();
		status = 0;
		detail = ProgressDetail.getDefaultInstance();
		priority = 0;
	}

	@Override
	public QueueSnapshot.Builder j() {
		return newBuilder();
	}

	@Override
	public QueueSnapshot.Builder d() {
		return newBuilderFrom(this);
	}

	/**
	 * Sums the encoded size of each present field by field number (sequence 1, total 2, header 3,
	 * detail 4, status 5, priority 6). It then adds the u() term and the retained unknown bytes,
	 * and caches the total.
	 */
	@Override
	public int a() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;
		size = 0;
		if (((bitField0 & 0x1) == 0x1)) {
			size += CodedOutputStream.o(1, sequence);
		}
		if (((bitField0 & 0x2) == 0x2)) {
			size += CodedOutputStream.o(2, total);
		}
		if (((bitField0 & 0x4) == 0x4)) {
			size += CodedOutputStream.s(3, header);
		}
		// detail (field 4) comes before status (field 5) even though its presence bit is higher,
		// because order follows field numbers, not bits.
		if (((bitField0 & 0x10) == 0x10)) {
			size += CodedOutputStream.s(4, detail);
		}
		if (((bitField0 & 0x8) == 0x8)) {
			size += CodedOutputStream.o(5, status);
		}
		if (((bitField0 & 0x20) == 0x20)) {
			size += CodedOutputStream.o(6, priority);
		}
		size += u();
		size += unknownFields.size();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public void h(CodedOutputStream output) {
		// Computing the size first fills the cache before any bytes are written. Fields then go
		// out in the same order a() counts them.
		a();
		GeneratedMessageLite.ExtendableMessage.ExtensionWriter extensionWriter = z();
		if (((bitField0 & 0x1) == 0x1)) {
			output.a0(1, sequence);
		}
		if (((bitField0 & 0x2) == 0x2)) {
			output.a0(2, total);
		}
		if (((bitField0 & 0x4) == 0x4)) {
			output.d0(3, header);
		}
		if (((bitField0 & 0x10) == 0x10)) {
			output.d0(4, detail);
		}
		if (((bitField0 & 0x8) == 0x8)) {
			output.a0(5, status);
		}
		if (((bitField0 & 0x20) == 0x20)) {
			output.a0(6, priority);
		}
		// Extensions follow the regular fields, with 200 passed as the argument, and then the
		// unknown bytes kept from parsing.
		extensionWriter.a(200, output);
		output.i0(unknownFields);
	}

	@Override
	public Parser<QueueSnapshot> e() {
		return PARSER;
	}

	/**
	 * total must be present, a present header or detail must pass its own f(), and t() must return
	 * true. For example, a message with only sequence set returns false and stores 0, so later
	 * calls skip these checks.
	 */
	@Override
	public final boolean f() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;
		if (!hasTotal()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (hasHeader()) {
			if (!getHeader().f()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasDetail()) {
			if (!getDetail().f()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (!t()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public QueueSnapshot(GeneratedMessageLite.ExtendableBuilder builder, SyntheticMarker marker) {
		this(builder);
	}

	public QueueSnapshot(GeneratedMessageLite.ExtendableBuilder<QueueSnapshot, ?> builder) {
		super(builder);
		unknownFields = builder.o();
	}

	public QueueSnapshot(boolean noInit) {
		unknownFields = ByteString.a;
	}

	public final ByteString unknownFields;

	/**
	 * Reads tags until tag 0 or until q reports false. A tag is the field number shifted left
	 * three bits plus the wire type, so 8 is field 1 varint, 26 is field 3 length-delimited and 40
	 * is field 5 varint.
	 */
	public QueueSnapshot(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		initFields();
		// fields this message does not know are kept as raw bytes
		ByteString.Output unknownFields =
				ByteString.y();
		CodedOutputStream output =
				CodedOutputStream.J(unknownFields, 1);
		boolean done = false;
		try {
			while (!done) {
				   int tag =
					   input.K();
				   switch (tag) {
					 case 0:
					   done = true;
					   break;
					 default:
					   if (!q(input, output, extensionRegistry, tag)) {
						 done = true;
					   }
					   break;
					 case 8: {
					   bitField0 |= 0x1;
					   sequence = input.s();
					   break;
					}
					 case 16: {
					   bitField0 |= 0x2;
					   total = input.s();
					   break;
					}
					 // If a header was already read, it seeds a builder from header.d(), the new
					 // value goes through p, and the partial build becomes header.
					 case 26: {
					   ProgressDetail.ProgressDetailBuilder subBuilder =
						   null;
					   if (((bitField0 & 0x4) == 0x4)) {
						 subBuilder = header.d();
					   }
					   header =
						   input.u(ProgressDetail.PARSER, extensionRegistry);
					   if (subBuilder != null) {
						 subBuilder.p(header);
						 header =
							 subBuilder.buildPartial();
					   }
					   bitField0 |= 0x4;
					   break;
					}
					 case 34: {
					   ProgressDetail.ProgressDetailBuilder subBuilder =
						   null;
					   if (((bitField0 & 0x10) == 0x10)) {
						 subBuilder = detail.d();
					   }
					   detail =
						   input.u(ProgressDetail.PARSER, extensionRegistry);
					   if (subBuilder != null) {
						 subBuilder.p(detail);
						 detail =
							 subBuilder.buildPartial();
					   }
					   bitField0 |= 0x10;
					   break;
					}
					 case 40: {
					   bitField0 |= 0x8;
					   status = input.s();
					   break;
					}
					 case 48: {
					   bitField0 |= 0x20;
					   priority = input.s();
					   break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The exception is rethrown after e.i(this). Other I/O errors are rethrown as
			// InvalidProtocolBufferException carrying the original message, after the same call.
			e.i(this);
			throw e;
		} catch (IOException e) {
			InvalidProtocolBufferException ex =
				new InvalidProtocolBufferException(
					e.getMessage());
			ex.i(this);
			throw ex;
		} finally {
			// Runs on success and failure alike: output.I() is called with any IOException
			// ignored, and the collected bytes become unknownFields before n() runs.
			try {
				output.I();
			} catch (IOException e) {
			} finally {
				this.unknownFields = unknownFields.m();
			}
			n();
		}
	}

}
