// Stand-in for the lansaren.anvil.util library, which no registry serves; written from this project's calls.
package lansaren.anvil.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a long that carries up to 8 ASCII characters, written as text in the log form.
 */
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface Alphanumeric {
}
