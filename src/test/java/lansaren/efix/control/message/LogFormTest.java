package lansaren.efix.control.message;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LogFormTest {

    @Test
    void requestWritesItsSessionIdAsText() {
        MutableSessionDisconnectRequest request = new MutableSessionDisconnectRequest();
        request.setSessionId(0x4142430000000000L);
        request.setCorrelationId(9);
        assertEquals("{\"$type\":\"SessionDisconnectRequest\", \"sessionId\":\"ABC\",\"correlationId\":9}", request.toString());
    }

    @Test
    void resetRequestWritesItsSequencesFirst() {
        assertEquals("{\"$type\":\"SessionResetRequest\",\"senderSequence\":10,\"targetSequence\":20, \"sessionId\":\"ABC\",\"connectionId\":1,\"correlationId\":2}",
            MessageObjectTest.reset().toString());

        MutableSessionResetRequest unset = new MutableSessionResetRequest();
        unset.setTargetSequence(0);
        assertEquals("{\"$type\":\"SessionResetRequest\",\"targetSequence\":0}", unset.toString());
    }

    @Test
    void errorTextIsEscaped() {
        MutableErrorControlResponse response = new MutableErrorControlResponse();
        response.setConnectionId(4);
        response.setError("bad \"id\" \\ here\n\u0001");
        assertEquals("{\"$type\":\"ErrorControlResponse\",\"error\":\"bad \\\"id\\\" \\\\ here\\n\\u0001\",\"connectionId\":4}", response.toString());
    }
}
