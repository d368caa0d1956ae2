package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class ChangePasswordObserver<T> implements g72<ApiResponse> {
    public final PasswordChangeLiveData liveData;

    public ChangePasswordObserver(PasswordChangeLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * Every response is published, with its error and code, stamped with the current time and the
     * NETWORK source.
     */
    @Override
    public final void a(ApiResponse response) {
        PasswordChangeLiveData liveData = this.liveData;
        String data = response.getData();
        ApiError error = response.getError();
        Integer code = response.getCode();
        Boolean falseFlag = Boolean.FALSE;
        Boolean trueFlag = Boolean.TRUE;
        Calendar instance = Calendar.getInstance();
        uf2.d(instance, "Calendar.getInstance()");
        Date time = instance.getTime();
        DataSource source = DataSource.NETWORK;
        PasswordChangeLiveData.publish(liveData, new Resource2<>(data, error, code, falseFlag, time, trueFlag, source));
    }
}
