/*
 * RxJava success consumer that parses an ApiResponse's JSON with Gson into a UserSettingResponse2.
 * It then posts a NETWORK Resource2 that carries the response error to the RemoteResultLiveData it
 * was built with.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

/**
 * 解析远程数据回调实现类
 */
public final class ParseCallback<T> implements Consumer<ApiResponse> {

    public final RemoteResultLiveData remoteResultLiveData;

    /**
     * 构造函数
     *
     * @param remoteResultLiveData 响应回调类
     */
    public ParseCallback(RemoteResultLiveData remoteResultLiveData) {
        this.remoteResultLiveData = remoteResultLiveData;
    }

    @Override
    public final void accept(ApiResponse response) {

        String jsonData = response.getData();
        UserSettingResponse2 userSettingResponse = null;

        // Null data or a parse failure still posts a result, with a null body and the response
        // error.
        if (jsonData != null) {
            try {
                //  将jsonData转换为UserSettingResponse2对象
                GsonBuilder builder = new GsonBuilder();
                // A new Gson is built on each accept; the date pattern reads local date-time text
                // with a literal T and no zone or fraction.
                builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                userSettingResponse = builder.create().fromJson(jsonData, UserSettingResponse2.class);
            } catch (Exception e) {
                //  记录日志
                e.printStackTrace();
            }
        }

        Resource2<UserSettingResponse2> result = new Resource2<>(userSettingResponse,
                response.getError(),
                null,
                false,
                null,
                null,
                DataSource2.NETWORK,
                52,
                null);

        // Delivery goes through postValue, so accept may run on any thread.
        RemoteResultLiveData.setResult(remoteResultLiveData, result);
    }
}
