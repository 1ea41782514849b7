/*
 * Drains session control requests from a RingBuffer and turns each one into a call on a
 * SessionControlHandler. receive asks the queue for at most one record. onMessage switches on that
 * record's message type, decodes the body at its offset with the decoder kept for that type, and
 * passes the result to the handler. Each decoder is created once per receiver and used for every
 * record of its type.
 */
package lansaren.efix.control;

import lansaren.anvil.util.buffer.Buffer;
import lansaren.anvil.util.concurrent.buffer.MessageHandler;
import lansaren.anvil.util.concurrent.buffer.RingBuffer;
import lansaren.efix.control.message.SessionDisableRequest;
import lansaren.efix.control.message.SessionDisableRequestDecoder;
import lansaren.efix.control.message.SessionDisconnectRequest;
import lansaren.efix.control.message.SessionDisconnectRequestDecoder;
import lansaren.efix.control.message.SessionEnableRequest;
import lansaren.efix.control.message.SessionEnableRequestDecoder;
import lansaren.efix.control.message.SessionResetRequest;
import lansaren.efix.control.message.SessionResetRequestDecoder;

public final class SessionControlReceiver {

    /**
     * With one record per read, each receive call handles at most one request, so draining a
     * backlog of N requests takes N calls.
     */
    private static final int POLL_LIMIT = 1;

    private final SessionEnableRequestDecoder sessionEnableRequestDecoder = new SessionEnableRequestDecoder();
    private final SessionDisableRequestDecoder sessionDisableRequestDecoder = new SessionDisableRequestDecoder();
    private final SessionDisconnectRequestDecoder sessionDisconnectRequestDecoder = new SessionDisconnectRequestDecoder();
    private final SessionResetRequestDecoder sessionResetRequestDecoder = new SessionResetRequestDecoder();

    /**
     * The method reference is stored once in a field, so receive does not build a new
     * MessageHandler on every poll.
     */
    private final MessageHandler onMessage = this::onMessage;

    private final RingBuffer queue;

    private final SessionControlHandler handler;

    public SessionControlReceiver(final RingBuffer queue, SessionControlHandler handler) {
        this.queue = queue;
        this.handler = handler;
    }

    /**
     * Returns whatever queue.read reports for this one-record read.
     */
    public int receive() {
        return queue.read(onMessage, POLL_LIMIT);
    }

    private void onMessage(int messageType, final Buffer buffer, int offset, int length) {
        switch (messageType) {
            case SessionEnableRequest.MESSAGE_TYPE -> {
                handler.onSessionEnableRequest(sessionEnableRequestDecoder.decode(buffer, offset));
            }
            case SessionDisableRequest.MESSAGE_TYPE -> {
                handler.onSessionDisableRequest(sessionDisableRequestDecoder.decode(buffer, offset));
            }
            case SessionDisconnectRequest.MESSAGE_TYPE -> {
                handler.onSessionDisconnectRequest(sessionDisconnectRequestDecoder.decode(buffer, offset));
            }
            case SessionResetRequest.MESSAGE_TYPE -> {
                handler.onSessionResetRequest(sessionResetRequestDecoder.decode(buffer, offset));
            }
            // An unknown type throws instead of being skipped, so a record from another message
            // set halts dispatch here rather than reaching the handler.
            default -> throw new IllegalArgumentException("Unsupported message type: " + messageType);
        }
    }
}
