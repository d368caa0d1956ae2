/*
 * Turns the billPayment response into a DueDateFee and publishes it, together with the response's
 * error, to the owning DueDateFeeLiveData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class DueDateFeeResponseHandler<T> implements Consumer<ApiResponse>
{
    public final DueDateFeeLiveData owner;

    @Override
    public final void accept(final ApiResponse apiResponse) {
        final String data = apiResponse.getData();
        DueDateFee dueDateFee = null;
        // Null data skips parsing, and a parse failure is only printed, so in both cases the
        // published value is null while the error still passes through.
        if (data != null) {
            try {
                final GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                // Date fields are read with this pattern, which carries no time zone.
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                dueDateFee = gsonBuilder.create().fromJson(data, DueDateFee.class);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        final DueDateFeeLiveData liveData = this.owner;
        final ApiError error = apiResponse.getError();
        final Boolean false1 = Boolean.FALSE;
        final Boolean true1 = Boolean.TRUE;
        // The publish time, not a server time.
        final Date date = new Date();
        final DataSource network = DataSource.NETWORK;
        DueDateFeeLiveData.access$publish(liveData, new ApiResponse3<DueDateFee>(dueDateFee, error, null, false1, date, true1, network, 4, null));
    }

    public DueDateFeeResponseHandler(final DueDateFeeLiveData owner) {
        this.owner = owner;
    }
}
