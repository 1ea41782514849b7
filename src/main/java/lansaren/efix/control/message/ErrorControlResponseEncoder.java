/*
 * Writes an ErrorControlResponse in a fixed layout: connection id at byte 0, correlation id at 8,
 * a signed 2-byte error length at 16, then one byte per error character from byte 18. size reports
 * the byte count that encode uses, and both encode overloads return the offset just past what they
 * wrote. The single INSTANCE is shared because the encoder keeps no per-message state.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.buffer.MutableBuffer;
import lansaren.anvil.util.codec.MonoEncoder;

public final class ErrorControlResponseEncoder extends MonoEncoder<ErrorControlResponse> {

    public static final ErrorControlResponseEncoder INSTANCE = new ErrorControlResponseEncoder();

    /**
     * getAlignment returns this value whatever journal version it is given.
     */
    public static final int ALIGNMENT = 8;

    public static final int 
        CONNECTION_ID_OFFSET = 0,
        CORRELATION_ID_OFFSET = CONNECTION_ID_OFFSET + 8,
        ERROR_LENGTH_OFFSET = CORRELATION_ID_OFFSET + 8,

        ROOT_BLOCK_SIZE = ERROR_LENGTH_OFFSET + 2;        

    private ErrorControlResponseEncoder() {
        super(ErrorControlResponse.MESSAGE_TYPE);
    }

    @Override
    public int size(ErrorControlResponse object, int offset) {
        // Example: at offset 0 with a 5-character error, size returns 18 + 5 = 23. With a null
        // error it returns 18, matching what encode writes.
        int size = offset + ROOT_BLOCK_SIZE;
        
        // error
        CharSequence error = object.getError();
        if (error != null)
            size += error.length();

        return size;
    }

    @Override
    @SuppressWarnings("DuplicatedCode")
    public int encode(ErrorControlResponse object, MutableBuffer buffer, int offset) {
        buffer.putLong(offset + CONNECTION_ID_OFFSET, object.getConnectionId(), BYTE_ORDER);
        buffer.putLong(offset + CORRELATION_ID_OFFSET, object.getCorrelationId(), BYTE_ORDER);

        int resultingOffset = offset + ROOT_BLOCK_SIZE;
        
        // error
        CharSequence error = object.getError();
        if (error == null) {
            // -1 marks a null error, so the decoder can tell it apart from a zero-length error.
            buffer.putShort(offset + ERROR_LENGTH_OFFSET, (short)-1, BYTE_ORDER);
        } 
        else {
            short size = (short) error.length();
            buffer.putShort(offset + ERROR_LENGTH_OFFSET, size, BYTE_ORDER);
            for (int i = 0; i < size; i++) {
                // Each char is narrowed to its low byte, so only characters in the 0 to 255 range
                // keep their value. The decoder reads these bytes back through an ASCII flyweight.
                buffer.putByte(resultingOffset, (byte) error.charAt(i));
                resultingOffset++;
            }
        }

        return resultingOffset;
    }

    public int getAlignment(int journalVersion) {
        return ALIGNMENT;
    }

    @Override
    @SuppressWarnings("DuplicatedCode")
    public int encode(ErrorControlResponse object, MutableBuffer buffer, int offset, int journalVersion) {
        // Builds the same offsets from field sizes (0, 8, 16 and a block size of 18) and ignores
        // journalVersion.
        int fieldsOffset = 0;
        int CONNECTION_ID_OFFSET = fieldsOffset;
        fieldsOffset += Long.BYTES;
        int CORRELATION_ID_OFFSET = fieldsOffset;
        fieldsOffset += Long.BYTES;
        int ERROR_LENGTH_OFFSET = fieldsOffset;
        fieldsOffset += Short.BYTES;

        int ROOT_BLOCK_SIZE = fieldsOffset;

        buffer.putLong(offset + CONNECTION_ID_OFFSET, object.getConnectionId(), BYTE_ORDER);
        buffer.putLong(offset + CORRELATION_ID_OFFSET, object.getCorrelationId(), BYTE_ORDER);

        int resultingOffset = offset + ROOT_BLOCK_SIZE;
        
        // error
        CharSequence error = object.getError();
        if (error == null) {
            buffer.putShort(offset + ERROR_LENGTH_OFFSET, (short)-1, BYTE_ORDER);
        } 
        else {
            short size = (short) error.length();
            buffer.putShort(offset + ERROR_LENGTH_OFFSET, size, BYTE_ORDER);
            for (int i = 0; i < size; i++) {
                buffer.putByte(resultingOffset, (byte) error.charAt(i));
                resultingOffset++;
            }
        }

        return resultingOffset;
    }

}
