/*
 * Writes a session disconnect request into a mutable buffer as a fixed 24-byte block of three
 * longs: the connection, correlation and session ids. A single shared instance is built with the
 * request's message type. The size method and both encode overloads advance the offset by the same
 * block size, so the offset size reports equals the one encode returns. The versioned overload
 * rebuilds the same offsets locally and does not read its version argument.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.MutableBuffer;
import lansaren.anvil.util.codec.MonoEncoder;

public final class SessionDisconnectRequestEncoder
    extends MonoEncoder<SessionDisconnectRequest>
{
    public static final SessionDisconnectRequestEncoder INSTANCE =
        new SessionDisconnectRequestEncoder ();

    //  Root block fields
    public static final int ALIGNMENT = 8;

    /**
     * Each id is an 8-byte long packed back to back, so the offsets are 0, 8 and 16 and the block
     * ends at 24.
     */
    public static final int CONNECTION_ID_OFFSET = 0;
    public static final int CORRELATION_ID_OFFSET = 8;
    public static final int SESSION_ID_OFFSET = 16;
    public static final int ROOT_BLOCK_SIZE = 24;

    //  Private constructor
    private
    SessionDisconnectRequestEncoder () {
        super (SessionDisconnectRequest.MESSAGE_TYPE);
    }

    @Override
    public int size (SessionDisconnectRequest object, int offset) {
        // Returns an end offset, not a length: starting at offset 40 gives 64.
        return (offset + ROOT_BLOCK_SIZE);
    }

    @Override
    public int encode (SessionDisconnectRequest object, MutableBuffer buffer, int offset) {
        //  Root block fields
        buffer.putLong (offset + CONNECTION_ID_OFFSET, object.getConnectionId (), BYTE_ORDER);
        buffer.putLong (offset + CORRELATION_ID_OFFSET, object.getCorrelationId (), BYTE_ORDER);
        buffer.putLong (offset + SESSION_ID_OFFSET, object.getSessionId (), BYTE_ORDER);

        //  Move the cursor.
        offset += ROOT_BLOCK_SIZE;

        return (offset);
    }

    public int getAlignment(int versionId) {
        return ALIGNMENT;
    }

    @Override
    public int encode (SessionDisconnectRequest object, MutableBuffer buffer, int offset, int versionID) {
        //  Root block offsets
        int i = 0;
        // These locals shadow the static constants with identical values, so both encode overloads
        // write the same bytes.
        int CONNECTION_ID_OFFSET = i;
        i += 8;

        int CORRELATION_ID_OFFSET = i;
        i += 8;

        int SESSION_ID_OFFSET = i;
        i += 8;

        int ROOT_BLOCK_SIZE = i;

        //  Root block fields
        buffer.putLong (offset + CONNECTION_ID_OFFSET, object.getConnectionId (), BYTE_ORDER);
        buffer.putLong (offset + CORRELATION_ID_OFFSET, object.getCorrelationId (), BYTE_ORDER);
        buffer.putLong (offset + SESSION_ID_OFFSET, object.getSessionId (), BYTE_ORDER);

        //  Move the cursor.
        offset += ROOT_BLOCK_SIZE;

        return (offset);
    }


}
