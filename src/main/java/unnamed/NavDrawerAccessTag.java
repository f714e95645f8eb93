package unnamed;

/**
 * Marks the call of NavDrawerViewHolder's public constructor; it carries nothing.
 */
public class NavDrawerAccessTag {
}
