package unnamed;

public interface ProtoFactory {
  /**
   * Builds one ClassDescriptor from a single proto Source.
   */
  ClassDescriptor create(Source protoFile);
}
