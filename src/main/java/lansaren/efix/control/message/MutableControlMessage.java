/*
 * Holds the connection and correlation ids shared by the mutable control messages. Long.MIN_VALUE
 * is the unset marker: the has* checks test for it and reuse restores it. Subclasses add their own
 * fields and extend reuse, copyFrom, equals and hashCode to cover them.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.Reusable;
import lansaren.anvil.util.annotation.Required;

public abstract class MutableControlMessage implements ControlMessage, Reusable {

    //
    // Fields declarations
    //

    @Required
    protected long connectionId = Long.MIN_VALUE;

    /**
     * Like connectionId, this starts at Long.MIN_VALUE, so a newly created message reports neither
     * id as set.
     */
    @Required
    protected long correlationId = Long.MIN_VALUE;

    //
    // Constructors
    //

    public MutableControlMessage() {
    }

    /**
     * Reads through the interface getters, so any ControlMessage can be the source; unset ids are
     * carried over as Long.MIN_VALUE.
     */
    public MutableControlMessage(ControlMessage object) {
        this.connectionId = object.getConnectionId();
        this.correlationId = object.getCorrelationId();
    }

    //
    // Properties getter/setter
    //

    public final void setConnectionId(@Required long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    @Required
    public final long getConnectionId() {
        return connectionId;
    }

    @Override
    public final boolean hasConnectionId() {
        // An id explicitly set to Long.MIN_VALUE cannot be told apart from an unset one here.
        return connectionId != Long.MIN_VALUE;
    }

    public final void setCorrelationId(@Required long correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    @Required
    public final long getCorrelationId() {
        return correlationId;
    }

    @Override
    public final boolean hasCorrelationId() {
        return correlationId != Long.MIN_VALUE;
    }

    /**
     * Returns both ids to the unset marker, so a reused object does not carry ids from its
     * previous use.
     */
    public void reuse() {
        this.connectionId = Long.MIN_VALUE;
        this.correlationId = Long.MIN_VALUE;
    }

    //
    // Methods for copying data from other ControlMessage object
    //

    /**
    * Copies data from other ControlMessage object to this object
    * @param object Object to copy data from
    */
    public void copyFrom(ControlMessage object) {
        this.connectionId = object.getConnectionId();
        this.correlationId = object.getCorrelationId();
    }

    //
    // equals and hashCode methods
    //

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        // Accepts any ControlMessage, not only this class, so equality depends only on the two id
        // values. Subclasses override this to include their own fields.
        if (!(object instanceof ControlMessage))
            return false;
            
        ControlMessage that = (ControlMessage) object;
        if (this.connectionId != that.getConnectionId())
            return false;
        if (this.correlationId != that.getCorrelationId())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Folds both ids with multiplier 31, in the same order that equals compares them.
        hash = 31 * hash + Long.hashCode(connectionId);
        hash = 31 * hash + Long.hashCode(correlationId);

        return hash;
    }

}
