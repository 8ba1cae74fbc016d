/*
 * Connects the SMTP client object to the Java SmtpClient. initSmtpClientEndpoint unwraps the
 * handle arguments to Strings and calls initClientEndpoint; send calls sendMessage and checks the
 * result against the module's error types or nil. When the strand yields, both save their state,
 * arguments and unwrapped values in a frame. On resume, a strand blocked on an extern call is
 * treated as already done, so Java is not called again. ErrorValues propagate as they are and
 * other throwables become interop errors. The $annot_func$ methods build annotation maps that mark
 * host, username and password untainted.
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
import org.ballerinalang.stdlib.email.client.SmtpClient;

/**
 * Entry points that let the module call the Java SMTP client, with suspend and resume handled
 * through frames kept on the strand.
 */
public class smtp_client_endpoint {

    /**
     * Sets up an SMTP client on the given endpoint object. The Java side returns nothing, so this
     * returns nil.
     */
    public static Object initSmtpClientEndpoint(Strand strand, ObjectValue clientEndpoint, boolean clientEndpointProvided, HandleValue host, boolean hostProvided, HandleValue username, boolean usernameProvided, HandleValue password, boolean passwordProvided, MapValue config, boolean configProvided) {
        // Checked before any frame is popped, so a cancelled strand leaves its saved frame in
        // place.
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function variables
        ObjectValue $endpoint = null;
        // The $-prefixed locals hold the plain Java values given to SmtpClient and are saved next
        // to the original arguments.
        String $host = null;
        String $username = null;
        String $password = null;
        MapValue $config = null;
        // Function return variable
        java.lang.Object $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        if ((strand.resumeIndex > 0) ) {
            // Pops the frame this method pushed on its last yield; the caller, __init, has already
            // popped its own frame, which sat above this one.
            initSmtpClientEndpointFrame $frame$ = ((initSmtpClientEndpointFrame) strand.frames[--strand.resumeIndex]);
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
            $state$ = $frame$.state;
        }
        // Body
        try {
            switch ($state$) {
                case 0: 
                    $endpoint = clientEndpoint;
                    // Each handle must hold a String. Any other value throws ClassCastException
                    // and a null handle throws NullPointerException, and the Throwable catch turns
                    // either into an interop error.
                    $host = (String) host.getValue();
                    $username = (String) username.getValue();
                    $password = (String) password.getValue();
                    $config = config;
                case 1: 
                    // state becomes 1 before the Java call, so a resume returns to the extern
                    // check instead of unwrapping the handles again.
                    $state$ = 1;
                    // After a blocking extern call the client is already set up, so it is not
                    // set up a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                    } else {
                        SmtpClient.initClientEndpoint($endpoint, $host, $username, $password, $config);
                    }
                    // A yield leaves the switch with break and falls through to the frame save.
                    if (strand.isYielded()) {
                        break;
                    }
                    // initClientEndpoint returns nothing, so the result is nil.
                    $returnValue$ = null;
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
        // Both the handles and the unwrapped Strings are stored, so a resume at state 1 needs no
        // second getValue.
        initSmtpClientEndpointFrame $frame$ = new initSmtpClientEndpointFrame();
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
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Sends an Email record through the endpoint's SMTP client and returns nil, or one of the
     * email error types.
     */
    public static Object send(Strand strand, ObjectValue clientEndpoint, boolean clientEndpointProvided, MapValue email, boolean emailProvided) {
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function variables
        ObjectValue $endpoint = null;
        MapValue $email = null;
        // Function return variable
        java.lang.Object $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        // Holds sendMessage's raw return, which a resume may instead take from strand.returnValue;
        // the frame saves it across a suspend.
        Object $temp$ = null;
        if ((strand.resumeIndex > 0) ) {
            sendFrame $frame$ = ((sendFrame) strand.frames[--strand.resumeIndex]);
            $returnValue$ = $frame$._0;
            clientEndpoint = $frame$._1;
            clientEndpointProvided = $frame$._syn0;
            email = $frame$._2;
            emailProvided = $frame$._syn1;
            $endpoint = $frame$.$_param_jobject_var0_$;
            $email = $frame$.$_param_jobject_var1_$;
            $temp$ = $frame$.$_ret_jobject_var_$;
            $state$ = $frame$.state;
        }
        // Body
        try {
            switch ($state$) {
                case 0: 
                    $endpoint = clientEndpoint;
                    $email = email;
                case 1: 
                    // With state 1 recorded and the extern check below, a resume never calls
                    // sendMessage a second time.
                    $state$ = 1;
                    // On resume after a blocking extern call, the result is taken from the strand
                    // so the email is not sent twice.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $temp$ = strand.returnValue;
                    } else {
                        $temp$ = SmtpClient.sendMessage($endpoint, $email);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Example: a null return is not wrapped and matches the nil member, and an
                    // ErrorValue also passes through unchanged and must be one of the listed error
                    // types.
                    java.lang.Object $_funcVar$ = $temp$;
                    // Plain Java results are wrapped as handles
                    if (!($_funcVar$ instanceof ErrorValue || $_funcVar$ instanceof java.lang.Number || $_funcVar$ instanceof java.lang.Boolean || $_funcVar$ instanceof SimpleValue || $_funcVar$ == null || $_funcVar$ instanceof RefValue)) {
                        $_funcVar$ = new HandleValue($_funcVar$);
                    }
                    // The union holds SendError, ReadClientInitError, ReadError and nil; a value
                    // outside it makes checkCast fail, and that failure leaves through one of the
                    // catches.
                    $returnValue$ = TypeChecker.checkCast($_funcVar$, new BUnionType(new BType[]{ (___init.$type$SendError), (___init.$type$ReadClientInitError), (___init.$type$ReadError), (BTypes.typeNull)}, 5));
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
        // Reached only after a yield in case 1 or an unknown state; $temp$ is saved with the rest.
        sendFrame $frame$ = new sendFrame();
        $frame$._0 = $returnValue$;
        $frame$._1 = clientEndpoint;
        $frame$._syn0 = clientEndpointProvided;
        $frame$._2 = email;
        $frame$._syn1 = emailProvided;
        $frame$.$_param_jobject_var0_$ = ($endpoint);
        $frame$.$_param_jobject_var1_$ = ($email);
        $frame$.$_ret_jobject_var_$ = ($temp$);
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Builds one parameter's annotation map with a single untainted key set to true. $annot_func$9
     * uses it for host, and nothing here yields, so a fresh call returns in case 0.
     */
    public static MapValue $annot_func$8(Strand strand) {
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function return variable
        MapValue $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        if ((strand.resumeIndex > 0) ) {
            $annot_func$8Frame $frame$ = ((($annot_func$8Frame) strand.frames[--strand.resumeIndex]));
            $returnValue$ = $frame$._0;
            $state$ = $frame$.state;
        }
        // Body
        switch ($state$) {
            case 0: 
                // A new map on every call, so no two parameters share one.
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
        $annot_func$8Frame $frame$ = new $annot_func$8Frame();
        $frame$._0 = $returnValue$;
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Same single-entry untainted map as $annot_func$8; $annot_func$9 stores it for password.
     */
    public static MapValue $annot_func$11(Strand strand) {
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function return variable
        MapValue $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        if ((strand.resumeIndex > 0) ) {
            $annot_func$11Frame $frame$ = ((($annot_func$11Frame) strand.frames[--strand.resumeIndex]));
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
        $annot_func$11Frame $frame$ = new $annot_func$11Frame();
        $frame$._0 = $returnValue$;
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Same single-entry untainted map as $annot_func$8; $annot_func$9 stores it for username.
     */
    public static MapValue $annot_func$10(Strand strand) {
        if (strand.cancel) {
             throw BallerinaErrors.createCancelledFutureError();
        }
        // Function return variable
        MapValue $returnValue$ = null;
        // Function state management variables
        int $state$ = 0;
        if ((strand.resumeIndex > 0) ) {
            $annot_func$10Frame $frame$ = ((($annot_func$10Frame) strand.frames[--strand.resumeIndex]));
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
        $annot_func$10Frame $frame$ = new $annot_func$10Frame();
        $frame$._0 = $returnValue$;
        $frame$.state = $state$;
        strand.frames[strand.resumeIndex++] = $frame$;
        return $returnValue$;
    }

    /**
     * Collects the maps from $annot_func$8, $annot_func$10 and $annot_func$11 into one map under
     * the keys $param$.host, $param$.username and $param$.password.
     */
    public static MapValue $annot_func$9(Strand strand) {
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
        if ((strand.resumeIndex > 0) ) {
            $annot_func$9Frame $frame$ = ((($annot_func$9Frame) strand.frames[--strand.resumeIndex]));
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
                // state advances after each stored entry, so a yield during a later annotation
                // call resumes there and keeps the entries already in the saved map.
                $state$ = 1;
            case 1: 
                $hostAnnotation = $annot_func$8(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($paramAnnotations, "$param$.host", $hostAnnotation);
                $state$ = 2;
            case 2: 
                $usernameAnnotation = $annot_func$10(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($paramAnnotations, "$param$.username", $usernameAnnotation);
                $state$ = 3;
            case 3: 
                $passwordAnnotation = $annot_func$11(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($paramAnnotations, "$param$.password", $passwordAnnotation);
                $returnValue$ = $paramAnnotations;
                return $returnValue$;
            // States 4 to 6 return the saved result without rebuilding the map.
            case 4: 
                return $returnValue$;
            case 5: 
                return $returnValue$;
            case 6: 
                return $returnValue$;
            default: 
        }
        // The partly built map and each annotation fetched so far are saved under _1, _3, _6 and
        // _9.
        $annot_func$9Frame $frame$ = new $annot_func$9Frame();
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
