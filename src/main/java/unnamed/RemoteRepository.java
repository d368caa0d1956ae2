/*
 * Holds a SettingsRepository. Each getResultLiveData call creates a new RemoteResultLiveData,
 * whose constructor subscribes to fetchSettings at once, so every call starts a separate fetch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

/**
 * 远程数据源
 */
public final class RemoteRepository {

    /**
     * 远程数据源
     */
    public final SettingsRepository remoteSource;

    /**
     * 构造函数
     *
     * @param remoteSource 远程数据源
     */
    public RemoteRepository(SettingsRepository remoteSource) {
        // A null source fails here, not later when a fetch starts.
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.remoteSource = remoteSource;
    }

    /**
     * 获取远程数据源
     *
     * @return 远程数据源
     */
    public final SettingsRepository getRemoteSource() {
        return remoteSource;
    }

    /**
     * 获取远程数据源结果
     *
     * @return 远程数据源结果
     */
    public LiveData<Resource2<UserSettingResponse2>> getResultLiveData() {
        // The raw cast bridges the Resource2 wildcard type to the declared Resource2 of
        // UserSettingResponse2.
        return (LiveData<Resource2<UserSettingResponse2>>) (LiveData) new RemoteResultLiveData(this);
    }
}
