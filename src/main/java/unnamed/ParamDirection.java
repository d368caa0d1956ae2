/*
 * Parameter direction whose toString returns in, out, or an empty string for INV.
 */
package unnamed;

public enum ParamDirection {
	IN("in"),
	OUT("out"),
	INV("");

	private final String presentation;

	ParamDirection(final String presentation) {
		this.presentation = presentation;
	}

	@Override
	public String toString() {
		return presentation;
	}
}
