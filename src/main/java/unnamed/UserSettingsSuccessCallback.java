/*
 * Posts the updateEventStaff response to UserSettingsLiveData unparsed. The raw data string
 * becomes the value, alongside the ErrorInfo, its message, the current time and the NETWORK tag.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.Date;

public final class UserSettingsSuccessCallback<T> implements Consumer<ErrorInfo> {
    public final UserSettingsLiveData $this_apply;

    public UserSettingsSuccessCallback(UserSettingsLiveData userSettingsLiveData) {
        this.$this_apply = userSettingsLiveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        UserSettingsLiveData userSettingsLiveData = this.$this_apply;
        UserSettingsLiveData.access$postResult(userSettingsLiveData, new Resource3<>(it.getData(), it, it.getMessage(), false, new Date(), true, DataSource2.NETWORK));
    }
}
