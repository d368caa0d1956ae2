/*
 * Holds a single shared MutableLiveData<Boolean> loading flag as a value object, with equality,
 * hash code and text form based only on that field.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingState {

    /**
     * The caller supplies this object, so updates to it reach every observer of either getter.
     */
    public final MutableLiveData<Boolean> scheduleLoading;

    public LoadingState(MutableLiveData<Boolean> scheduleLoading) {
        Intrinsics.checkNotNullParameter(scheduleLoading, "scheduleLoading");
        this.scheduleLoading = scheduleLoading;
    }

    public final MutableLiveData<Boolean> getScheduleLoading() {
        return this.scheduleLoading;
    }

    /** The screens' name for scheduleLoading. */
    public final MutableLiveData<Boolean> getLoading() {
        return this.scheduleLoading;
    }

    @Override
    public boolean equals(Object object) {
        // Returns true for the same instance or for another LoadingState whose live data compares
        // equal.
        if (this != object) {
            if (object instanceof LoadingState) {
                LoadingState loadingState = (LoadingState) object;
                if (Intrinsics.areEqual(this.scheduleLoading, loadingState.scheduleLoading)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MutableLiveData<Boolean> liveData = this.scheduleLoading;
        // The null branch gives 0, though the constructor already rejects null.
        int n = liveData != null ? liveData.hashCode() : 0;
        return n;
    }

    @Override
    public String toString() {
        // Prints under the label "State", for example State(scheduleLoading=...).
        return "State(scheduleLoading=" + this.scheduleLoading + ")";
    }
}
