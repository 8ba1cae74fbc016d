package ballerina.email;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of ImapClient.$__init$ while its strand is suspended.
 */
public class ImapClient_$__init$Frame {
    public int state;
    public Object _1;
    public String _2;
    /**
     * Each _syn field holds the provided flag of the field just before it.
     */
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public String _4;
    public boolean _syn2;
    public MapValue _5;
    public boolean _syn3;
    public MapValue _6;
}
