/*
 * Writes a session reset request into a mutable buffer as a fixed block: the connection,
 * correlation and session ids as longs, then the sender and target sequences as ints. The single
 * INSTANCE is created with message type 6. The decoder reads the public offset constants declared
 * here, so any layout change must keep both classes in agreement. The size method and both encode
 * overloads advance the offset by the same 32 bytes.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.MutableBuffer;
import lansaren.anvil.util.codec.MonoEncoder;

public final class SessionResetRequestEncoder
    extends MonoEncoder<SessionResetRequest>
{
    public static final SessionResetRequestEncoder INSTANCE =
        new SessionResetRequestEncoder ();

    //  Root block fields
    public static final int ALIGNMENT = 8;

    public static final int CONNECTION_ID_OFFSET = 0;
    public static final int CORRELATION_ID_OFFSET = 8;
    public static final int SESSION_ID_OFFSET = 16;
    /**
     * The ids take 8 bytes each up to offset 24. The two 4-byte sequences at 24 and 28 share one
     * 8-byte slot, so the 32-byte block stays a multiple of the 8-byte alignment.
     */
    public static final int SENDER_SEQUENCE_OFFSET = 24;
    public static final int TARGET_SEQUENCE_OFFSET = 28;
    public static final int ROOT_BLOCK_SIZE = 32;


    //  Private constructor
    private
    SessionResetRequestEncoder () {
        super (SessionResetRequest.MESSAGE_TYPE);
    }

    @Override
    public int size (SessionResetRequest object, int offset) {
        // Returns the end offset; for example, offset 0 gives 32.
        return (offset + ROOT_BLOCK_SIZE);
    }

    @Override
    public int encode (SessionResetRequest object, MutableBuffer buffer, int offset) {
        //  Root block fields
        buffer.putLong (offset + CONNECTION_ID_OFFSET, object.getConnectionId (), BYTE_ORDER);
        buffer.putLong (offset + CORRELATION_ID_OFFSET, object.getCorrelationId (), BYTE_ORDER);
        buffer.putLong (offset + SESSION_ID_OFFSET, object.getSessionId (), BYTE_ORDER);
        buffer.putInt (offset + SENDER_SEQUENCE_OFFSET, object.getSenderSequence (), BYTE_ORDER);
        buffer.putInt (offset + TARGET_SEQUENCE_OFFSET, object.getTargetSequence (), BYTE_ORDER);

        //  Move the cursor.
        offset += ROOT_BLOCK_SIZE;

        return (offset);
    }

    public int getAlignment(int versionId) {
        return ALIGNMENT;
    }

    @Override
    public int encode (SessionResetRequest object, MutableBuffer buffer, int offset, int versionID) {
        //  Root block offsets
        int i = 0;
        // These local offsets are rebuilt with the same increments as the constants above, so
        // versionID does not change them.
        final int CONNECTION_ID_OFFSET = i;
        i += 8;

        final int CORRELATION_ID_OFFSET = i;
        i += 8;

        final int SESSION_ID_OFFSET = i;
        i += 8;

        final int SENDER_SEQUENCE_OFFSET = i;
        i += 4;

        final int TARGET_SEQUENCE_OFFSET = i;
        i += 4;

        final int ROOT_BLOCK_SIZE = i;

        //  Root block fields
        buffer.putLong (offset + CONNECTION_ID_OFFSET, object.getConnectionId (), BYTE_ORDER);
        buffer.putLong (offset + CORRELATION_ID_OFFSET, object.getCorrelationId (), BYTE_ORDER);
        buffer.putLong (offset + SESSION_ID_OFFSET, object.getSessionId (), BYTE_ORDER);
        buffer.putInt (offset + SENDER_SEQUENCE_OFFSET, object.getSenderSequence (), BYTE_ORDER);
        buffer.putInt (offset + TARGET_SEQUENCE_OFFSET, object.getTargetSequence (), BYTE_ORDER);

        //  Move the cursor.
        offset += ROOT_BLOCK_SIZE;

        return (offset);
    }

}
