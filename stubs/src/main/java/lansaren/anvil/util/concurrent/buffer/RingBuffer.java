// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util.concurrent.buffer;

import java.nio.ByteBuffer;
import lansaren.anvil.util.buffer.AtomicBuffer;
import org.agrona.concurrent.ringbuffer.OneToOneRingBuffer;
import org.agrona.concurrent.ringbuffer.RecordDescriptor;
import org.agrona.concurrent.ringbuffer.RingBufferDescriptor;

/**
 * A bounded queue of framed records for one writing and one reading thread. Each record is an
 * 8-byte header followed by its body; records wrap round the end of the buffer.
 */
public final class RingBuffer {

    private final AtomicBuffer buffer;
    private final OneToOneRingBuffer records;

    private MessageHandler handler;

    /**
     * Bound once, so a read passes Agrona the same adapter instead of creating one a call; it
     * hands each record on to the handler of the current read.
     */
    private final org.agrona.concurrent.MessageHandler onRecord = (messageType, ignored, offset, length) ->
        handler.onMessage(messageType, buffer(), offset, length);

    /**
     * @param capacity bytes for records, a power of two; a record body may take up to an eighth of it
     */
    public RingBuffer(int capacity) {
        this.buffer = new AtomicBuffer(ByteBuffer.allocateDirect(capacity + RingBufferDescriptor.TRAILER_LENGTH));
        this.records = new OneToOneRingBuffer(buffer);
    }

    /**
     * Returns the offset of the record's header, with the body at that offset + 8, or a negative
     * value when there is no room.
     */
    public int claim(int messageType, int length) {
        int bodyOffset = records.tryClaim(messageType, length);
        return bodyOffset < 0 ? bodyOffset : bodyOffset - RecordDescriptor.HEADER_LENGTH;
    }

    public AtomicBuffer buffer() {
        return buffer;
    }

    /**
     * Publishes the record claimed at this offset.
     */
    public void commit(int offset) {
        records.commit(offset + RecordDescriptor.HEADER_LENGTH);
    }

    /**
     * Hands at most limit records to the handler in order, and returns how many it handed on, so 0
     * means the queue is empty.
     */
    public int read(MessageHandler handler, int limit) {
        this.handler = handler;
        // one pass stops at the end of the buffer, so a second one goes on from its start
        int count = records.read(onRecord, limit);
        return count < limit ? count + records.read(onRecord, limit - count) : count;
    }
}
