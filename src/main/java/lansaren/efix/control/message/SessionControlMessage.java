/*
 * Adds a required session id to the control-message contract, annotated as alphanumeric, together
 * with a presence check and a copy that keeps this narrower type.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Copyable;
import lansaren.anvil.util.annotation.Alphanumeric;
import lansaren.anvil.util.annotation.Required;
import lansaren.gflog.Loggable;

public interface SessionControlMessage extends 
    ControlMessage, 
    Loggable, 
    Copyable 
{
    @Required
    @Alphanumeric
    public long                 getSessionId ();

    public boolean              hasSessionId ();
    
    public abstract SessionControlMessage      copy ();
}
