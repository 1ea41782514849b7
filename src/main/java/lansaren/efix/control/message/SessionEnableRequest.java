/*
 * Declares the session enable request, tagged with message type 3, whose copy returns this same
 * interface type.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Copyable;
import lansaren.gflog.Loggable;

public
interface SessionEnableRequest
    extends 
        SessionControlMessage,
        Loggable,
        Copyable
{
    int                         MESSAGE_TYPE = 3;

    SessionEnableRequest        copy ();
}
