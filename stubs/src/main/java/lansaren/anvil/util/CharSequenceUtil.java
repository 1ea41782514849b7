// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util;

/**
 * Compares and hashes text by content, whatever its CharSequence class.
 */
public final class CharSequenceUtil {

    private CharSequenceUtil() {
    }

    /**
     * Null is equal only to null.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b)
            return true;
        if (a == null || b == null || a.length() != b.length())
            return false;

        for (int i = 0; i < a.length(); i++) {
            if (a.charAt(i) != b.charAt(i))
                return false;
        }
        return true;
    }

    /**
     * Hashes the content, so equal text hashes alike. Null gives 0.
     */
    public static int hashCode(CharSequence text) {
        if (text == null)
            return 0;

        int hash = 0;
        for (int i = 0; i < text.length(); i++)
            hash = 31 * hash + text.charAt(i);
        return hash;
    }
}
