package unnamed;

import java.util.Date;

public final class QrDetailSuccessCallback<T> implements g72<ErrorInfo> {
    public final QrDetailLiveData $this_apply;

    public QrDetailSuccessCallback(QrDetailLiveData qrDetailLiveData) {
        this.$this_apply = qrDetailLiveData;
    }

    @Override
    public final void a(ErrorInfo it) {
        QrDetailDto qrDetailDto;
        QrDetailLiveData qrDetailLiveData = this.$this_apply;
        // A parse exception is printed and leaves qrDetailDto null. The response and its message
        // are still handed on.
        try {
            dr1 gsonBuilder = new dr1();
            gsonBuilder.c(new StringTypeAdapterFactory());
            gsonBuilder.e("yyyy-MM-dd'T'HH:mm:ss");
            qrDetailDto = (QrDetailDto) gsonBuilder.b().k(it.getData(), QrDetailDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            qrDetailDto = null;
        }
        QrDetailLiveData.access$postResult(qrDetailLiveData, new Resource3<>(qrDetailDto, it, it.getMessage(), false, new Date(), true, DataSource2.NETWORK));
    }
}
