package ballerina.email;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of SmtpClient.send while its strand is suspended.
 */
public class SmtpClient_sendFrame {
    /**
     * state is the step to resume at; _1 is the saved result.
     */
    public int state;
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
}
