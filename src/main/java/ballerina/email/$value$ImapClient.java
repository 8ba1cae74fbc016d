/*
 * Implements the Ballerina IMAP client object as resumable methods that run on a strand. $__init$
 * supplies a default configuration and dispatches through call to __init. __init converts host,
 * username and password to Java handles and passes them to
 * imap_client_endpoint.initImapClientEndpoint, while read converts the folder name and hands it to
 * imap_client_endpoint.imapRead. Each method is a switch over a state number whose cases fall
 * through; before a call that can yield it records the state, and if the strand yields it saves
 * its locals into a frame on __strand.frames and returns. On resumption it pops that frame and
 * re-enters at the recorded state, so frames come off in the reverse order they went on.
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
 * Ballerina IMAP client implementation.
 */
public class $value$ImapClient extends AbstractObjectValue implements ObjectValue {
    /**
     * Reads through the endpoint from the given folder, or from INBOX when folderProvided is
     * false, wrapping the work in a callable observation that is stopped on return and on any
     * thrown error, but left open when the strand yields.
     */
    public Object read(Strand __strand, String folder, boolean folderProvided) {
        // A cancelled strand fails before any observation starts, so nothing is stopped for it.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds an ErrorValue caught below so it is rethrown only after the observation has been
        // stopped.
        final ErrorValue error;
        try {
            try {
                HandleValue folderHandle = null;
                Object result = null;
                int state = 0;
                // A positive resumeIndex means this call is a resumption: the top frame belongs to
                // it and restores the locals and state saved when the strand last yielded.
                if (__strand.resumeIndex > 0) {
                    ImapClient_readFrame frame = (ImapClient_readFrame) __strand.frames[--__strand.resumeIndex];
                    result = frame._1;
                    folder = frame._2;
                    folderProvided = frame._syn0;
                    folderHandle = frame._6;
                    state = frame.state;
                }
                suspend:
                while (true) {
                    switch (state) {
                        case 0:
                            // Starting the observation only in state 0 means a resumed call, which
                            // re-enters at state 4 or 5, does not start a second one.
                            ObserveUtils.startCallableObservation(__strand, "ballerina/email/ImapClient", "read");
                            // from here on the flag is true when the default folder applies
                            folderProvided = !folderProvided;
                        case 1:
                            // Example: a caller that passed no folder arrives with folderProvided
                            // false, the inversion above makes it true, and folder becomes INBOX.
                            if (folderProvided) {
                                folder = "INBOX";
                            }
                        case 2:
                        case 3:
                        case 4:
                            // The state is recorded before each call that may yield, so a resumed
                            // strand re-runs that same call instead of skipping past it.
                            state = 4;
                            folderHandle = ballerina_values_to_Java.fromString(__strand, folder, true);
                            if (__strand.isYielded()) {
                                break suspend;
                            }
                        case 5:
                            state = 5;
                            // The true arguments after this and folderHandle mark each argument as
                            // provided.
                            result = imap_client_endpoint.imapRead(__strand, this, true, folderHandle,
                                    true);
                            if (__strand.isYielded()) {
                                break suspend;
                            }
                        case 6:
                        case 7:
                        case 8:
                            // Observation ends here only on completion; a yield exits through the
                            // frame save and leaves it running for the resumed call to stop.
                            ObserveUtils.stopObservation(__strand);
                            return result;
                        default:
                            break suspend;
                    }
                }
                // Reached only by breaking out of the loop on a yield or an unknown state: the
                // locals are packed into a frame and pushed, incrementing resumeIndex, and the
                // value returned is not yet the final result.
                ImapClient_readFrame frame = new ImapClient_readFrame();
                frame._1 = result;
                frame._2 = folder;
                frame._syn0 = folderProvided;
                frame._6 = folderHandle;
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
     * Fills in a default ImapConfig when no client configuration is given, then runs __init
     * through call with every provided flag set to true, so __init never applies its own default
     * in this path.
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
            ImapClient_$__init$Frame frame = (ImapClient_$__init$Frame) __strand.frames[--__strand.resumeIndex];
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
                if (clientConfigProvided) {
                    // The default is a fresh record whose $init stores the default port and
                    // enableSsl values before it replaces clientConfig.
                    $value$ImapConfig config = new $value$ImapConfig<>(___init.$type$ImapConfig);
                    $value$ImapConfig.$init(__strand, config);

                    defaultConfig = config;
                    clientConfig = defaultConfig;
                }
            case 2:
            case 3:
            case 4:
                state = 4;
                // Dispatching by name goes through call, which casts each array slot by position
                // and unboxes the Boolean flags.
                result = this.call(__strand, "__init", new Object[] {serverHost, true, username, true, password,
                        true, clientConfig, true});
                if (__strand.isYielded()) {
                    // This break leaves the switch, not just the if, and falls through to the
                    // frame save below.
                    break;
                }
            case 5:
            case 6:
            case 7:
                // The value returned is whatever __init returned through call.
                return result;
            default:
                break;
        }
        ImapClient_$__init$Frame frame = new ImapClient_$__init$Frame();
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
     * Converts host, username and password to Java handles one at a time, then passes them with
     * the configuration to initImapClientEndpoint; a missing configuration is replaced by a
     * default record in the same way as in $__init$.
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
        // Restoring the frame also brings back any handles already built, so a resume at state 6
        // keeps the host and username handles from before the yield.
        if (__strand.resumeIndex > 0) {
            ImapClient___initFrame frame = (ImapClient___initFrame) __strand.frames[--__strand.resumeIndex];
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
                        $value$ImapConfig config = new $value$ImapConfig<>(___init.$type$ImapConfig);
                        $value$ImapConfig.$init(__strand, config);

                        defaultConfig = config;
                        clientConfiguration = defaultConfig;
                    }
                case 2:
                case 3:
                case 4:
                    // Each conversion is its own state, so a yield during the username or password
                    // conversion resumes at that step without converting the earlier strings
                    // again.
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
                    // All three handles must exist at this point, which the order of states 4 to 6
                    // guarantees on both the first run and any resumption.
                    result = imap_client_endpoint.initImapClientEndpoint(__strand, this, true,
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
        // Saves every argument, flag and handle so a resumption at any state from 4 to 7 finds the
        // same inputs it left with.
        ImapClient___initFrame frame = new ImapClient___initFrame();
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
     * Only records the object type; no configuration is applied until $__init$ or __init runs.
     */
    public $value$ImapClient(BObjectType type) {
        super(type);
    }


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
            case "read": {
                return read(strand, (String) args[0], (Boolean) args[1]);
            }
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The switch has no cases, so every name, known or not, ends in the exception.
     */
    public Object get(String name) {
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * checkFieldUpdate runs before the lookup, so its checks apply even though every name then
     * throws.
     */
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
