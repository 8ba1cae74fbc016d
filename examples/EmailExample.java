/*
 * Schedules the email module's init function on a new scheduler and starts it, then builds SMTP,
 * IMAP and POP clients from that module's ValueCreator using the ports given on the command line.
 * It sends one message through the SMTP client and reads once through each of the other two
 * clients. Each result goes to print, and any ErrorValue thrown along the way prints and ends the
 * run with exit code 1.
 */
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Does the host's part for the email module: runs its init, then sends an email over SMTP and reads
 * it back over IMAP and over POP3, from a mail server on 127.0.0.1.
 *
 * Arguments: smtpPort imapPort popPort username password to subject body
 */
public class EmailExample {
    public static void main(String[] args) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue init = scheduler.scheduleFunction(new Object[1],
                new FPValue(ballerina.email.___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the init strand room for 100 saved frames; a module function that suspends pushes
        // its frame into this array at resumeIndex.
        init.strand.frames = new Object[100];
        scheduler.start();
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "email", "");
        try {
            // Arguments are read by position, so args[0] is the SMTP port, args[1] the IMAP port
            // and args[2] the POP port; fewer than eight arguments throws
            // ArrayIndexOutOfBoundsException, which the ErrorValue catch does not handle.
            ObjectValue smtpClient = client(creator, scheduler, "Smtp", args[0], args);
            ObjectValue imapClient = client(creator, scheduler, "Imap", args[1], args);
            ObjectValue popClient = client(creator, scheduler, "Pop", args[2], args);

            MapValue<String, Object> email = creator.createRecordValue("Email");
            email.put("to", new ArrayValue(new String[]{args[5]}));
            email.put("subject", args[6]);
            email.put("body", args[7]);
            // The recipient address is also used as the sender.
            email.put("from", args[5]);
            // Each call runs on a new Strand of the same scheduler. send gets its email with a
            // true flag, and each read gets null with a false flag, so that argument counts as not
            // supplied.
            print("send", smtpClient.call(new Strand(scheduler), "send", new Object[]{email, true}));
            print("IMAP read", imapClient.call(new Strand(scheduler), "read", new Object[]{null, false}));
            print("POP read", popClient.call(new Strand(scheduler), "read", new Object[]{null, false}));
        } catch (ErrorValue error) {
            print("error", error);
            System.exit(1);
        }
    }

    /** Makes a client of the given kind, with its config's port and SSL off; an init error is thrown. */
    private static ObjectValue client(ValueCreator creator, Scheduler scheduler, String kind, String port,
                                      String[] args) {
        MapValue<String, Object> config = creator.createRecordValue(kind + "Config");
        // For example, "25" becomes 25L; a non-numeric port throws NumberFormatException, not an
        // ErrorValue.
        config.put("port", Long.parseLong(port));
        config.put("enableSsl", false);
        // Each constructor value is followed by a true provided flag: host, username (args[3]),
        // password (args[4]) and config. For kind "Imap", this builds an ImapClient from an
        // ImapConfig.
        return creator.createObjectValue(kind + "Client", scheduler, null, null,
                new Object[]{"127.0.0.1", true, args[3], true, args[4], true, config, true});
    }

    private static void print(String call, Object result) {
        System.out.println(call + ":");
        // An error prints its reason and the message field of its detail map; any other result
        // that is not a map, not only null, prints as nil.
        if (result instanceof ErrorValue) {
            ErrorValue error = (ErrorValue) result;
            System.out.println("  " + error.getReason() + ": " + ((MapValue<?, ?>) error.getDetails()).get("message"));
        } else if (result instanceof MapValue) {
            for (Map.Entry<?, ?> field : ((MapValue<?, ?>) result).entrySet()) {
                System.out.println("  " + field.getKey() + ": " + field.getValue());
            }
        } else {
            System.out.println("  nil");
        }
    }
}
