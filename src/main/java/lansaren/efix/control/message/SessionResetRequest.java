/*
 * Declares the session reset request, message type 6, which adds sender and target sequence
 * numbers, each annotated @Required and paired with a has method that reports whether it is
 * present.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Copyable;
import lansaren.anvil.util.annotation.Required;
import lansaren.gflog.Loggable;

public
interface SessionResetRequest
    extends 
        SessionControlMessage,
        Loggable,
        Copyable
{
    int                         MESSAGE_TYPE = 6;

    @Required
    int                      getSenderSequence ();
    boolean                  hasSenderSequence ();

    @Required
    int                      getTargetSequence ();
    boolean                  hasTargetSequence ();

    SessionResetRequest        copy ();
}
