/*
 * Reads a session-disconnect request from a buffer into a MutableSessionDisconnectRequest as a
 * fixed 24-byte block. The connection, correlation and session ids are longs at offsets 0, 8 and
 * 16, taken from SessionDisconnectRequestEncoder's constants and read in its BYTE_ORDER so that
 * reader and writer stay in step. Each decode overwrites all three ids in the supplied object and
 * returns the offset just past the block.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.Buffer;
import lansaren.anvil.util.codec.MonoDecoder;

/**
 * Disconnects this session.
 */
public final class SessionDisconnectRequestDecoder
    extends MonoDecoder<MutableSessionDisconnectRequest>
{
    public SessionDisconnectRequestDecoder () {
      // Supplies its own empty target object through the other constructor.
      this (new MutableSessionDisconnectRequest ());
    }

    public SessionDisconnectRequestDecoder (MutableSessionDisconnectRequest object) {
        super(SessionDisconnectRequest.MESSAGE_TYPE, object);
    }

    public MutableSessionDisconnectRequest newObject() {
        // Makes a new, separate instance on each call, independent of the one held from
        // construction.
        return new MutableSessionDisconnectRequest();
    }

    /**
     * Each long is read at an absolute offset from the block start, so the order of the setter
     * calls is free. For example, offset 40 reads at 40, 48 and 56 and returns 64.
     */
    public int  decode (MutableSessionDisconnectRequest object, Buffer buffer, int offset) {
      object.setConnectionId (buffer.getLong(offset + SessionDisconnectRequestEncoder.CONNECTION_ID_OFFSET, SessionDisconnectRequestEncoder.BYTE_ORDER));
      object.setCorrelationId (buffer.getLong(offset + SessionDisconnectRequestEncoder.CORRELATION_ID_OFFSET, SessionDisconnectRequestEncoder.BYTE_ORDER));
        object.setSessionId (buffer.getLong(offset + SessionDisconnectRequestEncoder.SESSION_ID_OFFSET, SessionDisconnectRequestEncoder.BYTE_ORDER));
        return offset + SessionDisconnectRequestEncoder.ROOT_BLOCK_SIZE;
    }

    public int  getAlignment(int journalVersion) {
        // The alignment is 8 regardless of the journal version.
        return SessionDisconnectRequestEncoder.ALIGNMENT;
    }

    /**
     * The journal version has no effect here. The local offsets are rebuilt in 8-byte steps as 0,
     * 8 and 16 with a 24-byte block, matching the encoder's constants, so the result equals the
     * unversioned decode.
     */
    public int  decode (MutableSessionDisconnectRequest object, Buffer buffer, int offset, int journalVersion) {
        int     fieldsOffset = 0;
        final int   CONNECTION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   CORRELATION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   SESSION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   ROOT_BLOCK_SIZE = fieldsOffset;
      object.setConnectionId (buffer.getLong(offset + CONNECTION_ID_OFFSET, SessionDisconnectRequestEncoder.BYTE_ORDER));
      object.setCorrelationId (buffer.getLong(offset + CORRELATION_ID_OFFSET, SessionDisconnectRequestEncoder.BYTE_ORDER));
        object.setSessionId (buffer.getLong(offset + SESSION_ID_OFFSET, SessionDisconnectRequestEncoder.BYTE_ORDER));
        offset += ROOT_BLOCK_SIZE;
        return offset;
    }
}
