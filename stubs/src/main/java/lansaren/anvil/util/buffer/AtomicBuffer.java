// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util.buffer;

import java.nio.ByteBuffer;
import org.agrona.concurrent.UnsafeBuffer;

/**
 * The concrete buffer, over the bytes of a ByteBuffer.
 */
public class AtomicBuffer extends UnsafeBuffer implements MutableBuffer {

    public AtomicBuffer(ByteBuffer buffer) {
        super(buffer);
    }
}
