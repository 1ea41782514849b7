/*
 * Declares the OK control reply, message type 1, as a loggable, copyable control message whose
 * copy keeps this type.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Copyable;
import lansaren.gflog.Loggable;

/**
 * OK response.
 */
public interface OkControlResponse extends ControlMessage, Loggable, Copyable {
 /**
  * Message Type ID.
  */
    public static final int     MESSAGE_TYPE = 1;  
    
    public OkControlResponse copy ();
    
}
