package unnamed;

/**
 * Marks a message's public parsing constructor, which its parser calls with null.
 */
public final class ConstructorMarker {
}
