// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util;

/**
 * An object that can make an independent copy of itself.
 */
public interface Copyable {

    Object copy();
}
