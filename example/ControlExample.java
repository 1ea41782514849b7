import lansaren.anvil.util.buffer.AtomicBuffer;
import lansaren.anvil.util.codec.MonoEncoder;
import lansaren.anvil.util.concurrent.buffer.RingBuffer;
import lansaren.efix.control.SessionControlHandler;
import lansaren.efix.control.SessionControlReceiver;
import lansaren.efix.control.SessionControlSender;
import lansaren.efix.control.message.ControlMessage;
import lansaren.efix.control.message.ErrorControlResponse;
import lansaren.efix.control.message.ErrorControlResponseDecoder;
import lansaren.efix.control.message.MutableSessionEnableRequest;
import lansaren.efix.control.message.MutableSessionResetRequest;
import lansaren.efix.control.message.OkControlResponse;
import lansaren.efix.control.message.OkControlResponseDecoder;
import lansaren.efix.control.message.SessionDisableRequest;
import lansaren.efix.control.message.SessionDisconnectRequest;
import lansaren.efix.control.message.SessionEnableRequest;
import lansaren.efix.control.message.SessionEnableRequestEncoder;
import lansaren.efix.control.message.SessionResetRequest;
import lansaren.efix.control.message.SessionResetRequestEncoder;

/**
 * Plays the caller's part: writes two requests into a request queue, lets SessionControlReceiver
 * hand them to a handler that answers through SessionControlSender, then reads the answers back.
 * Run it with: mvn -B compile exec:exec
 */
public class ControlExample {

    public static void main(String[] args) {
        RingBuffer requests = new RingBuffer(1024);
        RingBuffer responses = new RingBuffer(1024);

        MutableSessionEnableRequest enable = new MutableSessionEnableRequest();
        enable.setConnectionId(1);
        enable.setCorrelationId(100);
        enable.setSessionId(0x5345535331000000L); // "SESS1"
        write(requests, SessionEnableRequestEncoder.INSTANCE, enable);

        MutableSessionResetRequest reset = new MutableSessionResetRequest();
        reset.setConnectionId(1);
        reset.setCorrelationId(101);
        reset.setSessionId(0x5345535332000000L); // "SESS2"
        reset.setSenderSequence(0);
        reset.setTargetSequence(42);
        write(requests, SessionResetRequestEncoder.INSTANCE, reset);

        SessionControlSender sender = new SessionControlSender(responses);
        SessionControlReceiver receiver = new SessionControlReceiver(requests, new SessionControlHandler() {
            @Override
            public void onSessionEnableRequest(SessionEnableRequest request) {
                answerOk(request);
            }

            @Override
            public void onSessionDisableRequest(SessionDisableRequest request) {
                answerOk(request);
            }

            @Override
            public void onSessionDisconnectRequest(SessionDisconnectRequest request) {
                answerOk(request);
            }

            @Override
            public void onSessionResetRequest(SessionResetRequest request) {
                System.out.println("request:  " + request);
                sender.sendErrorControlResponse(request.getConnectionId(), request.getCorrelationId(),
                    "Target sequence " + request.getTargetSequence() + " is ahead of the session");
            }

            private void answerOk(ControlMessage request) {
                System.out.println("request:  " + request);
                sender.sendOkControlResponse(request.getConnectionId(), request.getCorrelationId());
            }
        });

        while (receiver.receive() != 0) {
            // one request a call
        }

        OkControlResponseDecoder okDecoder = new OkControlResponseDecoder();
        ErrorControlResponseDecoder errorDecoder = new ErrorControlResponseDecoder();
        responses.read((messageType, buffer, offset, length) -> {
            switch (messageType) {
                case OkControlResponse.MESSAGE_TYPE -> System.out.println("response: " + okDecoder.decode(buffer, offset));
                case ErrorControlResponse.MESSAGE_TYPE -> System.out.println("response: " + errorDecoder.decode(buffer, offset));
                default -> throw new IllegalArgumentException("Unexpected response type: " + messageType);
            }
        }, Integer.MAX_VALUE);
    }

    private static <M> void write(RingBuffer queue, MonoEncoder<M> encoder, M message) {
        int recordOffset = queue.claim(encoder.getMessageType(), encoder.size(message));
        AtomicBuffer buffer = queue.buffer();
        encoder.encode(message, buffer, recordOffset + 8);
        queue.commit(recordOffset);
    }
}
