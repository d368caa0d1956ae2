/*
 * Holds one semester's enrollment and payment record, with fields mapped to JSON keys by Gson's
 * @SerializedName. It is passed between Android components as a Parcelable. getCourses shields
 * callers from a null course list, and getEntries flattens each course's meetings into
 * ScheduleEntry objects. writeToParcel and EnrollmentSemesterCreator.createFromParcel must handle
 * the same fields in the same order, with a presence int before each nullable object or list.
 * Kotlin-style constructors fill defaults from a bitmask.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class Schedule implements Parcelable {
	@SerializedName("semester")
	public final String semester;
	@SerializedName("orderId")
	public final long orderId;
	@SerializedName("isPaid")
	public final boolean isPaid;
	@SerializedName("isPaymentAllowed")
	public final boolean isPaymentAllowed;
	@SerializedName("isPaymentPending")
	public final boolean isPaymentPending;
	@SerializedName("isCurrent")
	public final boolean isCurrent;
	@SerializedName("creditSum")
	public final int creditSum;
	/**
	 * isFavorite and hasExamConflict are the only non-final fields. Changing isFavorite through
	 * setFavorite changes equals and hashCode, so a Schedule held as a key in a hash-based
	 * collection can no longer be found after the change.
	 */
	@SerializedName("isFavorite")
	public boolean isFavorite;
	@SerializedName("hasExamConflict")
	public boolean hasExamConflict;
	/**
	 * _courses, _tuitionFee and _paymentGateways are not null-checked and may be null, for example
	 * after createFromParcel reads a 0 presence flag.
	 */
	@SerializedName("courses")
	public final List<ExaminationInfo> _courses;
	@SerializedName("title")
	public final String title;
	@SerializedName("subTitle")
	public final String subTitle;
	@SerializedName("paidReceiptDateTime")
	public final String paidReceiptDateTime;
	@SerializedName("paidReceiptNumber")
	public final String paidReceiptNumber;
	@SerializedName("paidResultMessage")
	public final String paidResultMessage;
	@SerializedName("paidResultTitle")
	public final String paidResultTitle;
	@SerializedName("tuitionFee")
	public final TuitionFee _tuitionFee;
	@SerializedName("paymentGatewayList")
	public final List<PaymentGateway> _paymentGateways;
	@SerializedName("paymentStatus")
	public final String paymentStatus;
	@SerializedName("status")
	public final String status;
	/**
	 * CREATOR is the static Parcelable.Creator that Android uses to rebuild instances from a
	 * Parcel.
	 */
	public static final Creator<Schedule> CREATOR = new EnrollmentSemesterCreator();

	/**
	 * A null _courses is replaced by CollectionsKt.emptyList(), so callers never get the field's null back.
	 */
	public final List<ExaminationInfo> getCourses() {
		List<ExaminationInfo> list = this._courses;
		return list == null ? CollectionsKt.emptyList() : list;
	}

	/**
	 * Every weekly class meeting of the semester's courses, one entry each, in course order.
	 */
	public final List<ScheduleEntry> getEntries() {
		List<ScheduleEntry> entries = new ArrayList<>();
		// Going through getCourses() makes a null _courses give an empty result instead of a
		// NullPointerException.
		for (ExaminationInfo course : getCourses()) {
			for (CourseDetail meeting : course.getCourses()) {
				entries.add(new ScheduleEntry(meeting));
			}
		}
		return entries;
	}

	public final boolean hasExamConflict() {
		return this.hasExamConflict;
	}

	public final String getSemester() {
		return this.semester;
	}

	public final String getStatus() {
		return this.status;
	}

	public final boolean isFavorite() {
		return this.isFavorite;
	}

	public final void setFavorite(boolean favorite) {
		this.isFavorite = favorite;
	}

	public Schedule(String semester, long orderId, boolean isPaid, boolean isPaymentAllowed, boolean isPaymentPending, boolean isCurrent, int creditSum, boolean isFavorite, boolean hasExamConflict, List<ExaminationInfo> courses, String title, String subTitle, String paidReceiptDateTime, String paidReceiptNumber, String paidResultMessage, String paidResultTitle, TuitionFee tuitionFee, List<PaymentGateway> paymentGateways, String paymentStatus, String status) {
		// Only the nine String parameters are checked and throw when null; courses, tuitionFee and
		// paymentGateways are stored as given, null included.
		Intrinsics.checkNotNullParameter(semester, "semester");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(subTitle, "subTitle");
		Intrinsics.checkNotNullParameter(paidReceiptDateTime, "paidReceiptDateTime");
		Intrinsics.checkNotNullParameter(paidReceiptNumber, "paidReceiptNumber");
		Intrinsics.checkNotNullParameter(paidResultMessage, "paidResultMessage");
		Intrinsics.checkNotNullParameter(paidResultTitle, "paidResultTitle");
		Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
		Intrinsics.checkNotNullParameter(status, "status");
		this.semester = semester;
		this.orderId = orderId;
		this.isPaid = isPaid;
		this.isPaymentAllowed = isPaymentAllowed;
		this.isPaymentPending = isPaymentPending;
		this.isCurrent = isCurrent;
		this.creditSum = creditSum;
		this.isFavorite = isFavorite;
		this.hasExamConflict = hasExamConflict;
		this._courses = courses;
		this.title = title;
		this.subTitle = subTitle;
		this.paidReceiptDateTime = paidReceiptDateTime;
		this.paidReceiptNumber = paidReceiptNumber;
		this.paidResultMessage = paidResultMessage;
		this.paidResultTitle = paidResultTitle;
		this._tuitionFee = tuitionFee;
		this._paymentGateways = paymentGateways;
		this.paymentStatus = paymentStatus;
		this.status = status;
	}

	/**
	 * Bit k of n picks the default for the k-th parameter: 0x1 is semester and 0x80000 is status.
	 * For example, n = 0x200 replaces only courses, with CollectionsKt.emptyList(). Keep the bit order in step with
	 * the parameter list.
	 */
	public Schedule(String semester, long orderId, boolean isPaid, boolean isPaymentAllowed, boolean isPaymentPending, boolean isCurrent, int creditSum, boolean isFavorite, boolean hasExamConflict, List<ExaminationInfo> courses, String title, String subTitle, String paidReceiptDateTime, String paidReceiptNumber, String paidResultMessage, String paidResultTitle, TuitionFee tuitionFee, List<PaymentGateway> paymentGateways, String paymentStatus, String status, int n, DefaultConstructorMarker constructorMarker) {
		this((n & 1) != 0 ? "" : semester,
				(n & 2) != 0 ? 0L : orderId,
				(n & 4) != 0 ? false : isPaid,
				(n & 8) != 0 ? false : isPaymentAllowed,
				(n & 0x10) != 0 ? false : isPaymentPending,
				(n & 0x20) != 0 ? false : isCurrent,
				(n & 0x40) != 0 ? 0 : creditSum,
				(n & 0x80) != 0 ? false : isFavorite,
				(n & 0x100) != 0 ? false : hasExamConflict,
				(n & 0x200) != 0 ? CollectionsKt.emptyList() : courses,
				(n & 0x400) != 0 ? "" : title,
				(n & 0x800) != 0 ? "" : subTitle,
				(n & 0x1000) != 0 ? "" : paidReceiptDateTime,
				(n & 0x2000) != 0 ? "" : paidReceiptNumber,
				(n & 0x4000) != 0 ? "" : paidResultMessage,
				(n & 0x8000) != 0 ? "" : paidResultTitle,
				(n & 0x10000) != 0 ? new TuitionFee(0.0, null, null, 7, null) : tuitionFee,
				(n & 0x20000) != 0 ? CollectionsKt.emptyList() : paymentGateways,
				(n & 0x40000) != 0 ? "" : paymentStatus,
				(n & 0x80000) != 0 ? "" : status);
	}

	public Schedule() {
		// 0xFFFFF sets all 20 bits, so every argument here is ignored. Strings become "", numbers
		// and flags become zero or false, the lists come from CollectionsKt.emptyList(), and tuitionFee is built
		// from its own defaults.
		this(null, 0L, false, false, false, false, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, 0xFFFFF, null);
	}

	@Override
	public int describeContents() {
		// 0 declares that the parcelled data holds no file descriptors.
		return 0;
	}

	@Override
	public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof Schedule) {
				Schedule schedule = (Schedule)object;
				// Compares the raw fields, so a null _courses differs from an empty list even
				// though getCourses returns an empty list for both; the mutable flags take part
				// too.
				if (Intrinsics.areEqual(this.semester, schedule.semester) && this.orderId == schedule.orderId && this.isPaid == schedule.isPaid && this.isPaymentAllowed == schedule.isPaymentAllowed && this.isPaymentPending == schedule.isPaymentPending && this.isCurrent == schedule.isCurrent && this.creditSum == schedule.creditSum && this.isFavorite == schedule.isFavorite && this.hasExamConflict == schedule.hasExamConflict && Intrinsics.areEqual(this._courses, schedule._courses) && Intrinsics.areEqual(this.title, schedule.title) && Intrinsics.areEqual(this.subTitle, schedule.subTitle) && Intrinsics.areEqual(this.paidReceiptDateTime, schedule.paidReceiptDateTime) && Intrinsics.areEqual(this.paidReceiptNumber, schedule.paidReceiptNumber) && Intrinsics.areEqual(this.paidResultMessage, schedule.paidResultMessage) && Intrinsics.areEqual(this.paidResultTitle, schedule.paidResultTitle) && Intrinsics.areEqual(this._tuitionFee, schedule._tuitionFee) && Intrinsics.areEqual(this._paymentGateways, schedule._paymentGateways) && Intrinsics.areEqual(this.paymentStatus, schedule.paymentStatus) && Intrinsics.areEqual(this.status, schedule.status)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Builds a multiply-by-31 chain over the same 20 fields that equals compares, in
		// declaration order, with 0 for a null reference.
		int n = 0;
		Object object4 = this.semester;
		int n9 = (object4 != null ? object4.hashCode() : 0) * 31;
		long l = this.orderId;
		// orderId is folded as high half XOR low half; for example, 0x100000002 gives 1 ^ 2 = 3.
		int n10 = (int)(l ^ l >>> 32);
		int n11 = 31 * (n9 + n10);
		boolean bl7 = this.isPaid;
		boolean bl8 = bl7;
		if (bl7) {
			bl8 = true;
		}
		// Each boolean adds 1 when true and 0 when false before the next multiplication by 31.
		int n12 = 31 * (n11 + (bl8 ? 1 : 0));
		boolean bl9 = this.isPaymentAllowed;
		boolean bl10 = bl9;
		if (bl9) {
			bl10 = true;
		}
		int n13 = 31 * (n12 + (bl10 ? 1 : 0));
		boolean bl11 = this.isPaymentPending;
		boolean bl12 = bl11;
		if (bl11) {
			bl12 = true;
		}
		int n14 = 31 * (n13 + (bl12 ? 1 : 0));
		boolean bl13 = this.isCurrent;
		boolean bl14 = bl13;
		if (bl13) {
			bl14 = true;
		}
		int n15 = 31 * (n14 + (bl14 ? 1 : 0));
		int n16 = this.creditSum;
		int n17 = 31 * (n15 + n16);
		boolean bl15 = this.isFavorite;
		boolean bl16 = bl15;
		if (bl15) {
			bl16 = true;
		}
		int n18 = 31 * (n17 + (bl16 ? 1 : 0));
		boolean bl17 = this.hasExamConflict;
		boolean bl18 = bl17;
		if (bl17) {
			bl18 = true;
		}
		int n19 = 31 * (n18 + (bl18 ? 1 : 0));
		Object object5 = this._courses;
		int n20 = (n19 + (object5 != null ? object5.hashCode() : 0)) * 31;
		Object object6 = this.title;
		int n21 = (n20 + (object6 != null ? object6.hashCode() : 0)) * 31;
		Object object7 = this.subTitle;
		int n22 = (n21 + (object7 != null ? object7.hashCode() : 0)) * 31;
		Object object8 = this.paidReceiptDateTime;
		int n23 = (n22 + (object8 != null ? object8.hashCode() : 0)) * 31;
		Object object9 = this.paidReceiptNumber;
		int n24 = (n23 + (object9 != null ? object9.hashCode() : 0)) * 31;
		Object object10 = this.paidResultMessage;
		int n25 = (n24 + (object10 != null ? object10.hashCode() : 0)) * 31;
		Object object11 = this.paidResultTitle;
		int n26 = (n25 + (object11 != null ? object11.hashCode() : 0)) * 31;
		object5 = this._tuitionFee;
		int n27 = (n26 + (object5 != null ? object5.hashCode() : 0)) * 31;
		object6 = this._paymentGateways;
		int n28 = (n27 + (object6 != null ? object6.hashCode() : 0)) * 31;
		object7 = this.paymentStatus;
		int n29 = (n28 + (object7 != null ? object7.hashCode() : 0)) * 31;
		object8 = this.status;
		if (object8 != null) {
			n = object8.hashCode();
		}
		// status is added last without a further multiplication, so its hash enters unscaled.
		return n29 + n;
	}

	@Override
	public String toString() {
		return "EnrollmentSemester(semester=" + this.semester + ", orderId=" + this.orderId + ", isPaid=" + this.isPaid + ", isPaymentAllowed=" + this.isPaymentAllowed + ", isPaymentPending=" + this.isPaymentPending + ", isCurrent=" + this.isCurrent + ", creditSum=" + this.creditSum + ", isFavorite=" + this.isFavorite + ", hasExamConflict=" + this.hasExamConflict + ", _courses=" + this._courses + ", title=" + this.title + ", subTitle=" + this.subTitle + ", paidReceiptDateTime=" + this.paidReceiptDateTime + ", paidReceiptNumber=" + this.paidReceiptNumber + ", paidResultMessage=" + this.paidResultMessage + ", paidResultTitle=" + this.paidResultTitle + ", _tuitionFee=" + this._tuitionFee + ", _paymentGateways=" + this._paymentGateways + ", paymentStatus=" + this.paymentStatus + ", status=" + this.status + ")";
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// This write order is the parcel layout; createFromParcel must read the same fields in the
		// same order, or every later value is read from the wrong position.
		parcel.writeString(this.semester);
		parcel.writeLong(this.orderId);
		// Booleans are written as the ints 1 or 0.
		parcel.writeInt(this.isPaid ? 1 : 0);
		parcel.writeInt(this.isPaymentAllowed ? 1 : 0);
		parcel.writeInt(this.isPaymentPending ? 1 : 0);
		parcel.writeInt(this.isCurrent ? 1 : 0);
		parcel.writeInt(this.creditSum);
		parcel.writeInt(this.isFavorite ? 1 : 0);
		parcel.writeInt(this.hasExamConflict ? 1 : 0);
		Collection<ExaminationInfo> courses = this._courses;
		// A nullable list is written as a presence int, then, if present, its size followed by
		// each element through the element's own writeToParcel with flags 0.
		if (courses != null) {
			parcel.writeInt(1);
			parcel.writeInt(courses.size());
			Iterator<ExaminationInfo> iterator = courses.iterator();
			while (iterator.hasNext()) {
				ExaminationInfo examinationInfo = iterator.next();
				examinationInfo.writeToParcel(parcel, 0);
			}
		} else {
			parcel.writeInt(0);
		}
		parcel.writeString(this.title);
		parcel.writeString(this.subTitle);
		parcel.writeString(this.paidReceiptDateTime);
		parcel.writeString(this.paidReceiptNumber);
		parcel.writeString(this.paidResultMessage);
		parcel.writeString(this.paidResultTitle);
		Parcelable tuitionFee = this._tuitionFee;
		// tuitionFee gets the same presence int but no size.
		if (tuitionFee != null) {
			parcel.writeInt(1);
			tuitionFee.writeToParcel(parcel, 0);
		} else {
			parcel.writeInt(0);
		}
		Collection<PaymentGateway> paymentGateways = this._paymentGateways;
		if (paymentGateways != null) {
			parcel.writeInt(1);
			parcel.writeInt(paymentGateways.size());
			Iterator<PaymentGateway> iterator = paymentGateways.iterator();
			while (iterator.hasNext()) {
				PaymentGateway paymentGateway = iterator.next();
				paymentGateway.writeToParcel(parcel, 0);
			}
		} else {
			parcel.writeInt(0);
		}
		parcel.writeString(this.paymentStatus);
		parcel.writeString(this.status);
	}
	public static final class EnrollmentSemesterCreator implements Creator<Schedule> {
		@Override
		public final Schedule createFromParcel(Parcel in) {
			// Reads mirror writeToParcel step by step, so a change to either side needs the same
			// change to the other.
			Intrinsics.checkNotNullParameter(in, "in");
			String string2 = in.readString();
			long l = in.readLong();
			// Any non-zero int reads as true.
			boolean bl = in.readInt() != 0;
			boolean bl2 = in.readInt() != 0;
			boolean bl3 = in.readInt() != 0;
			boolean bl4 = in.readInt() != 0;
			int n = in.readInt();
			boolean bl5 = in.readInt() != 0;
			boolean bl6 = in.readInt() != 0;
			ArrayList<ExaminationInfo> courses = null;
			// A 0 flag leaves the list null rather than empty, which reproduces a null _courses.
			// With flag 1 and size 2, exactly two ExaminationInfo records are read.
			if (in.readInt() != 0) {
				int n2 = in.readInt();
				courses = new ArrayList<>(n2);
				while (n2 != 0) {
					courses.add(ExaminationInfo.CREATOR.createFromParcel(in));
					--n2;
				}
			}
			String string3 = in.readString();
			String string4 = in.readString();
			String string5 = in.readString();
			String string6 = in.readString();
			String string7 = in.readString();
			String string8 = in.readString();
			// A present tuitionFee is rebuilt by TuitionFee.CREATOR; otherwise it stays null.
			TuitionFee tuitionFee = in.readInt() != 0 ? TuitionFee.CREATOR.createFromParcel(in) : null;
			ArrayList<PaymentGateway> paymentGateways = null;
			if (in.readInt() != 0) {
				int n3 = in.readInt();
				paymentGateways = new ArrayList<>(n3);
				while (n3 != 0) {
					paymentGateways.add(PaymentGateway.CREATOR.createFromParcel(in));
					--n3;
				}
			}
			String string9 = in.readString();
			String string10 = in.readString();
			// Building through the checking constructor means a null read for any of the nine
			// required strings throws here.
			return new Schedule(string2, l, bl, bl2, bl3, bl4, n, bl5, bl6, courses, string3, string4, string5, string6, string7, string8, tuitionFee, paymentGateways, string9, string10);
		}

		@Override
		public final Schedule[] newArray(int n) {
			// Returns an array of n null slots, as Creator requires for typed arrays.
			return new Schedule[n];
		}
	}

}
