package ballerina.email;

/**
 * Saved state of this module's start while its strand is suspended.
 */
public class ballerina_email__start_Frame {
    /**
     * state is the step to resume at; _0 is the saved result.
     */
    public int state;
    public Object _0;
}
