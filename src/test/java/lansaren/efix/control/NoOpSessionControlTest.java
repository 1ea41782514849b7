package lansaren.efix.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import org.junit.jupiter.api.Test;

class NoOpSessionControlTest {

    @Test
    void recordsNothingAndReportsNothing() {
        SessionControl control = NoOpSessionControl.INSTANCE;
        control.addBytesReceived(10);
        control.updateEnabled(true);
        control.updateConnected(1, 2, 3, 4, 5);

        assertEquals(0, control.componentId());
        assertEquals(0, control.componentTag());
        assertEquals(0, control.sessionId());
        control.snapshot((componentId, componentTag, sessionId, senderCompId, targetCompId, enabled, connected,
            targetSequence, senderSequence, connectTime, disconnectTime, localIp, localPort, remoteIp, remotePort,
            bytesReceived, bytesSent, messagesSent, messagesReceived) -> fail("snapshot called its consumer"));
    }
}
