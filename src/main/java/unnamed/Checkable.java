/*
 * Extends Selectable with a query for the current checked state.
 */
package unnamed;

public interface Checkable extends Selectable {

	boolean isChecked();
}
