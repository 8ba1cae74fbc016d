package ballerina.email;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of ImapClient.read while its strand is suspended.
 */
public class ImapClient_readFrame {
    /**
     * state is the step to resume at; _1 is the saved result.
     */
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _6;
}
