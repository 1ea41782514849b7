// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util.buffer;

import org.agrona.MutableDirectBuffer;

/**
 * Write access to bytes: putByte, and putShort, putInt and putLong in a given ByteOrder.
 */
public interface MutableBuffer extends Buffer, MutableDirectBuffer {
}
