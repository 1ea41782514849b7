/*
 * Reads an ErrorControlResponse using ErrorControlResponseEncoder's layout: two 8-byte ids, a
 * 2-byte error length, then the error bytes. Both decode overloads fill the given object and
 * return the offset just past the last byte read. The error is not copied. It is one flyweight
 * owned by the decoder and wrapped over the buffer, so it changes with the buffer and with the
 * next decode.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.AsciiStringFlyweight;
import lansaren.anvil.util.buffer.Buffer;
import lansaren.anvil.util.codec.MonoDecoder;

public final class ErrorControlResponseDecoder extends MonoDecoder<MutableErrorControlResponse> {

    /**
     * This flyweight is shared by every decode, so any object decoded earlier still points at it.
     */
    protected final AsciiStringFlyweight error = new AsciiStringFlyweight();

    public ErrorControlResponseDecoder() {
        this(new MutableErrorControlResponse());
    }

    public ErrorControlResponseDecoder(MutableErrorControlResponse object) {
        super(ErrorControlResponse.MESSAGE_TYPE, object);
    }

    @Override
    public MutableErrorControlResponse newObject() {
        return new MutableErrorControlResponse();
    }

    @Override
    @SuppressWarnings("DuplicatedCode")
    public int decode(MutableErrorControlResponse object, Buffer buffer, int offset) {
        object.setConnectionId(buffer.getLong(offset + ErrorControlResponseEncoder.CONNECTION_ID_OFFSET, ErrorControlResponseEncoder.BYTE_ORDER));
        object.setCorrelationId(buffer.getLong(offset + ErrorControlResponseEncoder.CORRELATION_ID_OFFSET, ErrorControlResponseEncoder.BYTE_ORDER));

        int resultingOffset = offset + ErrorControlResponseEncoder.ROOT_BLOCK_SIZE;
        
        // A length of -1 is written for a null error, so any negative length yields null rather
        // than a wrapped string.
        AsciiStringFlyweight error = null;
        short size = buffer.getShort(offset + ErrorControlResponseEncoder.ERROR_LENGTH_OFFSET, ErrorControlResponseEncoder.BYTE_ORDER);
        // Example: a length of 5 read at offset 16 wraps bytes 18 to 22, and decode returns offset
        // + 23.
        if (size >= 0) {
            
            error = this.error;
            error.wrap(buffer, resultingOffset, size);

            resultingOffset += size;
        }
        object.setError(error);

        return resultingOffset;
    }

    public int getAlignment(int journalVersion) {
        return ErrorControlResponseEncoder.ALIGNMENT;
    }

    @Override
    @SuppressWarnings("DuplicatedCode")
    public int decode(MutableErrorControlResponse object, Buffer buffer, int offset, int journalVersion) {
        // Recomputes the same offsets locally from field sizes (0, 8, 16 and a block size of 18)
        // instead of reading the encoder constants. journalVersion is not consulted.
        int fieldsOffset = 0;
        int CONNECTION_ID_OFFSET = fieldsOffset;
        fieldsOffset += Long.BYTES;
        int CORRELATION_ID_OFFSET = fieldsOffset;
        fieldsOffset += Long.BYTES;
        int ERROR_LENGTH_OFFSET = fieldsOffset;
        fieldsOffset += Short.BYTES;

        int ROOT_BLOCK_SIZE = fieldsOffset;

        object.setConnectionId(buffer.getLong(offset + CONNECTION_ID_OFFSET, ErrorControlResponseEncoder.BYTE_ORDER));
        object.setCorrelationId(buffer.getLong(offset + CORRELATION_ID_OFFSET, ErrorControlResponseEncoder.BYTE_ORDER));

        int resultingOffset = offset + ROOT_BLOCK_SIZE;
        
        AsciiStringFlyweight error = null;
        short size = buffer.getShort(offset + ERROR_LENGTH_OFFSET, ErrorControlResponseEncoder.BYTE_ORDER);
        if (size >= 0) {
            
            error = this.error;
            error.wrap(buffer, resultingOffset, size);

            resultingOffset += size;
        }
        object.setError(error);

        return resultingOffset;
    }

}
