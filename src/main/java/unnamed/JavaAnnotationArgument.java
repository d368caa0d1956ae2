/*
 * Argument of a Java annotation, exposing only its name.
 */
package unnamed;

public interface JavaAnnotationArgument {
    Name getName();
}
