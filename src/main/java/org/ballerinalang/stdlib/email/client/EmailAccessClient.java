package org.ballerinalang.stdlib.email.client;

import java.io.IOException;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.MimeMessage;
import javax.mail.search.FlagTerm;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * The Java side of the IMAP and POP clients: connects to the server and reads one message at a
 * time as an Email record.
 */
public class EmailAccessClient {
    static final String READ_CLIENT_INIT_ERROR = "{ballerina/email}ReadClientInitError";
    static final String READ_ERROR = "{ballerina/email}ReadError";
    private static final String STORE = "store";

    public static Object initImapClientEndpoint(ObjectValue clientEndpoint, String host, String username,
                                                String password, MapValue<String, Object> config) {
        return initClientEndpoint(clientEndpoint, "imap", host, username, password, config);
    }

    public static Object initPopClientEndpoint(ObjectValue clientEndpoint, String host, String username,
                                               String password, MapValue<String, Object> config) {
        return initClientEndpoint(clientEndpoint, "pop3", host, username, password, config);
    }

    /**
     * Connects and logs in, and keeps the store on the client object; a failure is returned as a
     * ReadClientInitError.
     */
    private static Object initClientEndpoint(ObjectValue clientEndpoint, String protocol, String host,
                                             String username, String password, MapValue<String, Object> config) {
        try {
            boolean enableSsl = (Boolean) config.get("enableSsl");
            Store store = Session.getInstance(new Properties()).getStore(enableSsl ? protocol + "s" : protocol);
            store.connect(host, ((Long) config.get("port")).intValue(), username, password);
            clientEndpoint.addNativeData(STORE, store);
            return null;
        } catch (MessagingException e) {
            return createError(READ_CLIENT_INIT_ERROR, e);
        }
    }

    /**
     * Returns the oldest message of the folder that is not read yet, as an Email record, and marks
     * it read: on IMAP it is flagged seen, and on POP3, whose server keeps no flags, it is deleted
     * when the folder closes. Returns nil when no such message is left.
     */
    public static Object readMessage(ObjectValue clientEndpoint, String folderName) {
        try {
            Folder folder = ((Store) clientEndpoint.getNativeData(STORE)).getFolder(folderName);
            folder.open(Folder.READ_WRITE);
            boolean keepsSeenFlag = folder.getPermanentFlags().contains(Flags.Flag.SEEN);
            Message[] unread = folder.search(new FlagTerm(new Flags(Flags.Flag.SEEN), false));
            MapValue<String, Object> email = null;
            if (unread.length > 0) {
                email = toEmail((MimeMessage) unread[0]);
                unread[0].setFlag(keepsSeenFlag ? Flags.Flag.SEEN : Flags.Flag.DELETED, true);
            }
            folder.close(!keepsSeenFlag);
            return email;
        } catch (MessagingException | IOException e) {
            return createError(READ_ERROR, e);
        }
    }

    private static MapValue<String, Object> toEmail(MimeMessage message) throws MessagingException, IOException {
        MapValue<String, Object> email = ValueCreator.getValueCreator("ballerina", "email", "")
                .createRecordValue("Email");
        Address[] to = message.getRecipients(Message.RecipientType.TO);
        email.put("to", toArray(to == null ? new Address[0] : to));
        putAddresses(email, "cc", message.getRecipients(Message.RecipientType.CC));
        putAddresses(email, "bcc", message.getRecipients(Message.RecipientType.BCC));
        // Without their own headers, reply-to and sender give the author, so the headers are asked
        // for first.
        if (message.getHeader("Reply-To") != null) {
            putAddresses(email, "replyTo", message.getReplyTo());
        }
        email.put("subject", message.getSubject());
        email.put("body", getText(message.getContent()));
        email.put("from", message.getFrom()[0].toString());
        if (message.getHeader("Sender") != null) {
            email.put("sender", message.getSender().toString());
        }
        return email;
    }

    private static void putAddresses(MapValue<String, Object> email, String field, Address[] addresses) {
        if (addresses != null) {
            email.put(field, toArray(addresses));
        }
    }

    private static ArrayValue toArray(Address[] addresses) {
        String[] strings = new String[addresses.length];
        for (int i = 0; i < addresses.length; i++) {
            strings[i] = addresses[i].toString();
        }
        return new ArrayValue(strings);
    }

    /** The text of a text message, or of the first text part of a multipart one. */
    private static String getText(Object content) throws MessagingException, IOException {
        if (content instanceof Multipart) {
            Multipart multipart = (Multipart) content;
            for (int i = 0; i < multipart.getCount(); i++) {
                BodyPart part = multipart.getBodyPart(i);
                if (part.isMimeType("text/*")) {
                    return (String) part.getContent();
                }
            }
            return "";
        }
        return content.toString();
    }

    /** Makes an error value of the given reason, with a Detail record that holds the message. */
    static ErrorValue createError(String reason, Exception cause) {
        MapValue<String, Object> detail = ValueCreator.getValueCreator("ballerina", "email", "")
                .createRecordValue("Detail");
        detail.put("message", cause.getMessage());
        return BallerinaErrors.createError(reason, detail);
    }
}
