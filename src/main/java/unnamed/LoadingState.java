package unnamed;

public final class LoadingState {

    public final le<Boolean> scheduleLoading;

    public LoadingState(le<Boolean> scheduleLoading) {
        uf2.e(scheduleLoading, "scheduleLoading");
        this.scheduleLoading = scheduleLoading;
    }

    public final le<Boolean> getScheduleLoading() {
        return this.scheduleLoading;
    }

    @Override
    public boolean equals(Object object) {
        // Equality rests only on scheduleLoading, compared with uf2.a; hashCode uses the same
        // field, so equal states hash alike.
        if (this != object) {
            if (object instanceof LoadingState) {
                LoadingState loadingState = (LoadingState) object;
                if (uf2.a(this.scheduleLoading, loadingState.scheduleLoading)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        le<Boolean> liveData = this.scheduleLoading;
        // A null field hashes to 0.
        int n = liveData != null ? liveData.hashCode() : 0;
        return n;
    }

    @Override
    public String toString() {
        return "State(scheduleLoading=" + this.scheduleLoading + ")";
    }
}
