// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util;

/**
 * An object that can be returned to its initial state and filled again.
 */
public interface Reusable {

    void reuse();
}
