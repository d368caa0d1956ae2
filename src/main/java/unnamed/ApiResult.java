package unnamed;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One value of a v1 repository's live data: the data or the backend's error body, where it came
 * from, and whether a newer value is on its way. The mask constructor leaves the fields whose bit
 * is set at their defaults (null, the source NETWORK).
 */
public final class ApiResult<T> {
    private final T data;
    private final ApiErrorResponse error;
    private final Integer statusCode;
    private final Boolean isUpdating;
    private final Date date;
    private final Boolean isSuccessful;
    private final DataSource source;

    public ApiResult(T data, ApiErrorResponse error, Integer statusCode, Boolean isUpdating, Date date, Boolean isSuccessful, DataSource source) {
        this.data = data;
        this.error = error;
        this.statusCode = statusCode;
        this.isUpdating = isUpdating;
        this.date = date;
        this.isSuccessful = isSuccessful;
        this.source = source;
    }

    public ApiResult(T data, ApiErrorResponse error, Integer statusCode, Boolean isUpdating, Date date, Boolean isSuccessful, DataSource source, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : statusCode,
                (mask & 8) != 0 ? null : isUpdating, (mask & 16) != 0 ? null : date,
                (mask & 32) != 0 ? null : isSuccessful, (mask & 64) != 0 ? DataSource.NETWORK : source);
    }

    public final T getData() {
        return data;
    }

    public final ApiErrorResponse getError() {
        return error;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final Boolean isUpdating() {
        return isUpdating;
    }

    public final Date getDate() {
        return date;
    }

    public final Boolean isSuccessful() {
        return isSuccessful;
    }

    public final DataSource getSource() {
        return source;
    }
}
