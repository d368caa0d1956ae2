/*
 * Posts the addEventStaff response to UserProfileLiveData without parsing. The data string is
 * passed as the value, next to the ErrorInfo, its message, the current time and the NETWORK tag.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.Date;

public final class UserProfileSuccessCallback<T> implements Consumer<ErrorInfo> {
    public final UserProfileLiveData $this_apply;

    public UserProfileSuccessCallback(UserProfileLiveData userProfileLiveData) {
        this.$this_apply = userProfileLiveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        UserProfileLiveData userProfileLiveData = this.$this_apply;
        UserProfileLiveData.access$postResult(userProfileLiveData, new Resource3<>(it.getData(), it, it.getMessage(), false, new Date(), true, DataSource2.NETWORK));
    }
}
