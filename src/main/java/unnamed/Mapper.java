package unnamed;

public interface Mapper {

    /**
     * Produces a SourceProvider for the given ImageSource.
     */
    SourceProvider map(ImageSource imageSource);
}
