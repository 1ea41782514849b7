package lansaren.efix.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import lansaren.anvil.util.codec.MonoEncoder;
import lansaren.anvil.util.concurrent.buffer.RingBuffer;
import lansaren.efix.control.message.ControlMessage;
import lansaren.efix.control.message.MutableSessionControlMessage;
import lansaren.efix.control.message.MutableSessionDisableRequest;
import lansaren.efix.control.message.MutableSessionDisconnectRequest;
import lansaren.efix.control.message.MutableSessionEnableRequest;
import lansaren.efix.control.message.MutableSessionResetRequest;
import lansaren.efix.control.message.OkControlResponse;
import lansaren.efix.control.message.OkControlResponseEncoder;
import lansaren.efix.control.message.SessionDisableRequest;
import lansaren.efix.control.message.SessionDisableRequestEncoder;
import lansaren.efix.control.message.SessionDisconnectRequest;
import lansaren.efix.control.message.SessionDisconnectRequestEncoder;
import lansaren.efix.control.message.SessionEnableRequest;
import lansaren.efix.control.message.SessionEnableRequestEncoder;
import lansaren.efix.control.message.SessionResetRequest;
import lansaren.efix.control.message.SessionResetRequestEncoder;
import org.junit.jupiter.api.Test;

class SessionControlReceiverTest {

    private final RingBuffer queue = new RingBuffer(1024);
    private final List<ControlMessage> received = new ArrayList<>();
    private final SessionControlReceiver receiver = new SessionControlReceiver(queue, new SessionControlHandler() {
        @Override
        public void onSessionEnableRequest(SessionEnableRequest request) {
            received.add(request.copy());
        }

        @Override
        public void onSessionDisableRequest(SessionDisableRequest request) {
            received.add(request.copy());
        }

        @Override
        public void onSessionDisconnectRequest(SessionDisconnectRequest request) {
            received.add(request.copy());
        }

        @Override
        public void onSessionResetRequest(SessionResetRequest request) {
            received.add(request.copy());
        }
    });

    @Test
    void eachRequestReachesItsCallbackOneAReceive() {
        MutableSessionEnableRequest enable = new MutableSessionEnableRequest();
        MutableSessionDisableRequest disable = new MutableSessionDisableRequest();
        MutableSessionDisconnectRequest disconnect = new MutableSessionDisconnectRequest();
        MutableSessionResetRequest reset = new MutableSessionResetRequest();
        fill(enable, 1);
        fill(disable, 2);
        fill(disconnect, 3);
        fill(reset, 4);
        reset.setSenderSequence(5);
        reset.setTargetSequence(6);
        write(SessionEnableRequestEncoder.INSTANCE, enable);
        write(SessionDisableRequestEncoder.INSTANCE, disable);
        write(SessionDisconnectRequestEncoder.INSTANCE, disconnect);
        write(SessionResetRequestEncoder.INSTANCE, reset);

        assertEquals(1, receiver.receive());
        assertEquals(List.of(enable), received);
        assertEquals(1, receiver.receive());
        assertEquals(1, receiver.receive());
        assertEquals(1, receiver.receive());
        assertEquals(0, receiver.receive());
        assertEquals(List.of(enable, disable, disconnect, reset), received);
    }

    @Test
    void otherMessageTypeIsRejected() {
        int recordOffset = queue.claim(OkControlResponse.MESSAGE_TYPE, OkControlResponseEncoder.ROOT_BLOCK_SIZE);
        queue.commit(recordOffset);

        assertThrows(IllegalArgumentException.class, receiver::receive);
    }

    private static void fill(MutableSessionControlMessage request, long id) {
        request.setConnectionId(id);
        request.setCorrelationId(10 * id);
        request.setSessionId(0x5345535300000000L + id);
    }

    private <M> void write(MonoEncoder<M> encoder, M request) {
        int recordOffset = queue.claim(encoder.getMessageType(), encoder.size(request));
        encoder.encode(request, queue.buffer(), recordOffset + 8);
        queue.commit(recordOffset);
    }
}
