/*
 * Declares the connection and correlation ids that every control message carries, each with a has*
 * check for whether it is set, and narrows copy to return a ControlMessage.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Copyable;
import lansaren.anvil.util.annotation.Required;
import lansaren.gflog.Loggable;

public interface ControlMessage extends Loggable, Copyable {

    @Required
    long getConnectionId();

    boolean hasConnectionId();

    @Required
    long getCorrelationId();

    boolean hasCorrelationId();

    @Override
    ControlMessage copy();
}
