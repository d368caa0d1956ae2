/*
 * Two small helpers: a suffix test that lowercases the input string, and a predicate filter that
 * copies matching items into a new list.
 */
package unnamed;

import com.android.internal.util.Predicate;

import java.util.ArrayList;
import java.util.Collection;

public class StringCollectionUtils
{
    public static boolean endsWithAnySuffix(String[] suffices, String str) {
        for (String suffix : suffices) {
            // Only str is lowercased, so suffixes must be given in lower case to match; for
            // example, "PHOTO.JPG" matches ".jpg" but not ".JPG". An empty array gives false.
            if (str.toLowerCase().endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public static <T> Collection<T> filter(Collection<T> collection, Predicate<T> predicate)
    {
        // Matches keep their input order in a new ArrayList, and the input collection is not
        // modified.
        Collection<T> elements = new ArrayList<T>();
        for (T item : collection) {
            if (predicate.apply(item)) {
                elements.add(item);
            }
        }
        return elements;
    }
}
