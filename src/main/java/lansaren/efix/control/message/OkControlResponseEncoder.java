/*
 * Writes an OK control response into a buffer as a fixed 16-byte block: the connection id is a
 * long at offset 0 and the correlation id a long at offset 8, both in BYTE_ORDER.
 * OkControlResponseDecoder reads the same public offset constants, so changing one side without
 * the other breaks decoding. size, encode and the versioned encode each return the offset just
 * past the block.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.MutableBuffer;
import lansaren.anvil.util.codec.MonoEncoder;

/**
 * OK response.
 */
public final class OkControlResponseEncoder
    extends MonoEncoder<OkControlResponse>
{
    /**
     * The single shared instance, since the constructor is private.
     */
    public static final OkControlResponseEncoder INSTANCE = new OkControlResponseEncoder();

    private OkControlResponseEncoder() {
        super(OkControlResponse.MESSAGE_TYPE);
    }

    /**
     * Eight-byte alignment matches the two long fields. The offsets step by 8, and ROOT_BLOCK_SIZE
     * is their total of 16.
     */
    public static final int     ALIGNMENT = 8;
    public static final int     CONNECTION_ID_OFFSET = 0;
    public static final int     CORRELATION_ID_OFFSET = 8;
    public static final int     ROOT_BLOCK_SIZE = 16;

    /**
     * Independent of the object's contents, because every field is fixed-width; an offset of 0
     * gives 16.
     */
    public int size(OkControlResponse obj, int offset) {
        return offset + OkControlResponseEncoder.ROOT_BLOCK_SIZE;
    }

    /**
     * Writes the connection id first and then the correlation id. For example, offset 16 writes
     * longs at 16 and 24 and returns 32.
     */
    public int  encode (OkControlResponse object, MutableBuffer buffer, int offset) {
        buffer.putLong(offset + OkControlResponseEncoder.CONNECTION_ID_OFFSET, object.getConnectionId(), BYTE_ORDER);
        buffer.putLong(offset + OkControlResponseEncoder.CORRELATION_ID_OFFSET, object.getCorrelationId(), BYTE_ORDER);
        return offset + OkControlResponseEncoder.ROOT_BLOCK_SIZE;
    }

    public int  getAlignment(int journalVersion) {
        // The alignment is 8 for every journal version.
        return ALIGNMENT;
    }

    /**
     * The journal version is not used. The locally rebuilt offsets, 0 and 8, and the 16-byte block
     * equal the class constants, so the output is identical to the unversioned encode.
     */
    public int encode(OkControlResponse object, MutableBuffer buffer, int offset, int journalVersion) {
        int     fieldsOffset = 0;
        final int   CONNECTION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   CORRELATION_ID_OFFSET = fieldsOffset;
        fieldsOffset += 8;
        final int   ROOT_BLOCK_SIZE = fieldsOffset;
        buffer.putLong(offset + CONNECTION_ID_OFFSET, object.getConnectionId(), BYTE_ORDER);
        buffer.putLong(offset + CORRELATION_ID_OFFSET, object.getCorrelationId(), BYTE_ORDER);
        offset += ROOT_BLOCK_SIZE;
        return offset;
    }
}
