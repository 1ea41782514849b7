// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util.codec;

import java.nio.ByteOrder;
import lansaren.anvil.util.buffer.MutableBuffer;

/**
 * Writes one message type as a binary record.
 */
public abstract class MonoEncoder<M> {

    /**
     * The byte order of every encoder and decoder.
     */
    public static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    private final int messageType;

    protected MonoEncoder(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageType() {
        return messageType;
    }

    /**
     * The encoded length of the message.
     */
    public int size(M message) {
        return size(message, 0);
    }

    /**
     * The offset just past the message, when it is encoded at offset.
     */
    public abstract int size(M message, int offset);

    /**
     * Returns the offset just past the message.
     */
    public abstract int encode(M message, MutableBuffer buffer, int offset);

    public abstract int encode(M message, MutableBuffer buffer, int offset, int version);
}
