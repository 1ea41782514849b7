// Stand-in for the lansaren.gflog library, which no registry serves; written from this project's calls.
package lansaren.gflog;

/**
 * An object that writes its own log form.
 */
public interface Loggable {

    void appendTo(AppendableEntry entry);
}
