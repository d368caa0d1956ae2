/*
 * Declares no members of its own; it only extends Codec.
 */
package unnamed;

public interface ProviderMarker extends Codec {
}
