/*
 * Declares the session-disconnect request as message type 5: a session control message whose copy
 * returns this same type.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Copyable;
import lansaren.gflog.Loggable;

/**
 * Disconnects this session.
 */
public interface SessionDisconnectRequest extends SessionControlMessage, Loggable, Copyable {
 /**
  * Message Type ID.
  */
    public static final int     MESSAGE_TYPE = 5;  
    
    public SessionDisconnectRequest copy ();
    
}
