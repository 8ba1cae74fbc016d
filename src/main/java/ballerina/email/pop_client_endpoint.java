/*
 * Exposes POP email operations to Ballerina as resumable functions. One opens a POP client on an
 * endpoint object, one reads a message from a folder, and four build annotation maps that mark the
 * host, username and password parameters as untainted. Each function follows one pattern. It stops
 * with a cancelled-future error if the strand was cancelled, and restores its locals from a frame
 * popped off strand.frames when resumeIndex is positive. It then runs a switch whose cases fall
 * through in order. If a step leaves the strand yielded, the function saves its locals and state
 * into a new frame, pushes it and returns, so a later call on the same strand resumes at that
 * step.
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

public class pop_client_endpoint {

    /**
     * Each argument comes with a flag that marks it as provided. The flags are never read here, but
     * they are saved into the frame so a resumed call restores the same arguments.
     */
    public static Object initPopClientEndpoint(Strand strand, ObjectValue clientEndpoint,
                                               boolean clientEndpointProvided, HandleValue host,
                                               boolean hostProvided, HandleValue username, boolean usernameProvided,
                                               HandleValue password, boolean passwordProvided, MapValue config,
                                               boolean configProvided) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws without
        // consuming its saved frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue clientObject = null;
        String hostString = null;
        String usernameString = null;
        String passwordString = null;
        MapValue configMap = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex marks this call as a resumption. Frames are stacked last-in
        // first-out, so the frame on top must be this method's own, or the cast throws.
        if (((strand).resumeIndex > 0)) {
            initPopClientEndpointFrame frame = (initPopClientEndpointFrame) (strand.frames[--(strand).resumeIndex]);
            returnValue = (frame._0);
            clientEndpoint = (frame._1);
            clientEndpointProvided = (frame._syn0);
            host = frame._2;
            hostProvided = (frame._syn1);
            username = frame._3;
            usernameProvided = (frame._syn2);
            password = frame._4;
            passwordProvided = (frame._syn3);
            config = (frame._5);
            configProvided = (frame._syn4);
            clientObject = frame.$_param_jobject_var0_$;
            hostString = frame.$_param_jobject_var1_$;
            usernameString = frame.$_param_jobject_var2_$;
            passwordString = frame.$_param_jobject_var3_$;
            configMap = frame.$_param_jobject_var4_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        while (true) {
            try {
                switch (state) {
                    // Case 0 unwraps the three handles into Java strings. A handle holding
                    // something other than a String makes the cast throw, and the catch below
                    // turns that into an interop error.
                    case 0:
                        clientObject = clientEndpoint;
                        hostString = ((String) host.getValue());
                        usernameString = ((String) username.getValue());
                        passwordString = ((String) password.getValue());
                        configMap = config;
                    // Falling through into case 1 sets state to 1 before the external call. A
                    // saved frame therefore points back at this call, not at the unwrapping step.
                    case 1:
                        state = 1;
                        // When resuming after a blocked extern call, the result is taken from the strand.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            result = strand.returnValue;
                        } else {
                            result =
                                    EmailAccessClient.initPopClientEndpoint(clientObject, hostString, usernameString,
                                            passwordString, configMap);
                        }
                        // On a yield, the raw result is kept for the frame. returnValue still
                        // holds what was restored, which is null on a first run, because the cast
                        // below has not happened yet.
                        if ((strand.isYielded())) {
                            break;
                        }
                        // Java objects that are not already errors, numbers, booleans or Ballerina
                        // values are wrapped in a HandleValue so the type check sees a Ballerina
                        // value. Null passes through unwrapped and matches the nil member.
                        Object value = result;
                        if (!(value instanceof ErrorValue) && !(value instanceof Number) &&
                                !(value instanceof Boolean) && !(value instanceof SimpleValue) && (value != null) &&
                                !(value instanceof RefValue)) {
                            value = new HandleValue(value);
                        }
                        // The return type is the union of three email error types and nil. A
                        // successful initialisation therefore returns null, and any other kind of
                        // value is rejected by checkCast.
                        BType[] memberTypes = new BType[4];
                        memberTypes[0] = ___init.$type$SendError;
                        memberTypes[1] = ___init.$type$ReadClientInitError;
                        memberTypes[2] = ___init.$type$ReadError;
                        memberTypes[3] = BTypes.typeNull;
                        returnValue = TypeChecker.checkCast(value, new BUnionType(memberTypes, 5));
                    // States 2 and 3 do no work and only return the stored value.
                    case 2:
                    case 3:
                        return returnValue;
                }
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
            // This point is reached through the yield break. Every local, including the provided
            // flags, is copied so the restore block rebuilds identical state, and resumeIndex is
            // then incremented to mark the frame as pending.
            initPopClientEndpointFrame frame = new initPopClientEndpointFrame();
            frame._0 = (returnValue);
            frame._1 = (clientEndpoint);
            frame._syn0 = (clientEndpointProvided);
            frame._2 = host;
            frame._syn1 = (hostProvided);
            frame._3 = username;
            frame._syn2 = (usernameProvided);
            frame._4 = password;
            frame._syn3 = (passwordProvided);
            frame._5 = (config);
            frame._syn4 = (configProvided);
            frame.$_param_jobject_var0_$ = clientObject;
            frame.$_param_jobject_var1_$ = hostString;
            frame.$_param_jobject_var2_$ = usernameString;
            frame.$_param_jobject_var3_$ = passwordString;
            frame.$_param_jobject_var4_$ = configMap;
            frame.$_ret_jobject_var_$ = result;
            frame.state = state;
            strand.frames[(strand).resumeIndex++] = frame;
            // The value returned here is not the final result; the call must be resumed to reach
            // the type check.
            return returnValue;
        }
    }

    /**
     * Reads a message from the given folder through the client bound to clientEndpoint. It uses
     * the same restore, call, wrap and type-check steps as initPopClientEndpoint, with a frame
     * that saves only the endpoint and the folder.
     */
    public static Object popRead(Strand strand, ObjectValue clientEndpoint, boolean clientEndpointProvided,
                                 HandleValue folder, boolean folderProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue clientObject = null;
        String folderString = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        if (((strand).resumeIndex > 0)) {
            popReadFrame frame = (popReadFrame) (strand.frames[--(strand).resumeIndex]);
            returnValue = (frame._0);
            clientEndpoint = (frame._1);
            clientEndpointProvided = (frame._syn0);
            folder = frame._2;
            folderProvided = (frame._syn1);
            clientObject = frame.$_param_jobject_var0_$;
            folderString = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        while (true) {
            try {
                switch (state) {
                    case 0:
                        clientObject = clientEndpoint;
                        // A folder handle that does not hold a String throws here and surfaces as
                        // an interop error.
                        folderString = ((String) folder.getValue());
                    case 1:
                        state = 1;
                        // When resuming after a blocked extern call, the result is taken from the strand.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            result = strand.returnValue;
                        } else {
                            result = EmailAccessClient.readMessage(clientObject, folderString);
                        }
                        if ((strand.isYielded())) {
                            break;
                        }
                        Object value = result;
                        if (!(value instanceof ErrorValue) && !(value instanceof Number) &&
                                !(value instanceof Boolean) && !(value instanceof SimpleValue) && (value != null) &&
                                !(value instanceof RefValue)) {
                            value = new HandleValue(value);
                        }
                        // Email is added as the first union member, so a successful read yields an
                        // Email value. Nil and the three error types are accepted as well.
                        BType[] memberTypes = new BType[5];
                        memberTypes[0] = ___init.$type$Email;
                        memberTypes[1] = ___init.$type$SendError;
                        memberTypes[2] = ___init.$type$ReadClientInitError;
                        memberTypes[3] = ___init.$type$ReadError;
                        memberTypes[4] = BTypes.typeNull;
                        returnValue = TypeChecker.checkCast(value, new BUnionType(memberTypes, 1));
                    case 2:
                    case 3:
                        return returnValue;
                }
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
            popReadFrame frame = new popReadFrame();
            frame._0 = (returnValue);
            frame._1 = (clientEndpoint);
            frame._syn0 = (clientEndpointProvided);
            frame._2 = folder;
            frame._syn1 = (folderProvided);
            frame.$_param_jobject_var0_$ = clientObject;
            frame.$_param_jobject_var1_$ = folderString;
            frame.$_ret_jobject_var_$ = result;
            frame.state = state;
            strand.frames[(strand).resumeIndex++] = frame;
            return returnValue;
        }
    }

    /**
     * Builds a fresh map typed as map of any, holding the single entry
     * "ballerina/lang.annotations:untainted" set to true. $annot_func$5 stores it for the host
     * parameter.
     */
    public static MapValue $annot_func$4(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue untaintedAnnotation = null;
        MapValue result = null;
        int state = 0;
        if (((strand).resumeIndex > 0)) {
            $annot_func$4Frame frame = ($annot_func$4Frame) (strand.frames[--(strand).resumeIndex]);
            result = (frame._0);
            untaintedAnnotation = frame._1;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                // Only case 0 does work. Cases 1 to 3 just return the restored map without
                // rebuilding it.
                case 0:
                    untaintedAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(untaintedAnnotation, "ballerina/lang.annotations:untainted", true);
                    result = untaintedAnnotation;
                case 1:
                case 2:
                case 3:
                    return result;
            }
            $annot_func$4Frame frame = new $annot_func$4Frame();
            frame._0 = result;
            frame._1 = untaintedAnnotation;
            frame.state = state;
            strand.frames[(strand).resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Builds the same untainted map as $annot_func$4, as a new instance on each call.
     * $annot_func$5 stores it for the username parameter.
     */
    public static MapValue $annot_func$6(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue untaintedAnnotation = null;
        MapValue result = null;
        int state = 0;
        if (((strand).resumeIndex > 0)) {
            $annot_func$6Frame frame = ($annot_func$6Frame) (strand.frames[--(strand).resumeIndex]);
            result = (frame._0);
            untaintedAnnotation = frame._1;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                case 0:
                    untaintedAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(untaintedAnnotation, "ballerina/lang.annotations:untainted", true);
                    result = untaintedAnnotation;
                case 1:
                case 2:
                case 3:
                    return result;
            }
            $annot_func$6Frame frame = new $annot_func$6Frame();
            frame._0 = result;
            frame._1 = untaintedAnnotation;
            frame.state = state;
            strand.frames[(strand).resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Builds the same untainted map as $annot_func$4, as a new instance on each call.
     * $annot_func$5 stores it for the password parameter.
     */
    public static MapValue $annot_func$7(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue untaintedAnnotation = null;
        MapValue result = null;
        int state = 0;
        if (((strand).resumeIndex > 0)) {
            $annot_func$7Frame frame = ($annot_func$7Frame) (strand.frames[--(strand).resumeIndex]);
            result = (frame._0);
            untaintedAnnotation = frame._1;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                case 0:
                    untaintedAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(untaintedAnnotation, "ballerina/lang.annotations:untainted", true);
                    result = untaintedAnnotation;
                case 1:
                case 2:
                case 3:
                    return result;
            }
            $annot_func$7Frame frame = new $annot_func$7Frame();
            frame._0 = result;
            frame._1 = untaintedAnnotation;
            frame.state = state;
            strand.frames[(strand).resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Collects the annotations of the parameters named host, username and password into one map
     * keyed "$param$.<name>". Each value comes from its own helper, called in that fixed order.
     */
    public static MapValue $annot_func$5(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue paramAnnotations = null;
        MapValue hostAnnotation = null;
        MapValue usernameAnnotation = null;
        MapValue passwordAnnotation = null;
        MapValue result = null;
        int state = 0;
        if (((strand).resumeIndex > 0)) {
            $annot_func$5Frame frame = ($annot_func$5Frame) (strand.frames[--(strand).resumeIndex]);
            result = (frame._0);
            paramAnnotations = frame._1;
            hostAnnotation = frame._3;
            usernameAnnotation = frame._6;
            passwordAnnotation = frame._9;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                case 0:
                    paramAnnotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // Each step sets state before calling its helper. If the helper yields, the saved
                // frame resumes at that same helper, and the restored paramAnnotations keeps the
                // entries stored so far. Example: a yield in $annot_func$6 saves state 2 with only
                // the host entry present. On resume the switch jumps to case 2, calls
                // $annot_func$6 again, then stores username and password.
                case 1:
                    state = 1;
                    // If the helper yields, it pushes its frame first and this method's frame goes
                    // on top. On resume this method pops first, and the helper then finds its own
                    // frame on top.
                    hostAnnotation = $annot_func$4(strand);
                    if ((strand.isYielded())) {
                        break;
                    }
                    MapUtils.handleMapStore(paramAnnotations, "$param$.host", hostAnnotation);
                case 2:
                    state = 2;
                    usernameAnnotation = $annot_func$6(strand);
                    if ((strand.isYielded())) {
                        break;
                    }
                    MapUtils.handleMapStore(paramAnnotations, "$param$.username", usernameAnnotation);
                case 3:
                    state = 3;
                    passwordAnnotation = $annot_func$7(strand);
                    if ((strand.isYielded())) {
                        break;
                    }
                    MapUtils.handleMapStore(paramAnnotations, "$param$.password", passwordAnnotation);
                    // result is set only after all three entries are stored, so a yield before
                    // this point saves a null result.
                    result = paramAnnotations;
                // States 4 to 6 do no work and return the finished map.
                case 4:
                case 5:
                case 6:
                    return result;
            }
            // Both this frame and the annotation frames skip some field numbers. The
            // layout only has to match the restore block above.
            $annot_func$5Frame frame = new $annot_func$5Frame();
            frame._0 = result;
            frame._1 = paramAnnotations;
            frame._3 = hostAnnotation;
            frame._6 = usernameAnnotation;
            frame._9 = passwordAnnotation;
            frame.state = state;
            strand.frames[(strand).resumeIndex++] = frame;
            return result;
        }
    }
}
