/*
 * Declares the session-disable request as message type 4: a session control message whose copy
 * returns this same type.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Copyable;
import lansaren.gflog.Loggable;

/**
 * Disables this session.
 */
public interface SessionDisableRequest extends SessionControlMessage, Loggable, Copyable {
 /**
  * Message Type ID.
  */
    public static final int     MESSAGE_TYPE = 4;  
    
    public SessionDisableRequest copy ();
    
}
