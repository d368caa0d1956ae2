package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A result that reports a {@link Status}.
 */
public interface StatusResult {
    /**
     * Returns the status object encapsulating the success or failure of the operation.
     */
    Status getStatus();
}
