/*
 * Measures how long the user stays engaged and logs it as an "_e" event carrying the duration in
 * "_et". sessionStartTime marks where the current interval began, and lastSampleTime marks where
 * an elapsed time was last taken. recordEngagement computes the interval, logs it, moves
 * sessionStartTime forward and restarts the one-hour timer. runTimer, reached through the static
 * triggerTimer, records an interval and moves the session scheduler's start to now.
 */
package unnamed;

import android.os.Bundle;

public final class EngagementTracker {
    public final Host appMeasurement;
    public long lastSampleTime;
    public long sessionStartTime;
    public final EngagementTimer timer;

    public EngagementTracker(Host host) {
        this.appMeasurement = host;
        // Both timestamps start at the current wall-clock time, so the first interval is measured
        // from construction.
        this.timer = new EngagementTimerImpl(this, host.runtime);
        long jCurrentTimeMillis = host.getClock().currentTimeMillis();
        this.sessionStartTime = jCurrentTimeMillis;
        this.lastSampleTime = jCurrentTimeMillis;
    }

    // Entry point for the timer to record engagement on expiry.
    public static void triggerTimer(EngagementTracker tracker) {
        tracker.runTimer();
    }

    public final void runTimer() {
        this.appMeasurement.checkMainThread();
        recordEngagement(false, false, this.appMeasurement.getClock().currentTimeMillis());
        this.appMeasurement.getSessionScheduler().setSessionStart(this.appMeasurement.getClock().currentTimeMillis());
    }

    public final void onTimerFired(long j) {
        this.timer.cancel();
    }

    public final void reset() {
        this.timer.cancel();
        // With both fields zeroed, a later recordEngagement without a prior start measures from
        // time 0.
        this.lastSampleTime = 0L;
        this.sessionStartTime = 0L;
    }

    public final void start(long j) {
        this.appMeasurement.checkMainThread();
        this.timer.cancel();
        this.lastSampleTime = j;
        this.sessionStartTime = j;
    }

    public final boolean recordEngagement(boolean z, boolean z2, long j) {
        this.appMeasurement.checkMainThread();
        this.appMeasurement.checkReady();
        // When either the version gate or the clock-v2 flag is off, the caller's timestamp is
        // replaced by the clock's current time.
        if (!VersionGate.isSupported() || !this.appMeasurement.getConfig().isEnabled(ConfigKey.ENGAGEMENT_CLOCK_V2)) {
            j = this.appMeasurement.getClock().currentTimeMillis();
        }
        if (!BuildGate.isSupported() || !this.appMeasurement.getConfig().isEnabled(ConfigKey.ENGAGEMENT_SAMPLE_V2) || this.appMeasurement.runtime.isDisabled()) {
            // Stores the elapsed-realtime clock as lastExposure whenever the sample-v2 path is
            // unavailable or the runtime is disabled.
            this.appMeasurement.getPreferences().lastExposure.set(this.appMeasurement.getClock().elapsedRealtime());
        }
        long j3 = j - this.sessionStartTime;
        // Unless z forces it, short intervals are dropped. For example, a start at 10000 and a
        // call at 10800 give 800 ms, so the method returns false; sessionStartTime is untouched,
        // so the next call still measures from 10000.
        if (!z && j3 < 1000) {
            this.appMeasurement.getLogger().verbose().log("Screen exposed for less than 1000 ms. Event not sent. time", j3);
            return false;
        }
        // With record-first enabled and z2 false, the duration is re-measured from lastSampleTime
        // instead of sessionStartTime, and lastSampleTime advances.
        if (this.appMeasurement.getConfig().isEnabled(ConfigKey.ENGAGEMENT_RECORD_FIRST) && !z2) {
            if (FeatureGate.isSupported() && this.appMeasurement.getConfig().isEnabled(ConfigKey.ENGAGEMENT_TIME_V3) && VersionGate.isSupported() && this.appMeasurement.getConfig().isEnabled(ConfigKey.ENGAGEMENT_CLOCK_V2)) {
                j3 = getElapsedSinceLastEvent(j);
            } else {
                j3 = getElapsedSinceLastSample();
            }
        }
        this.appMeasurement.getLogger().verbose().log("Recording user engagement, ms", Long.valueOf(j3));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", j3);
        BundleUtils.addParams(this.appMeasurement.getSessionHelper().getParams(!this.appMeasurement.getConfig().isAnalyticsDisabled()), bundle, true);
        if (this.appMeasurement.getConfig().isEnabled(ConfigKey.ENGAGEMENT_RECORD_FIRST) && !this.appMeasurement.getConfig().isEnabled(ConfigKey.ENGAGEMENT_FIRST_ONLY) && z2) {
            // Marks the first record with "_fr" = 1, but only when record-first is on and
            // first-only is off.
            bundle.putLong("_fr", 1L);
        }
        // With first-only on, a z2 call still resets sessionStartTime and restarts the timer but
        // logs no event.
        if (!this.appMeasurement.getConfig().isEnabled(ConfigKey.ENGAGEMENT_FIRST_ONLY) || !z2) {
            this.appMeasurement.getEvents().logEvent("auto", "_e", bundle);
        }
        this.sessionStartTime = j;
        this.timer.cancel();
        // 3600000 ms is one hour.
        this.timer.start(3600000L);
        return true;
    }

    public final long getElapsedSinceLastEvent(long j) {
        // Uses the caller's timestamp, whereas getElapsedSinceLastSample reads the clock itself.
        long j2 = j - this.lastSampleTime;
        this.lastSampleTime = j;
        return j2;
    }

    public final long getElapsedSinceLastSample() {
        long jCurrentTimeMillis = this.appMeasurement.getClock().currentTimeMillis();
        long j = jCurrentTimeMillis - this.lastSampleTime;
        this.lastSampleTime = jCurrentTimeMillis;
        return j;
    }
}
