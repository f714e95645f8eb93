/*
 * Abstract holder pairing a byte array with a length, subclassable only inside this package.
 */
package unnamed;

public abstract class ByteBlob {
	public byte[] data;
	public int length;

	ByteBlob() {
	}
}
