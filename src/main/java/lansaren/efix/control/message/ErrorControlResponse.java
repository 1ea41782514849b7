/*
 * Adds an optional error text to a control message. MESSAGE_TYPE 2 is the record type its encoder
 * and decoder use.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Copyable;
import lansaren.anvil.util.annotation.Optional;
import lansaren.gflog.Loggable;

public interface ErrorControlResponse extends ControlMessage, Loggable, Copyable {

    int MESSAGE_TYPE = 2;

    @Optional
    CharSequence getError();

    boolean hasError();

    @Override
    ErrorControlResponse copy();
}
