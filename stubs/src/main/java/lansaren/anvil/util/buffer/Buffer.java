// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util.buffer;

import org.agrona.DirectBuffer;

/**
 * Read access to bytes: getByte, and getShort, getInt and getLong in a given ByteOrder.
 */
public interface Buffer extends DirectBuffer {
}
