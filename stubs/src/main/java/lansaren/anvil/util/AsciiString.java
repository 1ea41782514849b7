// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util;

/**
 * Owned copies of text.
 */
public final class AsciiString {

    private AsciiString() {
    }

    /**
     * Returns a copy of the text that later changes to the source do not reach, or null for null.
     */
    public static CharSequence of(CharSequence text) {
        return text == null ? null : text.toString();
    }
}
