/*
 * Turns java.util.Date values into display strings, API request strings and normalized dates, and
 * answers a few questions about dates. Many formatters branch on StringMergeKt.isThaiLocale(). In
 * the Thai branch they usually push the date 543 years forward through toThaiYear before
 * formatting. Several also pass the date through toGmtDate first, which shifts the instant by the
 * device zone offset. Every SimpleDateFormat is built per call with Locale.getDefault(), so no
 * formatter state is shared between calls or threads. The larger routines are toPostTime, which
 * sorts elapsed time into relative-time buckets, and isWithinExaminationPeriod, which tests a date
 * against spans built from a list of exam periods.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatsKt {
    /**
     * Gives a day, full month name and four-digit year, read from the GMT-shifted date. In the
     * Thai branch the year is also moved forward 543 years, so 5 March 2024 prints with year 2567.
     */
    public static final String toProfileBirthDate(final Date d) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toProfileBirthDate");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            final SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            final Date gmtDate = toGmtDate(d);
            // toGmtDate returns null only for a null input, and d is already checked non-null
            // here. The ternary therefore passes the shifted date on.
            s = sdf.format((gmtDate != null) ? toThaiYear(gmtDate) : null);
        }
        else {
            s = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(toGmtDate(d));
        }
        return s;
    }

    /**
     * Joins two HH:mm times with " - " and adds a locale-dependent suffix, for example "09:00 -
     * 11:30 HRS." in the non-Thai branch. Only the receiver is null-checked; the end time is
     * formatted as given, and neither time is shifted to GMT.
     */
    public static final String toRangeTime(final Date d, final Date date) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toRangeTime");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            // The Thai branch keeps the same two times and separator and changes only the trailing
            // suffix text.
            s = new StringBuilder().append(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d)).append(" - ").append(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)).append(" \u0e19.").toString();
        }
        else {
            s = new StringBuilder().append(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d)).append(" - ").append(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)).append(" HRS.").toString();
        }
        return s;
    }

    /**
     * Formats in the default time zone with no Thai year shift, for example "05/03/2024 14:30".
     * The result is asserted non-null before it is returned.
     */
    public static final String toDisplayDateTime(final Date date) {
        final String format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue((Object)format, "SimpleDateFormat(\"dd/MM/\u2026etDefault()).format(this)");
        return format;
    }

    /**
     * Uses Android's DateFormat rather than SimpleDateFormat and gives the day of month without
     * padding, for example "5".
     */
    public static final String toRepresentDay(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toRepresentDay");
        return DateFormat.format((CharSequence)"d", date).toString();
    }

    /**
     * Gives the abbreviated weekday name in the device locale through Android's DateFormat, for
     * example "Tue".
     */
    public static final String toRepresentDayName(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toRepresentDayName");
        return DateFormat.format((CharSequence)"EEE", date).toString();
    }

    /**
     * Gives an ISO-style calendar date in the default zone, for example "2024-03-05". It is never
     * shifted to Thai years, so the output stays comparable across locales.
     */
    public static final String toServiceDate(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toServiceDate");
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * Shows only day and month, for example "5/3". The Thai branch still calls toThaiYear first,
     * so any day clamping done there carries into the output.
     */
    public static final String toShortDate(final Date d) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toShortDate");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            s = new SimpleDateFormat("d/M", Locale.getDefault()).format(toThaiYear(d));
        }
        else {
            s = new SimpleDateFormat("d/M", Locale.getDefault()).format(d);
        }
        return s;
    }

    /**
     * Gives unpadded day and month with a four-digit year, for example "5/3/2024". The Thai branch
     * shows "5/3/2567".
     */
    public static final String toSingleDate(final Date d) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toSingleDate");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            s = new SimpleDateFormat("d/M/yyyy", Locale.getDefault()).format(toThaiYear(d));
        }
        else {
            s = new SimpleDateFormat("d/M/yyyy", Locale.getDefault()).format(d);
        }
        return s;
    }

    /**
     * Adds 543 to the YEAR field (field 1) of a default-zone Calendar and returns a new Date; the
     * argument is not changed. For example 5 March 2024 becomes 5 March 2567. Calendar.add clamps
     * a day the target year lacks, so 29 Feb 2024 becomes 28 Feb 2567.
     */
    public static final Date toThaiYear(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toThaiYear");
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(1, 543);
        Intrinsics.checkNotNullExpressionValue((Object)instance, "Calendar.getInstance().a\u2026add(Calendar.YEAR, 543)\n}");
        return instance.getTime();
    }

    /**
     * Formats hour and minute in the default zone with no GMT shift, unlike toPaymentTime and
     * toAttendanceClassTime.
     */
    public static final String toTime(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toTime");
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * The two branches differ in more than the year. The Thai branch uses the abbreviated month
     * with the shifted year, "5 Mar 2567". The other branch uses the full month name, "5 March
     * 2024".
     */
    public static final String toTodayAbbreviatedDateFormat(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toTodayAbbreviatedDateFormat");
        return StringMergeKt.isThaiLocale() ? new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(toThaiYear(date)) : new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date);
    }

    /**
     * Same pattern in both branches, with the full month name; only the Thai branch adds the
     * 543-year shift.
     */
    public static final String toTodayDateFormat(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toTodayDateFormat");
        return StringMergeKt.isThaiLocale() ? new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(toThaiYear(date)) : new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date);
    }

    /**
     * Builds "dd/MM/yy (HH:mm)", for example "05/03/24 (14:30)". The date part comes from d, or
     * from d moved 543 years in the Thai branch, which prints yy as "67". The time part always
     * comes from toGmtDate(d), so the hours move by the zone offset.
     */
    public static final String toTuitionHistoryDateTime(final Date d) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toTuitionHistoryDateTime");
        String s2;
        if (StringMergeKt.isThaiLocale()) {
            final StringBuilder append = new StringBuilder().append(new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(toThaiYear(d))).append(" ");
            // The parentheses sit inside the pattern, so they are printed as literal text around
            // the time.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("(HH:mm)", Locale.getDefault());
            final Date gmtDate = toGmtDate(d);
            s2 = append.append(simpleDateFormat.format(gmtDate)).toString();
        }
        else {
            final StringBuilder append2 = new StringBuilder().append(new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(d)).append(" ");
            final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("(HH:mm)", Locale.getDefault());
            final Date gmtDate2 = toGmtDate(d);
            s2 = append2.append(simpleDateFormat2.format(gmtDate2)).toString();
        }
        return s2;
    }

    /**
     * Sets the formatter to UTC before formatting, so the output is the UTC wall time of the
     * instant, with no zone designator. For example 14:30 in a UTC+7 zone gives
     * "2024-03-05T07:30:00".
     */
    public static final String toUtcDateTime(final Date date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        final String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue((Object)format, "SimpleDateFormat(\"yyyy-M\u2026one(\"UTC\")\n}.format(this)");
        return format;
    }

    /**
     * Gets the year by formatting it as "yyyy" and parsing it back with Integer.parseInt. In the
     * Thai branch the date goes through toThaiYear first, so 2024 yields 2567.
     */
    public static final int yearNumber(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toYearNumber");
        int n;
        if (StringMergeKt.isThaiLocale()) {
            final String format = new SimpleDateFormat("yyyy", Locale.getDefault()).format(toThaiYear(date));
            Intrinsics.checkNotNullExpressionValue((Object)format, "SimpleDateFormat(\"yyyy\",\u2026format(this.toThaiYear())");
            n = Integer.parseInt(format);
        }
        else {
            final String format2 = new SimpleDateFormat("yyyy", Locale.getDefault()).format(date);
            Intrinsics.checkNotNullExpressionValue((Object)format2, "SimpleDateFormat(\"yyyy\",\u2026etDefault()).format(this)");
            n = Integer.parseInt(format2);
        }
        return n;
    }

    /**
     * Subtracts the receiver's DAY_OF_YEAR (field 6) from sourceDate's, so the year is ignored.
     * For example, a receiver on day 3 and a source on day 10 give 7, and the reverse gives -7.
     * Both calendars use the default zone, which decides the day a near-midnight instant falls on.
     */
    public static final int dayDifference(final Date date, final Date date2) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$differenceDayTimelineValue");
        Intrinsics.checkNotNullParameter((Object)date2, "sourceDate");
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        final int value = instance.get(6);
        final Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date2);
        return instance2.get(6) - value;
    }

    /**
     * Returns true when date falls between the earliest and latest start dates, or between the
     * earliest and latest end dates, with both ends inclusive. It does not test each exam's own
     * start-to-end interval. For example, starts of Jan 5 and Jan 10 with ends of Jan 6 and Jan 12
     * make Jan 11 true through the end span, while Jan 13 is false. An empty list, or one with no
     * usable dates, returns false.
     */
    public static final boolean isWithinExaminationPeriod(final Date date, final List<ExaminationInfo> list) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$isBetweenExaminationPeriod");
        Intrinsics.checkNotNullParameter((Object)list, "examinationInformation");
        // The list is sorted before entries with a null period, detail or date are dropped. The
        // comparator must therefore cope with null, and Kotlin's compareValues orders null before
        // any date.
        final Iterable iterable = CollectionsKt.sortedWith((Iterable)list, (Comparator)new Comparator<Object>() {
            @Override
            public final int compare(final Object o, final Object o2) {
                final ExamPeriod2 examPeriod = ((ExaminationInfo)o).getExamPeriod();
                Date date = null;
                ExaminationDetail startDetail;
                final Date date2 = (examPeriod != null && (startDetail = examPeriod.getStartDetail()) != null) ? startDetail.getDate() : null;
                final ExamPeriod2 examPeriod2 = ((ExaminationInfo)o2).getExamPeriod();
                if (examPeriod2 != null) {
                    final ExaminationDetail startDetail2 = examPeriod2.getStartDetail();
                    if (startDetail2 != null) {
                        date = startDetail2.getDate();
                    }
                }
                return ComparisonsKt.compareValues(date2, date);
            }
        });
        // Keeps only entries whose start date can be read all the way down, so first and last
        // below always yield non-null dates for before and after.
        final Collection destination = new ArrayList();
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            int n;
            final ExamPeriod2 examPeriod = ((ExaminationInfo)next).getExamPeriod();
            Date startDate;
            if (examPeriod != null) {
                final ExaminationDetail startDetail = examPeriod.getStartDetail();
                if (startDetail != null) {
                    startDate = startDetail.getDate();
                }
                else {
                    startDate = null;
                }
            }
            else {
                startDate = null;
            }
            if (startDate != null) {
                n = 1;
            }
            else {
                n = 0;
            }
            if (n != 0) {
                destination.add(next);
            }
        }
        final List<ExaminationInfo> list2 = (List<ExaminationInfo>)destination;
        // Sorts the original list again, this time by end date. The start-date span and the
        // end-date span are built independently, from two different orderings.
        final Iterable iterable2 = CollectionsKt.sortedWith((Iterable)list, (Comparator)new Comparator<Object>() {
            @Override
            public final int compare(final Object o, final Object o2) {
                final ExamPeriod2 examPeriod = ((ExaminationInfo)o).getExamPeriod();
                Date date = null;
                ExaminationDetail endDetail;
                final Date date2 = (examPeriod != null && (endDetail = examPeriod.getEndDetail()) != null) ? endDetail.getDate() : null;
                final ExamPeriod2 examPeriod2 = ((ExaminationInfo)o2).getExamPeriod();
                if (examPeriod2 != null) {
                    final ExaminationDetail endDetail2 = examPeriod2.getEndDetail();
                    if (endDetail2 != null) {
                        date = endDetail2.getDate();
                    }
                }
                return ComparisonsKt.compareValues(date2, date);
            }
        });
        // Same filter as above, but on the end date.
        final Collection destination2 = new ArrayList();
        final Iterator iterator2 = iterable2.iterator();
        while (iterator2.hasNext()) {
            final Object next2 = iterator2.next();
            final ExamPeriod2 examPeriod2 = ((ExaminationInfo)next2).getExamPeriod();
            int n2;
            Date date2;
            if (examPeriod2 != null) {
                final ExaminationDetail endDetail = examPeriod2.getEndDetail();
                if (endDetail != null) {
                    date2 = endDetail.getDate();
                }
                else {
                    date2 = null;
                }
            }
            else {
                date2 = null;
            }
            if (date2 != null) {
                n2 = 1;
            }
            else {
                n2 = 0;
            }
            if (n2 != 0) {
                destination2.add(next2);
            }
        }
        final List<ExaminationInfo> list3 = (List<ExaminationInfo>)destination2;
        // After sorting, first holds the earliest start date and last the latest, so this branch
        // tests whether the date lies within the full start span.
        if (!list2.isEmpty()) {
            final ExamPeriod2 examPeriod3 = ((ExaminationInfo)CollectionsKt.first((List)list2)).getExamPeriod();
            Date date3;
            if (examPeriod3 != null) {
                final ExaminationDetail startDetail2 = examPeriod3.getStartDetail();
                if (startDetail2 != null) {
                    date3 = startDetail2.getDate();
                }
                else {
                    date3 = null;
                }
            }
            else {
                date3 = null;
            }
            final ExamPeriod2 examPeriod4 = ((ExaminationInfo)CollectionsKt.last((List)list2)).getExamPeriod();
            Date date4;
            if (examPeriod4 != null) {
                final ExaminationDetail startDetail3 = examPeriod4.getStartDetail();
                if (startDetail3 != null) {
                    date4 = startDetail3.getDate();
                }
                else {
                    date4 = null;
                }
            }
            else {
                date4 = null;
            }
            // before and after are strict, so their negations make both bounds inclusive; a date
            // equal to either boundary counts as inside.
            if (!date.before(date3) && !date.after(date4)) {
                return true;
            }
        }
        // The end-date span is checked only when the start span did not already return true.
        if (!list3.isEmpty()) {
            final ExamPeriod2 examPeriod5 = ((ExaminationInfo)CollectionsKt.first((List)list3)).getExamPeriod();
            Date date5;
            if (examPeriod5 != null) {
                final ExaminationDetail endDetail2 = examPeriod5.getEndDetail();
                if (endDetail2 != null) {
                    date5 = endDetail2.getDate();
                }
                else {
                    date5 = null;
                }
            }
            else {
                date5 = null;
            }
            final ExamPeriod2 examPeriod6 = ((ExaminationInfo)CollectionsKt.last((List)list3)).getExamPeriod();
            Date date6 = null;
            if (examPeriod6 != null) {
                final ExaminationDetail endDetail3 = examPeriod6.getEndDetail();
                if (endDetail3 != null) {
                    date6 = endDetail3.getDate();
                }
            }
            if (!date.before(date5) && !date.after(date6)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Formats both ends as "d MMM yyyy" around " - ", for example "5 Mar 2024 - 7 Apr 2024". In
     * the Thai branch both ends are moved 543 years, and a null end date skips the shift and is
     * handed to format as it is.
     */
    public static final String toAbbreviatedRangeCrossDateFormat(final Date d, final Date date) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toAbbreviatedRangeCrossDateFormat");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            s = new StringBuilder().append(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(toThaiYear(d))).append(" - ").append(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format((date != null) ? toThaiYear(date) : null)).toString();
        }
        else {
            s = new StringBuilder().append(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(d)).append(" - ").append(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(date)).toString();
        }
        return s;
    }

    /**
     * Shows only the day for the start and the full abbreviated date for the end, for example "3 -
     * 7 Mar 2024". The caller must ensure both dates share a month and year, or the month and year
     * shown will belong to the end date only.
     */
    public static final String toAbbreviatedRangeDate(final Date d, final Date date) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toAbbreviatedRangeDate");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            s = new StringBuilder().append(new SimpleDateFormat("d", Locale.getDefault()).format(toThaiYear(d))).append(" - ").append(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format((date != null) ? toThaiYear(date) : null)).toString();
        }
        else {
            s = new StringBuilder().append(new SimpleDateFormat("d", Locale.getDefault()).format(d)).append(" - ").append(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(date)).toString();
        }
        return s;
    }

    /**
     * Both branches read the GMT-shifted date. The Thai branch gives "5 Mar 2567". The other
     * branch puts the month first with a quoted comma, giving "Mar 5, 2024".
     */
    public static final String toAnnouncementDate(final Date d) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toAnnouncementDate");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
            final Date gmtDate = toGmtDate(d);
            // toGmtDate can return null, so this asserts the shifted date is present before
            // toThaiYear, which rejects null.
            Intrinsics.checkNotNull((Object)gmtDate);
            s = simpleDateFormat.format(toThaiYear(gmtDate));
        }
        else {
            s = new SimpleDateFormat("MMM d',' yyyy", Locale.getDefault()).format(toGmtDate(d));
        }
        return s;
    }

    /**
     * Two-digit year, so in the Thai branch 2024 becomes 2567 and prints as "67", for example
     * "05/03/67".
     */
    public static final String toAppointmentDateFormat(final Date d) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toAppointmentDateFormat");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            s = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(toThaiYear(d));
        }
        else {
            s = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(d);
        }
        return s;
    }

    /**
     * Both branches read the GMT-shifted date. The Thai branch puts the day first with the shifted
     * year, "5 March 2567"; the other gives "March 5, 2024".
     */
    public static final String toAttendanceClassDate(final Date d) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toAttendanceClassDate");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
            final Date gmtDate = toGmtDate(d);
            Intrinsics.checkNotNull((Object)gmtDate);
            s = simpleDateFormat.format(toThaiYear(gmtDate));
        }
        else {
            final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
            final Date gmtDate2 = toGmtDate(d);
            Intrinsics.checkNotNull((Object)gmtDate2);
            s = simpleDateFormat2.format(gmtDate2);
        }
        return s;
    }

    /**
     * Gives hour and minute of the GMT-shifted date. In a UTC+7 zone, 10:00 local prints as
     * "17:00".
     */
    public static final String toAttendanceClassTime(final Date d) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toAttendanceClassTime");
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        final Date gmtDate = toGmtDate(d);
        Intrinsics.checkNotNull((Object)gmtDate);
        return simpleDateFormat.format(gmtDate);
    }

    /**
     * Gives minute precision in the default zone with no zone designator, for example
     * "2024-03-05T14:30", unlike toUtcDateTime, which converts to UTC and keeps seconds.
     */
    public static final String toBillPaymentDueDateAPIRequestFormat(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toBillPaymentDueDateAPIRequestFormat");
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Clears HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND (fields 11 to 14), leaving midnight of
     * the same default-zone day. It returns the Calendar itself, where toExamDayDate returns the
     * equivalent Date.
     */
    public static final Calendar toCalendar(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toCalendar");
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance;
    }

    /**
     * Uses the default locale's short weekday name, for example "Tue" in English.
     */
    public static final String toDayAbbreviatedName(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toDayAbbreviatedName");
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(date);
    }

    /**
     * Gives the full weekday name, for example "Tuesday".
     */
    public static final String toDayFullName(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toDayFullName");
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
    }

    /**
     * Gives the day of month with no leading zero, for example "5".
     */
    public static final String toDayNumber(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toDayNumber");
        return new SimpleDateFormat("d", Locale.getDefault()).format(date);
    }

    /**
     * The year is formatted apart from the day and month so it can go through
     * ThaiTextUtilsKt.toLocalizedYear in both branches. No 543-year offset is applied here.
     */
    public static final String toEventCreateFormat(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toEventCreateFormat");
        String s;
        // Thai order is day then month, "05 March", with the year joined after a space. The other
        // branch is "March 05" with a comma before the year.
        if (StringMergeKt.isThaiLocale()) {
            final String format = new SimpleDateFormat("dd MMMM", Locale.getDefault()).format(date);
            final String format2 = new SimpleDateFormat("yyyy", Locale.getDefault()).format(date);
            Intrinsics.checkNotNullExpressionValue((Object)format2, "SimpleDateFormat(\"yyyy\",\u2026etDefault()).format(this)");
            s = new StringBuilder().append(format).append(" ").append(ThaiTextUtilsKt.toLocalizedYear(format2)).toString();
        }
        else {
            final String format3 = new SimpleDateFormat("MMMM dd", Locale.getDefault()).format(date);
            final String format4 = new SimpleDateFormat("yyyy", Locale.getDefault()).format(date);
            Intrinsics.checkNotNullExpressionValue((Object)format4, "SimpleDateFormat(\"yyyy\",\u2026etDefault()).format(this)");
            s = new StringBuilder().append(format3).append(", ").append(ThaiTextUtilsKt.toLocalizedYear(format4)).toString();
        }
        return s;
    }

    /**
     * Has no locale branch and no year shift, so Thai users see the unshifted year here, for
     * example "5 March 2024".
     */
    public static final String toEventCreateTicketFormat(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toEventCreateTicketFormat");
        return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date);
    }

    /**
     * Builds the date of the start followed by a time range in parentheses, for example "Mar 5 ,
     * 2024 (9:00 - 11:30 HRS.)". The pattern "H:mm" leaves single-digit hours unpadded. Only the
     * start date's year is shifted in the Thai branch; the times never are.
     */
    public static final String toEventDetailTime(final Date d, final Date date) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toEventDetailTime");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            s = new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(toThaiYear(d)) + " (" + new SimpleDateFormat("H:mm", Locale.getDefault()).format(d) + " - " + new SimpleDateFormat("H:mm", Locale.getDefault()).format(date) + " \u0e19.)";
        }
        else {
            s = new SimpleDateFormat("MMM d ',' yyyy", Locale.getDefault()).format(d) + " (" + new SimpleDateFormat("H:mm", Locale.getDefault()).format(d) + " - " + new SimpleDateFormat("H:mm", Locale.getDefault()).format(date) + " HRS.)";
        }
        return s;
    }

    /**
     * Truncates to midnight in the default zone, for example 5 March 14:30 becomes 5 March 00:00.
     * This gives a key that is equal for every instant on the same local day.
     */
    public static final Date toExamDayDate(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toExamDayDate");
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Intrinsics.checkNotNullExpressionValue((Object)instance, "Calendar.getInstance().a\u2026alendar.MILLISECOND, 0)\n}");
        return instance.getTime();
    }

    /**
     * Chooses among three orders: the Thai weekday followed by a fixed Thai-script word and the
     * day, English "Tuesday 5", and "5 Tuesday" for any other locale. isThaiLocale is checked
     * first, so it takes precedence over isEnglishLocale.
     */
    public static final String toExamDetailHeaderDateFormat(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toExamDetailHeaderDateFormat");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            s = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date) + "\u0e17\u0e35\u0e48 " + new SimpleDateFormat("d", Locale.getDefault()).format(date);
        }
        else if (StringMergeKt.isEnglishLocale()) {
            s = new SimpleDateFormat("EEEE d", Locale.getDefault()).format(date);
        }
        else {
            s = new SimpleDateFormat("d EEEE", Locale.getDefault()).format(date);
        }
        return s;
    }

    /**
     * Gives a zero-padded month and four-digit year, for example "03/2024", with no Thai year
     * shift.
     */
    public static final String toExamMonthYear(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toExamMonthYear");
        return new SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(date);
    }

    /**
     * Sets DAY_OF_MONTH (field 5) to 1 and clears the time fields, so every date in a month maps
     * to the same instant. For example, 15 March 2024 14:30 becomes 1 March 2024 00:00.
     */
    public static final Date toExamMonthYearDate(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toExamMonthYearDate");
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Intrinsics.checkNotNullExpressionValue((Object)instance, "Calendar.getInstance().a\u2026alendar.MILLISECOND, 0)\n}");
        return instance.getTime();
    }

    // Reads the local wall-clock time of the date as if it were GMT.
    public static final Date toGmtDate(final Date date) {
        // The string is formatted in the default zone, then the zone is switched to GMT before
        // parsing. In a UTC+7 zone, local 10:00 becomes the instant 10:00 GMT, which is 17:00
        // local, so formatting the result with a default-zone formatter shows a time seven hours
        // later.
        try {
            if (date == null) {
                return null;
            }
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.getDefault());
            final String format = simpleDateFormat.format(date);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return simpleDateFormat.parse(format);
        } catch (Throwable t) {
            // parse can throw the checked ParseException. sneakyThrow always throws, and its
            // RuntimeException return type only lets this throw statement compile.
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives the full month name in the default locale, for example "March".
     */
    public static final String toMonthName(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toMonthName");
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format(date);
    }

    /**
     * Full month name and year, for example "March 2024", or "March 2567" in the Thai branch.
     */
    public static final String toMonthYear(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toMonthYear");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            s = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(toThaiYear(date));
        }
        else {
            s = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date);
        }
        return s;
    }

    /**
     * Both branches format the GMT-shifted date as "dd/MM/yy". Only the Thai branch also shifts
     * the year, so 2024 prints as "67" rather than "24".
     */
    public static final String toPaymentDateFormat(final Date d) {
        Intrinsics.checkNotNullParameter((Object)d, "$this$toPaymentDateFormat");
        String s;
        if (StringMergeKt.isThaiLocale()) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
            final Date gmtDate = toGmtDate(d);
            Intrinsics.checkNotNull((Object)gmtDate);
            s = simpleDateFormat.format(toThaiYear(gmtDate));
        }
        else {
            s = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(toGmtDate(d));
        }
        return s;
    }

    /**
     * Reads hour and minute from the GMT-shifted date, so the time printed moves by the zone
     * offset.
     */
    public static final String toPaymentTime(final Date date) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toPaymentTime");
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(toGmtDate(date));
    }

    /**
     * Works out elapsed whole minutes between now and the GMT-shifted post time, and whole hours
     * from those, then picks one bucket. Over 20 hours it shows a date and time with connector and
     * suffix strings. From 1 to 20 hours it uses the hours plural, and from 1 to 59 minutes the
     * minutes plural. Anything else, including zero or negative gaps, reads as just now.
     */
    public static final String toPostTime(final Date date, final Context context) {
        Intrinsics.checkNotNullParameter((Object)date, "$this$toPostTime");
        Intrinsics.checkNotNullParameter((Object)context, "context");
        final Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue((Object)instance, "Calendar.getInstance()");
        final Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue((Object)time, "Calendar.getInstance().time");
        final long now = time.getTime();
        final Date postDate = toGmtDate(date);
        Intrinsics.checkNotNull((Object)postDate);
        // Long division truncates toward zero. 125 minutes gives n=125 and n2=2, so the hours
        // plural is used with 2. 45 minutes gives n2=0 and falls to the minutes plural. A future
        // time such as -90 minutes gives n2=-1 and is reported as just now.
        final long n = (now - postDate.getTime()) / 60000L;
        final long n2 = n / 60L;
        String s;
        // 21 hours is the first value in this branch; exactly 20 hours still takes the hours
        // plural.
        if (n2 > 20L) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
            final Date gmtDate = toGmtDate(date);
            Intrinsics.checkNotNull((Object)gmtDate);
            final String format = simpleDateFormat.format(gmtDate);
            final String string = context.getResources().getString(StringIds.DATE_TIME_CONNECTOR);
            final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            final Date gmtDate2 = toGmtDate(date);
            Intrinsics.checkNotNull((Object)gmtDate2);
            s = format + " " + string + " " + simpleDateFormat2.format(gmtDate2) + " " + context.getResources().getString(StringIds.TIME_SUFFIX);
        }
        else if (1L <= n2 && 20L >= n2) {
            final Resources resources = context.getResources();
            final int hours_AGO = PluralsRes.HOURS_AGO;
            final int n3 = (int)n2;
            // The count is passed both to select the plural form and as the format argument that
            // fills the string's placeholder.
            s = resources.getQuantityString(hours_AGO, n3, new Object[] { Integer.valueOf(n3) });
            Intrinsics.checkNotNullExpressionValue((Object)s, "context.resources.getQua\u2026fferencesInHours.toInt())");
        }
        else if (1L <= n && 59L >= n) {
            final Resources resources2 = context.getResources();
            final int minutes_AGO = PluralsRes.MINUTES_AGO;
            final int n4 = (int)n;
            s = resources2.getQuantityString(minutes_AGO, n4, new Object[] { Integer.valueOf(n4) });
            Intrinsics.checkNotNullExpressionValue((Object)s, "context.resources.getQua\u2026erencesInMinutes.toInt())");
        }
        else {
            // Reached when n is 0 or negative, since any positive n below 60 was already handled
            // and n of 60 or more gives n2 of at least 1.
            s = context.getString(StringIds.DATE_TIME_JUST_NOW);
            Intrinsics.checkNotNullExpressionValue((Object)s, "context.getString(R.string.date_time_just_now)");
        }
        return s;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
