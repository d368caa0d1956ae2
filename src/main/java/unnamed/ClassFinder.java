/*
 * Declares a lookup service with three queries: a pz2 name gives an lv2 or a set of member names,
 * and a Request gives a yu2. Request is a value holder that pairs a required oz2 with optional
 * class bytes and an optional outer yu2. Its equals, hashCode and toString cover all three fields
 * in that order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Set;

public interface ClassFinder {
    lv2 findKotlinClass(pz2 fqName);

    yu2 findClass(Request request);

    Set<String> findMemberNames(pz2 fqName);

    public final class Request {
        public final oz2 classId;
        public final byte[] classContent;
        public final yu2 outerClass;

        /**
         * Only classId is null-checked, so classContent and outerClass may both be null.
         */
        public Request(oz2 classId, byte[] classContent, yu2 outerClass) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            this.classId = classId;
            this.classContent = classContent;
            this.outerClass = outerClass;
        }

        public final oz2 getClassId() {
            return this.classId;
        }

        public Request(oz2 classId, byte[] classFileContent, yu2 outerClass, int n, DefaultConstructorMarker constructorMarker) {
            // Bit 2 of n replaces classFileContent with null and bit 4 replaces outerClass; bit 1
            // is never read, so classId always passes through. For example, n = 6 gives
            // Request(classId, null, null).
            this(classId, (n & 2) != 0 ? null : classFileContent, (n & 4) != 0 ? null : outerClass);
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Request) {
                    Request request = (Request)object;
                    // Intrinsics.areEqual falls back to equals, which for byte arrays is identity,
                    // so two requests holding separate arrays with the same bytes are unequal.
                    if (Intrinsics.areEqual(this.classId, request.classId) && Intrinsics.areEqual(this.classContent, request.classContent) && Intrinsics.areEqual(this.outerClass, request.outerClass)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes (h(classId) * 31 + h(classContent)) * 31 + h(outerClass), using 0 for null
            // and Arrays.hashCode for the bytes.
            Object object3 = this.classId;
            int n2 = 0;
            int n3 = (object3 != null ? object3.hashCode() : 0) * 31;
            byte[] byArray = this.classContent;
            int n4 = byArray != null ? Arrays.hashCode(byArray) : 0;
            Object object4 = this.outerClass;
            if (object4 != null) {
                n2 = object4.hashCode();
            }
            return (n3 + n4) * 31 + n2;
        }

        @Override
        public String toString() {
            return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + Arrays.toString(this.classContent) + ", outerClass=" + this.outerClass + ")";
        }
    }
}
