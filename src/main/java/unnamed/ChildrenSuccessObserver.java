package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenSuccessObserver<T> implements g72<ApiResponse> {
    public final ChildrenLiveData $this_object;

    public ChildrenSuccessObserver(ChildrenLiveData $receiver) {
        this.$this_object = $receiver;
    }

    /**
     * Null data publishes a null list, while data that can't be parsed publishes an empty list, so
     * callers must handle both cases.
     */
    @Override
    public final void a(ApiResponse result) {
        List list;
        String data = result.getData();
        ArrayList arrayList = null;
        if (data != null) {
            try {
                dr1 builder = new dr1();
                builder.c(new StringTypeAdapterFactory());
                // The pattern carries no time zone and no fractional seconds.
                builder.e("yyyy-MM-dd'T'HH:mm:ss");
                Object[] objArrCreate = builder.b().k(data, Guardian[].class);
                uf2.d(objArrCreate, "GsonBuilder()\n          \u2026lassOf)\n                }");
                list = ArrayHelper.asList(objArrCreate);
                arrayList = new ArrayList(list);
            } catch (Exception e) {
                // Unparsable data yields an empty list
                arrayList = new ArrayList();
            }
        }
        // The error is forwarded unchanged whether or not parsing succeeded.
        ChildrenLiveData.publish(this.$this_object, new ApiResponse3(arrayList, result.getError(), null, false, null, null, DataSource.NETWORK, 52, null));
    }
}
