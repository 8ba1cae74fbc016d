/*
 * Starts up the ballerina/email module on the Ballerina JVM runtime. It builds the type
 * descriptors for the module's records, error types and client objects, and registers itself as
 * the module's value creator. It also runs the init, start and stop phases of the module and of
 * each module it imports. main runs $moduleInit and then $moduleStart on one Scheduler and exits,
 * which fires a shutdown hook that runs $moduleStop in the reverse of init order. The phase
 * functions can be resumed: when a callee yields the strand, each saves its label and locals in a
 * frame on the strand and later restarts from that label.
 */
package ballerina.email;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

public class ___init extends ValueCreator {
    /**
     * Type descriptors for the module's records, errors and client objects. $createTypeInstances
     * creates them and the $populate methods fill them, so they are null until module init has
     * run, and both value creators read them.
     */
    public static BType $type$Email;
    public static BType $type$Detail;
    public static BType $type$SendError;
    public static BType $type$ReadClientInitError;
    public static BType $type$ReadError;
    public static BType $type$ImapClient;
    public static BType $type$ImapConfig;
    public static BType $type$PopClient;
    public static BType $type$PopConfig;
    public static BType $type$SmtpClient;
    public static BType $type$SmtpConfig;
    /**
     * Annotation values keyed by type and function, such as "ImapClient.__init".
     * ballerina_email__init_ builds this map again on each run, and
     * AnnotationUtils.processAnnotations reads it.
     */
    public static MapValue $annotation_data;
    public static Object DEFAULT_FOLDER;
    public static Object SEND_ERROR;
    public static Object READ_CLIENT_INIT_ERROR;
    public static Object READ_ERROR;
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Makes a record value by its type name. Each case builds the value with its type descriptor
     * and runs that record's $init on the new value before returning it. Only the five record
     * types are handled: any other name, including the error and client type names, throws
     * BLangRuntimeException.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {
            case "ImapConfig":
                $value$ImapConfig $newval0 = new $value$ImapConfig<>($type$ImapConfig);
                // Initialisation runs on a Strand with a null scheduler before the value is
                // returned, so callers get the value only after $init has finished with it.
                $value$ImapConfig.$init(new Strand(null), $newval0);
                return $newval0;

            case "PopConfig":
                $value$PopConfig $newval1 = new $value$PopConfig<>($type$PopConfig);
                $value$PopConfig.$init(new Strand(null), $newval1);
                return $newval1;

            case "Email":
                $value$Email $newval2 = new $value$Email<>($type$Email);
                $value$Email.$init(new Strand(null), $newval2);
                return $newval2;

            case "SmtpConfig":
                $value$SmtpConfig $newval3 = new $value$SmtpConfig<>($type$SmtpConfig);
                $value$SmtpConfig.$init(new Strand(null), $newval3);
                return $newval3;

            case "Detail":
                $value$Detail $newval4 = new $value$Detail<>($type$Detail);
                $value$Detail.$init(new Strand(null), $newval4);
                return $newval4;

            // Error and object type names land here too, because this method builds records only.
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Makes a client object by name and calls its "$__init$" function with the caller's arguments.
     * The call runs on a new strand bound to the caller's scheduler, parent strand and global
     * properties. An ErrorValue returned by the initialiser is thrown instead of returned, so a
     * caller only ever gets an object whose initialiser did not return an error. Unknown names
     * throw BLangRuntimeException.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand $$parent,
                                         Map $$globalProps, Object[] inits) {
        switch (objectName) {
            case "ImapClient":
                ObjectValue $newval5 = new $value$ImapClient((BObjectType) $type$ImapClient);
                // The function name must match the "$__init$" name that $populate$type$ImapClient
                // registers as the generated initializer.
                Object $init$ret6 = $newval5.call(new Strand(scheduler, $$parent, $$globalProps),
                        "$__init$", inits);
                // For example, if the ImapClient initialiser returns a ReadClientInitError value,
                // that error is thrown here and no object reaches the caller.
                if ($init$ret6 instanceof ErrorValue) {
                    throw (ErrorValue) $init$ret6;
                } else {
                    return $newval5;
                }

            case "PopClient":
                ObjectValue $newval7 = new $value$PopClient((BObjectType) $type$PopClient);
                Object $init$ret8 = $newval7.call(new Strand(scheduler, $$parent, $$globalProps),
                        "$__init$", inits);
                if ($init$ret8 instanceof ErrorValue) {
                    throw (ErrorValue) $init$ret8;
                } else {
                    return $newval7;
                }

            // SmtpClient's initialiser is declared to return only nil, but its result gets the
            // same ErrorValue check as the other two clients.
            case "SmtpClient":
                ObjectValue $newval9 = new $value$SmtpClient((BObjectType) $type$SmtpClient);
                Object $init$ret10 = $newval9.call(new Strand(scheduler, $$parent, $$globalProps),
                        "$__init$", inits);
                if ($init$ret10 instanceof ErrorValue) {
                    throw (ErrorValue) $init$ret10;
                } else {
                    return $newval9;
                }

            default:
                // Unknown object names fail at once instead of returning null.
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    /**
     * Program entry point. It loads configuration from the arguments, starts the listeners and
     * installs the stop hook. It then runs module init and, if that did not panic, module start,
     * each on the same scheduler, before stopping the listeners and exiting.
     */
    public static void main(String[] args) {
        // The Java compatibility check runs before any configuration is read or module code runs.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The hook is registered before any module code runs, so the exit call at the end of main,
        // which runs shutdown hooks, reaches $moduleStop through ___init$SignalListener.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // The one-slot argument array carries the strand, which $lambda$$moduleInit$ reads from
        // index 0. The result type is any, so an error value returned by a module init comes back
        // as an ordinary result.
        FutureValue $moduleInitFuture = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // The frame stack that saves and restores suspended calls. Its 100 slots limit how many
        // call levels can be suspended at once on this strand.
        $moduleInitFuture.strand.frames = new Object[100];
        $moduleInitFuture.strand.scheduler.start();
        // The future's panic and result are read as soon as start() returns. A panic in any
        // module's init ends main here: module start never runs and the exit call below is
        // skipped.
        if ($moduleInitFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors($moduleInitFuture.panic);
            return;
        } else {
            // A normal result, which may be an error value returned by a module init, goes to
            // handleRuntimeReturnValues before the start phase is scheduled.
            RuntimeUtils.handleRuntimeReturnValues($moduleInitFuture.result);
        }
        // The start phase uses the same scheduler and the same schedule, start and check pattern
        // as init.
        FutureValue $moduleStartFuture = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        $moduleStartFuture.strand.frames = new Object[100];
        $moduleStartFuture.strand.scheduler.start();
        if ($moduleStartFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors($moduleStartFuture.panic);
            return;
        } else {
            RuntimeUtils.handleRuntimeReturnValues($moduleStartFuture.result);
        }
        // Exiting with status 0 runs the JVM shutdown hooks, and so the module stop sequence,
        // after the start phase is done.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Function-pointer adapters for FPValue. Each reads its strand from slot 0 of the argument
     * array and calls one phase function, so the scheduled argument array must hold the strand at
     * index 0.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters, one for this module and one for each imported module. $moduleStop schedules
     * them one by one.
     */
    public static Object $lambda$ballerina_email__stop_(Object[] args) {
        return ballerina_email__stop_((Strand) args[0]);
    }

    /**
     * The remaining adapters call the stop functions of the imported modules' ___init classes.
     * Each has the same shape as the one for this module.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        return ballerina.java.___init.ballerina_java__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_io__stop_(Object[] args) {
        return ballerina.io.___init.ballerina_io__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_mime__stop_(Object[] args) {
        return ballerina.mime.___init.ballerina_mime__stop_((Strand) args[0]);
    }

    /**
     * The first of two phases: it creates every type object, still empty, so the populate methods
     * can refer to any of them in any order. For example, ImapClient's function types refer to
     * ImapConfig, Email and the three error types. All of them belong to package ballerina/email.
     */
    public static void $createTypeInstances() {
        $type$Email = new BRecordType("Email", new BPackage("ballerina", "email", ""), 1, true, 0);
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "email", ""), 1, false, 6);
        // Each error type's reason type is a finite type whose single value is that error's
        // qualified reason string, here "{ballerina/email}SendError".
        Set sendErrorReason = new LinkedHashSet<>();
        sendErrorReason.add("{ballerina/email}SendError");
        $type$SendError = new BErrorType("SendError", new BPackage("ballerina", "email", ""),
                new BFiniteType("$anonType$1", sendErrorReason, 6));
        Set readClientInitErrorReason = new LinkedHashSet<>();
        readClientInitErrorReason.add("{ballerina/email}ReadClientInitError");
        $type$ReadClientInitError = new BErrorType("ReadClientInitError", new BPackage("ballerina", "email", ""),
                new BFiniteType("$anonType$2", readClientInitErrorReason, 6));
        Set readErrorReason = new LinkedHashSet<>();
        readErrorReason.add("{ballerina/email}ReadError");
        $type$ReadError = new BErrorType("ReadError", new BPackage("ballerina", "email", ""),
                new BFiniteType("$anonType$3", readErrorReason, 6));
        // The three client object types are made here with no fields or functions. Their $populate
        // methods attach those later.
        $type$ImapClient = new BObjectType("ImapClient", new BPackage("ballerina", "email", ""), 131073);
        $type$ImapConfig = new BRecordType("ImapConfig", new BPackage("ballerina", "email", ""), 1, true, 6);
        $type$PopClient = new BObjectType("PopClient", new BPackage("ballerina", "email", ""), 131073);
        $type$PopConfig = new BRecordType("PopConfig", new BPackage("ballerina", "email", ""), 1, true, 6);
        $type$SmtpClient = new BObjectType("SmtpClient", new BPackage("ballerina", "email", ""), 131073);
        $type$SmtpConfig = new BRecordType("SmtpConfig", new BPackage("ballerina", "email", ""), 1, true, 6);
    }

    /**
     * Fills the Email record. The recipient lists are string arrays, the text fields are strings,
     * and attachments is an array of the mime module's entity type. The fields go into a
     * LinkedHashMap, so they keep the order shown.
     */
    public static void $populate$type$Email() {
        BRecordType rec$ = (BRecordType) $type$Email;
        Map<String, BField> fields$ = new LinkedHashMap<>();
        fields$.put("to", new BField(new BArrayType(BTypes.typeString, -1), "to", 257));
        fields$.put("cc", new BField(new BArrayType(BTypes.typeString, -1), "cc", 8193));
        fields$.put("bcc", new BField(new BArrayType(BTypes.typeString, -1), "bcc", 8193));
        fields$.put("subject", new BField(BTypes.typeString, "subject", 257));
        fields$.put("body", new BField(BTypes.typeString, "body", 257));
        fields$.put("from", new BField(BTypes.typeString, "from", 257));
        fields$.put("sender", new BField(BTypes.typeString, "sender", 8193));
        fields$.put("replyTo", new BField(new BArrayType(BTypes.typeString, -1), "replyTo", 8193));
        // This reads ballerina.mime.___init.$type$Entity when called. $moduleInit runs the mime
        // module's init before this module's init, which is where this method is reached.
        fields$.put("attachments",
                    new BField(new BArrayType(ballerina.mime.___init.$type$Entity, -1), "attachments", 8193));
        rec$.setFields(fields$);
        // No rest field type is set here, unlike Detail, which types extra fields as anydata.
        rec$.restFieldType = null;
    }

    /**
     * Detail is the detail record of all three error types. It has a message string and an
     * error-typed cause, and anydata for any further fields.
     */
    public static void $populate$type$Detail() {
        BRecordType rec$ = (BRecordType) $type$Detail;
        Map<String, BField> fields$ = new LinkedHashMap<>();
        fields$.put("message", new BField(BTypes.typeString, "message", 257));
        fields$.put("cause", new BField(BTypes.typeError, "cause", 8193));
        rec$.setFields(fields$);
        rec$.restFieldType = BTypes.typeAnydata;
    }

    /**
     * The three error types share Detail as their detail type. This only needs $type$Detail to
     * exist, which $createTypeInstances ensures.
     */
    public static void $populate$type$SendError() {
        BErrorType errType$ = (BErrorType) $type$SendError;
        errType$.setDetailType($type$Detail);
    }

    public static void $populate$type$ReadClientInitError() {
        BErrorType errType$ = (BErrorType) $type$ReadClientInitError;
        errType$.setDetailType($type$Detail);
    }

    public static void $populate$type$ReadError() {
        BErrorType errType$ = (BErrorType) $type$ReadError;
        errType$.setDetailType($type$Detail);
    }

    /**
     * Defines ImapClient with no fields. It has a generated "$__init$" and a declared "__init"
     * with the same signature: three strings and an ImapConfig, returning one of the three error
     * types or nil. It has one attached function, read, which takes a string and returns an Email,
     * one of the error types, or nil.
     */
    public static void $populate$type$ImapClient() {
        BObjectType objectType$ = (BObjectType) $type$ImapClient;
        objectType$.setFields(new LinkedHashMap<>());
        objectType$.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$ImapClient,
                new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, BTypes.typeString,
                                              $type$ImapConfig},
                                  null,
                                  new BUnionType(new BType[]{$type$SendError, $type$ReadClientInitError,
                                                             $type$ReadError, BTypes.typeNull}, 5)),
                9));
        // The declared initializer mirrors the generated one exactly. If the signature changes,
        // both entries need to change together.
        objectType$.setInitializer(new AttachedFunction("__init", (BObjectType) $type$ImapClient,
                new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, BTypes.typeString,
                                              $type$ImapConfig},
                                  null,
                                  new BUnionType(new BType[]{$type$SendError, $type$ReadClientInitError,
                                                             $type$ReadError, BTypes.typeNull}, 5)),
                9));
        // Attached functions are given as an array. ImapClient's only function is read.
        objectType$.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("read", (BObjectType) $type$ImapClient,
                        new BFunctionType(new BType[]{BTypes.typeString},
                                          null,
                                          new BUnionType(new BType[]{$type$Email, $type$SendError,
                                                                     $type$ReadClientInitError, $type$ReadError,
                                                                     BTypes.typeNull}, 1)),
                        65545
                )});
    }

    /**
     * Two fields: port as int and enableSsl as boolean. PopConfig below has the same two fields.
     */
    public static void $populate$type$ImapConfig() {
        BRecordType rec$ = (BRecordType) $type$ImapConfig;
        Map<String, BField> fields$ = new LinkedHashMap<>();
        fields$.put("port", new BField(BTypes.typeInt, "port", 1));
        fields$.put("enableSsl", new BField(BTypes.typeBoolean, "enableSsl", 1));
        rec$.setFields(fields$);
        rec$.restFieldType = null;
    }

    /**
     * Same shape as ImapClient, with PopConfig as the fourth initializer parameter, and read
     * returns the same union.
     */
    public static void $populate$type$PopClient() {
        BObjectType objectType$ = (BObjectType) $type$PopClient;
        objectType$.setFields(new LinkedHashMap<>());
        objectType$.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$PopClient,
                new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, BTypes.typeString,
                                              $type$PopConfig},
                                  null,
                                  new BUnionType(new BType[]{$type$SendError, $type$ReadClientInitError,
                                                             $type$ReadError, BTypes.typeNull}, 5)),
                9));
        objectType$.setInitializer(new AttachedFunction("__init", (BObjectType) $type$PopClient,
                new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, BTypes.typeString,
                                              $type$PopConfig},
                                  null,
                                  new BUnionType(new BType[]{$type$SendError, $type$ReadClientInitError,
                                                             $type$ReadError, BTypes.typeNull}, 5)),
                9));
        objectType$.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("read", (BObjectType) $type$PopClient,
                        new BFunctionType(new BType[]{BTypes.typeString},
                                          null,
                                          new BUnionType(new BType[]{$type$Email, $type$SendError,
                                                                     $type$ReadClientInitError, $type$ReadError,
                                                                     BTypes.typeNull}, 1)),
                        65545
                )});
    }

    /**
     * The same two fields as ImapConfig, with no rest field type.
     */
    public static void $populate$type$PopConfig() {
        BRecordType rec$ = (BRecordType) $type$PopConfig;
        Map<String, BField> fields$ = new LinkedHashMap<>();
        fields$.put("port", new BField(BTypes.typeInt, "port", 1));
        fields$.put("enableSsl", new BField(BTypes.typeBoolean, "enableSsl", 1));
        rec$.setFields(fields$);
        rec$.restFieldType = null;
    }

    /**
     * SmtpClient's initializers take three strings and an SmtpConfig and return nil only. Its
     * single attached function, send, takes an Email and returns one of the three error types or
     * nil.
     */
    public static void $populate$type$SmtpClient() {
        BObjectType objectType$ = (BObjectType) $type$SmtpClient;
        objectType$.setFields(new LinkedHashMap<>());
        objectType$.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$SmtpClient,
                new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, BTypes.typeString,
                                              $type$SmtpConfig},
                                  null,
                                  BTypes.typeNull),
                9));
        objectType$.setInitializer(new AttachedFunction("__init", (BObjectType) $type$SmtpClient,
                new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, BTypes.typeString,
                                              $type$SmtpConfig},
                                  null,
                                  BTypes.typeNull),
                9));
        objectType$.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("send", (BObjectType) $type$SmtpClient,
                        new BFunctionType(new BType[]{$type$Email},
                                          null,
                                          new BUnionType(new BType[]{$type$SendError, $type$ReadClientInitError,
                                                                     $type$ReadError, BTypes.typeNull}, 5)),
                        65545
                )});
    }

    /**
     * SmtpConfig adds properties, a union of a string map and nil, to the port and enableSsl
     * fields.
     */
    public static void $populate$type$SmtpConfig() {
        BRecordType rec$ = (BRecordType) $type$SmtpConfig;
        Map<String, BField> fields$ = new LinkedHashMap<>();
        fields$.put("port", new BField(BTypes.typeInt, "port", 1));
        fields$.put("enableSsl", new BField(BTypes.typeBoolean, "enableSsl", 1));
        fields$.put("properties",
                    new BField(new BUnionType(new BType[]{new BMapType(BTypes.typeString), BTypes.typeNull}, 7),
                               "properties", 1));
        rec$.setFields(fields$);
        rec$.restFieldType = null;
    }

    /**
     * Runs the two phases in order: every instance first, then each populate method. A populate
     * method called before $createTypeInstances would work on a null type field and fail.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Email();
        $populate$type$Detail();
        $populate$type$SendError();
        $populate$type$ReadClientInitError();
        $populate$type$ReadError();
        $populate$type$ImapClient();
        $populate$type$ImapConfig();
        $populate$type$PopClient();
        $populate$type$PopConfig();
        $populate$type$SmtpClient();
        $populate$type$SmtpConfig();
    }

    /**
     * Builds this module's types and then registers an instance of this class as the value creator
     * for ballerina/email. Runtime requests for its records and client objects then reach
     * createRecordValue and createObjectValue. The types come first because both creators read the
     * $type$ fields. Returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "email", "", new ___init());
        return null;
    }

    /**
     * Runs the stop function of this module and then of each import, in exactly the reverse of
     * $moduleInit's order: email, mime, io and java, then the lang modules back to annotations.
     * Each call gets its own future and is started before the next one is scheduled. A panic goes
     * to silentlyLogBadSad and the sequence goes on, so one failing module does not stop the rest
     * from being stopped.
     */
    public static void $moduleStop() {
        // This scheduler is separate from the one main used and is made on the shutdown-hook
        // thread for this sequence only.
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue future$0 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_email__stop_, null, false), null, BTypes.typeNull);
        // Each future's strand gets a frame stack of the same 100-slot size that main uses.
        future$0.strand.frames = new Object[100];
        future$0.strand.scheduler.start();
        // A panic is only logged, unlike in main, where a panic ends the launch.
        if (future$0.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$0.panic);
        }
        // Next come the imports, last initialised first: mime, io and java before the lang
        // modules.
        FutureValue future$1 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_mime__stop_, null, false), null, BTypes.typeNull);
        future$1.strand.frames = new Object[100];
        future$1.strand.scheduler.start();
        if (future$1.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$1.panic);
        }
        FutureValue future$2 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_io__stop_, null, false), null, BTypes.typeNull);
        future$2.strand.frames = new Object[100];
        future$2.strand.scheduler.start();
        if (future$2.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$2.panic);
        }
        FutureValue future$3 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        future$3.strand.frames = new Object[100];
        future$3.strand.scheduler.start();
        if (future$3.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$3.panic);
        }
        FutureValue future$4 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        future$4.strand.frames = new Object[100];
        future$4.strand.scheduler.start();
        if (future$4.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$4.panic);
        }
        FutureValue future$5 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        future$5.strand.frames = new Object[100];
        future$5.strand.scheduler.start();
        if (future$5.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$5.panic);
        }
        FutureValue future$6 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        future$6.strand.frames = new Object[100];
        future$6.strand.scheduler.start();
        if (future$6.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$6.panic);
        }
        FutureValue future$7 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        future$7.strand.frames = new Object[100];
        future$7.strand.scheduler.start();
        if (future$7.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$7.panic);
        }
        FutureValue future$8 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        future$8.strand.frames = new Object[100];
        future$8.strand.scheduler.start();
        if (future$8.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$8.panic);
        }
        FutureValue future$9 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        future$9.strand.frames = new Object[100];
        future$9.strand.scheduler.start();
        if (future$9.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$9.panic);
        }
        FutureValue future$10 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        future$10.strand.frames = new Object[100];
        future$10.strand.scheduler.start();
        if (future$10.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$10.panic);
        }
        FutureValue future$11 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        future$11.strand.frames = new Object[100];
        future$11.strand.scheduler.start();
        if (future$11.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$11.panic);
        }
        FutureValue future$12 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        future$12.strand.frames = new Object[100];
        future$12.strand.scheduler.start();
        if (future$12.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$12.panic);
        }
        FutureValue future$13 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        future$13.strand.frames = new Object[100];
        future$13.strand.scheduler.start();
        if (future$13.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$13.panic);
        }
        FutureValue future$14 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        future$14.strand.frames = new Object[100];
        future$14.strand.scheduler.start();
        if (future$14.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$14.panic);
        }
        FutureValue future$15 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        future$15.strand.frames = new Object[100];
        future$15.strand.scheduler.start();
        if (future$15.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$15.panic);
        }
        FutureValue future$16 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        future$16.strand.frames = new Object[100];
        future$16.strand.scheduler.start();
        if (future$16.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$16.panic);
        }
        FutureValue future$17 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        future$17.strand.frames = new Object[100];
        future$17.strand.scheduler.start();
        if (future$17.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$17.panic);
        }
        FutureValue future$18 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        future$18.strand.frames = new Object[100];
        future$18.strand.scheduler.start();
        if (future$18.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$18.panic);
        }
        FutureValue future$19 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        future$19.strand.frames = new Object[100];
        future$19.strand.scheduler.start();
        if (future$19.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$19.panic);
        }
        // Annotations is stopped last because $moduleInit initialises it first.
        FutureValue future$20 = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null,
                BTypes.typeNull);
        future$20.strand.frames = new Object[100];
        future$20.strand.scheduler.start();
        if (future$20.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future$20.panic);
        }
    }

    /**
     * Module init for ballerina/email, written as a function that can be resumed. It builds and
     * registers the types, collects the annotation values of the three client initialisers into
     * $annotation_data, and then applies that data to every module type. $labelIndex marks the
     * step in progress. When a callee yields the strand, the locals and label are saved in a
     * ballerina_email__init_Frame and the call returns; on the next call the frame is popped and
     * the switch jumps back to that step.
     */
    public static Object ballerina_email__init_(Strand $$strand) {
        // A cancelled strand stops before any work is done. Every phase function in this class
        // starts with the same check.
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $annot$2 = null;
        MapValue $annot$3 = null;
        MapValue $annot$4 = null;

        int $labelIndex = 0;
        Object $result0 = null;
        // Resume from the frame saved when the strand last yielded.
        if ($$strand.resumeIndex > 0) {
            // Frames form a stack. A yielding callee pushes its frame before its caller does, so
            // the caller's frame is on top and is popped first. The callee pops its own frame when
            // it is called again from the same label.
            ballerina_email__init_Frame $frame = (ballerina_email__init_Frame) $$strand.frames[--$$strand.resumeIndex];
            $result0 = $frame._0;
            $annot$2 = $frame._5;
            $annot$3 = $frame._9;
            $annot$4 = $frame._13;
            $labelIndex = $frame.state;
        }
        suspend:
        {
            // The cases fall through: a fresh run enters at 0 and passes every step. A resumed run
            // enters at the saved label and repeats the call that yielded.
            switch ($labelIndex) {
                case 0:
                case 1:
                    // The label is set before each call that can yield, so a saved frame records
                    // which call to repeat.
                    $labelIndex = 1;
                    $currentModuleInit($$strand);

                    // If the strand has yielded, the switch is left at once, so the steps after
                    // the call do not run until the strand resumes.
                    if ($$strand.isYielded()) {
                        break suspend;
                    }

                case 2:
                    // Builds a fresh map of any-typed values, which replaces the static field. The
                    // three stores below write into it.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));

                case 3:
                    $labelIndex = 3;
                    // The annotation value for ImapClient's __init comes from
                    // imap_client_endpoint. It is stored only once the call has finished without
                    // yielding.
                    $annot$2 = imap_client_endpoint.$annot_func$1($$strand);

                    if ($$strand.isYielded()) {
                        break suspend;
                    }

                    // Keys follow the "Type.function" form, here "ImapClient.__init". PopClient
                    // and SmtpClient use the same form below.
                    MapUtils.handleMapStore($annotation_data, "ImapClient.__init", $annot$2);

                case 4:
                    $labelIndex = 4;
                    $annot$3 = pop_client_endpoint.$annot_func$5($$strand);

                    if ($$strand.isYielded()) {
                        break suspend;
                    }

                    MapUtils.handleMapStore($annotation_data, "PopClient.__init", $annot$3);

                case 5:
                    $labelIndex = 5;
                    $annot$4 = smtp_client_endpoint.$annot_func$9($$strand);

                    if ($$strand.isYielded()) {
                        break suspend;
                    }

                    MapUtils.handleMapStore($annotation_data, "SmtpClient.__init", $annot$4);
                    // The result stays null, so a run that completes returns null to $moduleInit,
                    // which then finds no error.
                    $result0 = null;

                // Labels 6 to 8 go straight to annotation processing. Any label not listed saves
                // the frame and returns.
                case 6:
                case 7:
                case 8:
                    break;

                default:
                    break suspend;
            }
            // Applies the collected annotation data to each module type, including an anonymous
            // union of the three error types. These calls run only on the path that did not yield.
            AnnotationUtils.processAnnotations($annotation_data, $type$Email);
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations($annotation_data, $type$SendError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadClientInitError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadError);
            AnnotationUtils.processAnnotations($annotation_data,
                                               new BUnionType(new BType[]{$type$SendError,
                                                                          $type$ReadClientInitError,
                                                                          $type$ReadError}, 4));
            AnnotationUtils.processAnnotations($annotation_data, $type$ImapClient);
            AnnotationUtils.processAnnotations($annotation_data, $type$ImapConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$PopClient);
            AnnotationUtils.processAnnotations($annotation_data, $type$PopConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$SmtpClient);
            AnnotationUtils.processAnnotations($annotation_data, $type$SmtpConfig);
            return $result0;
        }
        // The strand yielded: save the state so execution can resume here.
        ballerina_email__init_Frame $frame = new ballerina_email__init_Frame();
        // $result0 is null on this path as well. Callers detect the yield through the strand, not
        // through the return value.
        $frame._0 = $result0;
        $frame._5 = $annot$2;
        $frame._9 = $annot$3;
        $frame._13 = $annot$4;
        $frame.state = $labelIndex;
        // Pushing the frame and advancing resumeIndex is the inverse of the pop at the top of the
        // method.
        $$strand.frames[$$strand.resumeIndex++] = $frame;
        return $result0;
    }

    /**
     * Start function for ballerina/email, which does no work. Label 0 sets a null result and
     * labels 1 to 3 return it. A label outside 0 to 3 can come only from a restored frame; it is
     * pushed back onto the strand unchanged and null is returned.
     */
    public static Object ballerina_email__start_(Strand $$strand) {
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int $labelIndex = 0;
        Object $result1 = null;
        if ($$strand.resumeIndex > 0) {
            ballerina_email__start_Frame $frame = (ballerina_email__start_Frame) $$strand.frames[--$$strand.
                    resumeIndex];
            $result1 = $frame._0;
            $labelIndex = $frame.state;
        }
        switch ($labelIndex) {
            case 0:
                $result1 = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // The frame is pushed again with the same state, so the next call sees the same
                // label.
                ballerina_email__start_Frame $frame = new ballerina_email__start_Frame();
                $frame._0 = $result1;
                $frame.state = $labelIndex;
                $$strand.frames[$$strand.resumeIndex++] = $frame;
                return $result1;
        }
        return $result1;
    }

    /**
     * Same shape as the start function: no work and a null result. The shutdown path reaches it
     * through $lambda$ballerina_email__stop_.
     */
    public static Object ballerina_email__stop_(Strand $$strand) {
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int $labelIndex = 0;
        Object $result2 = null;
        if ($$strand.resumeIndex > 0) {
            ballerina_email__stop_Frame $frame = (ballerina_email__stop_Frame) $$strand.frames[--$$strand.resumeIndex];
            $result2 = $frame._0;
            $labelIndex = $frame.state;
        }
        switch ($labelIndex) {
            case 0:
                $result2 = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_email__stop_Frame $frame = new ballerina_email__stop_Frame();
                $frame._0 = $result2;
                $frame.state = $labelIndex;
                $$strand.frames[$$strand.resumeIndex++] = $frame;
                return $result2;
        }
        return $result2;
    }

    /**
     * Initialises every module this one depends on in a fixed order, then this module: lang
     * annotations, the other lang modules, java, io, mime, and finally ballerina_email__init_.
     * Labels come in pairs four apart, a call label (2, 6, 10, ...) followed by a check label (3,
     * 7, 11, ...). After each call returns without yielding, its result is tested for an error,
     * and the first error is returned at once so that no later module is initialised.
     */
    public static Object $moduleInit(Strand $$strand) {
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Saved in the frame with the label and the last result, so that a resumed run keeps the
        // outcome of the last completed call.
        boolean $isErrorOccured = false;

        int $labelIndex = 0;
        Object $result3 = null;
        if ($$strand.resumeIndex > 0) {
            // The caller's frame is on top of the stack, so it is popped before the module init
            // being resumed pops its own frame.
            $moduleInitFrame $frame = ($moduleInitFrame) $$strand.frames[--$$strand.resumeIndex];
            $result3 = $frame._ret;
            $isErrorOccured = $frame._0;
            $labelIndex = $frame.state;
        }
        // Initialise the imported modules in order, stopping at the first error.
        switch ($labelIndex) {
            case 0:
            case 1:
                $labelIndex = 1;
                // The annotations module is called only for its side effects: its result is
                // neither kept nor checked, unlike every later call.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($$strand);

                if ($$strand.isYielded()) {
                    // A yield breaks out of the switch to the frame-saving code below the switch,
                    // with $labelIndex still naming this call.
                    break;
                }

            case 2:
                $labelIndex = 2;
                $result3 = ballerina.lang___internal.___init.ballerina_lang___internal__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                // checkIsType against the error type decides failure, so any result that is not an
                // error, including nil, lets the sequence go on.
                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 3:
                // Example: if lang___internal init returns an error value, the flag is true here
                // and that error becomes the result of $moduleInit. The modules from array through
                // email are then never initialised.
                if ($isErrorOccured) {
                    return $result3;
                }

            case 6:
                $labelIndex = 6;
                $result3 = ballerina.lang_array.___init.ballerina_lang_array__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 7:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 10:
                $labelIndex = 10;
                $result3 = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 11:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 14:
                $labelIndex = 14;
                $result3 = ballerina.lang_error.___init.ballerina_lang_error__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 15:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 18:
                $labelIndex = 18;
                $result3 = ballerina.lang_float.___init.ballerina_lang_float__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 19:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 22:
                $labelIndex = 22;
                $result3 = ballerina.lang_future.___init.ballerina_lang_future__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 23:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 26:
                $labelIndex = 26;
                $result3 = ballerina.lang_int.___init.ballerina_lang_int__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 27:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 30:
                $labelIndex = 30;
                $result3 = ballerina.lang_map.___init.ballerina_lang_map__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 31:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 34:
                $labelIndex = 34;
                $result3 = ballerina.lang_object.___init.ballerina_lang_object__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 35:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 38:
                $labelIndex = 38;
                $result3 = ballerina.lang_stream.___init.ballerina_lang_stream__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 39:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 42:
                $labelIndex = 42;
                $result3 = ballerina.lang_string.___init.ballerina_lang_string__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 43:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 46:
                $labelIndex = 46;
                $result3 = ballerina.lang_table.___init.ballerina_lang_table__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 47:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 50:
                $labelIndex = 50;
                $result3 = ballerina.lang_value.___init.ballerina_lang_value__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 51:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 54:
                $labelIndex = 54;
                $result3 = ballerina.lang_xml.___init.ballerina_lang_xml__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 55:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 58:
                $labelIndex = 58;
                $result3 = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 59:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 62:
                $labelIndex = 62;
                $result3 = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 63:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 66:
                $labelIndex = 66;
                $result3 = ballerina.java.___init.ballerina_java__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 67:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 70:
                $labelIndex = 70;
                $result3 = ballerina.io.___init.ballerina_io__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 71:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 74:
                $labelIndex = 74;
                // mime runs before this module's own init, which matters because
                // $populate$type$Email reads the mime entity type.
                $result3 = ballerina.mime.___init.ballerina_mime__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 75:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 78:
                $labelIndex = 78;
                // This module's own init runs last, after every import has returned without an
                // error.
                $result3 = ballerina_email__init_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 79:
                if ($isErrorOccured) {
                    return $result3;
                }

            // Reached by falling through after the last check finds no error. The result of
            // ballerina_email__init_, null when it completes, is returned. The other labels listed
            // here return the held result without running anything.
            case 82:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
                return $result3;

            // Reached by a break after a yield, or for a label not listed. The state is saved so
            // that the next call resumes at the same step.
            default:
                break;
        }
        // The frame keeps the last result, the error flag and the label. resumeIndex is advanced
        // after the store, matching the pop at the top of the method.
        $moduleInitFrame $frame = new $moduleInitFrame();
        $frame._ret = $result3;
        $frame._0 = $isErrorOccured;
        $frame.state = $labelIndex;
        $$strand.frames[$$strand.resumeIndex++] = $frame;
        return $result3;
    }

    /**
     * Start phase with the same module order, label pairs and first-error rule as $moduleInit,
     * calling each module's start function instead of its init. This module's own start runs last,
     * and main reaches this only after init has finished without a panic.
     */
    public static Object $moduleStart(Strand $$strand) {
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $isErrorOccured = false;

        int $labelIndex = 0;
        Object $result3 = null;
        if ($$strand.resumeIndex > 0) {
            $moduleStartFrame $frame = ($moduleStartFrame) $$strand.frames[--$$strand.resumeIndex];
            $result3 = $frame._ret;
            $isErrorOccured = $frame._0;
            $labelIndex = $frame.state;
        }
        // Start the imported modules in order, stopping at the first error.
        switch ($labelIndex) {
            case 0:
            case 1:
                $labelIndex = 1;
                // As in init, the annotations module's start result is not checked.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

            case 2:
                $labelIndex = 2;
                $result3 = ballerina.lang___internal.___init.ballerina_lang___internal__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                // An error from any start function stops the rest of the start sequence, and that
                // error becomes this method's result.
                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 3:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 6:
                $labelIndex = 6;
                $result3 = ballerina.lang_array.___init.ballerina_lang_array__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 7:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 10:
                $labelIndex = 10;
                $result3 = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 11:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 14:
                $labelIndex = 14;
                $result3 = ballerina.lang_error.___init.ballerina_lang_error__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 15:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 18:
                $labelIndex = 18;
                $result3 = ballerina.lang_float.___init.ballerina_lang_float__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 19:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 22:
                $labelIndex = 22;
                $result3 = ballerina.lang_future.___init.ballerina_lang_future__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 23:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 26:
                $labelIndex = 26;
                $result3 = ballerina.lang_int.___init.ballerina_lang_int__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 27:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 30:
                $labelIndex = 30;
                $result3 = ballerina.lang_map.___init.ballerina_lang_map__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 31:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 34:
                $labelIndex = 34;
                $result3 = ballerina.lang_object.___init.ballerina_lang_object__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 35:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 38:
                $labelIndex = 38;
                $result3 = ballerina.lang_stream.___init.ballerina_lang_stream__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 39:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 42:
                $labelIndex = 42;
                $result3 = ballerina.lang_string.___init.ballerina_lang_string__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 43:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 46:
                $labelIndex = 46;
                $result3 = ballerina.lang_table.___init.ballerina_lang_table__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 47:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 50:
                $labelIndex = 50;
                $result3 = ballerina.lang_value.___init.ballerina_lang_value__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 51:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 54:
                $labelIndex = 54;
                $result3 = ballerina.lang_xml.___init.ballerina_lang_xml__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 55:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 58:
                $labelIndex = 58;
                $result3 = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 59:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 62:
                $labelIndex = 62;
                $result3 = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 63:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 66:
                $labelIndex = 66;
                $result3 = ballerina.java.___init.ballerina_java__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 67:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 70:
                $labelIndex = 70;
                $result3 = ballerina.io.___init.ballerina_io__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 71:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 74:
                $labelIndex = 74;
                $result3 = ballerina.mime.___init.ballerina_mime__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 75:
                if ($isErrorOccured) {
                    return $result3;
                }

            case 78:
                $labelIndex = 78;
                // ballerina_email__start_ returns null unless it meets a label it does not know,
                // so this check finds no error in the normal case.
                $result3 = ballerina_email__start_($$strand);

                if ($$strand.isYielded()) {
                    break;
                }

                $isErrorOccured = TypeChecker.checkIsType($result3, BTypes.typeError);

            case 79:
                if ($isErrorOccured) {
                    return $result3;
                }

            // Reached after every start has returned without an error. The last result, null from
            // this module's start, is returned.
            case 82:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
                return $result3;

            // A yield, or a label not listed, leads to the frame being saved below, the same as in
            // $moduleInit.
            default:
                break;
        }
        $moduleStartFrame $frame = new $moduleStartFrame();
        $frame._ret = $result3;
        $frame._0 = $isErrorOccured;
        $frame.state = $labelIndex;
        // The frame is pushed onto the strand's stack, and the method returns the value held so
        // far.
        $$strand.frames[$$strand.resumeIndex++] = $frame;
        return $result3;
    }
}
