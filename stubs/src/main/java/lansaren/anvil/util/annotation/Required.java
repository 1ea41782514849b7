// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a value that every message must set.
 */
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface Required {
}
