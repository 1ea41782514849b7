/*
 * Adds a session id to the mutable control message, using the same Long.MIN_VALUE unset marker. It
 * includes the session id in copying, reuse, equality and hashing, ahead of the inherited ids.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Reusable;
import lansaren.anvil.util.annotation.Alphanumeric;
import lansaren.anvil.util.annotation.Required;

public abstract class MutableSessionControlMessage extends MutableControlMessage implements SessionControlMessage, Reusable {

    //
    // Fields declarations
    //

    @Required
    @Alphanumeric
    protected long sessionId = Long.MIN_VALUE;

    //
    // Constructors
    //

    public MutableSessionControlMessage() {
    }

    /**
     * The inherited ids are copied through super first, then the session id.
     */
    public MutableSessionControlMessage(SessionControlMessage object) {
        super(object);
        this.sessionId = object.getSessionId();
    }

    //
    // Properties getter/setter
    //

    public final void setSessionId(@Required @Alphanumeric long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    @Required
    @Alphanumeric
    public final long getSessionId() {
        return sessionId;
    }

    @Override
    public final boolean hasSessionId() {
        return sessionId != Long.MIN_VALUE;
    }

    @Override
    public void reuse() {
        super.reuse();

        // The parent reset runs first, then the session id is cleared, so all three fields end up
        // unset.
        this.sessionId = Long.MIN_VALUE;
    }

    //
    // Methods for copying data from other SessionControlMessage object
    //

    /**
    * Copies data from other SessionControlMessage object to this object
    * @param object Object to copy data from
    */
    public void copyFrom(SessionControlMessage object) {
        super.copyFrom(object);

        this.sessionId = object.getSessionId();
    }

    //
    // equals and hashCode methods
    //

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        // Any SessionControlMessage with the same three ids is equal, whatever its concrete
        // request type.
        if (!(object instanceof SessionControlMessage))
            return false;
            
        SessionControlMessage that = (SessionControlMessage) object;
        if (this.sessionId != that.getSessionId())
            return false;
        if (this.connectionId != that.getConnectionId())
            return false;
        if (this.correlationId != that.getCorrelationId())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The session id is hashed first, matching the order in which equals checks the fields.
        hash = 31 * hash + Long.hashCode(sessionId);
        hash = 31 * hash + Long.hashCode(connectionId);
        hash = 31 * hash + Long.hashCode(correlationId);

        return hash;
    }

}
