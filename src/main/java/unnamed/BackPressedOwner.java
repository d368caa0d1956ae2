/*
 * Exposes an OnBackPressedDispatcher on a type that also extends fe.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedOwner extends fe {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
