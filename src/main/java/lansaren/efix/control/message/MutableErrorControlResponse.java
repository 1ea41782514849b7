package lansaren.efix.control.message;

import lansaren.anvil.util.AppendableEntryBuilder;
import lansaren.anvil.util.AsciiString;
import lansaren.anvil.util.CharSequenceUtil;
import lansaren.anvil.util.JsonUtil;
import lansaren.anvil.util.Reusable;
import lansaren.anvil.util.annotation.Optional;
import lansaren.gflog.AppendableEntry;

/**
 * Error response with optional text. A null error means no text and is encoded with length -1.
 */
public class MutableErrorControlResponse extends MutableControlMessage implements ErrorControlResponse, Reusable {

    //
    // Fields declarations
    //

    @Optional
    protected CharSequence error = null;

    //
    // Constructors
    //

    public MutableErrorControlResponse() {
    }

    public MutableErrorControlResponse(ErrorControlResponse object) {
        super(object);
        // Stores AsciiString.of of the source error, as copyFrom does, so a decoder's reused error
        // object cannot change the copy.
        this.error = AsciiString.of(object.getError());
    }

    //
    // Properties getter/setter
    //

    public final void setError(@Optional CharSequence error) {
        this.error = error;
    }

    @Override
    @Optional
    public final CharSequence getError() {
        return error;
    }

    @Override
    public final boolean hasError() {
        return error != null;
    }

    @Override
    public void reuse() {
        super.reuse();

        // Clears the error after the ids, so a reused response starts fully unset.
        this.error = null;
    }

    //
    // Methods for copying data from other ErrorControlResponse object
    //

    /**
    * Copies data from other ErrorControlResponse object to this object
    * @param object Object to copy data from
    */
    public void copyFrom(ErrorControlResponse object) {
        super.copyFrom(object);

        // Stores an owned copy, so later decodes into the decoder's reused error object leave
        // this object's error as it is.
        this.error = AsciiString.of(object.getError());
    }

    //
    // equals and hashCode methods
    //

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof ErrorControlResponse))
            return false;
            
        ErrorControlResponse that = (ErrorControlResponse) object;
        // Compares the error text through CharSequenceUtil, not by reference, before comparing the
        // ids.
        if (!CharSequenceUtil.equals(this.error, that.getError()))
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
        hash = 31 * hash + CharSequenceUtil.hashCode(error);
        hash = 31 * hash + Long.hashCode(connectionId);
        hash = 31 * hash + Long.hashCode(correlationId);

        return hash;
    }

    //
    // Copy method
    //

    @Override
    public MutableErrorControlResponse copy() {
        return new MutableErrorControlResponse(this);
    }

    //
    // Loggable interface methods
    //

    public void appendTo(AppendableEntry entry) {
        // Log form in JSON. A null error and unset ids are left out, e.g.
        // {"$type":"ErrorControlResponse","connectionId":7}.
        entry.append("{\"$type\":\"ErrorControlResponse\"");
        if (hasError()) {
            entry.append(",\"error\":");
            JsonUtil.appendQuotedText(this.getError(), entry);
        }
        if (hasConnectionId())
            entry.append(",\"connectionId\":").append(this.getConnectionId());
        if (hasCorrelationId())
            entry.append(",\"correlationId\":").append(this.getCorrelationId());
        entry.append('}');
    }

    @Override
    public String toString() {
        AppendableEntryBuilder entry = new AppendableEntryBuilder(128);
        appendTo(entry);
        return entry.toString();
    }

}
