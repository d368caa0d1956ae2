/*
 * Two class source kinds, SOURCE and BINARY, with no data.
 */
package unnamed;

public enum ClassSourceKind {
    SOURCE,
    BINARY
}
