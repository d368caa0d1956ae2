/*
 * Value holder for two LiveData streams of a screen: a Resource2 for rendering and a Boolean
 * loading flag. Equality, hashing and toString are built from both fields.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public final MutableLiveData<Resource2<Object>> viewRendering;
    public final MutableLiveData<Boolean> advisingLoading;

    /**
     * Both holders must be non-null and are stored as given, so callers share the same LiveData
     * instances.
     */
    public ViewState(MutableLiveData<Resource2<Object>> viewRendering, MutableLiveData<Boolean> advisingLoading) {
        Intrinsics.checkNotNullParameter(viewRendering, "viewRendering");
        Intrinsics.checkNotNullParameter(advisingLoading, "advisingLoading");
        this.viewRendering = viewRendering;
        this.advisingLoading = advisingLoading;
    }

    public final MutableLiveData<Boolean> getAdvisingLoading() {
        return this.advisingLoading;
    }

    public final MutableLiveData<Resource2<Object>> getViewRendering() {
        return this.viewRendering;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ViewState) {
            ViewState viewState = (ViewState) other;
            // Equality delegates to the holders' own equals through Intrinsics.areEqual, which
            // also treats two nulls as equal.
            return Intrinsics.areEqual(this.viewRendering, viewState.viewRendering) && Intrinsics.areEqual(this.advisingLoading, viewState.advisingLoading);
        }
        return false;
    }

    @Override
    public int hashCode() {
        MutableLiveData<Resource2<Object>> mutableLiveData = this.viewRendering;
        // Combines hashes as 31 * hash(viewRendering) + hash(advisingLoading), with null counting
        // as 0, which stays consistent with equals.
        int result = (mutableLiveData != null ? mutableLiveData.hashCode() : 0) * 31;
        MutableLiveData<Boolean> mutableLiveData2 = this.advisingLoading;
        return result + (mutableLiveData2 != null ? mutableLiveData2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "State(viewRendering=" + this.viewRendering + ", advisingLoading=" + this.advisingLoading + ")";
    }
}
