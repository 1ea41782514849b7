/*
 * Writes a session-disable request into a buffer as a fixed 24-byte block: the connection id is a
 * long at offset 0, the correlation id at 8 and the session id at 16, all in BYTE_ORDER.
 * SessionDisableRequestDecoder reads these same public constants, so any change to the layout must
 * be made through them. Each encode method returns the offset just past the block.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.MutableBuffer;
import lansaren.anvil.util.codec.MonoEncoder;

/**
 * Disables this session.
 */
public final class SessionDisableRequestEncoder
    extends MonoEncoder<SessionDisableRequest>
{
    /**
     * The single shared instance; the constructor is private.
     */
    public static final SessionDisableRequestEncoder INSTANCE = new SessionDisableRequestEncoder();

    private SessionDisableRequestEncoder() {
        super(SessionDisableRequest.MESSAGE_TYPE);
    }

    /**
     * Eight-byte alignment suits the three long fields. The offsets step by 8, and ROOT_BLOCK_SIZE
     * is their total of 24.
     */
    public static final int     ALIGNMENT = 8;
    public static final int     CONNECTION_ID_OFFSET = 0;
    public static final int     CORRELATION_ID_OFFSET = 8;
    public static final int     SESSION_ID_OFFSET = 16;
    public static final int     ROOT_BLOCK_SIZE = 24;

    /**
     * The size does not depend on the object, because every field is fixed-width; an offset of 0
     * gives 24.
     */
    public int size(SessionDisableRequest obj, int offset) {
        return offset + SessionDisableRequestEncoder.ROOT_BLOCK_SIZE;
    }

    /**
     * Writes the connection, correlation and session ids in turn. For example, offset 24 writes
     * longs at 24, 32 and 40 and returns 48.
     */
    public int  encode (SessionDisableRequest object, MutableBuffer buffer, int offset) {
        buffer.putLong(offset + SessionDisableRequestEncoder.CONNECTION_ID_OFFSET, object.getConnectionId(), BYTE_ORDER);
        buffer.putLong(offset + SessionDisableRequestEncoder.CORRELATION_ID_OFFSET, object.getCorrelationId(), BYTE_ORDER);
        buffer.putLong(offset + SessionDisableRequestEncoder.SESSION_ID_OFFSET, object.getSessionId(), BYTE_ORDER);
        return offset + SessionDisableRequestEncoder.ROOT_BLOCK_SIZE;
    }

    public int  getAlignment(int journalVersion) {
        // The alignment is 8 for every journal version.
        return ALIGNMENT;
    }

    /**
     * The journal version is unused. The rebuilt offsets, 0, 8 and 16, and the 24-byte block equal
     * the class constants, so the output matches the unversioned encode byte for byte.
     */
    public int encode(SessionDisableRequest object, MutableBuffer buffer, int offset, int journalVersion) {
        int     fieldsOffset = 0;
        final int   CONNECTION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   CORRELATION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   SESSION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   ROOT_BLOCK_SIZE = fieldsOffset;
        buffer.putLong(offset + CONNECTION_ID_OFFSET, object.getConnectionId(), BYTE_ORDER);
        buffer.putLong(offset + CORRELATION_ID_OFFSET, object.getCorrelationId(), BYTE_ORDER);
        buffer.putLong(offset + SESSION_ID_OFFSET, object.getSessionId(), BYTE_ORDER);
        offset += ROOT_BLOCK_SIZE;
        return offset;
    }
}
