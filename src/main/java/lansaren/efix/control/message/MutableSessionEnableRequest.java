/*
 * Holds a session-enable request in mutable, reusable form, carrying only the session, connection
 * and correlation ids that its base class keeps. An instance can be built empty or from any
 * SessionEnableRequest, cleared with reuse and refilled with copyFrom, so one object can carry
 * message after message. Equality and hashing use exactly those three ids, and appendTo writes the
 * ids that are present as one JSON-style entry, which toString also returns.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.AppendableEntryBuilder;
import lansaren.anvil.util.JsonUtil;
import lansaren.anvil.util.Reusable;
import lansaren.gflog.AppendableEntry;

public class MutableSessionEnableRequest extends MutableSessionControlMessage implements SessionEnableRequest, 
    Reusable 
{
    public MutableSessionEnableRequest () {        
    }
    
    public MutableSessionEnableRequest (SessionEnableRequest object) {
        super (object);
    }

    public void     reuse () {
        super.reuse ();
    }
    
    public void     copyFrom (SessionEnableRequest object) {
        super.copyFrom (object);
    }

    /**
     * Compares against any SessionEnableRequest through its getters, so equality depends only on
     * the three ids and not on the concrete class.
     */
    public boolean equals (Object object) {
        if (this == object)
            return true;
        
        if (!(object instanceof SessionEnableRequest))
            return false;
        
        SessionEnableRequest that = (SessionEnableRequest)object;
        
        if (sessionId != that.getSessionId ())
            return false;

        if (this.connectionId != that.getConnectionId ())
            return false;
        
        if (this.correlationId != that.getCorrelationId ())
            return false;
        
        return true;
    }
    
    /**
     * Hashes the same three ids that equals checks, in the same order, keeping equal requests in
     * the same bucket; with all ids at 0 the hash is 0.
     */
    public int  hashCode () {
        int     hash = 0;

        hash = 31 * hash + Long.hashCode (sessionId);
        hash = 31 * hash + Long.hashCode (connectionId);
        hash = 31 * hash + Long.hashCode (correlationId);
        return hash;
    }
    

    public MutableSessionEnableRequest copy () {
        return new MutableSessionEnableRequest (this);
    }
    
    /**
     * Ids whose has-check fails are omitted. The session id passes through
     * JsonUtil.appendAlphanumeric, while the connection and correlation ids are appended as
     * numbers.
     */
    public void     appendTo (AppendableEntry entry) {
        entry.append ("{\"$type\":\"SessionEnableRequest\"");
        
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
        // A new builder is made on every call and filled by appendTo, so the string always matches
        // the logged form.
        AppendableEntryBuilder      entry = new AppendableEntryBuilder (128);
        appendTo (entry);
        return (entry.toString ());
    }
}
