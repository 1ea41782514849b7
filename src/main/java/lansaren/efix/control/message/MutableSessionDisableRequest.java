/*
 * Holds a session-disable request in mutable, reusable form, carrying only the session, connection
 * and correlation ids that its base class keeps. An instance can be built empty or from any
 * SessionDisableRequest, cleared with reuse and refilled with copyFrom, so one object can serve
 * many messages in turn. Equality and hashing use exactly those three ids, and appendTo writes the
 * ids that are present as a single JSON-style entry, which toString also returns.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.AppendableEntryBuilder;
import lansaren.anvil.util.JsonUtil;
import lansaren.anvil.util.Reusable;
import lansaren.gflog.AppendableEntry;

public class MutableSessionDisableRequest extends MutableSessionControlMessage implements SessionDisableRequest, Reusable {
    public MutableSessionDisableRequest () {
        
    }
    
    public MutableSessionDisableRequest (SessionDisableRequest object) {
        super (object);
    }

    public void     reuse () {
        super.reuse ();
    }
    
    public void     copyFrom (SessionDisableRequest object) {
        super.copyFrom (object);
    }

    /**
     * Accepts any SessionDisableRequest, whatever its class, and compares the three ids through
     * its getters, so a copy equals its source.
     */
    public boolean equals (Object object) {
        if (this == object)
            return true;
        
        if (!(object instanceof SessionDisableRequest))
            return false;
        
        SessionDisableRequest that = (SessionDisableRequest)object;
        
        if (sessionId != that.getSessionId ())
            return false;

        if (this.connectionId != that.getConnectionId ())
            return false;
        
        if (this.correlationId != that.getCorrelationId ())
            return false;
        
        return true;
    }
    
    /**
     * Folds in the same three ids that equals compares, in the same order, so equal requests get
     * equal hashes; with all three ids at 0 the result is 0.
     */
    public int  hashCode () {
        int     hash = 0;

        hash = 31 * hash + Long.hashCode (sessionId);
        hash = 31 * hash + Long.hashCode (connectionId);
        hash = 31 * hash + Long.hashCode (correlationId);
        return hash;
    }
    

    public MutableSessionDisableRequest copy () {
        return new MutableSessionDisableRequest (this);
    }
    
    /**
     * Each id is written only when its has-check passes. The session id goes through
     * JsonUtil.appendAlphanumeric, while the other two are appended as plain numbers.
     */
    public void     appendTo (AppendableEntry entry) {
        entry.append ("{\"$type\":\"SessionDisableRequest\"");
        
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
        // Each call allocates a new builder and delegates to appendTo, so the string always
        // matches what a log entry would receive.
        AppendableEntryBuilder      entry = new AppendableEntryBuilder (128);
        appendTo (entry);
        return (entry.toString ());
    }
}
