/*
 * Bridges two Ballerina email client calls to the Java EmailAccessClient and builds annotation
 * maps, with each method written as a resumable state machine running on a Strand. A method first
 * checks for cancellation. If strand.resumeIndex is above zero, it pops its saved frame from
 * strand.frames, restores its locals and state, and runs the switch from that state. When a call
 * leaves the strand yielded, the method breaks out, pushes a frame holding every local and the
 * current state, and returns so the scheduler can call it again to continue. A caller pushes its
 * frame after the callee it was waiting on, so on resume the caller pops first and the callee pops
 * when called again.
 */
package ballerina.email;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.stdlib.email.client.EmailAccessClient;

/**
 * Holds only static methods, each taking the Strand it runs on as its first argument; none keeps
 * anything between calls except through frames left on that strand.
 */
public class imap_client_endpoint  {

    /**
     * Unwraps the host, username and password handles to Strings and passes them, with the
     * endpoint object and config map, to EmailAccessClient.initImapClientEndpoint, then narrows
     * the result to a union of SendError, ReadClientInitError, ReadError and nil. The Provided
     * flags are never read here; they are only carried through the saved frame. On a yield it
     * returns the not-yet-assigned return value with a frame pushed instead of a result.
     */
    public static Object initImapClientEndpoint(Strand strand, ObjectValue clientEndpoint, boolean clientEndpointProvided, HandleValue host, boolean hostProvided, HandleValue username, boolean usernameProvided, HandleValue password, boolean passwordProvided, MapValue config, boolean configProvided) {
        // A cancelled strand stops before any state is restored or any frame is touched.
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function variables
        ObjectValue $endpoint = null;
        // Unwrapped copies of the handle parameters; they survive a yield only through the frame
        // fields $_param_jobject_var1_$ to $_param_jobject_var3_$.
        String $host = null;
        String $username = null;
        String $password = null;
        MapValue $config = null;
        // Function return variable
        java.lang.Object $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        // Holds the raw result of the extern call between receiving it and casting it.
        Object $temp$ = null;
        // A positive resumeIndex marks this entry as a resumption, and every local, including the
        // parameters, is overwritten from the top frame. For example, after a yield pushed at
        // index 0, resumeIndex is 1, the pre-decrement reads frames[0] and leaves resumeIndex at
        // 0.
        if ((strand.resumeIndex > 0) ) {
            initImapClientEndpointFrame $frame$ = ((initImapClientEndpointFrame) strand.frames[--strand.resumeIndex]);
            $returnValue$ = $frame$._0;
            clientEndpoint = $frame$._1;
            clientEndpointProvided = $frame$._syn0;
            host = $frame$._2;
            hostProvided = $frame$._syn1;
            username = $frame$._3;
            usernameProvided = $frame$._syn2;
            password = $frame$._4;
            passwordProvided = $frame$._syn3;
            config = $frame$._5;
            configProvided = $frame$._syn4;
            $endpoint = $frame$.$_param_jobject_var0_$;
            $host = $frame$.$_param_jobject_var1_$;
            $username = $frame$.$_param_jobject_var2_$;
            $password = $frame$.$_param_jobject_var3_$;
            $config = $frame$.$_param_jobject_var4_$;
            $temp$ = $frame$.$_ret_jobject_var_$;
            // A restored state of 1 skips the handle unwrapping in case 0 and jumps straight to
            // the call step.
            $state$ = $frame$.state;
        }
        // Body
        try {
            switch ($state$) {
                // Case 0 has no break and falls through into case 1, so a fresh call unwraps and
                // then calls in one pass.
                case 0: 
                    $endpoint = clientEndpoint;
                    // A handle holding something other than a String fails this cast, and a null
                    // handle fails on getValue; both throw inside the try and reach the
                    // interop-error wrapper.
                    $host = (String) host.getValue();
                    $username = (String) username.getValue();
                    $password = (String) password.getValue();
                    $config = config;
                case 1: 
                    // State is set to 1 before the call, so a frame saved after a yield sends the
                    // next entry back to this call step.
                    $state$ = 1;
                    // A strand marked blocked on an extern call takes its result from
                    // strand.returnValue and clears the mark, so the Java method is not invoked a
                    // second time on resume.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $temp$ = strand.returnValue;
                    } else {
                        $temp$ = EmailAccessClient.initImapClientEndpoint($endpoint, $host, $username, $password, $config);
                    }
                    // A yielded strand leaves the switch for the frame-saving code below instead
                    // of returning a result.
                    if (strand.isYielded()) {
                        break;
                    }
                    java.lang.Object $_funcVar$ = $temp$;
                    // Plain Java results are wrapped as handles
                    if (!($_funcVar$ instanceof ErrorValue || $_funcVar$ instanceof java.lang.Number || $_funcVar$ instanceof java.lang.Boolean || $_funcVar$ instanceof SimpleValue || $_funcVar$ == null || $_funcVar$ instanceof RefValue)) {
                        $_funcVar$ = new HandleValue($_funcVar$);
                    }
                    // The cast accepts only one of the three error types or nil, so a successful
                    // initialisation has to come back as null; anything else makes checkCast fail
                    // instead of producing a return value.
                    $returnValue$ = TypeChecker.checkCast($_funcVar$, new BUnionType(new BType[]{ (___init.$type$SendError), (___init.$type$ReadClientInitError), (___init.$type$ReadError), (BTypes.typeNull)}, 5));
                // Later states do no work and only return the restored value.
                case 2: 
                case 3: 
                    return $returnValue$;
                // A state outside 0 to 3 matches nothing and drops out to the frame-saving code.
                default: 
            }
        } catch (ErrorValue e) {
            // Ballerina errors pass through unchanged; only other throwables are wrapped as
            // interop errors.
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Reached only after a yield or an unmatched state. It saves the parameters, the unwrapped
        // copies, the raw call result and the state, then pushes the frame and increments
        // resumeIndex so the next entry finds it.
        initImapClientEndpointFrame $frame$ = new initImapClientEndpointFrame();
        $frame$._0 = $returnValue$;
        $frame$._1 = clientEndpoint;
        $frame$._syn0 = clientEndpointProvided;
        $frame$._2 = host;
        $frame$._syn1 = hostProvided;
        $frame$._3 = username;
        $frame$._syn2 = usernameProvided;
        $frame$._4 = password;
        $frame$._syn3 = passwordProvided;
        $frame$._5 = config;
        $frame$._syn4 = configProvided;
        $frame$.$_param_jobject_var0_$ = ($endpoint);
        $frame$.$_param_jobject_var1_$ = ($host);
        $frame$.$_param_jobject_var2_$ = ($username);
        $frame$.$_param_jobject_var3_$ = ($password);
        $frame$.$_param_jobject_var4_$ = ($config);
        $frame$.$_ret_jobject_var_$ = ($temp$);
        // The saved state is where the switch jumps on the next entry; after a yielded call it is
        // 1.
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Follows the same resumable pattern as initImapClientEndpoint, but calls
     * EmailAccessClient.readMessage with the endpoint and the unwrapped folder String. The
     * accepted union also allows Email, so a read yields a message, one of the three error types
     * or nil.
     */
    public static Object imapRead(Strand strand, ObjectValue clientEndpoint, boolean clientEndpointProvided, HandleValue folder, boolean folderProvided) {
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function variables
        ObjectValue $endpoint = null;
        String $folder = null;
        // Function return variable
        java.lang.Object $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        Object $temp$ = null;
        // On resumption, the endpoint, folder String, raw result and state all come back from the
        // top frame.
        if ((strand.resumeIndex > 0) ) {
            imapReadFrame $frame$ = ((imapReadFrame) strand.frames[--strand.resumeIndex]);
            $returnValue$ = $frame$._0;
            clientEndpoint = $frame$._1;
            clientEndpointProvided = $frame$._syn0;
            folder = $frame$._2;
            folderProvided = $frame$._syn1;
            $endpoint = $frame$.$_param_jobject_var0_$;
            $folder = $frame$.$_param_jobject_var1_$;
            $temp$ = $frame$.$_ret_jobject_var_$;
            $state$ = $frame$.state;
        }
        // Body
        try {
            switch ($state$) {
                case 0: 
                    $endpoint = clientEndpoint;
                    // Unwrapped once on a fresh call; on resume at state 1 the saved String is
                    // reused.
                    $folder = (String) folder.getValue();
                case 1: 
                    $state$ = 1;
                    // Consumes a result delivered while the strand was blocked, rather than
                    // reading the folder a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $temp$ = strand.returnValue;
                    } else {
                        $temp$ = EmailAccessClient.readMessage($endpoint, $folder);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    java.lang.Object $_funcVar$ = $temp$;
                    // Plain Java results are wrapped as handles
                    if (!($_funcVar$ instanceof ErrorValue || $_funcVar$ instanceof java.lang.Number || $_funcVar$ instanceof java.lang.Boolean || $_funcVar$ instanceof SimpleValue || $_funcVar$ == null || $_funcVar$ instanceof RefValue)) {
                        $_funcVar$ = new HandleValue($_funcVar$);
                    }
                    // An Email, one of the three error types or nil passes; anything else fails
                    // the cast.
                    $returnValue$ = TypeChecker.checkCast($_funcVar$, new BUnionType(new BType[]{ (___init.$type$Email), (___init.$type$SendError), (___init.$type$ReadClientInitError), (___init.$type$ReadError), (BTypes.typeNull)}, 1));
                case 2: 
                case 3: 
                    return $returnValue$;
                default: 
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Saved only after a yield or an unmatched state, so a completed read never leaves a frame
        // behind.
        imapReadFrame $frame$ = new imapReadFrame();
        $frame$._0 = $returnValue$;
        $frame$._1 = clientEndpoint;
        $frame$._syn0 = clientEndpointProvided;
        $frame$._2 = folder;
        $frame$._syn1 = folderProvided;
        $frame$.$_param_jobject_var0_$ = ($endpoint);
        $frame$.$_param_jobject_var1_$ = ($folder);
        $frame$.$_ret_jobject_var_$ = ($temp$);
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Returns a fresh map of any whose untainted annotation key is set to true. Case 0 always
     * returns, so this call never yields. A restored state of 1 to 3 returns the restored value,
     * and only an unmatched state reaches the frame-saving tail.
     */
    public static MapValue $annot_func$0(Strand strand) {
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function return variable
        MapValue $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        if ((strand.resumeIndex > 0) ) {
            $annot_func$0Frame $frame$ = ((($annot_func$0Frame) strand.frames[--strand.resumeIndex]));
            $returnValue$ = $frame$._0;
            $state$ = $frame$.state;
        }
        // Body
        switch ($state$) {
            case 0: 
                // A new map is built on every call, so each parameter gets its own map instance.
                MapValue $untaintedAnnotation = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore($untaintedAnnotation, "ballerina/lang.annotations:untainted", true);
                $returnValue$ = $untaintedAnnotation;
                return $returnValue$;
            case 1: 
                return $returnValue$;
            case 2: 
                return $returnValue$;
            case 3: 
                return $returnValue$;
            default: 
        }
        $annot_func$0Frame $frame$ = new $annot_func$0Frame();
        $frame$._0 = $returnValue$;
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Builds the same single-entry untainted map as $annot_func$0; $annot_func$1 stores its result
     * for the password parameter.
     */
    public static MapValue $annot_func$3(Strand strand) {
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function return variable
        MapValue $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        if ((strand.resumeIndex > 0) ) {
            $annot_func$3Frame $frame$ = ((($annot_func$3Frame) strand.frames[--strand.resumeIndex]));
            $returnValue$ = $frame$._0;
            $state$ = $frame$.state;
        }
        // Body
        switch ($state$) {
            case 0: 
                MapValue $untaintedAnnotation = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore($untaintedAnnotation, "ballerina/lang.annotations:untainted", true);
                $returnValue$ = $untaintedAnnotation;
                return $returnValue$;
            case 1: 
                return $returnValue$;
            case 2: 
                return $returnValue$;
            case 3: 
                return $returnValue$;
            default: 
        }
        $annot_func$3Frame $frame$ = new $annot_func$3Frame();
        $frame$._0 = $returnValue$;
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Builds the same single-entry untainted map as $annot_func$0; $annot_func$1 stores its result
     * for the username parameter.
     */
    public static MapValue $annot_func$2(Strand strand) {
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function return variable
        MapValue $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        if ((strand.resumeIndex > 0) ) {
            $annot_func$2Frame $frame$ = ((($annot_func$2Frame) strand.frames[--strand.resumeIndex]));
            $returnValue$ = $frame$._0;
            $state$ = $frame$.state;
        }
        // Body
        switch ($state$) {
            case 0: 
                MapValue $untaintedAnnotation = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore($untaintedAnnotation, "ballerina/lang.annotations:untainted", true);
                $returnValue$ = $untaintedAnnotation;
                return $returnValue$;
            case 1: 
                return $returnValue$;
            case 2: 
                return $returnValue$;
            case 3: 
                return $returnValue$;
            default: 
        }
        $annot_func$2Frame $frame$ = new $annot_func$2Frame();
        $frame$._0 = $returnValue$;
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Collects parameter annotations into one map keyed $param$.host, $param$.username and
     * $param$.password, with values built by $annot_func$0, $annot_func$2 and $annot_func$3 in
     * that order. The state advances after each store, so a resume after a yield repeats only the
     * call that yielded and keeps the entries already stored.
     */
    public static MapValue $annot_func$1(Strand strand) {
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function variables
        MapValue $paramAnnotations = null;
        MapValue $hostAnnotation = null;
        MapValue $usernameAnnotation = null;
        MapValue $passwordAnnotation = null;
        // Function return variable
        MapValue $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        // Frame fields _1, _3, _6 and _9 carry the map under construction and the three annotation
        // maps across a yield.
        if ((strand.resumeIndex > 0) ) {
            $annot_func$1Frame $frame$ = ((($annot_func$1Frame) strand.frames[--strand.resumeIndex]));
            $returnValue$ = $frame$._0;
            $paramAnnotations = $frame$._1;
            $hostAnnotation = $frame$._3;
            $usernameAnnotation = $frame$._6;
            $passwordAnnotation = $frame$._9;
            $state$ = $frame$.state;
        }
        // Body
        switch ($state$) {
            case 0: 
                $paramAnnotations = new MapValueImpl(new BMapType(BTypes.typeAny));
                // State 1 is recorded before the first inner call, so a yield there resumes at the
                // host step.
                $state$ = 1;
            case 1: 
                $hostAnnotation = $annot_func$0(strand);
                // If an inner call yields, the partly filled map and current state are saved, so
                // the next entry re-enters at this same step.
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($paramAnnotations, "$param$.host", $hostAnnotation);
                $state$ = 2;
            case 2: 
                $usernameAnnotation = $annot_func$2(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($paramAnnotations, "$param$.username", $usernameAnnotation);
                $state$ = 3;
            case 3: 
                $passwordAnnotation = $annot_func$3(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($paramAnnotations, "$param$.password", $passwordAnnotation);
                $returnValue$ = $paramAnnotations;
                return $returnValue$;
            // States 4 to 6 are never set in this method; they only return the restored value.
            case 4: 
                return $returnValue$;
            case 5: 
                return $returnValue$;
            case 6: 
                return $returnValue$;
            default: 
        }
        // This frame is pushed after any frame the yielding inner call pushed, so it sits above
        // that frame and is popped first on resume.
        $annot_func$1Frame $frame$ = new $annot_func$1Frame();
        $frame$._0 = $returnValue$;
        $frame$._1 = $paramAnnotations;
        $frame$._3 = $hostAnnotation;
        $frame$._6 = $usernameAnnotation;
        $frame$._9 = $passwordAnnotation;
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }
}
