/*
 * Holds a session-disconnect request in mutable, reusable form, carrying only the session,
 * connection and correlation ids that its base class keeps. An instance can be built empty or
 * copied from any SessionDisconnectRequest. It can then be cleared with reuse and refilled with
 * copyFrom, so one object can carry successive messages. Equality and hashing use exactly those
 * three ids, and appendTo writes the ids that are present as one JSON-style entry, which toString
 * also returns.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.AppendableEntryBuilder;
import lansaren.anvil.util.JsonUtil;
import lansaren.anvil.util.Reusable;
import lansaren.gflog.AppendableEntry;

public class MutableSessionDisconnectRequest extends MutableSessionControlMessage implements SessionDisconnectRequest, 
    Reusable 
{
    public MutableSessionDisconnectRequest () {        
    }
    
    public MutableSessionDisconnectRequest (SessionDisconnectRequest object) {
        super (object);
    }

    public void     reuse () {
        super.reuse ();
    }
    
    public void     copyFrom (SessionDisconnectRequest object) {
        super.copyFrom (object);
    }

    /**
     * Matches any SessionDisconnectRequest implementation through its getters, not only this
     * class, so a copy made by copy() or copyFrom equals its source.
     */
    public boolean equals (Object object) {
        if (this == object)
            return true;
        
        if (!(object instanceof SessionDisconnectRequest))
            return false;
        
        SessionDisconnectRequest that = (SessionDisconnectRequest)object;
        
        if (sessionId != that.getSessionId ())
            return false;

        if (this.connectionId != that.getConnectionId ())
            return false;
        
        if (this.correlationId != that.getCorrelationId ())
            return false;
        
        return true;
    }
    
    /**
     * Uses the same three ids, in the same order, as equals, so equal requests hash alike; with
     * every id at 0 the hash is 0.
     */
    public int  hashCode () {
        int     hash = 0;

        hash = 31 * hash + Long.hashCode (sessionId);
        hash = 31 * hash + Long.hashCode (connectionId);
        hash = 31 * hash + Long.hashCode (correlationId);
        return hash;
    }
    

    public MutableSessionDisconnectRequest copy () {
        return new MutableSessionDisconnectRequest (this);
    }
    
    /**
     * Ids that fail their has-check are left out entirely. The session id is rendered by
     * JsonUtil.appendAlphanumeric rather than as a number.
     */
    public void     appendTo (AppendableEntry entry) {
        entry.append ("{\"$type\":\"SessionDisconnectRequest\"");
        
        if (hasSessionId ()) {
            entry.append (", \"sessionId\":");
            JsonUtil.appendAlphanumeric (getSessionId (), entry);
        }
        
        if (hasConnectionId ())
            entry.append (",\"connectionId\":").append (getConnectionId ());
        
        if (hasCorrelationId ())
            entry.append (",\"correlationId\":").append (getCorrelationId ());
        
        entry.append ('}');
    }
    
    public String   toString () {
        // Allocates a new builder on each call and reuses appendTo, so the text matches the logged
        // form.
        AppendableEntryBuilder      entry = new AppendableEntryBuilder (128);
        appendTo (entry);
        return (entry.toString ());
    }
}
