/*
 * Declares seven boolean flags, plus a default singleton that answers each flag through a matching
 * static helper in FlagDefaults. Each helper ignores its argument and returns a fixed value: false
 * for every flag except isActive, which returns true. A FlagSet2 taken from DefaultFlagSet is
 * therefore active and has every other flag off.
 */
package unnamed;

public interface FlagSet2 {

    boolean isEnabled();

    boolean isSelected();

    boolean isExpanded();

    boolean isChecked();

    boolean isLocked();

    boolean isHidden();

    boolean isActive();

    public static final class DefaultFlagSet implements FlagSet2 {
        /**
         * Every query on this shared instance returns the same fixed values.
         */
        public static final DefaultFlagSet INSTANCE = new DefaultFlagSet();

        @Override
        public boolean isEnabled() {
            return FlagDefaults.isEnabled(this);
        }

        @Override
        public boolean isSelected() {
            return FlagDefaults.isSelected(this);
        }

        @Override
        public boolean isExpanded() {
            return FlagDefaults.isExpanded(this);
        }

        @Override
        public boolean isChecked() {
            return FlagDefaults.isChecked(this);
        }

        @Override
        public boolean isLocked() {
            return FlagDefaults.isLocked(this);
        }

        @Override
        public boolean isHidden() {
            return FlagDefaults.isHidden(this);
        }

        @Override
        public boolean isActive() {
            return FlagDefaults.isActive(this);
        }
    }

    /**
     * Each helper takes a flag set but never reads it, so the result does not depend on the
     * instance passed.
     */
    final class FlagDefaults {
        public static boolean isEnabled(FlagSet2 flags) { return false; }

        public static boolean isSelected(FlagSet2 flags) {
            return false;
        }

        public static boolean isExpanded(FlagSet2 flags) {
            return false;
        }

        public static boolean isChecked(FlagSet2 flags) {
            return false;
        }

        public static boolean isLocked(FlagSet2 flags) {
            return false;
        }

        public static boolean isHidden(FlagSet2 flags) {
            return false;
        }

        /**
         * The only flag whose default is true.
         */
        public static boolean isActive(FlagSet2 flags) {
            return true;
        }
    }
}
