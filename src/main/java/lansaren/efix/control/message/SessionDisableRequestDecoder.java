/*
 * Reads a session-disable request from a buffer into a MutableSessionDisableRequest as a fixed
 * 24-byte block. The connection, correlation and session ids are longs at offsets 0, 8 and 16,
 * read with SessionDisableRequestEncoder's constants and BYTE_ORDER so the layout stays in step
 * with the writer. Each decode overwrites all three ids in the target object and returns the
 * offset just past the block.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.Buffer;
import lansaren.anvil.util.codec.MonoDecoder;

/**
 * Disables this session.
 */
public final class SessionDisableRequestDecoder
    extends MonoDecoder<MutableSessionDisableRequest>
{
    public SessionDisableRequestDecoder () {
      // Creates its own empty target object and passes it to the other constructor.
      this (new MutableSessionDisableRequest ());
    }

    public SessionDisableRequestDecoder (MutableSessionDisableRequest object) {
        super(SessionDisableRequest.MESSAGE_TYPE, object);
    }

    public MutableSessionDisableRequest newObject() {
        // Returns a new, separate instance on each call rather than the one given to the
        // constructor.
        return new MutableSessionDisableRequest();
    }

    /**
     * Every read uses an absolute offset from the block start, so the order of the setter calls
     * does not matter. For example, offset 8 reads longs at 8, 16 and 24 and returns 32.
     */
    public int  decode (MutableSessionDisableRequest object, Buffer buffer, int offset) {
      object.setConnectionId (buffer.getLong(offset + SessionDisableRequestEncoder.CONNECTION_ID_OFFSET, SessionDisableRequestEncoder.BYTE_ORDER));
      object.setCorrelationId (buffer.getLong(offset + SessionDisableRequestEncoder.CORRELATION_ID_OFFSET, SessionDisableRequestEncoder.BYTE_ORDER));
        object.setSessionId (buffer.getLong(offset + SessionDisableRequestEncoder.SESSION_ID_OFFSET, SessionDisableRequestEncoder.BYTE_ORDER));
        return offset + SessionDisableRequestEncoder.ROOT_BLOCK_SIZE;
    }

    public int  getAlignment(int journalVersion) {
        // Eight-byte alignment applies to every journal version.
        return SessionDisableRequestEncoder.ALIGNMENT;
    }

    /**
     * The journal version does not change anything. The local offsets are rebuilt in 8-byte steps
     * as 0, 8 and 16 with a 24-byte block, the same values as the encoder's public constants.
     */
    public int  decode (MutableSessionDisableRequest object, Buffer buffer, int offset, int journalVersion) {
        int     fieldsOffset = 0;
        final int   CONNECTION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   CORRELATION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   SESSION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   ROOT_BLOCK_SIZE = fieldsOffset;
      object.setConnectionId (buffer.getLong(offset + CONNECTION_ID_OFFSET, SessionDisableRequestEncoder.BYTE_ORDER));
      object.setCorrelationId (buffer.getLong(offset + CORRELATION_ID_OFFSET, SessionDisableRequestEncoder.BYTE_ORDER));
        object.setSessionId (buffer.getLong(offset + SESSION_ID_OFFSET, SessionDisableRequestEncoder.BYTE_ORDER));
        offset += ROOT_BLOCK_SIZE;
        return offset;
    }
}
