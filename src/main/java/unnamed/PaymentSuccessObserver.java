/*
 * Turns a successful API response into a Resource and posts it to the payment LiveData. The data
 * string is parsed with Gson into a PaymentResponse. A null string or a parse failure leaves the
 * payload null, while the error and status code are still forwarded.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class PaymentSuccessObserver<T> implements Consumer<ApiResponse> {
    public PaymentSuccessObserver(PaymentLiveData liveData) {
        this.liveData = liveData;
    }
    public final PaymentLiveData liveData;

    @Override
    public final void accept(ApiResponse it) {
        PaymentLiveData target = this.liveData;
        String dataString = it.getData();
        PaymentResponse result = null;
        
        // 检查 it.getData() 是否为 null
        if (dataString != null) {
            // A Gson instance is built for each response, with the string type adapter factory and
            // dates read as year-month-dayThour:minute:second.
            try {
                // 创建 Gson 对象并配置
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                // 尝试解析 JSON 字符串到 PaymentResponse
                result = gson.fromJson(dataString, PaymentResponse.class);
            } catch (Exception e) {
                // The exception is printed, not rethrown, so a Resource is still posted.
                e.printStackTrace();
                result = null; // 异常发生时设置 result 为 null
            }
        }
        
        // 调用 forwardValue 函数，并将结果转发
        PaymentLiveData.forwardValue(target, new Resource(result, it.getError(), it.getStatusCode(), Boolean.FALSE, new Date(), Boolean.TRUE, DataSource.NETWORK));
    }

}
