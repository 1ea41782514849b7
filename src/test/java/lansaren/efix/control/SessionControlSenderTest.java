package lansaren.efix.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import lansaren.anvil.util.concurrent.buffer.RingBuffer;
import lansaren.efix.control.message.ErrorControlResponseDecoder;
import lansaren.efix.control.message.OkControlResponseDecoder;
import org.junit.jupiter.api.Test;

class SessionControlSenderTest {

    /**
     * 256 bytes hold ten 24-byte OK records, with 16 bytes left over at the end.
     */
    private final RingBuffer queue = new RingBuffer(256);
    private final SessionControlSender sender = new SessionControlSender(queue);

    private final OkControlResponseDecoder okDecoder = new OkControlResponseDecoder();
    private final ErrorControlResponseDecoder errorDecoder = new ErrorControlResponseDecoder();

    @Test
    void responsesAreReadBackWithTheirTypesAcrossTheEndOfTheQueue() {
        for (int i = 0; i < 10; i++) {
            sender.sendOkControlResponse(i, 100 + i);
            assertEquals(List.of("1 {\"$type\":\"OkControlResponse\",\"connectionId\":" + i + ",\"correlationId\":" + (100 + i) + "}"), readAll());
        }

        // a 28-byte body makes a 40-byte record with its header, which no longer fits before the end
        sender.sendErrorControlResponse(7, 8, "Not logged");
        sender.sendErrorControlResponse(7, 9, null);
        assertEquals(List.of(
            "2 {\"$type\":\"ErrorControlResponse\",\"error\":\"Not logged\",\"connectionId\":7,\"correlationId\":8}",
            "2 {\"$type\":\"ErrorControlResponse\",\"connectionId\":7,\"correlationId\":9}"
        ), readAll());
    }

    @Test
    void fullQueueIsRejected() {
        for (int i = 0; i < 10; i++)
            sender.sendOkControlResponse(i, i);

        assertThrows(IllegalStateException.class, () -> sender.sendOkControlResponse(10, 10));
        assertEquals(10, readAll().size());
    }

    private List<String> readAll() {
        List<String> responses = new ArrayList<>();
        queue.read((messageType, buffer, offset, length) -> responses.add(messageType + " " + switch (messageType) {
            case 1 -> okDecoder.decode(buffer, offset);
            case 2 -> errorDecoder.decode(buffer, offset);
            default -> "unexpected";
        }), Integer.MAX_VALUE);
        return responses;
    }
}
