/*
 * Mutable Ok control response, filled by SessionControlSender before encoding. It adds no fields,
 * so reuse, copyFrom and the copy constructor only delegate to MutableControlMessage. equals,
 * hashCode and appendTo are written out for the two inherited ids.
 */
package lansaren.efix.control.message;

import lansaren.anvil.util.AppendableEntryBuilder;
import lansaren.anvil.util.Reusable;
import lansaren.gflog.AppendableEntry;

public class MutableOkControlResponse extends MutableControlMessage implements OkControlResponse, Reusable {

    //
    // Constructors
    //

    public MutableOkControlResponse() {
    }

    public MutableOkControlResponse(OkControlResponse object) {
        super(object);
    }

    @Override
    public void reuse() {
        super.reuse();
    }

    //
    // Methods for copying data from other OkControlResponse object
    //

    /**
    * Copies data from other OkControlResponse object to this object
    * @param object Object to copy data from
    */
    public void copyFrom(OkControlResponse object) {
        super.copyFrom(object);

    }

    //
    // equals and hashCode methods
    //

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        // Only another OkControlResponse can be equal, so an error response carrying the same ids
        // does not match.
        if (!(object instanceof OkControlResponse))
            return false;
            
        OkControlResponse that = (OkControlResponse) object;
        if (this.connectionId != that.getConnectionId())
            return false;
        if (this.correlationId != that.getCorrelationId())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = 31 * hash + Long.hashCode(connectionId);
        hash = 31 * hash + Long.hashCode(correlationId);

        return hash;
    }

    //
    // Copy method
    //

    @Override
    public MutableOkControlResponse copy() {
        // The copy constructor reads both ids by value, so the copy is unaffected by later changes
        // to this object.
        return new MutableOkControlResponse(this);
    }

    //
    // Loggable interface methods
    //

    public void appendTo(AppendableEntry entry) {
        entry.append("{\"$type\":\"OkControlResponse\"");
        // Unset ids are left out, so a fresh object logs only its $type entry.
        if (hasConnectionId())
            entry.append(",\"connectionId\":").append(this.getConnectionId());
        if (hasCorrelationId())
            entry.append(",\"correlationId\":").append(this.getCorrelationId());
        entry.append('}');
    }

    @Override
    public String toString() {
        AppendableEntryBuilder entry = new AppendableEntryBuilder(64);
        appendTo(entry);
        return entry.toString();
    }

}
