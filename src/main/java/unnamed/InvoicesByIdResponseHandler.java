/*
 * Parses the getPaymentReceipts response as a JSON array of Invoice and posts it, with the
 * response's error, to the owning InvoicesByIdLiveData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class InvoicesByIdResponseHandler<T> implements Consumer<ApiResponse>
{
    public final InvoicesByIdLiveData owner;

    @Override
    public final void accept(final ApiResponse apiResponse) {
        final String data = apiResponse.getData();
        ArrayList<Invoice> list;
        // There are three outcomes: null data gives a null list, a parse failure gives an empty
        // list, and a parsed array gives an ArrayList copy.
        if (data != null) {
            try {
                final GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                final Invoice[] array = gsonBuilder.create().fromJson(data, Invoice[].class);
                // Throws when Gson yields null, for example for the data text null, and the catch
                // below then turns that into an empty list.
                Intrinsics.checkNotNullExpressionValue(array, "GsonBuilder()\n          \u2026lassOf)\n                }");
                // Copied into an ArrayList, which, unlike the array-backed view, can grow or
                // shrink.
                list = new ArrayList<Invoice>(ArraysKt.asList(array));
            }
            catch (Exception ex) {
                list = new ArrayList<Invoice>();
            }
        }
        else {
            list = null;
        }
        final InvoicesByIdLiveData liveData = this.owner;
        final ApiError error = apiResponse.getError();
        final Boolean false1 = Boolean.FALSE;
        final Boolean true1 = Boolean.TRUE;
        // Stamped with the time of publishing.
        final Date date = new Date();
        final DataSource network = DataSource.NETWORK;
        InvoicesByIdLiveData.access$publish(liveData, new ApiResponse3<List<Invoice>>(list, error, null, false1, date, true1, network, 4, null));
    }

    public InvoicesByIdResponseHandler(final InvoicesByIdLiveData owner) {
        this.owner = owner;
    }
}
