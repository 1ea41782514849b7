/*
 * Holds a session-reset request in mutable, reusable form. To the session, connection and
 * correlation ids kept by its base class it adds a sender and a target sequence number.
 * Integer.MIN_VALUE marks a sequence as unset, and the has-methods, reuse and appendTo all rely on
 * that sentinel. The copy constructor and copyFrom take both sequences along with the base fields,
 * and equals and hashCode cover all five values.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.AppendableEntryBuilder;
import lansaren.anvil.util.JsonUtil;
import lansaren.anvil.util.Reusable;
import lansaren.anvil.util.annotation.Required;
import lansaren.gflog.AppendableEntry;

public class MutableSessionResetRequest extends MutableSessionControlMessage implements SessionResetRequest, Reusable {
    /**
     * Starts at the Integer.MIN_VALUE sentinel, so a new or reused request reports
     * hasSenderSequence false until a value is set.
     */
    @Required
    protected int senderSequence = Integer.MIN_VALUE;
    /**
     * Uses the same Integer.MIN_VALUE sentinel as senderSequence, which hasTargetSequence tests.
     */
    @Required
    protected int targetSequence = Integer.MIN_VALUE;

    public MutableSessionResetRequest () {
        
    }
    
    /**
     * After the base constructor copies the ids, the two sequences are taken from the source,
     * including the sentinel when the source has them unset.
     */
    public MutableSessionResetRequest (SessionResetRequest object) {
        super (object);
        this.senderSequence = object.getSenderSequence ();
        this.targetSequence = object.getTargetSequence ();
    }
    
    /**
     * Passing Integer.MIN_VALUE here makes the sequence read as unset again.
     */
    public final void   setSenderSequence (@Required int      senderSequence) {
        this.senderSequence = senderSequence;
    }
    
    @Required
    public final int    getSenderSequence () {
        return (this.senderSequence);
    }

    public final boolean    hasSenderSequence () {
        return (this.senderSequence != Integer.MIN_VALUE);
    }

    public final void   setTargetSequence (@Required int      targetSequence) {
        this.targetSequence = targetSequence;
    }
    
    @Required
    public final int    getTargetSequence () {
        return (this.targetSequence);
    }

    public final boolean    hasTargetSequence () {
        return (this.targetSequence != Integer.MIN_VALUE);
    }

    /**
     * Puts both sequences back to the sentinel after the base reset, so stale values from an
     * earlier message cannot show through hasSenderSequence or hasTargetSequence.
     */
    public void     reuse () {
        super.reuse ();
        this.senderSequence = Integer.MIN_VALUE;
        this.targetSequence = Integer.MIN_VALUE;
    }
    
    /**
     * Copies the sequences as well as the base fields, so the result matches the source in
     * everything equals compares.
     */
    public void     copyFrom (SessionResetRequest object) {
        super.copyFrom (object);
        this.senderSequence = object.getSenderSequence ();
        this.targetSequence = object.getTargetSequence ();
    }

    /**
     * Checks the two sequences first and then the three ids, against any SessionResetRequest
     * implementation through its getters.
     */
    public boolean equals (Object object) {
        if (this == object)
            return true;
        
        if (!(object instanceof SessionResetRequest))
            return false;
        
        SessionResetRequest that = (SessionResetRequest)object;
        
        if (this.senderSequence != that.getSenderSequence ())
            return false;

        if (this.targetSequence != that.getTargetSequence ())
            return false;
        
        if (sessionId != that.getSessionId ())
            return false;

        if (this.connectionId != that.getConnectionId ())
            return false;
        
        if (this.correlationId != that.getCorrelationId ())
            return false;
        
        return true;
    }
    
    /**
     * The int sequences are added directly and the longs go through Long.hashCode, with int
     * arithmetic wrapping. For example, with both sequences unset, 31*MIN_VALUE + MIN_VALUE wraps
     * to 0, so only the ids then affect the result.
     */
    public int  hashCode () {
        int     hash = 0;

        hash = 31 * hash + this.senderSequence;
        hash = 31 * hash + this.targetSequence;
        hash = 31 * hash + Long.hashCode (sessionId);
        hash = 31 * hash + Long.hashCode (connectionId);
        hash = 31 * hash + Long.hashCode (correlationId);
        return hash;
    }
    

    public MutableSessionResetRequest copy () {
        return new MutableSessionResetRequest (this);
    }
    
    /**
     * Unset sequences and absent ids are left out. The fields are written in the order sender,
     * target, session, connection, correlation, with the session id rendered by
     * JsonUtil.appendAlphanumeric.
     */
    public void     appendTo (AppendableEntry entry) {
        entry.append ("{\"$type\":\"SessionResetRequest\"");
        
        if (hasSenderSequence ())
            entry.append (",\"senderSequence\":").append (getSenderSequence ());
        
        if (hasTargetSequence ())
            entry.append (",\"targetSequence\":").append (getTargetSequence ());
        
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
        // Each call builds a new entry through appendTo, so the string matches the logged form.
        AppendableEntryBuilder      entry = new AppendableEntryBuilder (128);
        appendTo (entry);
        return (entry.toString ());
    }
}
