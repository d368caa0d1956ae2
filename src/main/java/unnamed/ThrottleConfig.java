/*
 * Mutable holder for a throttle switch and three int delays (initial, step, maximum), each with a
 * getter and setter. The six-argument constructor is Kotlin's default-argument form: each set bit
 * in mask replaces the matching argument with its default before delegating.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThrottleConfig {
    public boolean enabled;
    public int initialDelay;
    public int maxDelay;
    public int stepDelay;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getInitialDelay() {
        return this.initialDelay;
    }

    public final int getMaxDelay() {
        return this.maxDelay;
    }

    public final int getStepDelay() {
        return this.stepDelay;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setInitialDelay(int initialDelay) {
        this.initialDelay = initialDelay;
    }

    public final void setMaxDelay(int maxDelay) {
        this.maxDelay = maxDelay;
    }

    public final void setStepDelay(int stepDelay) {
        this.stepDelay = stepDelay;
    }

    /**
     * Parameters come in the order enabled, initial, step, max, which differs from the order the
     * fields are declared in.
     */
    public ThrottleConfig(boolean enabled, int initialDelay, int stepDelay, int maxDelay) {
        this.enabled = enabled;
        this.initialDelay = initialDelay;
        this.stepDelay = stepDelay;
        this.maxDelay = maxDelay;
    }

    public ThrottleConfig(boolean enabled, int initialDelay, int stepDelay, int maxDelay, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets enabled to false, bit 2 initialDelay, bit 4 stepDelay and bit 8 maxDelay;
        // for example mask 5 defaults enabled and stepDelay but keeps initialDelay and maxDelay.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? (int) 4294949802L : initialDelay, (mask & 4) != 0 ? (int) 4294967295L : stepDelay, (mask & 8) != 0 ? (int) 4293227379L : maxDelay);
    }
}
