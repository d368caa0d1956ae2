/*
 * An immutable pair of a bw2 qualifier and a collection of kr2.a entries, both passed through
 * uf2.e in the constructor. equals compares both with uf2.a; hashCode combines their hashes.
 */
package unnamed;

import java.util.Collection;

public final class NullabilityQualifierWithApplicability {

    public final bw2 nullabilityQualifier;
    /**
     * The constructor keeps the caller's collection reference, so later changes to that collection
     * show here and alter equals and hashCode.
     */
    public final Collection<kr2.a> qualifierApplicabilityTypes;

    public final bw2 getNullabilityQualifier() {
        return this.nullabilityQualifier;
    }

    public final Collection<kr2.a> getQualifierApplicabilityTypes() {
        return this.qualifierApplicabilityTypes;
    }

    public NullabilityQualifierWithApplicability(bw2 nullabilityQualifier, Collection<? extends kr2.a> qualifierApplicabilityTypes) {
        uf2.e(nullabilityQualifier, "nullabilityQualifier");
        uf2.e(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier;
        // The raw cast only narrows the wildcard element type to kr2.a for the field.
        this.qualifierApplicabilityTypes = (Collection)qualifierApplicabilityTypes;
    }

    @Override
    public boolean equals(Object o){
        if(this != o) {
            if(o instanceof NullabilityQualifierWithApplicability ) {
                NullabilityQualifierWithApplicability other = (NullabilityQualifierWithApplicability)o;
                // Both fields must match; any other outcome falls through to the false below.
                if(uf2.a(this.nullabilityQualifier, other.nullabilityQualifier) && uf2.a(this.qualifierApplicabilityTypes, other.qualifierApplicabilityTypes)) {
                    return true;
                }

            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        bw2 qualifier = this.nullabilityQualifier;
        int qualifierHash;
        if(qualifier != null) {
            qualifierHash = qualifier.hashCode();
        } else {
            qualifierHash = 0;
        }

        byte multiplier = 31;
        // The hash is the qualifier hash times 31 plus the collection hash. Hashes 2 and 5 give
        // 2*31 + 5 = 67.
        int result = qualifierHash * multiplier;
        Collection types = this.qualifierApplicabilityTypes;
        int typesHash;
        if(types != null) {
            typesHash = types.hashCode();
        } else {
            typesHash = 0;
        }

        return result + typesHash;
    }

    @Override
    public String toString() {
        return "NullabilityQualifierWithApplicability(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes
                + ")";
    }
}
