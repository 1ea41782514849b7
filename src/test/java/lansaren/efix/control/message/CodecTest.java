package lansaren.efix.control.message;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.ByteBuffer;
import lansaren.anvil.util.buffer.AtomicBuffer;
import lansaren.anvil.util.codec.MonoDecoder;
import lansaren.anvil.util.codec.MonoEncoder;
import org.junit.jupiter.api.Test;

class CodecTest {

    private static final int OFFSET = 12;

    @Test
    void sessionEnableRequestRoundTrip() {
        MutableSessionEnableRequest request = new MutableSessionEnableRequest();
        fillIds(request);
        roundTrip(SessionEnableRequestEncoder.INSTANCE, new SessionEnableRequestDecoder(), request, 24);
    }

    @Test
    void sessionDisableRequestRoundTrip() {
        MutableSessionDisableRequest request = new MutableSessionDisableRequest();
        fillIds(request);
        roundTrip(SessionDisableRequestEncoder.INSTANCE, new SessionDisableRequestDecoder(), request, 24);
    }

    @Test
    void sessionDisconnectRequestRoundTrip() {
        MutableSessionDisconnectRequest request = new MutableSessionDisconnectRequest();
        fillIds(request);
        roundTrip(SessionDisconnectRequestEncoder.INSTANCE, new SessionDisconnectRequestDecoder(), request, 24);
    }

    @Test
    void sessionResetRequestRoundTrip() {
        MutableSessionResetRequest request = new MutableSessionResetRequest();
        fillIds(request);
        request.setSenderSequence(-7);
        request.setTargetSequence(Integer.MAX_VALUE);
        roundTrip(SessionResetRequestEncoder.INSTANCE, new SessionResetRequestDecoder(), request, 32);
    }

    @Test
    void okControlResponseRoundTrip() {
        MutableOkControlResponse response = new MutableOkControlResponse();
        response.setConnectionId(5);
        response.setCorrelationId(-6);
        roundTrip(OkControlResponseEncoder.INSTANCE, new OkControlResponseDecoder(), response, 16);
    }

    @Test
    void errorControlResponseRoundTrip() {
        MutableErrorControlResponse response = new MutableErrorControlResponse();
        response.setConnectionId(5);
        response.setCorrelationId(6);
        response.setError("No such session");
        roundTrip(ErrorControlResponseEncoder.INSTANCE, new ErrorControlResponseDecoder(), response, 18 + 15);
    }

    @Test
    void errorControlResponseTellsEmptyErrorFromNull() {
        MutableErrorControlResponse response = new MutableErrorControlResponse();
        AtomicBuffer buffer = new AtomicBuffer(ByteBuffer.allocate(64));
        ErrorControlResponseDecoder decoder = new ErrorControlResponseDecoder();

        response.setError("");
        assertEquals(OFFSET + 18, ErrorControlResponseEncoder.INSTANCE.encode(response, buffer, OFFSET));
        assertEquals(0, buffer.getShort(OFFSET + 16, ErrorControlResponseEncoder.BYTE_ORDER));
        assertEquals("", decoder.decode(buffer, OFFSET).getError().toString());

        response.setError(null);
        assertEquals(OFFSET + 18, ErrorControlResponseEncoder.INSTANCE.encode(response, buffer, OFFSET));
        assertEquals(-1, buffer.getShort(OFFSET + 16, ErrorControlResponseEncoder.BYTE_ORDER));
        assertNull(decoder.decode(buffer, OFFSET).getError());
        assertEquals(OFFSET + 18, decoder.decode(decoder.newObject(), buffer, OFFSET, 1));
    }

    private static void fillIds(MutableSessionControlMessage request) {
        request.setConnectionId(-3);
        request.setCorrelationId(Long.MAX_VALUE);
        request.setSessionId(0x5345535331000000L);
    }

    /**
     * Encodes at a non-zero offset with both encode forms, and decodes the bytes back with both
     * decode forms.
     */
    static <M, D extends M> void roundTrip(MonoEncoder<M> encoder, MonoDecoder<D> decoder, D message, int size) {
        int end = OFFSET + size;
        assertEquals(end, encoder.size(message, OFFSET));

        AtomicBuffer plain = new AtomicBuffer(ByteBuffer.allocate(OFFSET + size + 8));
        AtomicBuffer versioned = new AtomicBuffer(ByteBuffer.allocate(OFFSET + size + 8));
        assertEquals(end, encoder.encode(message, plain, OFFSET));
        assertEquals(end, encoder.encode(message, versioned, OFFSET, 1));
        assertArrayEquals(plain.byteArray(), versioned.byteArray());

        D decoded = decoder.newObject();
        assertEquals(end, decoder.decode(decoded, plain, OFFSET));
        assertEquals(message, decoded);

        D versionedDecoded = decoder.newObject();
        assertEquals(end, decoder.decode(versionedDecoded, plain, OFFSET, 1));
        assertEquals(message, versionedDecoded);
    }
}
