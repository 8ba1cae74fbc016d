/*
 * Wraps a POP client as a Ballerina object whose methods can suspend on a strand and later resume
 * where they stopped. Each method is a resumable state machine. On entry it pops its saved frame
 * when the strand's resumeIndex is above zero, then jumps by labelNum to the step it had reached.
 * When a callee yields, it pushes a new frame holding its locals and step number. $__init$ fills
 * in a default PopConfig and then goes through call to __init, which turns host, username and
 * password into handles for pop_client_endpoint.initPopClientEndpoint. read turns the folder into
 * a handle and calls pop_client_endpoint.popRead.
 */
package ballerina.email;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Exposes no fields: get and set reject every name, and call dispatches the three methods by name.
 */
public class $value$PopClient extends AbstractObjectValue implements ObjectValue {

    /**
     * Reads from the given folder and returns whatever popRead returns; the folder defaults to
     * INBOX when folderSet is false. Observation starts only at step 0 and is stopped before the
     * method returns a result or throws, but not when it suspends.
     */
    public Object read(Strand __strand, String folder, boolean folderSet) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        ErrorValue error;
        try {
            try {
                HandleValue folderHandle = null;
                Object res = null;
                int labelNum = 0;

                // A positive resumeIndex means this call is a resumption, so the top frame is
                // popped and its fields restore the locals and the step to continue from.
                if (__strand.resumeIndex > 0) {
                    PopClient_readFrame frame = (PopClient_readFrame) (__strand.frames[--__strand.resumeIndex]);
                    res = frame._1;
                    folder = frame._2;
                    folderSet = frame._syn0;
                    folderHandle = frame._6;
                    labelNum = frame.state;
                }

                suspend: {
                    folderStep: {
                        // labelNum selects where to continue: 0 flips the flag, 1 applies the
                        // folder default, and 2 to 4 go on to the folder conversion. Step 5 skips
                        // straight to popRead, 6 to 8 return the saved result, and any other value
                        // suspends again unchanged.
                        switch (labelNum) {
                            case 0:
                                ObserveUtils.startCallableObservation(__strand, "ballerina/email/PopClient", "read");
                                // From here on the flag is true when no folder was passed
                                folderSet = !folderSet;
                            case 1:
                                // Example: a caller that omits the folder passes folderSet false,
                                // the flip above makes it true, and the folder becomes INBOX.
                                if (folderSet) {
                                    folder = "INBOX";
                                }
                            case 2:
                            case 3:
                            case 4:
                                break;
                            case 5:
                                break folderStep;
                            case 6:
                            case 7:
                            case 8:
                                ObserveUtils.stopObservation(__strand);
                                return res;
                            default:
                                break suspend;
                        }
                        // The step number is recorded before each call that may yield, so a yield
                        // in fromString saves 4 and the resumed call runs the conversion again
                        // from case 4.
                        labelNum = 4;
                        folderHandle = ballerina_values_to_Java.fromString(__strand, folder, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                    }
                    // A yield inside popRead saves 5, so resumption leaves the switch via break
                    // folderStep and reuses the saved folderHandle instead of converting again.
                    labelNum = 5;
                    res = pop_client_endpoint.popRead(__strand, this, true, folderHandle, true);
                    if (!__strand.isYielded()) {
                        ObserveUtils.stopObservation(__strand);
                        return res;
                    }
                }

                // Save state
                PopClient_readFrame frame = new PopClient_readFrame();
                frame._1 = res;
                frame._2 = folder;
                frame._syn0 = folderSet;
                frame._6 = folderHandle;
                frame.state = labelNum;
                // Pushing the frame and advancing resumeIndex lets the next entry take the resume
                // branch; res is returned as it stands at the yield.
                __strand.frames[__strand.resumeIndex++] = frame;
                return res;
            } catch (ErrorValue e) {
                // Ballerina errors are reported to observability and then rethrown after the
                // observation is stopped.
                error = e;
                ObserveUtils.reportError(__strand, error);
            }
        } catch (Throwable e) {
            // Other throwables, including any failure inside reportError, stop the observation
            // here and propagate unchanged without being reported.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        // Reached only after an ErrorValue was caught; the observation is stopped after
        // reportError and before the rethrow.
        ObserveUtils.stopObservation(__strand);
        throw error;
    }

    /**
     * Initializer entry point: when popConfigSet is false, a fresh PopConfig holding its default
     * field values replaces popConfig. All eight arguments then go through call to __init.
     */
    public Object $__init$(Strand __strand, String hostName, boolean hostNameSet, String username, boolean usernameSet, String password, boolean passwordSet, MapValue popConfig,
            boolean popConfigSet) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue defaultConfig = null;
        Object res = null;
        int labelNum = 0;

        // Resumes from a saved frame in the same way as read.
        if (__strand.resumeIndex > 0) {
            PopClient_$__init$Frame frame = (PopClient_$__init$Frame) (__strand.frames[--__strand.resumeIndex]);
            res = frame._1;
            hostName = frame._2;
            hostNameSet = frame._syn0;
            username = frame._3;
            usernameSet = frame._syn1;
            password = frame._4;
            passwordSet = frame._syn2;
            popConfig = frame._5;
            popConfigSet = frame._syn3;
            defaultConfig = frame._6;
            labelNum = frame.state;
        }

        suspend: {
            // Steps 0 and 1 prepare the config, and 2 to 4 go on to invoke __init. Steps 5 to 7
            // return the saved result, and any other value suspends without running anything.
            switch (labelNum) {
                case 0:
                    // From here on the flag is true when no config was passed
                    popConfigSet = !popConfigSet;
                case 1:
                    // Use the default config if none was passed
                    if (popConfigSet) {
                        // The default config is built from the PopConfig record type, then
                        // initialized by $init, which stores port 995 and enableSsl true.
                        $value$PopConfig config = new $value$PopConfig<>(___init.$type$PopConfig);
                        $value$PopConfig.$init(__strand, config);
                        defaultConfig = config;
                        popConfig = defaultConfig;
                    }
                case 2:
                case 3:
                case 4:
                    break;
                case 5:
                case 6:
                case 7:
                    return res;
                default:
                    break suspend;
            }
            // A yield inside __init leaves labelNum at 4, so resumption calls __init again through
            // call with the restored arguments.
            labelNum = 4;
            Object[] args = new Object[8];
            args[0] = hostName;
            // Each odd slot carries the set flag for the argument before it, and all four are
            // passed as true whatever flags came in.
            args[1] = true;
            args[2] = username;
            args[3] = true;
            args[4] = password;
            args[5] = true;
            args[6] = popConfig;
            args[7] = true;
            res = this.call(__strand, "__init", args);
            if (!__strand.isYielded()) {
                return res;
            }
        }

        // Save state
        PopClient_$__init$Frame frame = new PopClient_$__init$Frame();
        frame._1 = res;
        frame._2 = hostName;
        frame._syn0 = hostNameSet;
        frame._3 = username;
        frame._syn1 = usernameSet;
        frame._4 = password;
        frame._syn2 = passwordSet;
        frame._5 = popConfig;
        frame._syn3 = popConfigSet;
        frame._6 = defaultConfig;
        frame.state = labelNum;
        __strand.frames[__strand.resumeIndex++] = frame;
        return res;
    }

