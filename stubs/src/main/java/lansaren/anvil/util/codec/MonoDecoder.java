// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util.codec;

import lansaren.anvil.util.buffer.Buffer;

/**
 * Reads one message type from a binary record.
 */
public abstract class MonoDecoder<M> {

    private final M object;

    /**
     * @param messageType the type code of the records this decoder reads; the caller picks the
     *                    decoder by it
     * @param object      the object that decode(Buffer, int) fills and returns each time
     */
    protected MonoDecoder(int messageType, M object) {
        this.object = object;
    }

    public abstract M newObject();

    public M decode(Buffer buffer, int offset) {
        decode(object, buffer, offset);
        return object;
    }

    /**
     * Returns the offset just past the message.
     */
    public abstract int decode(M object, Buffer buffer, int offset);

    public abstract int decode(M object, Buffer buffer, int offset, int version);
}
