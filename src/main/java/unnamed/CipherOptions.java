package unnamed;

/**
 * Options a cipher is built with.
 */
public class CipherOptions {
}
