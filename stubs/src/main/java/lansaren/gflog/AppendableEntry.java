// Stand-in for the lansaren.gflog library, which no registry serves; written from this project's calls.
package lansaren.gflog;

/**
 * Log text being built. Each append returns the entry, so calls can be chained.
 */
public interface AppendableEntry {

    AppendableEntry append(CharSequence value);

    AppendableEntry append(char value);

    AppendableEntry append(long value);
}
