/*
 * Immutable holder of a non-null list of sz log requests, implementing pz with value equality over
 * that list.
 */
package unnamed;

import java.util.List;

public final class jz extends pz {
    public final List<sz> logRequests;

    public jz(List<sz> logRequests) {
        // A null list is rejected at construction, so b(), equals and hashCode can use it without
        // checks.
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.logRequests = logRequests;
    }

    @Override
    public List<sz> b() {
        return logRequests;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any pz counts as equal when its b() list equals this one, not only another jz.
        if (o instanceof pz) {
            pz other = (pz) o;
            return logRequests.equals(other.b());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return logRequests.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{logRequests=" + logRequests + "}";
    }
}
