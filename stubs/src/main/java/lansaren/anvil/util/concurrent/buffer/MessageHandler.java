// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util.concurrent.buffer;

import lansaren.anvil.util.buffer.Buffer;

/**
 * Takes one record read from a RingBuffer: its type, and where its body lies in the buffer.
 */
@FunctionalInterface
public interface MessageHandler {

    void onMessage(int messageType, Buffer buffer, int offset, int length);
}
