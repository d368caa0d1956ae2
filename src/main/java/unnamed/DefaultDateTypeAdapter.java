/*
 * A Gson TypeAdapter that writes a date as a string using the first entry of a list of
 * DateFormats. It reads a date by trying each entry in turn, then ISO 8601, and converts the
 * result to the subtype fixed at construction. Parsing and formatting lock on the shared list.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import unnamed.JsonReader;
import unnamed.JsonToken;
import unnamed.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This type adapter supports three subclasses of date: Date, Timestamp, and
 * java.sql.Date.
 */
public final class DefaultDateTypeAdapter extends TypeAdapter<Date> {
  public final Class<? extends Date> dateType;

  /**
   * Order matters: index 0 is the US-locale format used for writing and toString, and reading
   * tries entries from index 0 upward.
   */
  public final List<DateFormat> dateFormats = new ArrayList<DateFormat>();

  public static Class<? extends Date> validateDateType(Class<? extends Date> dateType) {
    // Compares classes by identity, so only these three exact types pass; a subclass of Timestamp
    // is refused.
    if ((dateType != Date.class) && (dateType != Timestamp.class) && (dateType != java.sql.Date.class)) {
      throw new IllegalArgumentException("Date type must be one of " + Date.class + ", " + Timestamp.class + ", or "
          + java.sql.Date.class + " but was " + dateType);
    }
    return dateType;
  }

  public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
    this.dateType = validateDateType(dateType);
    dateFormats.add(new SimpleDateFormat(datePattern, Locale.US));
    // The default-locale format is added only when the default differs from US, so the list holds
    // one format on a US-default device and two elsewhere.
    if (!Locale.getDefault().equals(Locale.US)) {
      dateFormats.add(new SimpleDateFormat(datePattern));
    }
  }

  public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
    this.dateType = validateDateType(dateType);
    dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }
    // On Java 9 or later a further US format from PreJava9DateFormatProvider is appended, so up to
    // three formats are tried.
    if (JavaVersion.isJava9OrLater()) {
      dateFormats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle));
    }
  }

  // These methods need to be synchronized since DateFormat is not thread-safe
  @Override
  public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // The Timestamp and java.sql.Date branches rebuild their result from the parsed millisecond
    // value.
    Date date = deserializeToDate(in.nextString());
    if (dateType == Date.class) {
      return date;
    } else if (dateType == Timestamp.class) {
      return new Timestamp(date.getTime());
    } else if (dateType == java.sql.Date.class) {
      return new java.sql.Date(date.getTime());
    } else {
      // This must never happen: dateType is guarded in the constructors
      throw new AssertionError();
    }
  }
  /**
   * The first format whose parse does not throw wins. ISO 8601 is tried from position 0 only after
   * every format fails, and its ParseException is wrapped in a JsonSyntaxException that carries
   * the input string.
   */
  public final Date deserializeToDate(String s) {
    synchronized (dateFormats) {
      for (DateFormat dateFormat : dateFormats) {
        try {
          return dateFormat.parse(s);
        } catch (ParseException ignore) {
        }
      }
      try {
        return ISO8601Utils.parse(s, new ParsePosition(0));
      } catch (ParseException e) {
        throw new JsonSyntaxException(s, e);
      }
    }
  }

  @Override
  public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    synchronized (dateFormats) {
      // Writes with the US-locale format, so the output does not vary with the device locale.
      String dateFormatAsString = dateFormats.get(0).format(value);
      out.value(dateFormatAsString);
    }
  }

  @Override
  public String toString() {
    DateFormat defaultFormat = dateFormats.get(0);
    if (defaultFormat instanceof SimpleDateFormat) {
      return "DefaultDateTypeAdapter(" + ((SimpleDateFormat)defaultFormat).toPattern() + ')';
    } else {
      return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
    }
  }
}
