package unnamed;

/**
 * A transform that runs over one block at a time.
 */
public interface BlockCipher {
    void processBlock(byte[] input, byte[] output);
}
