// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util;

import lansaren.anvil.util.buffer.Buffer;
import org.agrona.AsciiSequenceView;

/**
 * A CharSequence view of ASCII bytes in a Buffer, one char a byte. The bytes are not copied, so
 * the view changes with the buffer and with each wrap.
 */
public final class AsciiStringFlyweight implements CharSequence {

    private final AsciiSequenceView view = new AsciiSequenceView();

    public void wrap(Buffer buffer, int offset, int length) {
        view.wrap(buffer, offset, length);
    }

    @Override
    public int length() {
        return view.length();
    }

    @Override
    public char charAt(int index) {
        return view.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return view.subSequence(start, end);
    }

    @Override
    public String toString() {
        return view.toString();
    }
}
