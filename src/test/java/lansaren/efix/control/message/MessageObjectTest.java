package lansaren.efix.control.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import lansaren.anvil.util.buffer.AtomicBuffer;
import org.junit.jupiter.api.Test;

class MessageObjectTest {

    @Test
    void copyAndCopyFromCarryEveryField() {
        MutableSessionResetRequest reset = reset();
        MutableSessionResetRequest copy = reset.copy();
        assertNotSame(reset, copy);
        assertEquals(reset, copy);

        MutableSessionResetRequest target = new MutableSessionResetRequest();
        target.copyFrom(reset);
        assertEquals(reset, target);

        MutableErrorControlResponse error = new MutableErrorControlResponse();
        error.setConnectionId(1);
        error.setError("failed");
        assertEquals(error, error.copy());
        assertFalse(error.copy().hasCorrelationId());
    }

    @Test
    void copyOfDecodedErrorKeepsItsTextAfterLaterDecodes() {
        ErrorControlResponseDecoder decoder = new ErrorControlResponseDecoder();
        AtomicBuffer buffer = new AtomicBuffer(ByteBuffer.allocate(64));
        MutableErrorControlResponse response = new MutableErrorControlResponse();
        response.setConnectionId(1);
        response.setCorrelationId(2);

        response.setError("first");
        ErrorControlResponseEncoder.INSTANCE.encode(response, buffer, 0);
        MutableErrorControlResponse copied = new MutableErrorControlResponse();
        copied.copyFrom(decoder.decode(buffer, 0));
        MutableErrorControlResponse constructed = new MutableErrorControlResponse(decoder.decode(buffer, 0));
        MutableErrorControlResponse first = response.copy();

        response.setError("later");
        ErrorControlResponseEncoder.INSTANCE.encode(response, buffer, 0);
        decoder.decode(buffer, 0);

        for (MutableErrorControlResponse copy : new MutableErrorControlResponse[] {copied, constructed}) {
            assertEquals("first", copy.getError().toString());
            assertEquals(first, copy);
            assertEquals(first.hashCode(), copy.hashCode());
            assertEquals("{\"$type\":\"ErrorControlResponse\",\"error\":\"first\",\"connectionId\":1,\"correlationId\":2}", copy.toString());
        }
    }

    @Test
    void reuseUnsetsEveryField() {
        MutableSessionResetRequest reset = reset();
        reset.reuse();
        assertFalse(reset.hasConnectionId());
        assertFalse(reset.hasCorrelationId());
        assertFalse(reset.hasSessionId());
        assertFalse(reset.hasSenderSequence());
        assertFalse(reset.hasTargetSequence());
        assertEquals(new MutableSessionResetRequest(), reset);

        MutableErrorControlResponse error = new MutableErrorControlResponse();
        error.setConnectionId(1);
        error.setCorrelationId(2);
        error.setError("failed");
        error.reuse();
        assertFalse(error.hasConnectionId());
        assertFalse(error.hasCorrelationId());
        assertFalse(error.hasError());
    }

    @Test
    void equalityNeedsTheSameKindAndValues() {
        MutableOkControlResponse ok = new MutableOkControlResponse();
        ok.setConnectionId(1);
        ok.setCorrelationId(2);
        MutableOkControlResponse sameOk = ok.copy();
        MutableErrorControlResponse error = new MutableErrorControlResponse();
        error.copyFrom(ok);
        assertEquals(ok, sameOk);
        assertEquals(ok.hashCode(), sameOk.hashCode());
        assertNotEquals(ok, error);
        assertNotEquals(error, ok);

        MutableErrorControlResponse otherError = error.copy();
        otherError.setError("failed");
        assertNotEquals(error, otherError);

        MutableSessionEnableRequest enable = new MutableSessionEnableRequest();
        enable.setSessionId(3);
        MutableSessionDisableRequest disable = new MutableSessionDisableRequest();
        disable.setSessionId(3);
        assertNotEquals(enable, disable);
        assertNotEquals(disable, enable);

        MutableSessionResetRequest reset = reset();
        MutableSessionResetRequest otherReset = reset.copy();
        otherReset.setTargetSequence(reset.getTargetSequence() + 1);
        assertNotEquals(reset, otherReset);
    }

    @Test
    void minValuesMarkFieldsUnset() {
        MutableSessionResetRequest reset = reset();
        reset.setConnectionId(Long.MIN_VALUE);
        reset.setSessionId(Long.MIN_VALUE);
        reset.setSenderSequence(Integer.MIN_VALUE);
        assertFalse(reset.hasConnectionId());
        assertFalse(reset.hasSessionId());
        assertFalse(reset.hasSenderSequence());
        assertTrue(reset.hasCorrelationId());
        assertTrue(reset.hasTargetSequence());
        assertNull(new MutableErrorControlResponse().getError());
    }

    static MutableSessionResetRequest reset() {
        MutableSessionResetRequest reset = new MutableSessionResetRequest();
        reset.setConnectionId(1);
        reset.setCorrelationId(2);
        reset.setSessionId(0x4142430000000000L);
        reset.setSenderSequence(10);
        reset.setTargetSequence(20);
        return reset;
    }
}
