// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util;

import lansaren.gflog.AppendableEntry;

/**
 * An AppendableEntry that collects the text in memory. toString returns what was appended.
 */
public final class AppendableEntryBuilder implements AppendableEntry {

    private final StringBuilder text;

    public AppendableEntryBuilder(int capacity) {
        this.text = new StringBuilder(capacity);
    }

    @Override
    public AppendableEntry append(CharSequence value) {
        text.append(value);
        return this;
    }

    @Override
    public AppendableEntry append(char value) {
        text.append(value);
        return this;
    }

    @Override
    public AppendableEntry append(long value) {
        text.append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
