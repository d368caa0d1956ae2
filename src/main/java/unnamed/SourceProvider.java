/*
 * Identifiable object that can supply an ImageSource through getSource.
 */
package unnamed;

public interface SourceProvider extends Identifiable {

    ImageSource getSource();

}
