/*
 * LiveData that starts its own settings fetch when it is constructed. ParseCallback fills it
 * through setResult, while a failed fetch goes to ErrorCallback and leaves it with no value.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class RemoteResultLiveData extends LiveData<Resource2<? extends UserSettingResponse2>> {

    public static final void setResult(RemoteResultLiveData resultLiveData, Resource2 resource) {
        resultLiveData.postValue(resource);
    }

    /**
     * 构造函数
     *
     * @param r 远程数据源
     */
    public RemoteResultLiveData(RemoteRepository r) {

        //  调用远程接口获取数据
        r.getRemoteSource().fetchSettings().subscribe(new ParseCallback<>(this), ErrorCallback.INSTANCE);
    }
}
