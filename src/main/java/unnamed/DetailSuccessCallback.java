package unnamed;

import java.util.Date;

public final class DetailSuccessCallback<T> implements g72<ErrorInfo> {
    public final DetailLiveData $this_apply;

    public DetailSuccessCallback(DetailLiveData detailLiveData) {
        this.$this_apply = detailLiveData;
    }

    @Override
    public final void a(ErrorInfo it) {
        DetailDto detailDto;
        DetailLiveData detailLiveData = this.$this_apply;
        // A parse exception is printed and leaves detailDto null. The result is still handed on.
        try {
            dr1 gsonBuilder = new dr1();
            gsonBuilder.c(new StringTypeAdapterFactory());
            gsonBuilder.e("yyyy-MM-dd'T'HH:mm:ss");
            detailDto = (DetailDto) gsonBuilder.b().k(it.getData(), DetailDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            detailDto = null;
        }
        // Uses the longer constructor, passing null for the fourth and sixth arguments instead of
        // false and true.
        DetailLiveData.access$postResult(detailLiveData, new Resource3<>(detailDto, it, it.getMessage(), null, new Date(), null, DataSource2.NETWORK, 40, null));
    }
}
