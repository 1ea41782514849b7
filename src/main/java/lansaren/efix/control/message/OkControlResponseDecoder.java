/*
 * Reads an OK control response from a buffer into a MutableOkControlResponse, using the layout
 * constants and byte order of OkControlResponseEncoder so both sides agree. The record is a fixed
 * 16-byte block: the connection id is a long at offset 0 and the correlation id a long at offset
 * 8. Both decode methods fill the given object in place and return the offset just past the block.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.Buffer;
import lansaren.anvil.util.codec.MonoDecoder;

/**
 * OK response.
 */
public final class OkControlResponseDecoder
    extends MonoDecoder<MutableOkControlResponse>
{
    public OkControlResponseDecoder () {
      // Creates its own empty target object and passes it to the other constructor.
      this (new MutableOkControlResponse ());
    }

    public OkControlResponseDecoder (MutableOkControlResponse object) {
        super(OkControlResponse.MESSAGE_TYPE, object);
    }

    public MutableOkControlResponse newObject() {
        // Gives back a new, separate instance on each call.
        return new MutableOkControlResponse();
    }

    /**
     * Overwrites both ids in the given object. For example, offset 32 reads longs at 32 and 40 and
     * returns 48.
     */
    public int  decode (MutableOkControlResponse object, Buffer buffer, int offset) {
      object.setConnectionId (buffer.getLong(offset + OkControlResponseEncoder.CONNECTION_ID_OFFSET, OkControlResponseEncoder.BYTE_ORDER));
      object.setCorrelationId (buffer.getLong(offset + OkControlResponseEncoder.CORRELATION_ID_OFFSET, OkControlResponseEncoder.BYTE_ORDER));
        return offset + OkControlResponseEncoder.ROOT_BLOCK_SIZE;
    }

    public int  getAlignment(int journalVersion) {
        // The alignment is 8 for every journal version.
        return OkControlResponseEncoder.ALIGNMENT;
    }

    /**
     * The journal version does not alter the layout. The local offsets are rebuilt in 8-byte steps
     * as 0 and 8 with a 16-byte block, the same values as the encoder's constants.
     */
    public int  decode (MutableOkControlResponse object, Buffer buffer, int offset, int journalVersion) {
        int     fieldsOffset = 0;
        final int   CONNECTION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   CORRELATION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   ROOT_BLOCK_SIZE = fieldsOffset;
      object.setConnectionId (buffer.getLong(offset + CONNECTION_ID_OFFSET, OkControlResponseEncoder.BYTE_ORDER));
      object.setCorrelationId (buffer.getLong(offset + CORRELATION_ID_OFFSET, OkControlResponseEncoder.BYTE_ORDER));
        offset += ROOT_BLOCK_SIZE;
        return offset;
    }
}