    /**
     * Converts hostName, username and password to handles one at a time, each as its own resumable
     * step. It then passes them with popConfig to initPopClientEndpoint and returns that result.
     * The config default is applied here too, as in $__init$.
     */
    public Object __init(Strand __strand, String hostName, boolean hostNameSet, String username, boolean usernameSet, String password, boolean passwordSet, MapValue popConfig,
            boolean popConfigSet) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue defaultConfig = null;
        HandleValue hostHandle = null;
        HandleValue usernameHandle = null;
        HandleValue passwordHandle = null;
        Object res = null;
        int labelNum = 0;

        if (__strand.resumeIndex > 0) {
            PopClient___initFrame frame = (PopClient___initFrame) (__strand.frames[--__strand.resumeIndex]);
            res = frame._1;
            hostName = frame._2;
            hostNameSet = frame._syn0;
            username = frame._3;
            usernameSet = frame._syn1;
            password = frame._4;
            passwordSet = frame._syn2;
            popConfig = frame._5;
            popConfigSet = frame._syn3;
            defaultConfig = frame._6;
            hostHandle = frame._11;
            usernameHandle = frame._13;
            passwordHandle = frame._15;
            labelNum = frame.state;
        }

        suspend: {
            passwordStep: {
                usernameStep: {
                    hostStep: {
                        // Cases 5, 6 and 7 break out of the nested labelled blocks, resuming at
                        // the username conversion, the password conversion or the endpoint call.
                        // Cases 8 to 10 return the saved result.
                        switch (labelNum) {
                            case 0:
                                // From here on the flag is true when no config was passed
                                popConfigSet = !popConfigSet;
                            case 1:
                                // Use the default config if none was passed
                                if (popConfigSet) {
                                    $value$PopConfig config = new $value$PopConfig<>(___init.$type$PopConfig);
                                    $value$PopConfig.$init(__strand, config);
                                    defaultConfig = config;
                                    popConfig = defaultConfig;
                                }
                            case 2:
                            case 3:
                            case 4:
                                break;
                            case 5:
                                break hostStep;
                            case 6:
                                break usernameStep;
                            case 7:
                                break passwordStep;
                            case 8:
                            case 9:
                            case 10:
                                return res;
                            default:
                                break suspend;
                        }
                        // Each step stores its own number before converting, so a yield re-runs
                        // only the conversion that had not finished. For example, a yield in the
                        // username conversion saves 5, and the resumed call keeps the saved
                        // hostHandle.
                        labelNum = 4;
                        hostHandle = ballerina_values_to_Java.fromString(__strand, hostName, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                    }
                    labelNum = 5;
                    usernameHandle = ballerina_values_to_Java.fromString(__strand, username, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                }
                labelNum = 6;
                passwordHandle = ballerina_values_to_Java.fromString(__strand, password, true);
                if (__strand.isYielded()) {
                    break suspend;
                }
            }
            labelNum = 7;
            // Every value is flagged as set with true, including popConfig after any default was
            // substituted.
            res = pop_client_endpoint.initPopClientEndpoint(__strand, this, true, hostHandle, true, usernameHandle,
                    true, passwordHandle, true, popConfig, true);
            if (!__strand.isYielded()) {
                return res;
            }
        }

        // Save state
        PopClient___initFrame frame = new PopClient___initFrame();
        frame._1 = res;
        frame._2 = hostName;
        frame._syn0 = hostNameSet;
        frame._3 = username;
        frame._syn1 = usernameSet;
        frame._4 = password;
        frame._syn2 = passwordSet;
        frame._5 = popConfig;
        frame._syn3 = popConfigSet;
        frame._6 = defaultConfig;
        // The handles are saved so conversions already completed are not redone after resumption.
        frame._11 = hostHandle;
        frame._13 = usernameHandle;
        frame._15 = passwordHandle;
        frame.state = labelNum;
        __strand.frames[__strand.resumeIndex++] = frame;
        return res;
    }

    public $value$PopClient(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand __strand, String name, Object[] args) {
        switch (name) {
            case "$__init$":
                return $__init$(__strand, (String) args[0], (boolean) args[1], (String) args[2],
                                (boolean) args[3], (String) args[4], (boolean) args[5], (MapValue) args[6],
                                (boolean) args[7]);
            case "__init":
                return __init(__strand, (String) args[0], (boolean) args[1], (String) args[2],
                              (boolean) args[3], (String) args[4], (boolean) args[5], (MapValue) args[6],
                              (boolean) args[7]);
            case "read":
                return read(__strand, (String) args[0], (boolean) args[1]);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
    
    @Override
    public Object get(String name) {
        // The switch has no cases, so every name throws.
        switch (name.hashCode()) {
        
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
    
    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs before the name is rejected, so its checks apply first.
        checkFieldUpdate(name, value);
        switch (name.hashCode()) {
        
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
