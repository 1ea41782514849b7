/*
 * Writes a session enable request into a mutable buffer as three 8-byte ids (connection,
 * correlation and session) at offsets 0, 8 and 16. The class exposes a single instance through
 * INSTANCE. Its decoder reads the public offset constants and byte order from here, so changing a
 * constant moves both sides. Both encode overloads write the same bytes and return the offset past
 * the block, which is also the value size returns.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.MutableBuffer;
import lansaren.anvil.util.codec.MonoEncoder;

public final class SessionEnableRequestEncoder
    extends MonoEncoder<SessionEnableRequest>
{
    public static final SessionEnableRequestEncoder INSTANCE =
        new SessionEnableRequestEncoder ();

    //  Root block fields
    public static final int ALIGNMENT = 8;

    public static final int CONNECTION_ID_OFFSET = 0;
    public static final int CORRELATION_ID_OFFSET = 8;
    public static final int SESSION_ID_OFFSET = 16;
    /**
     * Three longs at 8 bytes each give 24, and the decoder advances by this same value.
     */
    public static final int ROOT_BLOCK_SIZE = 24;


    //  Private constructor
    private
    SessionEnableRequestEncoder () {
        super (SessionEnableRequest.MESSAGE_TYPE);
    }

    @Override
    public int size (SessionEnableRequest object, int offset) {
        // Gives the end offset rather than a length: offset 100 yields 124.
        return (offset + ROOT_BLOCK_SIZE);
    }

    @Override
    public int encode (SessionEnableRequest object, MutableBuffer buffer, int offset) {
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
    public int encode (SessionEnableRequest object, MutableBuffer buffer, int offset, int versionID) {
        //  Root block offsets
        int i = 0;
        // These locals match the static offsets, so versionID does not change the layout.
        final int CONNECTION_ID_OFFSET = i;
        i += 8;

        final int CORRELATION_ID_OFFSET = i;
        i += 8;

        final int SESSION_ID_OFFSET = i;
        i += 8;

        final int ROOT_BLOCK_SIZE = i;

        //  Root block fields
        buffer.putLong (offset + CONNECTION_ID_OFFSET, object.getConnectionId (), BYTE_ORDER);
        buffer.putLong (offset + CORRELATION_ID_OFFSET, object.getCorrelationId (), BYTE_ORDER);
        buffer.putLong (offset + SESSION_ID_OFFSET, object.getSessionId (), BYTE_ORDER);

        //  Move the cursor.
        offset += ROOT_BLOCK_SIZE;

        return (offset);
    }

}
