/*
 * Fills a mutable session reset request from a buffer holding three 8-byte ids followed by sender
 * and target sequences as 4-byte ints, 32 bytes in all. Offsets, byte order, block size and
 * alignment come from SessionResetRequestEncoder, so the two classes stay in step only through
 * those shared constants. The constructors register message type 6 with a request object for the
 * superclass, and newObject supplies fresh instances. Both decode overloads read the same
 * positions and return the offset just past the block.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.Buffer;
import lansaren.anvil.util.codec.MonoDecoder;

public final class SessionResetRequestDecoder
    extends MonoDecoder <MutableSessionResetRequest>
{
    //  Constructor that uses default message
    public
    SessionResetRequestDecoder () {
        this (new MutableSessionResetRequest ());
    }

    //  Constructor that uses provided object
    public
    SessionResetRequestDecoder (MutableSessionResetRequest msg) {
        super (SessionResetRequest.MESSAGE_TYPE, msg);
    }

    public
    MutableSessionResetRequest newObject () {
        return new MutableSessionResetRequest ();
    }

    @Override
    public int decode (MutableSessionResetRequest msg, Buffer buffer, int offset) {
        //  Root block fields
        msg.setConnectionId (buffer.getLong (offset + SessionResetRequestEncoder.CONNECTION_ID_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));
        msg.setCorrelationId (buffer.getLong (offset + SessionResetRequestEncoder.CORRELATION_ID_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));
        msg.setSessionId (buffer.getLong (offset + SessionResetRequestEncoder.SESSION_ID_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));
        // The sequences are read with getInt to match the encoder's putInt; reading them as longs
        // would merge both fields into one value.
        msg.setSenderSequence (buffer.getInt (offset + SessionResetRequestEncoder.SENDER_SEQUENCE_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));
        msg.setTargetSequence (buffer.getInt (offset + SessionResetRequestEncoder.TARGET_SEQUENCE_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));

        //  Move the cursor
        offset += SessionResetRequestEncoder.ROOT_BLOCK_SIZE;

        // Decoding at offset 64 reads up to byte 95 and returns 96.
        return (offset);
    }

    public int getAlignment(int versionId) {
        return SessionResetRequestEncoder.ALIGNMENT;
    }

    @Override
    public int decode (MutableSessionResetRequest msg, Buffer buffer, int offset, int versionID) {
        //  Root block offsets
        int i = 0;
        // The versionID argument is not consulted; the running counter i rebuilds the same layout,
        // adding 8 per id and 4 per sequence to reach 32.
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
        msg.setConnectionId (buffer.getLong (offset + CONNECTION_ID_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));
        msg.setCorrelationId (buffer.getLong (offset + CORRELATION_ID_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));
        msg.setSessionId (buffer.getLong (offset + SESSION_ID_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));
        msg.setSenderSequence (buffer.getInt (offset + SENDER_SEQUENCE_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));
        msg.setTargetSequence (buffer.getInt (offset + TARGET_SEQUENCE_OFFSET, SessionResetRequestEncoder.BYTE_ORDER));

        //  Move the cursor
        offset += ROOT_BLOCK_SIZE;

        return (offset);
    }

}
