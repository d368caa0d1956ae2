/*
 * Builds fixed lookup tables once, in the static initializer, from eight pairs of a pz2 key and a
 * tz2 target name. propertyMap holds the pairs as given. alternativeNames groups the g() value of
 * each key under its target name. propertyNames is the key set. nameSet is built from every key's
 * g() value through fc2.B0. The getters return these shared static objects directly, so callers
 * see the same instances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuiltinMemberMap {
  public static final BuiltinMemberMap INSTANCE = new BuiltinMemberMap();

  public static final Map<pz2, tz2> propertyMap;
  
  public static final Map<tz2, List<tz2>> alternativeNames;
  
  public static final Set<pz2> propertyNames;
  
  public static final Set<tz2> nameSet;
  
  static {
    bb2[] pairs = new bb2[8];
    qz2 nameOwner = ck2.a.q;
    // The first two keys come from pr2.b on the same owner, and the next six mix pr2.a and pr2.b.
    // The last three map "keys", "values" and "entries" onto the different target names "keySet",
    // "values" and "entrySet".
    pairs[0] = hb2.a(pr2.b(nameOwner, "name"), tz2.p("name"));
    pairs[1] = hb2.a(pr2.b(nameOwner, "ordinal"), tz2.p("ordinal"));
    pairs[2] = hb2.a(pr2.a(ck2.a.I, "size"), tz2.p("size"));
    pz2 mapOwner = ck2.a.M;
    pairs[3] = hb2.a(pr2.a(mapOwner, "size"), tz2.p("size"));
    pairs[4] = hb2.a(pr2.b(ck2.a.e, "length"), tz2.p("length"));
    pairs[5] = hb2.a(pr2.a(mapOwner, "keys"), tz2.p("keySet"));
    pairs[6] = hb2.a(pr2.a(mapOwner, "values"), tz2.p("values"));
    pairs[7] = hb2.a(pr2.a(mapOwner, "entries"), tz2.p("entrySet"));
    propertyMap = rc2.k(pairs);
    
    // Pairs of (short name, mapped name) for every entry
    Iterable entries = propertyMap.entrySet();
    ArrayList shortNamePairs = new ArrayList<>(yb2.n(entries, 10));
    for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
      shortNamePairs.add(new bb2<>(((pz2) entry.getKey()).g(), entry.getValue()));
    }
    
    // Group the short names by their mapped name
    Map grouped = new LinkedHashMap<>();
    // The LinkedHashMap keeps target names in first-seen order, and each ArrayList keeps
    // duplicates. Both "size" pairs, from two owners, land in one list under the target "size".
    for (bb2 pair : (ArrayList<bb2>) shortNamePairs) {
      tz2 mappedName = (tz2) pair.d();
      Object names = grouped.get(mappedName);
      if (names == null) {
        names = new ArrayList<>();
        grouped.put(mappedName, names);
      }
      ((List) names).add((tz2) pair.c());
    }
    alternativeNames = grouped;
    propertyNames = propertyMap.keySet();
    Collection shortNames = new ArrayList<>(yb2.n(propertyNames, 10));
    Iterator<pz2> iterator = propertyNames.iterator();
    while (iterator.hasNext()) {
      shortNames.add(iterator.next().g());
    }
    nameSet = fc2.B0(shortNames);
  }
  
  public final Map<pz2, tz2> getPropertyMap() {
    return propertyMap;
  }
  
  public final List<tz2> getAlternativeNames(tz2 name1) {
    uf2.e(name1, "name1");
    List<tz2> names = alternativeNames.get(name1);
    // A name with no group falls back to xb2.d() instead of returning null.
    return (names == null) ? xb2.d() : names;
  }
  
  public final Set<pz2> getPropertyNames() {
    return propertyNames;
  }
  
  public final Set<tz2> getNameSet() {
    return nameSet;
  }
}
