/*
 * Immutable value pairing a response status with the milliseconds to wait before the next request,
 * with equality, hashing and text form defined over both.
 */
package unnamed;

public final class BackendResponseImpl extends BackendResponse {
    public final long nextRequestWaitMillis;
    public final BackendResponse.Status status;

    public BackendResponseImpl(BackendResponse.Status status, long nextRequestWaitMillis) {
        // A null status is refused here because equals and hashCode dereference it without
        // checking.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public BackendResponse.Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the BackendResponse getters, so any BackendResponse with the same
        // status and wait counts as equal.
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse backendResponse = (BackendResponse) obj;
        return this.status.equals(backendResponse.getStatus()) && this.nextRequestWaitMillis == backendResponse.getNextRequestWaitMillis();
    }

    @Override
    public int hashCode() {
        int hashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        // The long is folded into an int by XORing its high and low 32-bit halves, then XORed with
        // the status hash multiplied by 1000003.
        return ((int) (waitMillis ^ (waitMillis >>> 32))) ^ hashCode;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
