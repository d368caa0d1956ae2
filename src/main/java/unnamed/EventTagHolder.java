/*
 * Creates two tags from Tags.REGISTRY at class load and exposes the first through getPrimaryTag.
 * The static block runs after both field initializers and registers only the second.
 */
package unnamed;

public final class EventTagHolder {
    public static final EventTagHolder INSTANCE = new EventTagHolder();
    public static final Tags.Tag primaryTag = Tags.REGISTRY.create();
    public static final Tags.Tag secondaryTag = Tags.REGISTRY.create();

    public final Tags.Tag getPrimaryTag() {
        return EventTagHolder.primaryTag;
    }

    static {
        Tags.Tag tag = EventTagHolder.secondaryTag;
        Tags.REGISTRY.register(tag);
    }
}
