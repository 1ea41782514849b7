/*
 * Reads a session enable request from a buffer into a mutable request object. Offsets, byte order,
 * block size and alignment all come from the matching encoder, so both sides share one layout.
 * Either constructor registers message type 3 together with the object handed to the superclass,
 * and newObject makes a fresh instance on each call. Each decode fills the connection, correlation
 * and session ids and returns the offset just past the 24-byte block.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.Buffer;
import lansaren.anvil.util.codec.MonoDecoder;

public final class SessionEnableRequestDecoder
    extends MonoDecoder <MutableSessionEnableRequest>
{
    //  Constructor that uses default message
    public
    SessionEnableRequestDecoder () {
        // Without an argument, one new request object is created here and passed to the
        // superclass.
        this (new MutableSessionEnableRequest ());
    }

    //  Constructor that uses provided object
    public
    SessionEnableRequestDecoder (MutableSessionEnableRequest msg) {
        super (SessionEnableRequest.MESSAGE_TYPE, msg);
    }

    public
    MutableSessionEnableRequest newObject () {
        return new MutableSessionEnableRequest ();
    }

    @Override
    public int decode (MutableSessionEnableRequest msg, Buffer buffer, int offset) {
        //  Root block fields
        msg.setConnectionId (buffer.getLong (offset + SessionEnableRequestEncoder.CONNECTION_ID_OFFSET, SessionEnableRequestEncoder.BYTE_ORDER));
        msg.setCorrelationId (buffer.getLong (offset + SessionEnableRequestEncoder.CORRELATION_ID_OFFSET, SessionEnableRequestEncoder.BYTE_ORDER));
        msg.setSessionId (buffer.getLong (offset + SessionEnableRequestEncoder.SESSION_ID_OFFSET, SessionEnableRequestEncoder.BYTE_ORDER));

        //  Move the cursor
        offset += SessionEnableRequestEncoder.ROOT_BLOCK_SIZE;

        // For example, decoding at offset 8 reads bytes 8 to 31 and returns 32.
        return (offset);
    }

    public int getAlignment(int versionId) {
        return SessionEnableRequestEncoder.ALIGNMENT;
    }

    @Override
    public int decode (MutableSessionEnableRequest msg, Buffer buffer, int offset, int versionID) {
        //  Root block offsets
        int i = 0;
        // The versionID argument is not read; these local offsets repeat the encoder's constants,
        // so both overloads read the same bytes.
        final int CONNECTION_ID_OFFSET = i;
        i += 8;

        final int CORRELATION_ID_OFFSET = i;
        i += 8;

        final int SESSION_ID_OFFSET = i;
        i += 8;

        final int ROOT_BLOCK_SIZE = i;

        //  Root block fields
        msg.setConnectionId (buffer.getLong (offset + CONNECTION_ID_OFFSET, SessionEnableRequestEncoder.BYTE_ORDER));
        msg.setCorrelationId (buffer.getLong (offset + CORRELATION_ID_OFFSET, SessionEnableRequestEncoder.BYTE_ORDER));
        msg.setSessionId (buffer.getLong (offset + SESSION_ID_OFFSET, SessionEnableRequestEncoder.BYTE_ORDER));

        //  Move the cursor
        offset += ROOT_BLOCK_SIZE;

        return (offset);
    }

}
