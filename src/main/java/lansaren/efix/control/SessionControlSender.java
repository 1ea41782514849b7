/*
 * Writes Ok and Error control responses into a RingBuffer. Each public method fills a message
 * object owned by the sender, then send sizes it with that type's encoder, claims a record,
 * encodes the body after the record header and commits. The two message objects are shared fields,
 * so concurrent calls on one sender would overwrite each other's values.
 */
package lansaren.efix.control;

import lansaren.anvil.util.buffer.AtomicBuffer;
import lansaren.anvil.util.codec.MonoEncoder;
import lansaren.anvil.util.concurrent.buffer.RingBuffer;
import lansaren.efix.control.message.ErrorControlResponseEncoder;
import lansaren.efix.control.message.MutableErrorControlResponse;
import lansaren.efix.control.message.MutableOkControlResponse;
import lansaren.efix.control.message.OkControlResponseEncoder;

public final class SessionControlSender {

    private final MutableOkControlResponse okControlResponse = new MutableOkControlResponse();
    private final MutableErrorControlResponse errorControlResponse = new MutableErrorControlResponse();

    private final RingBuffer queue;

    public SessionControlSender(final RingBuffer queue) {
        this.queue = queue;
    }

    public void sendOkControlResponse(long connectionId, long correlationId) {
        okControlResponse.setConnectionId(connectionId);
        okControlResponse.setCorrelationId(correlationId);

        send(OkControlResponseEncoder.INSTANCE, okControlResponse);
    }

    public void sendErrorControlResponse(long connectionId, long correlationId, CharSequence error) {
        errorControlResponse.setConnectionId(connectionId);
        errorControlResponse.setCorrelationId(correlationId);
        errorControlResponse.setError(error);
        send(ErrorControlResponseEncoder.INSTANCE, errorControlResponse);
    }

    private <M> void send(MonoEncoder<M> encoder, M message) {
        int messageType = encoder.getMessageType();
        int messageLength = encoder.size(message);

        // A negative offset means the queue has no room; the sender throws rather than dropping
        // the response silently.
        int recordOffset = queue.claim(messageType, messageLength);
        if (recordOffset < 0) {
            throw new IllegalStateException("Can't send a message, there's no space in the control queue");
        }

        AtomicBuffer buffer = queue.buffer();
        // message body follows the 8-byte record header
        encoder.encode(message, buffer, recordOffset + 8);
        // The commit comes only after the body is fully encoded, so a reader never sees a partly
        // written record.
        queue.commit(recordOffset);
    }
}
