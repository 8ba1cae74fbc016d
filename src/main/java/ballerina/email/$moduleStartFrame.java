package ballerina.email;

/**
 * Holds an integer state, an Object result and one boolean flag.
 */
public class $moduleStartFrame {

    public int state;
    public Object _ret;
    public boolean _0;
}
