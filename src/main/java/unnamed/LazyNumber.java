/*
 * Number backed by its decimal string, which is parsed anew on each xxxValue call. It equals
 * another LazyNumber only when the strings match, so "1" and "1.0" differ.
 */
package unnamed;

import java.math.BigDecimal;

public final class LazyNumber extends Number {

  public final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public  double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyNumber) {
            LazyNumber other = (LazyNumber) obj;
            return (value == other.value) || (value.equals(other.value));
        }
        return false;
    }

    @Override
    public  float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int intValue() {
        // Tries int, then long cast down, then BigDecimal. For example, "3000000000" fails
        // Integer.parseInt and becomes -1294967296 through the long cast, while "1.5" reaches
        // BigDecimal and gives 1.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException nfe) {
                // ignored
            }
            return new BigDecimal(value).intValue();
        }
    }

    @Override
    public  long longValue() {
         try {
             return Long.parseLong(value);
         } catch (NumberFormatException e) {
             // ignored
         }
         // Only reached when Long.parseLong fails, such as for "2.9", which truncates to 2.
         return new BigDecimal(value).longValue();
    }

    @Override
    public String toString() {
        return value;
    }

}
