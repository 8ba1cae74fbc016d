/*
 * Implements the SMTP client object: call maps a method name to send, $__init$ or __init, and each
 * of these runs as a switch over a state number so it can stop when the strand yields and carry on
 * later. On a yield, a method copies its locals into a frame, pushes it onto __strand.frames and
 * returns. When run again, it pops that frame before calling anything, because frames its callees
 * pushed earlier lie below it. $__init$ supplies a default config and hands off to __init, which
 * turns the strings into handles for smtp_client_endpoint; send calls that class's send.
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
 * SMTP client object of the module.
 */
public class $value$SmtpClient extends AbstractObjectValue implements ObjectValue {
    /**
     * Sends an email through the native SMTP endpoint and returns nil, or the SendError that the
     * endpoint gives. Runs as a resumable state machine like the other client methods.
     */
    public Object send(Strand __strand, MapValue email, boolean emailProvided) {
        // A cancelled strand stops here, before any frame is popped or state is read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        final ErrorValue error;
        try {
            try {
                Object result = null;
                int state = 0;
                // A positive resumeIndex means this call is resuming, so its own frame is the top
                // entry of the stack.
                if (__strand.resumeIndex > 0) {
                    SmtpClient_sendFrame frame = (SmtpClient_sendFrame) __strand.frames[--__strand.resumeIndex];
                    result = frame._1;
                    email = frame._2;
                    emailProvided = frame._syn0;
                    state = frame.state;
                }
                suspend:
                while (true) {
                    switch (state) {
                        // Observation starts only on a fresh call; a resume enters at case 1 and
                        // keeps the observation opened on the first run.
                        case 0:
                            ObserveUtils.startCallableObservation(__strand, "ballerina/email/SmtpClient", "send");
                        case 1:
                            // state is set before the endpoint call, so a yield inside it saves 1
                            // and the resume repeats only that call.
                            state = 1;
                            result = smtp_client_endpoint.send(__strand, this, true, email, true);
                            if (__strand.isYielded()) {
                                break suspend;
                            }
                        // On the normal path, case 2 closes the observation and returns the
                        // endpoint's nil or error value unchanged.
                        case 2:
                            ObserveUtils.stopObservation(__strand);
                            return result;
                        // A saved state outside 0 to 2 does no work and saves the frame again as
                        // it was.
                        default:
                            break suspend;
                    }
                }
                // Reached only through break suspend, while the call is unfinished, so the
                // observation stays open.
                SmtpClient_sendFrame frame = new SmtpClient_sendFrame();
                frame._1 = result;
                frame._2 = email;
                frame._syn0 = emailProvided;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue err) {
                error = err;
                ObserveUtils.reportError(__strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw error;
    }

    /**
     * Entry initializer: fills in a default SmtpConfig when none is supplied, then passes all
     * arguments as supplied to __init through call. Uses the same resumable frame scheme as send.
     */
    public Object $__init$(Strand __strand, String serverHost, boolean serverHostProvided, String username,
                           boolean usernameProvided,
            String password, boolean passwordProvided, MapValue clientConfig, boolean clientConfigProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue defaultConfig = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            SmtpClient_$__init$Frame frame = (SmtpClient_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            serverHost = frame._2;
            serverHostProvided = frame._syn0;
            username = frame._3;
            usernameProvided = frame._syn1;
            password = frame._4;
            passwordProvided = frame._syn2;
            clientConfig = frame._5;
            clientConfigProvided = frame._syn3;
            defaultConfig = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // from here on the flag is true when the default configuration applies
                clientConfigProvided = !clientConfigProvided;
            case 1:
                // Example: the client helper passes a config with flag true, which the flip turned
                // false, so no default is built. Omitting the config turns false into true and
                // builds one.
                if (clientConfigProvided) {
                    // The default config is built here and gets its field defaults (port 465, SSL
                    // enabled) from $init.
                    $value$SmtpConfig config = new $value$SmtpConfig<>(___init.$type$SmtpConfig);
                    $value$SmtpConfig.$init(__strand, config);

                    // Kept in defaultConfig and saved in the frame, so a resume reuses the same
                    // record.
                    defaultConfig = config;
                    clientConfig = defaultConfig;
                }
            case 2:
            case 3:
            case 4:
                // All three labels reach this point with state 4, so a yield inside __init saves 4
                // and the resume calls __init again, which then pops its own frame.
                state = 4;
                // Every flag is sent as true, so __init's own flip sees a supplied config and
                // skips building a second default.
                result = this.call(__strand, "__init", new Object[] {serverHost, true, username, true, password,
                        true, clientConfig, true});
                if (__strand.isYielded()) {
                    break;
                }
            case 5:
            case 6:
            case 7:
                return result;
            default:
                break;
        }
        SmtpClient_$__init$Frame frame = new SmtpClient_$__init$Frame();
        frame._1 = result;
        frame._2 = serverHost;
        frame._syn0 = serverHostProvided;
        frame._3 = username;
        frame._syn1 = usernameProvided;
        frame._4 = password;
        frame._syn2 = passwordProvided;
        frame._5 = clientConfig;
        frame._syn3 = clientConfigProvided;
        frame._6 = defaultConfig;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Converts host, username and password through fromString, one state each (4, 5 and 6). A
     * yield after the host handle exists therefore resumes at 5, with that handle restored from
     * frame._11 instead of being converted again. State 7 passes the three handles and the config
     * map to initSmtpClientEndpoint, which reads each handle back as a String; that call's nil
     * result is returned.
     */
    public Object __init(Strand __strand, String serverHost, boolean serverHostProvided, String username,
                         boolean usernameProvided, String password, boolean passwordProvided, MapValue clientConfiguration,
                         boolean clientConfigurationProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue defaultConfig = null;
        HandleValue serverHostHandle = null;
        HandleValue usernameHandle = null;
        HandleValue passwordHandle = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            SmtpClient___initFrame frame = (SmtpClient___initFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            serverHost = frame._2;
            serverHostProvided = frame._syn0;
            username = frame._3;
            usernameProvided = frame._syn1;
            password = frame._4;
            passwordProvided = frame._syn2;
            clientConfiguration = frame._5;
            clientConfigurationProvided = frame._syn3;
            defaultConfig = frame._6;
            serverHostHandle = frame._11;
            usernameHandle = frame._13;
            passwordHandle = frame._15;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // from here on the flag is true when the default configuration applies
                    clientConfigurationProvided = !clientConfigurationProvided;
                case 1:
                    if (clientConfigurationProvided) {
                        $value$SmtpConfig config = new $value$SmtpConfig<>(___init.$type$SmtpConfig);
                        $value$SmtpConfig.$init(__strand, config);

                        defaultConfig = config;
                        clientConfiguration = defaultConfig;
                    }
                case 2:
                case 3:
                case 4:
                    state = 4;
                    serverHostHandle = ballerina_values_to_Java.fromString(__strand, serverHost,
                            true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 5:
                    state = 5;
                    usernameHandle = ballerina_values_to_Java.fromString(__strand, username,
                            true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 6:
                    state = 6;
                    passwordHandle = ballerina_values_to_Java.fromString(__strand, password,
                            true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 7:
                    state = 7;
                    // The config map goes to the endpoint as a module value; only the strings
                    // are converted to handles.
                    result = smtp_client_endpoint.initSmtpClientEndpoint(__strand, this, true,
                            serverHostHandle, true, usernameHandle, true, passwordHandle, true,
                            clientConfiguration, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 8:
                case 9:
                case 10:
                    return result;
                default:
                    break suspend;
            }
        }
        // The handle fields keep the conversions finished before the yield.
        SmtpClient___initFrame frame = new SmtpClient___initFrame();
        frame._1 = result;
        frame._2 = serverHost;
        frame._syn0 = serverHostProvided;
        frame._3 = username;
        frame._syn1 = usernameProvided;
        frame._4 = password;
        frame._syn2 = passwordProvided;
        frame._5 = clientConfiguration;
        frame._syn3 = clientConfigurationProvided;
        frame._6 = defaultConfig;
        frame._11 = serverHostHandle;
        frame._13 = usernameHandle;
        frame._15 = passwordHandle;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes the object type from the runtime; no setup happens until $__init$ or __init runs.
     */
    public $value$SmtpClient(BObjectType type) {
        super(type);
    }

    /**
     * Unpacks args by position with casts, so the init methods need eight values, each string or
     * map followed by its Boolean flag, and send needs two. A null flag fails on unboxing, and an
     * unknown name falls through to the exception below.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init": {
                return __init(strand, (String) args[0], (Boolean) args[1], (String) args[2],
                              (Boolean) args[3], (String) args[4], (Boolean) args[5], (MapValue) args[6],
                              (Boolean) args[7]);
            }
            case "$__init$": {
                return $__init$(strand, (String) args[0], (Boolean) args[1], (String) args[2],
                                (Boolean) args[3], (String) args[4], (Boolean) args[5], (MapValue) args[6],
                                (Boolean) args[7]);
            }
            case "send": {
                return send(strand, (MapValue) args[0], (Boolean) args[1]);
            }
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The object exposes no fields, so every name is reported as missing.
     */
    public Object get(String name) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public void set(String name, Object value) {
        // checkFieldUpdate runs first, so an exception it throws is the one the caller sees.
        checkFieldUpdate(name, value);
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
